/*
 * Supplies Retrofit with response converters that pair a Gson adapter for the requested type with
 * ApiResponseConverter's success check. The no-argument create uses a default Gson, and both
 * factories end in the private constructor.
 */
package com.qualevia.teacher.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import okhttp3.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class JsonConverterFactory extends Converter.Factory {

    private final Gson gson;


    public static JsonConverterFactory create() {
        return create(new Gson());
    }

    public static JsonConverterFactory create(Gson gson) {
        return new JsonConverterFactory(gson);
    }
    private JsonConverterFactory(Gson gson) {
        // Rejects a null Gson up front, since every converter it makes needs it.
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                  Annotation[] annotations,
                                                  Retrofit retrofit) {
        // Looks up the adapter for each requested response type; request bodies are left to other
        // factories.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new ApiResponseConverter<>(gson, adapter);
    }



}
