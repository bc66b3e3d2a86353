package com.qualevia.teacher.api;

import e.h.b.f_2;
import e.h.b.x;

import h.g0;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class JsonConverterFactory extends Converter.Factory {

    private final f_2 gson;


    public static JsonConverterFactory create() {
        // Uses a default Gson instance with no custom adapters.
        return create(new f_2());
    }

    public static JsonConverterFactory create(f_2 gson) {
        return new JsonConverterFactory(gson);
    }
    private JsonConverterFactory(f_2 gson) {
        // Fails fast at construction rather than on the first response.
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        this.gson = gson;
    }

    @Override
    public Converter<g0, ?> responseBodyConverter(Type type,
                                                  Annotation[] annotations,
                                                  Retrofit retrofit) {
        // The adapter for the declared return type is passed on, so every response goes through
        // the success check in ApiResponseConverter.
        x<?> adapter = gson.a(e.h.b.b0.a.b(type));
        return new ApiResponseConverter<>(gson, adapter);
    }



}
