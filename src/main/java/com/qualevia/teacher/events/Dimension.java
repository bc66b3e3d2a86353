/*
 * Holds a width and a height as two public integer fields.
 */
package com.qualevia.teacher.events;

public class Dimension {
    public int width;
    public int height;

    public Dimension(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
