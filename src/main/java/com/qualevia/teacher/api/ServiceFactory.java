package com.qualevia.teacher.api;

import android.text.TextUtils;
import android.webkit.WebSettings;

import com.qualevia.teacher.MobileApplication;
import com.qualevia.teacher.util.ServerConfig;

import h.b0;
import h.c0;
import h.d0;
import h.e0;
import h.f0;
import h.w;
import h.x;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;

/**
 * Builds Retrofit services; only createCachedService adds the signing interceptor and the on-disk
 * cache.
 */
public class ServiceFactory {
    public static String host = "192.168.0.61";
    public static int port = 8088;


    /**
     * Although this is an instance method, it replaces the static host shared by every caller.
     */
    public void setHost(String newHost) {
        host = newHost;
    }

    // Signs every request with a timestamp and an MD5 key; form bodies are re-typed as UTF-8
    public static class SignatureInterceptor implements w {

        @Override
        public f0 intercept(w.a chain) throws IOException {

            d0 originalRequest = chain.request();
            String digest = originalRequest.a("digest");
            // A missing digest becomes empty, so the hashed string never contains the text "null".
            if (TextUtils.isEmpty(digest)) {
                digest = "";
            }


            // One timestamp feeds both the hash and the _t header, so the two always match.
            long time = System.currentTimeMillis();
            String md5string = "YOUR_APP_IDandroid" + time + digest + "YOUR_SIGN_SECRET";
            String key = e.a.a.d.e_2.n(md5string);


            // Only the hash output is upper-cased; the hashed input keeps its original case.
            d0.a builder = originalRequest.l().a("app_id", "YOUR_APP_ID")
                    .a("app_type", "android")
                    .a("digest")
                    .a("_t", time + "")
                    .a("key", key.toUpperCase());


            // Only requests passing the POST check with an h.s body are rewrapped; all other
            // bodies go through unchanged.
            if (originalRequest.k().equals("POST") && originalRequest.f() instanceof h.s) {

                final e0 body = originalRequest.f();

                // Length and bytes come from the original body; only the declared content type
                // changes.
                e0 requestBody = new e0() {
                    @Override
                    public x contentType() {
                        return x.c("application/x-www-form-urlencoded;charset=UTF-8");
                    }

                    @Override
                    public long contentLength() throws IOException {
                        return body.contentLength();
                    }

                    @Override
                    public void writeTo(i.n sink) throws IOException {
                        body.writeTo(sink);
                    }
                };


                builder.c(requestBody);
            }


            f0 proceed = chain.a(builder.a());

            return proceed;
        }
    }


    public static <T> T createService(String url, Class<T> clz) {

        b0.a builder = new b0.a();
        builder.b(Collections.singletonList(c0.HTTP_1_1));
        builder.a(new w() {
            @Override
            public f0 intercept(w.a chain) throws IOException {
                d0 original = chain.request();
                // Looked up again on every request rather than once per client.
                String ua = WebSettings.getDefaultUserAgent(MobileApplication.getInstance());

                d0 request = original.l().a("User-Agent").a("User-Agent", ua).a();
                return chain.a(request);
            }
        });

        b0 client = builder.a();

        return new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(JsonConverterFactory.create())
                .addCallAdapterFactory(CallAdapters.create())
                .client(client)
                .build().create(clz);

    }

    public static <T> T createCachedService(String url, Class<T> clz) {

        File httpCacheDirectory = new File(MobileApplication.getInstance().getCacheDir().getAbsolutePath(), "HttpCache");
        // 50 * 1024 * 1024 = 52,428,800 bytes.
        int cacheSize = 50 * 1024 * 1024;//50Mb
        h.c_2 cache = new h.c_2(httpCacheDirectory, cacheSize);

        b0.a builder = new b0.a();
        builder.a(new SignatureInterceptor());
        builder.d(60, TimeUnit.SECONDS)
                .b(60, TimeUnit.SECONDS);
        builder.b(Collections.singletonList(c0.HTTP_1_1));
        builder.a(cache);
        builder.a(new w() {
            @Override
            public f0 intercept(w.a chain) throws IOException {
                d0 original = chain.request();
                String ua = WebSettings.getDefaultUserAgent(MobileApplication.getInstance());

                d0 request = original.l().a("User-Agent").a("User-Agent", ua).a();
                return chain.a(request);
            }
        });

        b0 client = builder.a();

        return new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(JsonConverterFactory.create())
                .addCallAdapterFactory(CallAdapters.create())
                .client(client)
                .build().create(clz);

    }

    public static ApiService createTeacherApi() {
        // Every teacher API call goes through the signed, cached client.
        return createCachedService(ServerConfig.appId, ApiService.class);
    }


}
