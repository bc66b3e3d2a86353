/*
 * Stand-in for MPAndroidChart's (v3.1.0, not served) YAxis: a vertical axis on the left or right
 * side; data sets bind to one of them through their AxisDependency.
 */
package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's YAxis: a vertical axis on the left or right side; data sets bind
 * to one of them through their {@link AxisDependency}.
 */
public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency side;

    public YAxis() {
        this(AxisDependency.LEFT);
    }

    public YAxis(AxisDependency side) {
        this.side = side;
    }

    public AxisDependency getAxisDependency() {
        return side;
    }
}
