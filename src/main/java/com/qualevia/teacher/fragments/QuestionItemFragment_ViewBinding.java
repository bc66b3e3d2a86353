/*
 * Looks up the fragment's WebView container, progress bar and error view in the inflated view
 * through ButterKnife. Each lookup fails if its id is missing or has the wrong type, and unbind
 * clears all of those fields again.
 */
package com.qualevia.teacher.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevia.teacher.R;

public class QuestionItemFragment_ViewBinding implements Unbinder {
    private QuestionItemFragment target;

    @UiThread
    public QuestionItemFragment_ViewBinding(QuestionItemFragment target, View source) {
        this.target = target;

        target.webViewWrap = Utils.findRequiredViewAsType(source, R.id.web_view_wrap, "field 'webViewWrap'", FrameLayout.class);
        target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
        // The error view must be a RelativeLayout, or this lookup throws.
        target.errorIv = Utils.findRequiredViewAsType(source, R.id.error_iv, "field 'errorIv'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuestionItemFragment target = this.target;
        // Throws on a second unbind, because target is set to null right after the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

       target.webViewWrap = null;
        target.progressbar = null;
        target.errorIv = null;
    }
}
