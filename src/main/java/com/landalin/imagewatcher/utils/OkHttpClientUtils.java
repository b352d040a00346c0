/*
 * Keeps one process-wide OkHttpClient behind a singleton, built with two-minute read, write and
 * connect timeouts. addInterceptor appends to that same client instance rather than building a new
 * one, so callers of getHttpClient, whether they fetched the client before or after, share the
 * added interceptor once the reflective write succeeds.
 */
package com.landalin.imagewatcher.utils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class OkHttpClientUtils {

    private static final OkHttpClientUtils INSTANCE = new OkHttpClientUtils();

    public static OkHttpClientUtils getInstance() {
        return INSTANCE;
    }

    private OkHttpClient mOkHttpClient = new OkHttpClient.Builder().readTimeout(2, TimeUnit.MINUTES).writeTimeout(2, TimeUnit.MINUTES).connectTimeout(2, TimeUnit.MINUTES).build();

    public OkHttpClientUtils addInterceptor(Interceptor interceptor) {

        try {
            // The copy keeps earlier interceptors in their order and puts the new one last.
            List<Interceptor> interceptors = mOkHttpClient.interceptors();
            List<Interceptor> newInterceptors = new ArrayList<>(interceptors);
            newInterceptors.add(interceptor);

            // The client's interceptor list is immutable, so it is replaced via reflection
            Field interceptorsField = OkHttpClient.class.getDeclaredField("interceptors");

            if (!interceptorsField.isAccessible()) {
                interceptorsField.setAccessible(true);
            }

            // Any exception on the way, such as NoSuchFieldException from the lookup, is only
            // printed and leaves the client's interceptors unchanged; this is still returned so
            // calls can be chained.
            interceptorsField.set(mOkHttpClient, newInterceptors);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return this;
    }

    public OkHttpClient getHttpClient() {
        return mOkHttpClient;
    }


}
