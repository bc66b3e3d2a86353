/*
 * Connects NewUserFragment to its inflated layout in the ButterKnife style. The constructor looks
 * up each required view by ID and casts it into the fragment's field, and each clickable view gets
 * a debounced listener that passes the tapped view to onViewClicked. The binding keeps its own
 * references to the clickable views, so unbind can later detach their listeners, null every
 * fragment field it set, and release the fragment. After that the binding is spent, and a second
 * unbind throws.
 */
package com.qualevia.teacher.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevia.teacher.R;
import com.kyleduo.switchbutton.SwitchButton;
import com.makeramen.roundedimageview.RoundedImageView;

public class NewUserFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a repeated call.
     */
    private NewUserFragment target;

    /**
     * Kept only so unbind can remove the click listeners set below, since the fragment holds no
     * reference to them.
     */
    private View userHeadView;
    private View userNameView;
    private View switchWifiView;
    private View guanyuView;
    private View fankuiView;
    private View lianxiView;
    private View logoutView;
    private View tousuView;

    @UiThread
    public NewUserFragment_ViewBinding(final NewUserFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if source lacks the ID, and the description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.user_head, "field 'userHead' and method 'onViewClicked'");
        target.userHead = Utils.castView(view, R.id.user_head, "field 'userHead'", RoundedImageView.class);
        userHeadView = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so a quick
        // double tap on the avatar opens the profile screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_name, "field 'userName' and method 'onViewClicked'");
        target.userName = Utils.castView(view, R.id.user_name, "field 'userName'", TextView.class);
        userNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views get a field but no listener, so no view reference is kept for them and
        // unbind only nulls the fields.
        target.schoolName = Utils.findRequiredViewAsType(source, R.id.school_name, "field 'schoolName'", TextView.class);
        target.headRl = Utils.findRequiredViewAsType(source, R.id.head_rl, "field 'headRl'", RelativeLayout.class);
        target.xuexiao = Utils.findRequiredViewAsType(source, R.id.xuexiao, "field 'xuexiao'", TextView.class);
        target.xuekes = Utils.findRequiredViewAsType(source, R.id.xuekes, "field 'xuekes'", TextView.class);
        target.nianji = Utils.findRequiredViewAsType(source, R.id.nianji, "field 'nianji'", TextView.class);
        view = Utils.findRequiredView(source, R.id.switch_wifi, "field 'switchWifi' and method 'onViewClicked'");
        target.switchWifi = Utils.castView(view, R.id.switch_wifi, "field 'switchWifi'", SwitchButton.class);
        switchWifiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.guanyu, "field 'guanyu' and method 'onViewClicked'");
        target.guanyu = Utils.castView(view, R.id.guanyu, "field 'guanyu'", LinearLayout.class);
        guanyuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fankui, "field 'fankui' and method 'onViewClicked'");
        target.fankui = Utils.castView(view, R.id.fankui, "field 'fankui'", LinearLayout.class);
        fankuiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lianxi, "field 'lianxi' and method 'onViewClicked'");
        target.lianxi = Utils.castView(view, R.id.lianxi, "field 'lianxi'", LinearLayout.class);
        lianxiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'onViewClicked'");
        target.logout = Utils.castView(view, R.id.logout, "field 'logout'", LinearLayout.class);
        logoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tousu has no fragment field, so it is looked up only for its click handler, and unbind
        // clears only its listener.
        view = Utils.findRequiredView(source, R.id.tousu, "method 'onViewClicked'");
        tousuView = view;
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
        NewUserFragment target = this.target;
        // target is cleared before any cleanup, so a second call fails here instead of reaching
        // views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from holding views of a layout it is no longer
        // bound to.
        target.userHead = null;
        target.userName = null;
        target.schoolName = null;
        target.headRl = null;
        target.xuexiao = null;
        target.xuekes = null;
        target.nianji = null;
        target.switchWifi = null;
        target.guanyu = null;
        target.fankui = null;
        target.lianxi = null;
        target.logout = null;

        // Each anonymous listener captured target, so detaching it drops the view's path back to
        // the fragment.
        userHeadView.setOnClickListener(null);
        userHeadView = null;
        userNameView.setOnClickListener(null);
        userNameView = null;
        switchWifiView.setOnClickListener(null);
        switchWifiView = null;
        guanyuView.setOnClickListener(null);
        guanyuView = null;
        fankuiView.setOnClickListener(null);
        fankuiView = null;
        lianxiView.setOnClickListener(null);
        lianxiView = null;
        logoutView.setOnClickListener(null);
        logoutView = null;
        tousuView.setOnClickListener(null);
        tousuView = null;
    }
}
