/*
 * Lets callers implement only onPageSelected, by giving empty default bodies to the other two
 * ViewPager page-change callbacks.
 */
package com.velnodex.car.listener;

import androidx.viewpager.widget.ViewPager;

/**
 * 只关心页面选中的 ViewPager 监听
 */
public interface OnPageSelectedListener extends ViewPager.OnPageChangeListener {

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    default void onPageScrollStateChanged(int state) {}
}
