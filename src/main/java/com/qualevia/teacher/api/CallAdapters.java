package com.qualevia.teacher.api;

import retrofit2.CallAdapter;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * The call-adapter factory of every service: calls are returned as rx.Observable.
 */
public final class CallAdapters {

    private CallAdapters() {
    }

    /**
     * Every service shares this factory, so changing it changes all their return types.
     */
    public static CallAdapter.Factory create() {
        return RxJavaCallAdapterFactory.create();
    }
}
