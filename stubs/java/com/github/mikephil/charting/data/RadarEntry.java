// Stand-in for MPAndroidChart: one value of a radar data set; written from the app's calls, not the library itself.
package com.github.mikephil.charting.data;

public class RadarEntry {

    private final float mValue;

    public RadarEntry(float value) {
        mValue = value;
    }
}
