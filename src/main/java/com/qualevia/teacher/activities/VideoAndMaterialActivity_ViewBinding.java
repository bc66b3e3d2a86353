/*
 * Binds VideoAndMaterialActivity's title, back button, list and swipe layout from a root view. It
 * wires the back button through a debouncing click listener to onViewClicked, which finishes the
 * activity. unbind clears all four fields and detaches the back listener, and it can run only
 * once.
 */
package com.qualevia.teacher.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevia.teacher.R;

public class VideoAndMaterialActivity_ViewBinding implements Unbinder {
    private VideoAndMaterialActivity target;

    /**
     * Kept apart from target.back so unbind can still detach the click listener after the
     * activity's field is cleared.
     */
    private View backView;

    @UiThread
    public VideoAndMaterialActivity_ViewBinding(VideoAndMaterialActivity target) {
        // With only the activity given, the lookups start from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoAndMaterialActivity target = this.target;
        if (target == null) {
            // A second unbind finds target already null and throws.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.title = null;
            target.back = null;
            target.rvList = null;
            target.swipeLayout = null;

            backView.setOnClickListener(null);
            backView = null;
        }
    }

    @UiThread
    public VideoAndMaterialActivity_ViewBinding(final VideoAndMaterialActivity target, View source) {
        this.target = target;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field \'title\'", TextView.class);
        // The back view is found once and then cast because it serves as both the field and the
        // click source; a missing or wrongly typed view throws with the quoted description.
        View view = Utils.findRequiredView(source, R.id.back, "field \'back\' and method \'onViewClicked\'");
        target.back = Utils.castView(view, R.id.back, "field \'back\'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        // rvList and swipeLayout are plain required lookups with no listeners, so unbind only has
        // to null them.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field \'rvList\'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field \'swipeLayout\'", SwipeRefreshLayout.class);
    }
}
