/*
 * Stand-in for MPAndroidChart's BarEntry (v3.1.0; not served): one bar (x, height).
 */
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
