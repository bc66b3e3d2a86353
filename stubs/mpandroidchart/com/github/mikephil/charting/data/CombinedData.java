/*
 * Stand-in for MPAndroidChart's (v3.1.0, not served) CombinedData: the bar data and line data of a
 * CombinedChart and their common x bounds.
 */
package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's CombinedData: the bar data and line data of a CombinedChart and
 * their common x bounds.
 */
public class CombinedData {
    private BarData barData;
    private LineData lineData;

    public void setData(BarData data) {
        this.barData = data;
    }

    public void setData(LineData data) {
        this.lineData = data;
    }

    public BarData getBarData() {
        return barData;
    }

    public LineData getLineData() {
        return lineData;
    }

    public int getEntryCount() {
        int count = 0;
        if (barData != null) {
            count += barData.getEntryCount();
        }
        if (lineData != null) {
            count += lineData.getEntryCount();
        }
        return count;
    }

    public float getXMin() {
        float min = Float.MAX_VALUE;
        if (barData != null && barData.getEntryCount() > 0) {
            min = Math.min(min, barData.getXMin());
        }
        if (lineData != null && lineData.getEntryCount() > 0) {
            min = Math.min(min, lineData.getXMin());
        }
        return min == Float.MAX_VALUE ? 0f : min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        if (barData != null && barData.getEntryCount() > 0) {
            max = Math.max(max, barData.getXMax());
        }
        if (lineData != null && lineData.getEntryCount() > 0) {
            max = Math.max(max, lineData.getXMax());
        }
        return max == -Float.MAX_VALUE ? 0f : max;
    }
}
