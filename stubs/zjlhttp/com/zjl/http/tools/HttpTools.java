// Stands in for HttpTools of the private com.zjl.http module: downloads a URL into a file over OkHttp and reports the
// file, or the failure with its HTTP status, to the callback on the main thread.
package com.zjl.http.tools;

import android.os.Handler;
import android.os.Looper;

import com.zjl.http.AjaxCallBack;
import com.zjl.http.HttpHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpTools {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public HttpHandler<File> download(String url, String target, final AjaxCallBack<File> callBack) {
        Call call = CLIENT.newCall(new Request.Builder().url(url).build());
        final HttpHandler<File> handler = new HttpHandler<>(call);
        callBack.onStart();
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                post(handler, () -> callBack.onFailure(e, 0, String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        int code = response.code();
                        post(handler, () -> callBack.onFailure(null, code, "HTTP " + code));
                        return;
                    }
                    File file = new File(target);
                    if (file.getParentFile() != null) {
                        file.getParentFile().mkdirs();
                    }
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    }
                    post(handler, () -> callBack.onSuccess(file));
                } catch (IOException e) {
                    post(handler, () -> callBack.onFailure(e, 0, String.valueOf(e.getMessage())));
                } finally {
                    response.close();
                }
            }
        });
        return handler;
    }

    private void post(HttpHandler<File> handler, Runnable runnable) {
        mainHandler.post(() -> {
            if (!handler.isStop()) {
                runnable.run();
            }
        });
    }
}
