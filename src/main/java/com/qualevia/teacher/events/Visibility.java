/*
 * Carries one boolean flag that says whether something is visible.
 */
package com.qualevia.teacher.events;

public class Visibility {
    public boolean visible;

    public Visibility(boolean visible) {
        this.visible = visible;
    }
}
