// Stand-in for MPAndroidChart: the data set shown by a radar chart; written from the app's calls, not the library itself.
package com.github.mikephil.charting.data;

public class RadarData {

    private final RadarDataSet mDataSet;

    public RadarData(RadarDataSet dataSet) {
        mDataSet = dataSet;
    }
}
