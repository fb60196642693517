// Stand-in for the zhpan indicator library: the indicator interface the banner stand-in drives; written from the app's calls, not the library itself.
package com.zhpan.indicator.base;

public interface IIndicator {

    /**
     * sizes (px) and colours of the sliders, normal and checked
     */
    void setIndicatorOptions(int normalWidth, int checkedWidth, int height, int gap, int normalColor, int checkedColor);

    void setPageSize(int pageSize);

    void onPageSelected(int position);
}
