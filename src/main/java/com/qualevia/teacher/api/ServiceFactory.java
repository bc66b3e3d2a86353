/*
 * Builds Retrofit services on OkHttp clients whose application interceptors run in the order they
 * are added: the ServerConfig host redirect first, then request signing (cached services only),
 * then a User-Agent rewrite. Both factory methods pin HTTP/1.1 and use JsonConverterFactory with
 * CallAdapters. The cached variant also adds a disk cache and 60-second connect and write
 * timeouts. Each call builds a new client and a new Cache, so services made by separate calls
 * share neither.
 */
package com.qualevia.teacher.api;

import android.text.TextUtils;
import android.webkit.WebSettings;

import com.qualevia.teacher.MobileApplication;
import com.qualevia.teacher.util.ServerConfig;

import app.util.StringUtil2;

import okhttp3.Cache;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.BufferedSink;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;

public class ServiceFactory {
    /**
     * Static defaults shared by every caller that reads ServiceFactory.host or
     * ServiceFactory.port.
     */
    public static String host = "192.168.0.61";
    public static int port = 8088;


    /**
     * This is an instance method, but it writes the static field, so the new host is seen through
     * every instance and through the class.
     */
    public void setHost(String newHost) {
        host = newHost;
    }

    // Signs every request with a timestamp and an MD5 key; form bodies are re-typed as UTF-8
    public static class SignatureInterceptor implements Interceptor {

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {

            Request originalRequest = chain.request();
            // A missing header gives null and an empty one gives "". Both are normalised to "" so
            // the hashed string never contains the text "null".
            String digest = originalRequest.header("digest");
            if (TextUtils.isEmpty(digest)) {
                digest = "";
            }


            // The same time value is hashed and sent as _t, which lets the receiver recompute the
            // key. With time 1700000000000 and digest "x", the hashed string is the fixed prefix,
            // then "1700000000000x", then the fixed suffix.
            long time = System.currentTimeMillis();
            String md5string = "YOUR_APP_IDandroid" + time + digest + "YOUR_SIGN_SECRET";
            String key = StringUtil2.md5(md5string);


            // header() replaces any existing value. The digest header is only an input to the
            // hash, so it is stripped before the request is sent.
            Request.Builder builder = originalRequest.newBuilder().header("app_id", "YOUR_APP_ID")
                    .header("app_type", "android")
                    .removeHeader("digest")
                    .header("_t", time + "")
                    .header("key", key.toUpperCase());


            // Only requests passing the POST check with a FormBody are rewrapped; all other
            // bodies go through unchanged.
            if (originalRequest.method().equals("POST") && originalRequest.body() instanceof FormBody) {

                final RequestBody body = originalRequest.body();

                // This wrapper passes the original body's bytes and length through unchanged and
                // replaces only the advertised content type.
                RequestBody requestBody = new RequestBody() {
                    @Override
                    public MediaType contentType() {
                        return MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8");
                    }

                    @Override
                    public long contentLength() throws IOException {
                        // Delegating keeps the Content-Length equal to the bytes that writeTo
                        // actually emits.
                        return body.contentLength();
                    }

                    @Override
                    public void writeTo(BufferedSink sink) throws IOException {
                        body.writeTo(sink);
                    }
                };


                builder.post(requestBody);
            }


            Response proceed = chain.proceed(builder.build());

            return proceed;
        }
    }


    // Hosts written in the code (the update server) are reached through their setting in ServerConfig
    public static class HostRedirectInterceptor implements Interceptor {

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl url = ServerConfig.redirect(request.url());
            // ServerConfig.redirect is compared by identity. When it returns the same HttpUrl
            // instance, the original request proceeds without being rebuilt.
            return chain.proceed(url == request.url() ? request : request.newBuilder().url(url).build());
        }
    }


    public static <T> T createService(String url, Class<T> clz) {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Added first, so the later interceptors and the network layer see the redirected URL.
        builder.addInterceptor(new HostRedirectInterceptor());
        builder.protocols(Collections.singletonList(Protocol.HTTP_1_1));
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request original = chain.request();
                // Read on every request from the application context instead of being cached in a
                // field.
                String ua = WebSettings.getDefaultUserAgent(MobileApplication.getInstance());

                Request request = original.newBuilder().removeHeader("User-Agent").header("User-Agent", ua).build();
                return chain.proceed(request);
            }
        });

        OkHttpClient client = builder.build();

        return new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(JsonConverterFactory.create())
                .addCallAdapterFactory(CallAdapters.create())
                .client(client)
                .build().create(clz);

    }

    public static <T> T createCachedService(String url, Class<T> clz) {

        File httpCacheDirectory = new File(MobileApplication.getInstance().getCacheDir().getAbsolutePath(), "HttpCache");
        // 50 * 1024 * 1024 = 52,428,800 bytes, the most OkHttp may store in the HttpCache
        // directory.
        int cacheSize = 50 * 1024 * 1024;//50Mb
        Cache cache = new Cache(httpCacheDirectory, cacheSize);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new HostRedirectInterceptor());
        // Runs after the redirect and before the User-Agent rewrite, so each retry through the
        // chain is given a fresh timestamp and key.
        builder.addInterceptor(new SignatureInterceptor());
        // The read timeout is not set, so it stays at the OkHttp default.
        builder.writeTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS);
        builder.protocols(Collections.singletonList(Protocol.HTTP_1_1));
        builder.cache(cache);
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request original = chain.request();
                String ua = WebSettings.getDefaultUserAgent(MobileApplication.getInstance());

                Request request = original.newBuilder().removeHeader("User-Agent").header("User-Agent", ua).build();
                return chain.proceed(request);
            }
        });

        OkHttpClient client = builder.build();

        return new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(JsonConverterFactory.create())
                .addCallAdapterFactory(CallAdapters.create())
                .client(client)
                .build().create(clz);

    }

    public static ApiService createTeacherApi() {
        // ServerConfig.appId is used as the Retrofit base URL, so it must parse as an http(s) URL
        // or baseUrl throws IllegalArgumentException.
        return createCachedService(ServerConfig.appId, ApiService.class);
    }


}
