/*
 * Wires UserFragment to its layout. The constructor looks up three views for the fragment's fields
 * and attaches debounced click listeners to four views, each calling one handler method. unbind
 * clears the fields and listeners, and it may run only once per binding.
 */
package com.qualevia.teacher.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevia.teacher.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class UserFragment_ViewBinding implements Unbinder {
    private UserFragment target;

    /**
     * The clicked views are kept so that unbind can remove their listeners.
     */
    private View accountSafeView;
    private View myInfoView;
    private View settingView;
    private View weikeCacheView;

    @UiThread
    public UserFragment_ViewBinding(final UserFragment target, View source) {
        this.target = target;

        View view;
        // Fails with an exception naming the field when the id is missing from source or the view
        // has another type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
        target.userHead = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", RoundedImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.weike_cache, "method 'onWeiKeCache'");
        weikeCacheView = view;
        // The debouncing listener filters rapid repeat clicks, so one tap opens a single screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onWeiKeCache();
            }
        });
        view = Utils.findRequiredView(source, R.id.user_setting, "method 'onUserSettingClick'");
        settingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUserSettingClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.user_my_info, "method 'onUserMyInfoClick'");
        myInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUserMyInfoClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.user_my_account_safe, "method 'onAccountSafeClick'");
        accountSafeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAccountSafeClick();
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        UserFragment target = this.target;
        // A second unbind throws, and target is cleared first so that cannot happen silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.userHead = null;
        target.userName = null;

        // Removing the listeners keeps the views from holding the fragment reachable after its
        // view is gone.
        weikeCacheView.setOnClickListener(null);
        weikeCacheView = null;
        settingView.setOnClickListener(null);
        settingView = null;
        myInfoView.setOnClickListener(null);
        myInfoView = null;
        accountSafeView.setOnClickListener(null);
        accountSafeView = null;

    }

}
