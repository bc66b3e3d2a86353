/*
 * Fills AttendClassActivity's title TextView and back ImageView from a view tree, and nulls them
 * again on unbind; the one-argument constructor uses the activity window's decor view as that
 * tree.
 */
package com.qualevia.teacher.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevia.teacher.R;

public class AttendClassActivity_ViewBinding implements Unbinder {
    private AttendClassActivity target;

    @UiThread
    public AttendClassActivity_ViewBinding(AttendClassActivity target) {
        // The decor view must already contain the layout, so this runs after the content view is
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AttendClassActivity_ViewBinding(AttendClassActivity target, View source) {
        this.target = target;

        // Throws if either id is missing from the layout or if the view found has another type.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AttendClassActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.back = null;
    }
}
