/*
 * Connects PrivacySecurityActivity's title, back, security and privacy fields to views under a
 * root view, and sends taps on the last three to onViewClicked. The one-argument constructor takes
 * the window decor view as the root. Each clickable view is kept in its own field so that unbind
 * can detach its listener; unbind clears all of these and throws if called a second time.
 */
package com.qualevia.teacher.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevia.teacher.R;

public class PrivacySecurityActivity_ViewBinding implements Unbinder {
    private PrivacySecurityActivity target;

    private View backView;
    private View securityView;
    private View privacyView;

    @UiThread
    public PrivacySecurityActivity_ViewBinding(PrivacySecurityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrivacySecurityActivity_ViewBinding(final PrivacySecurityActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // Lookups throw with a message naming the field when the id is absent or the view has
        // another type.
        View view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // current one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.security, "field 'security' and method 'onViewClicked'");
        target.security = Utils.castView(view, R.id.security, "field 'security'", RelativeLayout.class);
        securityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.privacy, "field 'privacy' and method 'onViewClicked'");
        target.privacy = Utils.castView(view, R.id.privacy, "field 'privacy'", RelativeLayout.class);
        privacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PrivacySecurityActivity target = this.target;
        // target doubles as the bound flag: null means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.back = null;
        target.security = null;
        target.privacy = null;

        // The listeners are removed so that the detached views no longer call back into the
        // activity.
        backView.setOnClickListener(null);
        backView = null;
        securityView.setOnClickListener(null);
        securityView = null;
        privacyView.setOnClickListener(null);
        privacyView = null;
    }
}
