/*
 * Binds PreViewsActivity's six view fields by id from a root view, and unbind clears them again.
 * The one-argument constructor uses the activity window's decor view as the root. Once unbind has
 * run, the activity's fields are null, which is what the null checks in netErrorUpdateView and
 * updateView guard against.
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
import butterknife.internal.Utils;

import com.qualevia.teacher.R;

public class PreViewsActivity_ViewBinding implements Unbinder {
    private PreViewsActivity target;

    @UiThread
    public PreViewsActivity_ViewBinding(PreViewsActivity target) {
        // Delegates to the two-argument constructor, with the decor view as the root to search.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PreViewsActivity_ViewBinding(PreViewsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted field name is used in that error message.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.kong = Utils.findRequiredViewAsType(source, R.id.kong, "field 'kong'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PreViewsActivity target = this.target;
        // unbind works only once; a second call throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.back = null;
        target.rvList = null;
        target.swipeLayout = null;
        target.time = null;
        target.kong = null;
    }
}
