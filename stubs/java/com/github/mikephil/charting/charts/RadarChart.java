// Stand-in for MPAndroidChart: a plain View holding the radar data and settings it is given (no chart is drawn); written from the app's calls, not the library itself.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;

public class RadarChart extends View {

    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mYAxis = new YAxis();
    private Description mDescription;
    private RadarData mData;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getYAxis() {
        return mYAxis;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    /**
     * Only stores the data, unlike MPAndroidChart, which also recomputes and redraws the chart.
     */
    public void setData(RadarData data) {
        mData = data;
    }

    /**
     * this plain view takes no touches anyway
     */
    public void setTouchEnabled(boolean enabled) {
    }
}
