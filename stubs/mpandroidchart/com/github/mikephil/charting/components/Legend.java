/*
 * Stand-in for MPAndroidChart's (v3.1.0, not served) Legend: while enabled, the chart draws a
 * colour square and the label of each labelled data set below the plot.
 */
package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's Legend: while enabled, the chart draws a colour square and the
 * label of each labelled data set below the plot.
 */
public class Legend extends ComponentBase {
    public Legend() {
        textSize = 10f;
    }
}
