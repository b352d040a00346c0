/*
 * Downloads a URL into a named file through one shared OkHttpClient. The request is enqueued, so
 * download returns at once and the listener is called from OkHttp's background thread. The
 * response body is streamed in 2048-byte chunks, with progress reported after each chunk. The flow
 * ends in either onDownloadSuccess or onDownloadFailed, and both streams are closed in every case.
 */
package com.brividor.http.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownLoadUtils {

    private OkHttpClient okHttpClient;

    private DownLoadUtils() {
        okHttpClient = new OkHttpClient();
    }

    /**
     * The holder class is initialised on the first call, and class initialisation is thread-safe,
     * so one instance is created and then shared.
     */
    public static DownLoadUtils get() {
        return SingletonInstance.mInstance;
    }

    /**
     * Creates downloadPath if it is missing and writes documentName inside it, overwriting any
     * existing file of that name.
     */
    public void download(final String url, final String downloadPath, final String documentName, final DownloadListener listener) {
        Request request = new Request.Builder()
                .url(url)
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Reached when no response arrives, such as a connection error or a cancelled
                // call.
                if (listener != null) {
                    listener.onDownloadFailed(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                FileOutputStream fos = null;
                File file = new File(downloadPath);
                if (!file.exists()) {
                    file.mkdirs();
                }
                File documentFile = new File(file, documentName);
                try {
                    is = response.body().byteStream();
                    // A non-success status becomes an IOException that the catch below reports.
                    // The output file has not been opened yet, so no file is written.
                    if (!response.isSuccessful()) {
                        throw new IOException("Unexpected HTTP status " + response.code());
                    }
                    long total = response.body().contentLength();
                    fos = new FileOutputStream(documentFile);

                    long sum = 0;
                    int len = 0;
                    // read returns -1 at the end of the stream, which ends the loop.
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;

                        // Percentage of the reported length: with total 10000, after the first
                        // 2048 bytes this is 2048 / 10000 * 100 = 20.48, which becomes 20.
                        listener.onDownloading((int)(sum * 1.0f / total * 100));
                    }
                    //下载完成
                    fos.flush();

                   listener.onDownloadSuccess(documentFile);

                } catch (Exception e) {
                    // 下载失败
                    listener.onDownloadFailed(e);
                } finally {
                    // Errors while closing are swallowed, so the listener has already received its
                    // single final callback.
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }

    private static class SingletonInstance {
        /**
         * Built once when SingletonInstance is first loaded, which happens through get().
         */
        public static DownLoadUtils mInstance = new DownLoadUtils();
    }
}
