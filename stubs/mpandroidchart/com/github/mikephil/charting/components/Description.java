/*
 * Stand-in for MPAndroidChart's (v3.1.0, not served) Description: a short text drawn at the
 * chart's bottom right while enabled.
 */
package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's Description: a short text drawn at the chart's bottom right
 * while enabled.
 */
public class Description extends ComponentBase {
    private String text = "Description Label";

    public Description() {
        textSize = 8f;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
