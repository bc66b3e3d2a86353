/*
 * Binds the grade list fragment's three views by id and releases them. After unbind the fragment's
 * view fields are null, and its updateView and netErrorUpdateView check for that.
 */
package com.qualevia.teacher.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevia.teacher.R;

public class TeacherGradeFragment_ViewBinding implements Unbinder {
    private TeacherGradeFragment target;

    @UiThread
    public TeacherGradeFragment_ViewBinding(TeacherGradeFragment target, View source) {
        this.target = target;

        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        target.kong = Utils.findRequiredViewAsType(source, R.id.kong, "field 'kong'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeacherGradeFragment target = this.target;
        // Clearing target first makes any later unbind throw instead of touching a released
        // fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.swipeLayout = null;
        target.kong = null;
    }
}
