/*
 * Stand-in for MPAndroidChart's BarData (v3.1.0; not served): bar data sets and the bars' width.
 */
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {
    private float barWidth = 0.85f;

    /** Width of a bar in x units. */
    public void setBarWidth(float width) {
        barWidth = width;
    }

    public float getBarWidth() {
        return barWidth;
    }
}
