package com.qualevia.teacher.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.c0;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qualevia.teacher.activities.BaseActivity;

import k.u.c_2;

/**
 * Base for fragments that take the layout from getLayoutId and bind views after the view is
 * created.
 */
public abstract class BaseViewFragment extends e.p.a.u.f.b {

    private Unbinder unbinder;

    protected Context context;
    protected View rootView;
    protected LayoutInflater layoutInflater;
    protected Bundle arguments;
    protected FragmentActivity activity;

    /**
     * Ends the stream at the lifecycle point chosen by d(), subscribes on one scheduler and
     * delivers on another.
     */
    protected final <T> k.e_2.d_2<T, T> bindToLifecycle() {
        return new k.e_2.d_2<T, T>() {
            @Override
            public k.e_2<T> call(k.e_2<T> tObservable) {
                return tObservable
                        .a(BaseViewFragment.this.d()).d(c_2.f()).a(k.m.e.a.b());
            }
        };
    }

    @c0
    public abstract int getLayoutId();


    public abstract void initData();

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        activity = m();
        context = activity;
        // arguments holds the saved-state bundle, not the fragment's own arguments.
        arguments = savedInstanceState;
        layoutInflater = inflater;
        return rootView;
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        b(1, 0);
    }

    @Override
    public void m0() {
        super.m0();
        // Relies on the binding made in view creation; a destroyed view without a prior bind would
        // fail here.
        unbinder.unbind();
    }

    public void showToast(String s) {
        if (m() instanceof BaseActivity) {
            ((BaseActivity) m()).showTip(s);
        }
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        // Views are bound before initViews and initData, so both can use the bound fields.
        unbinder = ButterKnife.bind(this, view);
        initViews();
        initData();
    }

    public abstract void initViews();

}
