// Stand-in for MPAndroidChart: turns an axis value into its label; written from the app's calls, not the library itself.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {

    /**
     * Abstract here, so every subclass must override it; MPAndroidChart gives it a body returning
     * String.valueOf(value).
     */
    public abstract String getFormattedValue(float value);
}
