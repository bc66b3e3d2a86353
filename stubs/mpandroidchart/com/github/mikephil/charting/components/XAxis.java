/*
 * Stand-in for MPAndroidChart's XAxis (v3.1.0; not served): the x axis, with its labels' position
 * and rotation.
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        /**
         * MPAndroidChart also offers TOP, its default, and more.
         */
        BOTTOM
    }

    private float labelRotationAngle;
    private float spaceMin;

    public void setPosition(XAxisPosition position) {
        // the app places the labels at the bottom, the only position drawn here
    }

    public void setLabelRotationAngle(float angle) {
        labelRotationAngle = angle;
    }

    public float getLabelRotationAngle() {
        return labelRotationAngle;
    }

    /** Extra room (in x units) kept before the first entry when no minimum is set. */
    public void setSpaceMin(float space) {
        spaceMin = space;
    }

    public float getSpaceMin() {
        return spaceMin;
    }
}
