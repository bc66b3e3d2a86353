/*
 * Stand-in for the Aliyun push SDK's CPushMessage (not served): a push message's content as handed
 * to MessageReceiver.onMessage.
 */
package com.alibaba.sdk.android.push.notification;

public class CPushMessage {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
