package com.qualevia.teacher.api;

import android.text.TextUtils;

import com.qualevia.teacher.models.ResultResponse;

import e.h.b.f_2;
import e.h.b.x;

import h.g0;

import java.io.IOException;

import retrofit2.Converter;

public class ApiResponseConverter<T> implements Converter<g0, T> {
    private final x<T> adapter;

    private final f_2 gson;

    ApiResponseConverter(f_2 gson, x<T> adapter) {
        this.adapter = adapter;
        this.gson = gson;
    }

    @Override
    public T convert(g0 value) throws IOException {

        try {
            String json = value.string();
            // The body is read once as text and parsed twice: as ResultResponse to check status,
            // then into the requested type.
            ResultResponse response = gson.a( json,ResultResponse.class);
            if (response.getSuccess()) {
                return adapter.a(json);

            }else if (TextUtils.equals(response.getCode(),"1")){
                return adapter.a(json);
            } else {
                throw new ResultException(response.getCode(), response.getMessage());
            }
        } finally {
            // The body is closed whether parsing succeeds or throws.
            value.close();
        }

    }


}
