package com.qualevia.teacher.util;

import android.app.Activity;

/**
 * The object WebViewActivity hands to its pages under the name "app". It is not
 * QuestionDetailActivity.JsBridge: that one is offered as "question" and only opens the correcting
 * screen. No page in the app's code calls a method on "app", so it offers none; it holds the page's
 * activity for the methods a page may need.
 */
public class JsBridge {

    /**
     * Fixed at construction; the bridge keeps this activity referenced for as long as the bridge
     * exists.
     */
    private final Activity activity;

    public JsBridge(Activity activity) {
        this.activity = activity;
    }
}
