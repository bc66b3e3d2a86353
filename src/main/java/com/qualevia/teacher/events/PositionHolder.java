/*
 * Holds an integer position in a public field with accessors; a new instance starts at position 0.
 */
package com.qualevia.teacher.events;

public class PositionHolder {
    public int position;

    public PositionHolder() {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
