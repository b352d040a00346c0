/*
 * Implements the update library's network operations. asyncGet and asyncPost send the given
 * parameters through OkHttpUtils and pass the body or the error to the Callback. download runs an
 * RxDownload task with the shared request headers and reports start, progress, failure and
 * completion to the FileCallback.
 */
package com.vector.update_app;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.landalin.basecode.http.HeaderInterceptor;
import com.landalin.basecode.utils.LogUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import zlc.season.rxdownload4.Progress;
import zlc.season.rxdownload4.RxDownloadKt;
import zlc.season.rxdownload4.task.Task;
import zlc.season.rxdownload4.utils.HttpUtilKt;

/**
 * 默认实现的网络请求以及下载框架：OkHttp+RxDownload
 */
public class UpdateAppHttpUtil implements HttpManager {

    @Override
    public void asyncGet(@NonNull String url, @NonNull Map<String, String> params, @NonNull final Callback callBack) {
        GetBuilder getBuilder = OkHttpUtils.get().url(url);
        getBuilder.params(params).build()
            .execute(new StringCallback() {

                @Override
                public void onError(Call call, Response response, Exception e, int id) {
                    // The error passed on is built by validateError from both the exception and
                    // the failed response.
                    callBack.onError(validateError(e, response));
                }

                @Override
                public void onResponse(String response, int id) {
                    callBack.onResponse(response);
                }
            });
    }

    @Override
    public void asyncPost(@NonNull String url, @NonNull Map<String, String> params, @NonNull final Callback callBack) {
        // Same flow as asyncGet, except the params are sent as form fields of a POST request.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(url);

        postFormBuilder.params(params).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e, int id) {
                        callBack.onError(validateError(e, response));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        callBack.onResponse(response);
                    }
                });
    }

    /**
     * 下载
     *
     * @param url         下载连接
     * @param path        下载到sd卡的路径
     * @param fileName    文件名称
     * @param fileCallback Android Main Thread
     */
    @SuppressLint("CheckResult")
    @Override
    public void download(@NonNull String url, @NonNull String path, String fileName, FileCallback fileCallback) {

        Task task = new Task(url, HttpUtilKt.getFileNameFromUrl(url), fileName, path);
        // The file reported on completion is built here from path and fileName, not read from the
        // download result.
        final File file = new File(path, fileName);

        // onBefore runs on the calling thread before the download is subscribed, so it always
        // comes before any progress call.
        fileCallback.onBefore();
        // The download runs on an io thread, and every callback below is delivered on the Android
        // main thread, so the FileCallback may update views.
        RxDownloadKt.download(task,HeaderInterceptor.Companion.headers())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//指定执行线程
                .subscribe(
                        new Consumer<Progress>() {
                            @Override
                            public void accept(Progress progress) throws Exception {
                                // The int cast drops any fraction of the percentage, so 42.7 would
                                // be reported as 42.
                                fileCallback.onProgress((int) progress.percent(), progress.getTotalSize());
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                e.printStackTrace();
                                // At most one of the error and completion callbacks runs per
                                // download, following the RxJava contract. The message here can be
                                // null.
                                fileCallback.onError(e.getMessage());
                            }
                        },
                        new Action() {
                            @Override
                            public void run() throws Exception {
                                fileCallback.onResponse(file);
                                LogUtils.INSTANCE.d("UpdateApp","App下载完成");
                            }
                        });

    }
}
