package com.qualevia.teacher.events;

/**
 * A push message that arrived while the app runs: its msgType and its content text.
 */
public class PushMessageEvent {
    public int msgType;
    public String content;

    /**
     * Stores both values exactly as given; neither is checked or defaulted.
     */
    public PushMessageEvent(int msgType, String content) {
        this.msgType = msgType;
        this.content = content;
    }
}
