// Stand-in for the AppUpdate library's (com.vector.update_app, not served) HttpManager: the network calls an
// update needs.
package com.vector.update_app;

import java.io.File;
import java.util.Map;

import okhttp3.Response;

public interface HttpManager {
    void asyncGet(String url, Map<String, String> params, Callback callBack);

    void asyncPost(String url, Map<String, String> params, Callback callBack);

    void download(String url, String path, String fileName, FileCallback callback);

    /** the error text for a failed request: the HTTP status when there was an answer, else the exception */
    default String validateError(Exception e, Response response) {
        if (response != null) {
            return "HTTP " + response.code() + " " + response.message();
        }
        return e == null ? "request failed" : String.valueOf(e.getMessage());
    }

    interface Callback {
        void onResponse(String result);

        void onError(String error);
    }

    interface FileCallback {
        void onProgress(float progress, long total);

        void onError(String error);

        void onResponse(File file);

        void onBefore();
    }
}
