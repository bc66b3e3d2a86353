/*
 * Butter Knife binding for SchoolWeikeFragment. The constructor finds the grid and the two filter
 * buttons and assigns them to the fragment. It also connects the retry button to onRetryClick
 * through Butter Knife's debouncing listener, so taps in quick succession count once. unbind nulls
 * the fields, removes the retry listener and drops the target, so neither the views nor the
 * fragment stay referenced.
 */
package com.qualevia.teacher.fragments;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevia.teacher.R;
import com.mivibex.extendedrecyclerview.ExtendedRecyclerView;

public class SchoolWeikeFragment_ViewBinding implements Unbinder {
    private SchoolWeikeFragment target;

    private View retryView;

    @UiThread
    public SchoolWeikeFragment_ViewBinding(final SchoolWeikeFragment target, View source) {
        this.target = target;

        View view;
        target.extendedList = Utils.findRequiredViewAsType(source, R.id.extended_list, "field 'extendedList'", ExtendedRecyclerView.class);
        target.gradeBtn = Utils.findRequiredViewAsType(source, R.id.grades_spinner, "field 'gradeBtn'", Button.class);
        target.versionBtn = Utils.findRequiredViewAsType(source, R.id.versions_spinner, "field 'versionBtn'", Button.class);
        view = Utils.findRequiredView(source, R.id.retry_btn, "method 'onRetryClick'");
        // Kept so unbind can remove the click listener it is given here.
        retryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onRetryClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SchoolWeikeFragment target = this.target;
        // Calling unbind twice throws, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.extendedList = null;
        target.gradeBtn = null;
        target.versionBtn = null;

        retryView.setOnClickListener(null);
        retryView = null;
    }
}
