package com.qualevia.teacher.api;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

public class ResultCallAdapter {
    /**
     * Keeps the wrapped adapter's response type; adapt throws ClassCastException unless the
     * wrapped adapter returns a rx.Observable.
     */
    static CallAdapter<rx.Single<?>> adaptToResult(final CallAdapter<rx.Observable<?>> callAdapter) {
        return new CallAdapter<rx.Single<?>>() {
            @Override
            public Type responseType() {
                return callAdapter.responseType();
            }

            @Override
            public <R> rx.Single<?> adapt(Call<R> call) {
                return ((rx.Observable) callAdapter.adapt(call)).toSingle();
            }
        };
    }
}
