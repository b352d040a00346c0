/*
 * Sends asynchronous GET and POST requests through one OkHttpClient. Each outcome reaches a
 * ReqCallBack on the main thread, either as the response body string or as an error message.
 * getInstance lazily builds the single manager. Each request method checks the URL, builds a
 * Request tagged with the caller's tag and passes it to enqueue, whose OkHttp callback routes to
 * successCallBack or failedCallBack. cannelOkHttpRequest later finds calls by that tag in the
 * client's dispatcher.
 */
package com.landalin.baselibs.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.landalin.network.BaseRetrofitClient;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 通用异步网络请求: 结果以字符串在主线程回调, tag 用于取消同一页面的请求
 */
public class JFCommonRequestManager {
    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * volatile so the double-checked locking in getInstance never sees a half-built instance.
     */
    private static volatile JFCommonRequestManager sInstance;

    private final OkHttpClient mOkHttpClient;
    /**
     * Bound to the main looper, so callbacks run on the UI thread even though OkHttp answers on
     * its own threads.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private JFCommonRequestManager(Context context) {
        mOkHttpClient = BaseRetrofitClient.Companion.getHttpClient();
    }

    /**
     * Only the first call's context reaches the constructor; later calls get the existing instance
     * whatever context they pass.
     */
    public static JFCommonRequestManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (JFCommonRequestManager.class) {
                if (sInstance == null) {
                    sInstance = new JFCommonRequestManager(context);
                }
            }
        }
        return sInstance;
    }

    public interface ReqCallBack<T> {
        void onReqSuccess(T result);

        void onReqFailed(String errorMsg);
    }

    /**
     * GET 请求, params 拼在 url 的查询参数中
     */
    public <T> Call requestGetByAsyn(String tag, String url, Map<String, String> params, ReqCallBack<T> callBack) {
        // An unparsable url returns null and still reports failure, posted later to the main
        // thread, so callers must check the returned Call.
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            failedCallBack("请求地址有误: " + url, callBack);
            return null;
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        // Null params leave the URL as given. Otherwise each pair is encoded and appended, e.g. a
        // url already holding ?a=1 plus {b=2} ends in ?a=1&b=2.
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        return enqueue(new Request.Builder().url(builder.build()).tag(tag).get().build(), callBack);
    }

    /**
     * POST 请求, 请求体为 JSON 字符串
     */
    public <T> Call requestPostByAsyncWithJSON(String tag, String url, String json, ReqCallBack<T> callBack) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            failedCallBack("请求地址有误: " + url, callBack);
            return null;
        }
        // A null json is sent as an empty body with the JSON media type instead of failing.
        RequestBody body = RequestBody.create(json == null ? "" : json, MEDIA_TYPE_JSON);
        return enqueue(new Request.Builder().url(httpUrl).tag(tag).post(body).build(), callBack);
    }

    /**
     * POST 请求, 请求体由调用方给出
     */
    public <T> Call requestPostByAsyncWithRequsetBody(String tag, String url, RequestBody body, ReqCallBack<T> callBack) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            failedCallBack("请求地址有误: " + url, callBack);
            return null;
        }
        return enqueue(new Request.Builder().url(httpUrl).tag(tag).post(body).build(), callBack);
    }

    /**
     * 取消 tag 相同的请求 (排队中的和进行中的)
     */
    public void cannelOkHttpRequest(String tag) {
        // Both queued and running calls are scanned. A null tag matches nothing, and matching uses
        // equals on the tag given to Request.Builder.
        for (Call call : mOkHttpClient.dispatcher().queuedCalls()) {
            if (tag != null && tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : mOkHttpClient.dispatcher().runningCalls()) {
            if (tag != null && tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    @SuppressWarnings("unchecked")
    private <T> Call enqueue(Request request, final ReqCallBack<T> callBack) {
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Network errors land here, and so do cancelled calls, so cancelling by tag still
                // delivers onReqFailed.
                failedCallBack("访问失败: " + e.getMessage(), callBack);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // The whole body is read as a string before the status is checked. Any non-2xx
                // code reports the status number instead, so a 404 gives a message ending in 404.
                String body = response.body() == null ? "" : response.body().string();
                if (response.isSuccessful()) {
                    successCallBack((T) body, callBack);
                } else {
                    failedCallBack("服务器错误: " + response.code(), callBack);
                }
            }
        });
        return call;
    }

    private <T> void successCallBack(final T result, final ReqCallBack<T> callBack) {
        mMainHandler.post(() -> {
            if (callBack != null) callBack.onReqSuccess(result);
        });
    }

    private <T> void failedCallBack(final String errorMsg, final ReqCallBack<T> callBack) {
        mMainHandler.post(() -> {
            if (callBack != null) callBack.onReqFailed(errorMsg);
        });
    }
}
