/*
 * Stand-in for MPAndroidChart's (v3.1.0, not served) ValueFormatter
 * (com.github.mikephil.charting.formatter): turns an axis or data value into the label drawn for
 * it.
 */
package com.github.mikephil.charting.formatter;

/**
 * Stand-in for MPAndroidChart's ValueFormatter (com.github.mikephil.charting.formatter): turns an
 * axis or data value into the label drawn for it. Subclasses override
 * {@link #getFormattedValue(float)}.
 */
public abstract class ValueFormatter {

    /** The label for this value; the default is the value as written by String.valueOf. */
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
