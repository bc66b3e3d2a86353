/*
 * Binds FindCourseFragment's course list, its two filter buttons and its retry button from a
 * layout view. Retry clicks go through a debouncing listener to onRetryClick. unbind nulls those
 * fields and removes the listener.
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

public class FindCourseFragment_ViewBinding implements Unbinder {
    private FindCourseFragment target;

    /**
     * Kept so that unbind can remove the click listener it set.
     */
    private View retryBtnView;

    @UiThread
    public FindCourseFragment_ViewBinding(final FindCourseFragment target, View source) {
        this.target = target;

        target.extendedList = Utils.findRequiredViewAsType(source, R.id.extended_list, "field 'extendedList'", ExtendedRecyclerView.class);
        target.gradeBtn = Utils.findRequiredViewAsType(source, R.id.grades_spinner, "field 'gradeBtn'", Button.class);
        target.versionBtn = Utils.findRequiredViewAsType(source, R.id.versions_spinner, "field 'versionBtn'", Button.class);
        retryBtnView = Utils.findRequiredView(source, R.id.retry_btn, "method 'onRetryClick'");
        retryBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRetryClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FindCourseFragment target = this.target;
        // Because target is nulled just below, a second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.extendedList = null;
        target.gradeBtn = null;
        target.versionBtn = null;

        retryBtnView.setOnClickListener(null);
        retryBtnView = null;
    }
}
