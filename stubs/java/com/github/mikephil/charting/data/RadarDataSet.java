// Stand-in for MPAndroidChart: the entries, label and colour of one radar series; written from the app's calls, not the library itself.
package com.github.mikephil.charting.data;

import java.util.List;

public class RadarDataSet {

    private final List<RadarEntry> mEntries;
    private final String mLabel;
    private int mColor;

    public RadarDataSet(List<RadarEntry> entries, String label) {
        mEntries = entries;
        mLabel = label;
    }

    public void setColor(int color) {
        mColor = color;
    }
}
