/*
 * Dialog-fragment counterpart of BaseFragment. onCreateView inflates the subclass layout and
 * caches the activity, context and inflater. onViewCreated binds views, then calls initViews and
 * then initData. onDestroyView releases the bindings, and a transformer ties streams to the
 * lifecycle with io-to-main threading.
 */
package com.qualevia.teacher.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle.components.support.RxAppCompatDialogFragment;

import com.qualevia.teacher.activities.BaseActivity;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public abstract class BaseViewFragment extends RxAppCompatDialogFragment {

    private Unbinder unbinder;

    protected Context context;
    protected View rootView;
    protected LayoutInflater layoutInflater;
    protected Bundle arguments;
    protected FragmentActivity activity;

    /**
     * Ends the stream at the lifecycle point chosen by bindToLifecycle(), subscribes on one scheduler and
     * delivers on another.
     */
    protected final <T> rx.Observable.Transformer<T, T> bindToLifecycleIoToMain() {
        return new rx.Observable.Transformer<T, T>() {
            @Override
            public rx.Observable<T> call(rx.Observable<T> tObservable) {
                return tObservable
                        .compose(BaseViewFragment.this.<T>bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    @LayoutRes
    public abstract int getLayoutId();


    public abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        activity = getActivity();
        context = activity;
        // Stores the saved-instance bundle, so it is null on a first creation and unrelated to
        // getArguments().
        arguments = savedInstanceState;
        layoutInflater = inflater;
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate, before the dialog is built, because a dialog fragment's style has to
        // be set before that point.
        setStyle(1, 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bindings exist only after onViewCreated has run, and this releases them.
        unbinder.unbind();
    }

    /**
     * Despite its name it shows the text through BaseActivity.showTip rather than a Toast, and it
     * does nothing for any other host.
     */
    public void showToast(String s) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showTip(s);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // initViews runs before initData, so views are prepared before data is put into them.
        initViews();
        initData();
    }

    public abstract void initViews();

}
