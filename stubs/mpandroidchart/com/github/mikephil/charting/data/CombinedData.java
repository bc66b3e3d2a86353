/*
 * Stand-in for MPAndroidChart's CombinedData (v3.1.0; not served): the bar data and the line data
 * a CombinedChart draws together.
 */
package com.github.mikephil.charting.data;

public class CombinedData {
    private BarData barData;
    private LineData lineData;

    public void setData(BarData data) {
        barData = data;
    }

    public void setData(LineData data) {
        lineData = data;
    }

    public BarData getBarData() {
        return barData;
    }

    public LineData getLineData() {
        return lineData;
    }

    /** The largest x of the bar and line entries. */
    public float getXMax() {
        float max = -Float.MAX_VALUE;
        if (barData != null) {
            max = Math.max(max, barData.getXMax());
        }
        if (lineData != null) {
            max = Math.max(max, lineData.getXMax());
        }
        return max;
    }
}
