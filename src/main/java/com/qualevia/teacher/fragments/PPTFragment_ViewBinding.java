/*
 * Binds PPTFragment's rvList and swipeLayout from an inflated layout and clears them on unbind.
 * The constructor must run before the fragment uses either field, and unbind can succeed only
 * once.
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

public class PPTFragment_ViewBinding implements Unbinder {
    private PPTFragment fragment;

    @UiThread
    public PPTFragment_ViewBinding(PPTFragment fragment, View source) {
        this.fragment = fragment;
        fragment.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        fragment.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PPTFragment fragment1 = this.fragment;
        // fragment is nulled on the first unbind, so a second call throws here.
        if (fragment1 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;
        fragment1.rvList = null;
        fragment1.swipeLayout = null;
    }
}
