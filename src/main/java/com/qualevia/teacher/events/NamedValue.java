/*
 * Wraps one string value in a public mutable field.
 */
package com.qualevia.teacher.events;

public class NamedValue {

    public String value;

    public NamedValue(String value) {
        this.value = value;
    }
}
