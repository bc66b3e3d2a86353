/*
 * Stand-in for MPAndroidChart's ValueFormatter (v3.1.0; the library is not served here): turns an
 * axis or data value into its label.
 */
package com.github.mikephil.charting.formatter;

public class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
