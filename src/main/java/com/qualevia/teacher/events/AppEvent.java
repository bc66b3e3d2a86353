/*
 * Event whose Kind tells receivers which app-wide change has happened.
 */
package com.qualevia.teacher.events;

public class AppEvent {
    public Kind kind;

    public AppEvent(Kind kind) {
        this.kind = kind;
    }

    public enum Kind {
        REFRESH,
        LATEST_VERSION, USER_INFO_CHANGE, UPDATE_COURSE_INFO, ADD_CC_DOWNLOAD
    }
}
