/*
 * Stand-in for MPAndroidChart's (v3.1.0, not served) BarData: bar series and the bar width (in x
 * units).
 */
package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's BarData: bar series and the bar width (in x units).
 */
public class BarData extends ChartData<BarDataSet> {
    private float barWidth = 0.85f;

    public BarData() {
    }

    public BarData(BarDataSet... sets) {
        for (BarDataSet set : sets) {
            addDataSet(set);
        }
    }

    public void setBarWidth(float width) {
        this.barWidth = width;
    }

    public float getBarWidth() {
        return barWidth;
    }
}
