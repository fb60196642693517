// Stand-in for MPAndroidChart: the chart's x axis (label formatter); written from the app's calls, not the library itself.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class XAxis {

    private ValueFormatter mValueFormatter;

    /**
     * A null formatter stays null here, while MPAndroidChart puts its default formatter in its
     * place.
     */
    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }
}
