package com.qualevia.teacher.api;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

public class ResultCallAdapter {
    /**
     * Keeps the wrapped adapter's response type; adapt throws ClassCastException unless the
     * wrapped adapter returns a k.e_2.
     */
    static CallAdapter<k.i_2<?>> adaptToResult(final CallAdapter<k.e_2<?>> callAdapter) {
        return new CallAdapter<k.i_2<?>>() {
            @Override
            public Type responseType() {
                return callAdapter.responseType();
            }

            @Override
            public <R> k.i_2<?> adapt(Call<R> call) {
                return ((k.e_2) callAdapter.adapt(call)).F();
            }
        };
    }
}
