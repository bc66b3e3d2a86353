package com.qualevia.teacher.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.c0;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qualevia.teacher.activities.BaseActivity;
import com.qualevia.teacher.views.dialog.LoadingDialog;

import k.u.c_2;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends e.p.a.u.f.d_2 {
    private Unbinder unbinder;
    protected Context context;
    protected View rootView;
    protected LayoutInflater layoutInflater;
    protected Bundle arguments;
    protected LoadingDialog loadingDialog;
    private String tag = null;

    protected FragmentActivity activity;

    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    protected String getFragmentTag() {
        if (tag == null) {
            // The hash code makes tags differ between instances of the same class; the value is
            // cached after the first call.
            tag = getClass().getName() + "_" + hashCode();
        }
        return tag;
    }

    public FragmentActivity getFragmentActivity() {
        return super.m();

    }


    /**
     * Ends the stream when the view is destroyed, so callbacks that touch views stop with it.
     */
    protected final <T> k.e_2.d_2<T, T> bindUntilDestroyView() {
        return new k.e_2.d_2<T, T>() {
            @Override
            public k.e_2<T> call(k.e_2<T> tObservable) {
                return tObservable
                        .a(BaseFragment.this.a(e.p.a.d_2.DESTROY_VIEW)).d(c_2.f()).a(k.m.e.a.b());
            }
        };
    }

    public void showDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
        }
        loadingDialog.show();
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        activity = getFragmentActivity();
        context = activity;
        arguments = savedInstanceState;
        layoutInflater = inflater;
        return rootView;
    }

    @c0
    public abstract int getLayoutId();

    public String getTitleText(){
        return "";
    }

    public void initViews(View view) {
    }

    public abstract void initData();

    public abstract void loadData();

    public void showToast(String text) {
        Toast.makeText(t(), text, Toast.LENGTH_SHORT).show();
    }


    public void showMessage(String text) {
        if (m() instanceof BaseActivity) {
            ((BaseActivity) m()).showTip(text);
        }
    }

    protected void initListeners() {

    }

    @Override
    public void k0() {
        super.k0();
    }

    @Override
    public void m0() {
        super.m0();
        unbinder.unbind();
    }

    @Override
    public void n0() {
        // The dialog is dismissed and dropped before detach so it does not keep a reference to the
        // activity.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        super.n0();
        activity = null;
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        // Order matters: views are bound, then loadData fills fields, then initData reads them,
        // then listeners attach.
        unbinder = ButterKnife.bind(this, view);
        initViews(view);
        loadData();
        initData();
        initListeners();

    }


    @Override
    public void a(Activity activity) {
        super.a(activity);
        this.activity = (FragmentActivity) activity;
    }

    public void showFragment(String type, ViewGroup parentView) {
        if (m() instanceof BaseActivity) {
            ((BaseActivity) m()).showTipView(type, parentView);
        }

    }

}
