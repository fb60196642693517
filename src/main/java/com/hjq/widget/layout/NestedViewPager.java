/*
 * With the no-scroll flag on, both touch hooks return false, so the pager neither takes gestures
 * from its children nor drags pages, while setCurrentItem still changes the page. With the flag
 * off it behaves as a plain ViewPager.
 */
package com.hjq.widget.layout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 *    desc   : ViewPager whose swiping can be switched off (pages then change only through setCurrentItem)
 */
public final class NestedViewPager extends ViewPager {

    private boolean mNoScroll;

    public NestedViewPager(Context context) {
        super(context);
    }

    public NestedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes effect from the next touch event; the default of false keeps swiping enabled.
     */
    public void setNoViewPagerScroll(boolean noScroll) {
        mNoScroll = noScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !mNoScroll && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !mNoScroll && super.onTouchEvent(ev);
    }
}
