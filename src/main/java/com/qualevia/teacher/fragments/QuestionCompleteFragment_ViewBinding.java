/*
 * Looks up the fragment's WebView container and progress bar in the inflated view through
 * ButterKnife and assigns them to its fields. unbind clears those fields again.
 */
package com.qualevia.teacher.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevia.teacher.R;

public class QuestionCompleteFragment_ViewBinding implements Unbinder {
    private QuestionCompleteFragment target;

    @UiThread
    public QuestionCompleteFragment_ViewBinding(QuestionCompleteFragment target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is the wrong type. The quoted field name appears
        // in that error message.
        target.webViewWrap = Utils.findRequiredViewAsType(source, R.id.web_view_wrap, "field 'webViewWrap'", FrameLayout.class);
        target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuestionCompleteFragment target = this.target;
        // Bindings can be cleared only once; target is set to null right after, so a second unbind
        // throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

       target.webViewWrap = null;
        target.progressbar = null;
    }
}
