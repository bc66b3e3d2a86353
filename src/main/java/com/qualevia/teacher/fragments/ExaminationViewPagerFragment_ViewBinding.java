/*
 * Binds the fragment's three annotated views by resource id when constructed, failing if any view
 * is missing or of the wrong type. unbind clears those fields and the target reference, so views
 * are not held after teardown.
 */
package com.qualevia.teacher.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevia.teacher.R;

public class ExaminationViewPagerFragment_ViewBinding implements Unbinder {
    private ExaminationViewPagerFragment target;

    @UiThread
    public ExaminationViewPagerFragment_ViewBinding(ExaminationViewPagerFragment target, View source) {
        this.target = target;
        target.kong = Utils.findRequiredViewAsType(source, R.id.kong, "field 'kong'", RelativeLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExaminationViewPagerFragment target = this.target;
        // A second unbind call finds target already null and throws instead of silently
        // succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.kong = null;
        target.rvList = null;
        target.swipeLayout = null;
    }

}
