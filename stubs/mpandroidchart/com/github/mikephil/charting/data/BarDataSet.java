/*
 * Stand-in for MPAndroidChart's BarDataSet (v3.1.0; not served): bars of one colour.
 */
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }
}
