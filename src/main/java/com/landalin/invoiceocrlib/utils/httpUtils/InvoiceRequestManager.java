/*
 * Gives the invoice module one OkHttp client, either for direct synchronous calls or for
 * requestAsyn. requestAsyn reads each response body fully on OkHttp's thread and then delivers a
 * buffered copy on the main thread. Calls tagged through Request.Builder.tag can be cancelled as a
 * group with cancelTag, and a cancelled asynchronous call never reaches its callback.
 */
package com.landalin.invoiceocrlib.utils.httpUtils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.landalin.network.BaseRetrofitClient;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 发票模块的异步请求: 响应体先在后台读完, 再在主线程回调; 按 tag 取消的请求不再回调
 */
public class InvoiceRequestManager {
    /**
     * volatile makes the double-checked creation in getInstance publish a fully built object to
     * other threads.
     */
    private static volatile InvoiceRequestManager sInstance;

    private final OkHttpClient mOkHttpClient;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public interface InvoiceRequestCallBack {
        void success(Response response);

        void failed();
    }

    private InvoiceRequestManager() {
        mOkHttpClient = BaseRetrofitClient.Companion.getHttpClient();
    }

    public static InvoiceRequestManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (InvoiceRequestManager.class) {
                if (sInstance == null) {
                    sInstance = new InvoiceRequestManager();
                }
            }
        }
        return sInstance;
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    public Call requestAsyn(Request request, final InvoiceRequestCallBack callBack) {
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Failures of cancelled calls are dropped, so a cancel never shows up as failed.
                if (!call.isCanceled()) {
                    mMainHandler.post(callBack::failed);
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try (ResponseBody body = response.body()) {
                    // The body is read whole here, off the main thread, and the response is
                    // rebuilt around an in-memory copy. The try closes the original body, and a
                    // missing body becomes zero bytes.
                    byte[] bytes = body == null ? new byte[0] : body.bytes();
                    Response buffered = response.newBuilder()
                            .body(ResponseBody.create(bytes, body == null ? null : body.contentType()))
                            .build();
                    mMainHandler.post(() -> {
                        // Cancellation is checked again on the main thread, because a cancel can
                        // arrive after the body was read but before this runs.
                        if (!call.isCanceled()) {
                            callBack.success(buffered);
                        }
                    });
                } catch (IOException e) {
                    // A read error takes the failure path, which also stays silent for a cancelled
                    // call.
                    onFailure(call, e);
                }
            }
        });
        return call;
    }

    /**
     * 取消 tag 相同的请求 (排队中的和进行中的)
     */
    public void cancelTag(Object tag) {
        if (tag == null) {
            return;
        }
        // Both queued and running calls are checked, so a tagged request is stopped wherever it
        // is. Tags match by equals, and a null tag cancels nothing.
        for (Call call : mOkHttpClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : mOkHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}
