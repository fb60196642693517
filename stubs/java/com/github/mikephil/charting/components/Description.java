// Stand-in for MPAndroidChart: the chart's description text; written from the app's calls, not the library itself.
package com.github.mikephil.charting.components;

public class Description {

    private String mText;

    public void setText(String text) {
        mText = text;
    }
}
