/*
 * Stand-in for MPAndroidChart's Legend (v3.1.0; not served): the chart's legend, which the app
 * only switches off (it shows its own legend views).
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
