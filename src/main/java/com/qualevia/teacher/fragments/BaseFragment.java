/*
 * Base for the app's screen fragments. onCreateView inflates the subclass layout and caches the
 * host activity, context and inflater. onViewCreated binds views through ButterKnife and then
 * calls initViews, loadData, initData and initListeners in that order, so a subclass can read its
 * inputs in loadData and use them in initData. onDestroyView releases the bindings. The class also
 * offers a loading dialog created on first use, a stream transformer tied to the view lifecycle,
 * and toast and tip helpers that forward to BaseActivity.
 */
package com.qualevia.teacher.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qualevia.teacher.activities.BaseActivity;
import com.qualevia.teacher.views.dialog.LoadingDialog;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends RxFragment {
    /**
     * Set only in onViewCreated and released in onDestroyView, which calls unbind without a null
     * check.
     */
    private Unbinder unbinder;
    protected Context context;
    protected View rootView;
    protected LayoutInflater layoutInflater;
    /**
     * Holds the saved-instance bundle passed to onCreateView, not getArguments(), so it is null on
     * a first creation.
     */
    protected Bundle arguments;
    protected LoadingDialog loadingDialog;
    private String tag = null;

    protected FragmentActivity activity;

    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Built on the first call and cached, so one instance always returns the same tag, for example
     * the class name, an underscore, then the hash code.
     */
    protected String getFragmentTag() {
        if (tag == null) {
            tag = getClass().getName() + "_" + hashCode();
        }
        return tag;
    }

    public FragmentActivity getFragmentActivity() {
        return super.getActivity();

    }


    /**
     * Ends the stream when the view is destroyed, subscribes on the io scheduler and delivers on
     * the main thread, so subscribers can touch views safely.
     */
    protected final <T> Observable.Transformer<T, T> bindUntilDestroyView() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> tObservable) {
                return tObservable
                        .compose(BaseFragment.this.<T>bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * The dialog is created once with the cached activity and reused on later calls; onDetach
     * dismisses it and drops the reference.
     */
    public void showDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
        }
        loadingDialog.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        activity = getFragmentActivity();
        context = activity;
        arguments = savedInstanceState;
        layoutInflater = inflater;
        return rootView;
    }

    @LayoutRes
    public abstract int getLayoutId();

    public String getTitleText(){
        return "";
    }

    public void initViews(View view) {
    }

    public abstract void initData();

    public abstract void loadData();

    public void showToast(String text) {
        Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
    }


    /**
     * Shows nothing when the host is not a BaseActivity.
     */
    public void showMessage(String text) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showTip(text);
        }
    }

    protected void initListeners() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        // The dialog is dismissed and cleared before the activity reference is dropped, so a later
        // showDialog builds a new dialog.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        super.onDetach();
        activity = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before the hooks below run, because they read the bound fields.
        unbinder = ButterKnife.bind(this, view);
        initViews(view);
        // loadData runs before initData so that state read from the arguments or a manager is
        // ready when the views are filled.
        loadData();
        initData();
        initListeners();

    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (FragmentActivity) activity;
    }

    public void showFragment(String type, ViewGroup parentView) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showTipView(type, parentView);
        }

    }

}
