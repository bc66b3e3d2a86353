/*
 * Stand-in for MPAndroidChart's YAxis (v3.1.0; not served): the left or the right y axis.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    /** The y axis a data set is drawn against. */
    public enum AxisDependency {
        LEFT, RIGHT
    }
}
