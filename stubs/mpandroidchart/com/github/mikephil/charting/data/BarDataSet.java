/*
 * Stand-in for MPAndroidChart's (v3.1.0, not served) BarDataSet: the entries of one bar series.
 */
package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's BarDataSet: the entries of one bar series.
 */
public class BarDataSet extends DataSet<BarEntry> {

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }
}
