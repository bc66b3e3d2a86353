/*
 * Message that carries an EventType, an optional view and an optional data object. The view is
 * held through a WeakReference, so a queued message does not keep the view alive, and get() may
 * return null later. The constructors that take no view leave the view field itself null, so
 * receivers must check both the field and get().
 */
package com.qualevia.teacher.events;

import android.view.View;

import java.lang.ref.WeakReference;

public class EventMessage {
    public EventType type;
    public WeakReference<View> view;
    public Object data;

    public EventMessage(EventType type, View view) {
        this.type = type;
        this.view = new WeakReference<View>(view);
    }

    public EventMessage(EventType type, View view, Object data) {
        this.type = type;
        this.view = new WeakReference<View>(view);
        this.data = data;
    }

    public EventMessage(EventType type, Object data) {
        this.type = type;
        this.data = data;
    }

    public EventMessage(EventType type) {
        this.type = type;
    }

    /**
     * Each constant names a UI action; the shown code attaches no behaviour to them.
     */
    public enum EventType {
        SEARCH_CONDITION_SELECTED,
        SEARCH_CONDITION_CANCELED,
        SECTION_LIST_CLICK,
        PRACTICE_LIST_CLICK,
        MENU_SELECT,
        REFRESH_COMMENT,
        TO_LEARN_AGAIN,
        NEXT_CHAPTER,
        REFRESH_CATELOGUE,
        REGION_LIST_CLICK,
        SCHOOL_LIST_CLICK,
        TEXTBOOK_LIST_CLICK,
        SAVE_ANSWER_CLICK,
        COMMENT_CLICK,
        COMMENT_REPLY_CLICK,
        COMMENT_REPLY_MORE_CLICK,
        SIGN_IN_CLICK,
        COURSE_DETAIL_CLICK,
        BANNER_CLICK,
        MEDIA_PLAY_CLICK,
        TAKE_COURSE_CLICK,
        TAKE_ADD_PHOTO_TASK
    }
}
