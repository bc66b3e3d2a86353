/*
 * Request whose Kind has a single constant, REFRESH.
 */
package com.qualevia.teacher.events;

public class RefreshRequest {
    public Kind kind;

    public RefreshRequest(Kind kind) {
        this.kind = kind;
    }

    public enum Kind {
        REFRESH
    }
}
