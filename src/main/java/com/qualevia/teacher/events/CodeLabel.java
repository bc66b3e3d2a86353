/*
 * Pairs an integer code with a text label in two public mutable fields.
 */
package com.qualevia.teacher.events;

public class CodeLabel {
    public int code;
    public String label;

    public CodeLabel(int code, String label) {
        this.code = code;
        this.label = label;
    }
}
