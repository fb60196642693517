// Stand-in for MPAndroidChart: the chart's legend settings; written from the app's calls, not the library itself.
package com.github.mikephil.charting.components;

public class Legend {

    public enum LegendForm { SQUARE }

    public enum LegendHorizontalAlignment { RIGHT }

    public enum LegendVerticalAlignment { TOP }

    private LegendVerticalAlignment mVerticalAlignment;
    private LegendHorizontalAlignment mHorizontalAlignment;
    private boolean mDrawInside;
    private LegendForm mForm;
    private float mFormSize;
    private float mTextSize;

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
        mVerticalAlignment = alignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        mHorizontalAlignment = alignment;
    }

    public void setDrawInside(boolean drawInside) {
        mDrawInside = drawInside;
    }

    public void setForm(LegendForm form) {
        mForm = form;
    }

    public void setFormSize(float size) {
        mFormSize = size;
    }

    /**
     * Stores the size as given in this stub. MPAndroidChart's setTextSize clamps it to 6–24 and
     * converts dp to pixels.
     */
    public void setTextSize(float size) {
        mTextSize = size;
    }
}
