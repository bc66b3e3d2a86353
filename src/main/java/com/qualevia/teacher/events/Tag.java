/*
 * Wraps one text string in a public mutable field.
 */
package com.qualevia.teacher.events;

public class Tag{
    public String text;

    public Tag(String text) {
        this.text = text;
    }
}
