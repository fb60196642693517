/*
 * A plain ViewPager for the image preview. Both constructors only pass their arguments through, so
 * it pages exactly like ViewPager.
 */
package com.velnodex.car.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 *    desc   : ViewPager of the image preview
 */
public final class PhotoViewPager extends ViewPager {

    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
