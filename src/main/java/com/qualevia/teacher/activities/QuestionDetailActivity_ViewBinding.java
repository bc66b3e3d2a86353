/*
 * Binds QuestionDetailActivity's title, back icon, WebView wrapper and progress bar to its fields
 * and routes back clicks to onViewClicked. unbind clears those fields, detaches the click listener
 * and forgets the target.
 */
package com.qualevia.teacher.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevia.teacher.R;

public class QuestionDetailActivity_ViewBinding implements Unbinder {
    private QuestionDetailActivity target;
    /**
     * Kept so that unbind can remove the click listener attached in the constructor.
     */
    private View backView;

    @UiThread
    public QuestionDetailActivity_ViewBinding(QuestionDetailActivity target) {
        // Searches from the window's decor view, covering the activity's whole layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuestionDetailActivity_ViewBinding(QuestionDetailActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has another type.
        target.titlel = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlel'", TextView.class);

        View view;
        // Looked up once as a plain View so it can be cast into the field and also given the
        // listener.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        // The debouncing listener ignores rapid repeat taps, so a quick double tap calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });

        target.wrapWebView = Utils.findRequiredViewAsType(source, R.id.web_view_wrap, "field 'wrapWebView'", FrameLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuestionDetailActivity target = this.target;
        // target is cleared on the first unbind, so calling it again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlel = null;
        target.back = null;

        target.wrapWebView = null;
        target.progressBar = null;

        // Removing the listener drops the view's path back to target through the anonymous
        // listener.
        backView.setOnClickListener(null);
        backView = null;
    }
}
