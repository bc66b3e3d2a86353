/*
 * Stand-in for MPAndroidChart's LineData (v3.1.0; not served): line data sets.
 */
package com.github.mikephil.charting.data;

public class LineData extends ChartData<LineDataSet> {
}
