/*
 * Stand-in for MPAndroidChart's (v3.1.0, not served) LineData: the line series of a chart.
 */
package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's LineData: the line series of a chart.
 */
public class LineData extends ChartData<LineDataSet> {

    public LineData() {
    }

    public LineData(LineDataSet... sets) {
        for (LineDataSet set : sets) {
            addDataSet(set);
        }
    }
}
