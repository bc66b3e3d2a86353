/*
 * Looks up the fragment's WebView container, "添加试题" label, add button and add row in the inflated
 * view through ButterKnife. Clicks on the add button are sent to the fragment's onViewClicked
 * through a DebouncingOnClickListener. unbind clears the fields and removes that listener. The
 * progress bar is not bound here; the fragment finds it itself.
 */
package com.qualevia.teacher.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevia.teacher.R;

public class QuestionListFragment_ViewBinding implements Unbinder {
    private QuestionListFragment target;

    /**
     * The add button is kept here so unbind can remove its click listener after target is cleared.
     */
    private View addVideoView;

    @UiThread
    public QuestionListFragment_ViewBinding(final QuestionListFragment target, View source) {
        this.target = target;

        target.webViewWrap = Utils.findRequiredViewAsType(source, R.id.web_view_wrap, "field 'webViewWrap'", FrameLayout.class);
        target.addname = Utils.findRequiredViewAsType(source, R.id.addname, "field 'addname'", TextView.class);
        View view;
        // The error text names both the field and the click method, because this one view backs
        // both of them.
        view = Utils.findRequiredView(source, R.id.addVideo, "field 'addVideo' and method 'onViewClicked'");
        target.addVideo = Utils.castView(view, R.id.addVideo, "field 'addVideo'", LinearLayout.class);
        addVideoView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open
        // PrepareLessons twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.addLl = Utils.findRequiredViewAsType(source, R.id.add_ll, "field 'addLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuestionListFragment target = this.target;
        // Throws on a second unbind, because target is set to null right after the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

       target.webViewWrap = null;
        target.addname = null;
        target.addVideo = null;
        target.addLl = null;

        // Removing the listener stops the button from holding the fragment through the anonymous
        // listener after unbinding.
        addVideoView.setOnClickListener(null);
        addVideoView = null;
    }
}
