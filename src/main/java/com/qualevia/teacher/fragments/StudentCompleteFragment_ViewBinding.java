/*
 * Connects StudentCompleteFragment to its layout. The constructor finds the rv_list and
 * swipeLayout views in the given root view and stores them in the fragment's fields. A lookup
 * fails if either view is missing or has another type. unbind clears both fields and the fragment
 * reference, so a second call throws IllegalStateException.
 */
package com.qualevia.teacher.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevia.teacher.R;

public class StudentCompleteFragment_ViewBinding implements Unbinder {
    private StudentCompleteFragment target;

    @UiThread
    public StudentCompleteFragment_ViewBinding(StudentCompleteFragment target, View source) {
        this.target = target;

        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudentCompleteFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.swipeLayout = null;
    }
}
