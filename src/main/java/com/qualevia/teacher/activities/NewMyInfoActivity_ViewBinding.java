/*
 * Connects NewMyInfoActivity's annotated fields to views in its layout, sends taps on eight rows
 * to its onViewClicked, and undoes all of this on unbind. The constructor looks up each id in the
 * source view and fails at once if a required view is missing or has the wrong type. It keeps a
 * separate reference to every clickable view so unbind can detach that view's listener. unbind
 * nulls the activity's fields and these references, and a second call throws.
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

/**
 * Holds the activity until unbind runs. A null value is the marker that the bindings were already
 * cleared.
 */
public class NewMyInfoActivity_ViewBinding implements Unbinder {
    private NewMyInfoActivity target;

    /**
     * There is one field per clickable row. The constructor reuses a single local variable for
     * lookups, so these copies are what unbind later uses to remove each listener.
     */
    private View backView;
    private View headImgView;
    private View fullNameView;
    private View loginNameView;
    private View loginPhoneView;
    private View loginWechatView;
    private View loginPasswordView;
    private View loginYinsiView;

    /**
     * Searches from the activity window's decor view, so any view in the content hierarchy can be
     * found.
     */
    @UiThread
    public NewMyInfoActivity_ViewBinding(NewMyInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each clickable row is found once, cast to its field type, stored, and given a
     * DebouncingOnClickListener that forwards the tapped view to onViewClicked. The listener
     * ignores repeated clicks arriving in quick succession. Non-clickable views go straight
     * through findRequiredViewAsType.
     */
    @UiThread
    public NewMyInfoActivity_ViewBinding(final NewMyInfoActivity target, View source) {
        this.target = target;

        // The description string appears in the exception message if the id is missing or the view
        // has another type.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // The same view both fills the back field and carries the click listener, so it is looked
        // up once and then cast separately.
        View view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.teacher_headImg, "field 'teacherHeadImg' and method 'onViewClicked'");
        target.teacherHeadImg = Utils.castView(view, R.id.teacher_headImg, "field 'teacherHeadImg'", RelativeLayout.class);
        headImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.teacherName = Utils.findRequiredViewAsType(source, R.id.teacher_name, "field 'teacherName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.teacher_full_name, "field 'teacherFullName' and method 'onViewClicked'");
        target.teacherFullName = Utils.castView(view, R.id.teacher_full_name, "field 'teacherFullName'", RelativeLayout.class);
        fullNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.teacherJobNum = Utils.findRequiredViewAsType(source, R.id.teacher_job_num, "field 'teacherJobNum'", TextView.class);
        // The job-number text and its row are bound without listeners, because their ids are not
        // in onViewClicked's id list.
        target.teacherNum = Utils.findRequiredViewAsType(source, R.id.teacher_num, "field 'teacherNum'", RelativeLayout.class);
        target.loginName = Utils.findRequiredViewAsType(source, R.id.login_name, "field 'loginName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.teacher_login_name, "field 'teacherLoginName' and method 'onViewClicked'");
        target.teacherLoginName = Utils.castView(view, R.id.teacher_login_name, "field 'teacherLoginName'", RelativeLayout.class);
        loginNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.teacherPhone = Utils.findRequiredViewAsType(source, R.id.teacher_phone, "field 'teacherPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.teacher_login_phone, "field 'teacherLoginPhone' and method 'onViewClicked'");
        target.teacherLoginPhone = Utils.castView(view, R.id.teacher_login_phone, "field 'teacherLoginPhone'", RelativeLayout.class);
        loginPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.teacherWechat = Utils.findRequiredViewAsType(source, R.id.teacher_wechat, "field 'teacherWechat'", TextView.class);
        view = Utils.findRequiredView(source, R.id.teacher_login_wechat, "field 'teacherLoginWechat' and method 'onViewClicked'");
        target.teacherLoginWechat = Utils.castView(view, R.id.teacher_login_wechat, "field 'teacherLoginWechat'", RelativeLayout.class);
        loginWechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The password and privacy rows have no paired text view; only the row and its listener
        // are bound.
        view = Utils.findRequiredView(source, R.id.teacher_login_password, "field 'teacherLoginPassword' and method 'onViewClicked'");
        target.teacherLoginPassword = Utils.castView(view, R.id.teacher_login_password, "field 'teacherLoginPassword'", RelativeLayout.class);
        loginPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.teacher_login_yinsi, "field 'teacherLoginYinsi' and method 'onViewClicked'");
        target.teacherLoginYinsi = Utils.castView(view, R.id.teacher_login_yinsi, "field 'teacherLoginYinsi'", RelativeLayout.class);
        loginYinsiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears the target first, so a second call fails at the null check instead of touching views
     * again.
     */
    @Override
    @CallSuper
    public void unbind() {
        NewMyInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the activity's references to the layout's views.
        target.title = null;
        target.back = null;
        target.img = null;
        target.teacherHeadImg = null;
        target.teacherName = null;
        target.teacherFullName = null;
        target.teacherJobNum = null;
        target.teacherNum = null;
        target.loginName = null;
        target.teacherLoginName = null;
        target.teacherPhone = null;
        target.teacherLoginPhone = null;
        target.teacherWechat = null;
        target.teacherLoginWechat = null;
        target.teacherLoginPassword = null;
        target.teacherLoginYinsi = null;

        // Removing each listener stops any later tap from reaching onViewClicked through this
        // binding.
        backView.setOnClickListener(null);
        backView = null;
        headImgView.setOnClickListener(null);
        headImgView = null;
        fullNameView.setOnClickListener(null);
        fullNameView = null;
        loginNameView.setOnClickListener(null);
        loginNameView = null;
        loginPhoneView.setOnClickListener(null);
        loginPhoneView = null;
        loginWechatView.setOnClickListener(null);
        loginWechatView = null;
        loginPasswordView.setOnClickListener(null);
        loginPasswordView = null;
        loginYinsiView.setOnClickListener(null);
        loginYinsiView = null;
    }
}
