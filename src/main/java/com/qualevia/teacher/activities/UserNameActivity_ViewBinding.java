/*
 * Connects UserNameActivity to its layout. The constructor finds toolbar_menu and clear_content
 * under the given root and assigns them to the activity's fields. It also sends clicks on
 * clear_content through a debouncing listener to clearContentClick. unbind reverses this by
 * clearing the fields and removing the listener, and it can run only once.
 */
package com.qualevia.teacher.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevia.teacher.R;

public class UserNameActivity_ViewBinding implements Unbinder {
    private UserNameActivity target;

    /**
     * Kept apart from target.clearContent so unbind can still detach the listener after the
     * activity's field is cleared.
     */
    private View clearContentView;

    @UiThread
    public UserNameActivity_ViewBinding(UserNameActivity target) {
        // With only the activity given, the lookups start from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        UserNameActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.toolbarMenu = null;
            target.clearContent = null;

            clearContentView.setOnClickListener(null);
            clearContentView = null;
        }
    }

    @UiThread
    public UserNameActivity_ViewBinding(final UserNameActivity target, View source) {
        this.target = target;
        target.toolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field \'toolbarMenu\'", TextView.class);
        // The view is found once and then cast because it serves as both the field and the click
        // source; a missing or wrongly typed view throws with the quoted description.
        View view = Utils.findRequiredView(source, R.id.clear_content, "field \'clearContent\' and method \'clearContentClick\'");
        target.clearContent = Utils.castView(view, R.id.clear_content, "field \'clearContent\'", ImageView.class);
        clearContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clearContentClick();
            }
        });
    }
}
