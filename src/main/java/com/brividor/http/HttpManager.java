/*
 * Sends asynchronous GET and POST requests through one shared OkHttp client with a 60-second
 * connect timeout, and turns each successful body into an object of the requested class with Gson.
 * The static client is built in the private constructor of a holder-based singleton, so client()
 * reads the holder before returning the field. Each request enqueues its own CallbackImpl, which
 * reports to the HttpCallBack on OkHttp's background threads: success with the parsed object, or
 * failure for a network error, a non-2xx status or a body that does not parse.
 */
package com.brividor.http;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpManager {
    private static OkHttpClient okHttpClient;

    public HttpManager getInstance() {
        return ManagerHolder.mHttpManager;
    }

    private HttpManager() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient();
            okHttpClient = new OkHttpClient.Builder().connectTimeout(60L, TimeUnit.SECONDS).build();
        }
    }

    private static OkHttpClient client() {
        // Reading the holder creates the singleton, whose constructor builds the shared client
        HttpManager manager = ManagerHolder.mHttpManager;
        return okHttpClient;
    }

    /**
     * The body is sent as given. clazz selects the Gson adapter for the reply, and a null callBack
     * means the result is dropped.
     */
    public static <T> void post(String url, Class<T> clazz, RequestBody body, HttpCallBack<T> callBack) {
        Request request = new Request.Builder().url(url).post(body).build();
        client().newCall(request).enqueue(new CallbackImpl<>(clazz, callBack));
    }

    public static <T> void get(String url, Class<T> clazz, HttpCallBack<T> callBack) {
        Request request = new Request.Builder().url(url).get().build();
        client().newCall(request).enqueue(new CallbackImpl<>(clazz, callBack));
    }

    /**
     * One instance per request, each with its own Gson, so no parsing state is shared between
     * concurrent calls.
     */
    private static class CallbackImpl<T> implements Callback {
        Class<T> tClass;
        HttpCallBack<T> tHttpCallBack;
        Gson gson = new Gson();

        CallbackImpl(Class<T> tClass, HttpCallBack<T> tHttpCallBack) {
            this.tClass = tClass;
            this.tHttpCallBack = tHttpCallBack;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            if (tHttpCallBack != null) {
                tHttpCallBack.onFailure(e);
            }
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            try {
                if (response.isSuccessful()) {
                    // A parse error here is reported through onFailure.
                    T t;
                    try {
                        JsonReader reader = gson.newJsonReader(response.body().charStream());
                        t = gson.getAdapter(tClass).read(reader);
                    } catch (Exception e) {
                        if (tHttpCallBack != null) {
                            tHttpCallBack.onFailure(e);
                        }
                        return;
                    }
                    if (tHttpCallBack != null) {
                        tHttpCallBack.onSuccess(t);
                    }
                } else {
                    if (tHttpCallBack != null) {
                        tHttpCallBack.onFailure(new Exception("未知错误"));
                    }
                }
            } finally {
                response.close();
            }
        }
    }

    /**
     * The JVM initialises this class on first access to mHttpManager, which makes the single
     * construction lazy and thread-safe.
     */
    private static class ManagerHolder {
        static HttpManager mHttpManager = new HttpManager();
    }

}
