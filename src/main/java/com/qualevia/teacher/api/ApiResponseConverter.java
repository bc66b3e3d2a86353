/*
 * Turns each Retrofit response body into T after first reading it as a ResultResponse to check the
 * outcome. Success, or code "1", yields the body parsed by the target type's adapter. Any other
 * code becomes a ResultException carrying the server code and message.
 */
package com.qualevia.teacher.api;

import android.text.TextUtils;

import com.qualevia.teacher.models.ResultResponse;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Converter;

public class ApiResponseConverter<T> implements Converter<ResponseBody, T> {
    private final TypeAdapter<T> adapter;

    private final Gson gson;

    ApiResponseConverter(Gson gson, TypeAdapter<T> adapter) {
        this.adapter = adapter;
        this.gson = gson;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {

        try {
            // The body can be read only once, so it is kept as a string and parsed twice.
            String json = value.string();
            ResultResponse response = gson.fromJson( json,ResultResponse.class);
            if (response.getSuccess()) {
                return adapter.fromJson(json);

            }else if (TextUtils.equals(response.getCode(),"1")){
                return adapter.fromJson(json);
            } else {
                throw new ResultException(response.getCode(), response.getMessage());
            }
        } finally {
            value.close();
        }

    }


}
