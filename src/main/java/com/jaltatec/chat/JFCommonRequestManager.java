/*
 * A single shared OkHttpClient sends every request asynchronously, and each request is tagged so
 * cannelOkHttpRequest can find it among the dispatcher's queued and running calls. Every outcome,
 * whether a bad URL, a non-2xx status or a network error, ends in exactly one callback. That
 * callback is posted to the main thread through one Handler, and on success it receives the
 * response body as a string.
 */
package com.jaltatec.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 异步 HTTP 请求（OkHttp）：GET 带查询参数、POST JSON；结果在主线程回调，按 tag 可取消。
 */
public class JFCommonRequestManager {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Created lazily under the class lock in getInstance; the context argument is never used.
     */
    private static JFCommonRequestManager instance;
    private final OkHttpClient client;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private JFCommonRequestManager() {
        // A connection may take up to 15 s and each read up to 30 s; beyond that the call fails
        // through onFailure.
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    public static synchronized JFCommonRequestManager getInstance(Context context) {
        if (instance == null) {
            instance = new JFCommonRequestManager();
        }
        return instance;
    }

    public <T> void requestGetByAsyn(String tag, String url, Map<String, String> params, ReqCallBack<T> callBack) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        // An unparsable URL fails at once through the same main-thread callback, so callers need
        // no try block.
        if (httpUrl == null) {
            failed("bad url: " + url, callBack);
            return;
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                // The builder percent-encodes each pair, and a repeated name is appended rather
                // than replaced.
                builder.addQueryParameter(param.getKey(), param.getValue());
            }
        }
        enqueue(new Request.Builder().url(builder.build()).tag(tag).get().build(), callBack);
    }

    public <T> void requestPostByAsyncWithJSON(String tag, String url, String json, ReqCallBack<T> callBack) {
        if (HttpUrl.parse(url) == null) {
            failed("bad url: " + url, callBack);
            return;
        }
        enqueue(new Request.Builder().url(url).tag(tag).post(RequestBody.create(JSON, json)).build(), callBack);
    }

    /** 取消 tag 相同的全部请求（排队中与进行中） */
    public void cannelOkHttpRequest(String tag) {
        for (Call call : client.dispatcher().queuedCalls()) {
            // tag must be non-null here; calls with any other tag keep running.
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    private <T> void enqueue(Request request, final ReqCallBack<T> callBack) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A cancelled call still reports failure, with the text "canceled", so the
                // callback fires even after cancelling.
                failed(call.isCanceled() ? "canceled" : "network error: " + e.getMessage(), callBack);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body;
                try {
                    // The body is read on the OkHttp thread before the status check, so even an
                    // error response is consumed and closed.
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    failed(call.isCanceled() ? "canceled" : "network error: " + e.getMessage(), callBack);
                    return;
                }
                if (!response.isSuccessful()) {
                    // A non-2xx status reports only its code, such as "HTTP 404", and the body
                    // read above is dropped.
                    failed("HTTP " + response.code(), callBack);
                    return;
                }
                if (callBack != null) {
                    handler.post(new Runnable() {
                        @Override
                        @SuppressWarnings("unchecked")
                        public void run() {
                            // T is unchecked: the value is always the body String, so a callback
                            // typed otherwise fails with ClassCastException when it uses the
                            // result.
                            callBack.onReqSuccess((T) body);
                        }
                    });
                }
            }
        });
    }

    private <T> void failed(final String errorMsg, final ReqCallBack<T> callBack) {
        // With a null callback, the outcome is dropped without notice.
        if (callBack != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onReqFailed(errorMsg);
                }
            });
        }
    }

    public interface ReqCallBack<T> {
        void onReqSuccess(T result);

        void onReqFailed(String errorMsg);
    }
}
