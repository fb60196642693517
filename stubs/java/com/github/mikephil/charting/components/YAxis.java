// Stand-in for MPAndroidChart: the chart's y axis (its minimum); written from the app's calls, not the library itself.
package com.github.mikephil.charting.components;

public class YAxis {

    private float mAxisMinimum;

    /**
     * Only stores the value, while MPAndroidChart also marks the minimum as custom so auto-scaling
     * stops moving it.
     */
    public void setAxisMinimum(float minimum) {
        mAxisMinimum = minimum;
    }
}
