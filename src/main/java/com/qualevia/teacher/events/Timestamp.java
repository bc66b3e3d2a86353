/*
 * Wraps one long millisecond value in a public field.
 */
package com.qualevia.teacher.events;

public class Timestamp {
    public long millis;

    public Timestamp(long millis) {
        this.millis = millis;
    }
}
