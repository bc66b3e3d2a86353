/*
 * Carries one boolean flag that says whether something is enabled.
 */
package com.qualevia.teacher.events;

public class Toggle {
    public boolean enabled;

    public Toggle(boolean enabled) {
        this.enabled = enabled;
    }
}
