// Stand-in for BannerViewPager (zhpan): a banner on ViewPager2 that shows the pages given, turns them in a loop and
// moves its indicator; only the builder methods the app calls; written from the app's calls, not the library itself.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.base.IIndicator;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout implements LifecycleEventObserver, Runnable {

    private final ViewPager2 mViewPager;
    private BaseBannerAdapter<T> mAdapter;
    private IIndicator mIndicator;
    private int mInterval;
    private int mIndicatorNormalWidth;
    private int mIndicatorCheckedWidth;
    private int mIndicatorHeight;
    private int mIndicatorGap;
    private int mIndicatorNormalColor;
    private int mIndicatorCheckedColor;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (mIndicator != null) {
                    mIndicator.onPageSelected(position);
                }
            }
        });
    }

    /**
     * turns the pages only while the owner is resumed
     */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        return this;
    }

    public BannerViewPager<T> setPageMargin(int margin) {
        mViewPager.setPageTransformer(new MarginPageTransformer(margin));
        return this;
    }

    /**
     * time (ms) between two pages of the loop
     */
    public BannerViewPager<T> setInterval(int interval) {
        mInterval = interval;
        return this;
    }

    /**
     * ViewPager2 scrolls at its own speed: nothing to set
     */
    public BannerViewPager<T> setScrollDuration(int duration) {
        return this;
    }

    /**
     * lets the neighbour pages show at the sides
     */
    public BannerViewPager<T> setRevealWidth(int left, int right) {
        RecyclerView recyclerView = (RecyclerView) mViewPager.getChildAt(0);
        recyclerView.setPadding(left, 0, right, 0);
        recyclerView.setClipToPadding(false);
        mViewPager.setOffscreenPageLimit(1);
        return this;
    }

    /**
     * one plain page style: nothing to set
     */
    public BannerViewPager<T> setPageStyle(int style) {
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        mIndicatorNormalWidth = normalWidth;
        mIndicatorCheckedWidth = checkedWidth;
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        mIndicatorHeight = height;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        mIndicatorGap = gap;
        return this;
    }

    /**
     * the indicator jumps to the checked page: nothing to set
     */
    public BannerViewPager<T> setIndicatorSlideMode(int mode) {
        return this;
    }

    public BannerViewPager<T> setIndicatorView(IIndicator indicator) {
        mIndicator = indicator;
        return this;
    }

    /**
     * the indicator draws rounded sliders: nothing to set
     */
    public BannerViewPager<T> setIndicatorStyle(int style) {
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        mIndicatorNormalColor = normalColor;
        mIndicatorCheckedColor = checkedColor;
        return this;
    }

    public void setAdapter(BaseBannerAdapter<T> adapter) {
        mAdapter = adapter;
        mViewPager.setAdapter(adapter);
    }

    /**
     * shows these pages from the first one and starts the loop
     */
    public void create(List<T> data) {
        mAdapter.setData(data);
        if (mIndicator != null) {
            mIndicator.setIndicatorOptions(mIndicatorNormalWidth, mIndicatorCheckedWidth, mIndicatorHeight,
                    mIndicatorGap, mIndicatorNormalColor, mIndicatorCheckedColor);
            mIndicator.setPageSize(data.size());
        }
        mViewPager.setCurrentItem(0, false);
        startLoop();
    }

    private void startLoop() {
        removeCallbacks(this);
        if (mInterval > 0) {
            postDelayed(this, mInterval);
        }
    }

    @Override
    public void run() {
        int count = mAdapter == null ? 0 : mAdapter.getItemCount();
        if (count > 1) {
            int next = (mViewPager.getCurrentItem() + 1) % count;
            mViewPager.setCurrentItem(next, next != 0);
        }
        postDelayed(this, mInterval);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            startLoop();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            removeCallbacks(this);
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
