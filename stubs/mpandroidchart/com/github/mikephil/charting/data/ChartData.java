/*
 * Stand-in for MPAndroidChart's ChartData (v3.1.0; not served): the data sets of one kind that a
 * chart draws.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends DataSet<? extends Entry>> {
    private final List<T> dataSets = new ArrayList<>();

    public void addDataSet(T set) {
        // A null set is kept here; MPAndroidChart skips it.
        dataSets.add(set);
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    /** Sets the value-label formatter of every data set added so far. */
    public void setValueFormatter(ValueFormatter formatter) {
        for (T set : dataSets) {
            set.setValueFormatter(formatter);
        }
    }

    /** The largest x of all entries (-Float.MAX_VALUE when there are none). */
    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (T set : dataSets) {
            for (Entry entry : set.getValues()) {
                max = Math.max(max, entry.getX());
            }
        }
        return max;
    }
}
