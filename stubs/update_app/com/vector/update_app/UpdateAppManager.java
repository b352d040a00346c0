// Stand-in for the AppUpdate library's UpdateAppManager: checks the update URL, shows a plain dialog for a new
// version, downloads the APK through the HttpManager with a progress bar and hands it to the package installer.
package com.vector.update_app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.vector.update_app.listener.ExceptionHandler;

import java.io.File;
import java.util.HashMap;

public class UpdateAppManager {
    public static final String APK_MIME = "application/vnd.android.package-archive";

    private final Activity activity;
    private final String updateUrl;
    private final HttpManager httpManager;
    private final ExceptionHandler exceptionHandler;
    private UpdateAppBean updateApp;

    private UpdateAppManager(Builder builder) {
        activity = builder.activity;
        updateUrl = builder.updateUrl;
        httpManager = builder.httpManager;
        exceptionHandler = builder.exceptionHandler;
    }

    public UpdateAppManager setUpdateAppBean(UpdateAppBean updateApp) {
        this.updateApp = updateApp;
        return this;
    }

    public UpdateAppBean getUpdateAppBean() {
        return updateApp;
    }

    public void checkNewApp(final UpdateCallback callback) {
        callback.onBefore();
        httpManager.asyncGet(updateUrl, new HashMap<>(), new HttpManager.Callback() {
            @Override
            public void onResponse(String result) {
                callback.onAfter();
                try {
                    updateApp = callback.parseJson(result);
                } catch (Exception e) {
                    report(e);
                    callback.noNewApp(String.valueOf(e.getMessage()));
                    return;
                }
                if (updateApp != null && updateApp.isUpdate()) {
                    callback.hasNewApp(updateApp, UpdateAppManager.this);
                } else {
                    callback.noNewApp("no new version");
                }
            }

            @Override
            public void onError(String error) {
                callback.onAfter();
                callback.noNewApp(error);
            }
        });
    }

    /** the handler, when given, is told (message 0, the bean) once the dialog is up */
    public void showDialogFragment(Context context, Handler handler) {
        showDialogFragment();
        if (handler != null) {
            handler.obtainMessage(0, updateApp).sendToTarget();
        }
    }

    /**
     * This stub builds a plain AlertDialog, while the library shows its own styled update dialog
     * fragment.
     */
    public void showDialogFragment() {
        if (updateApp == null || activity == null || activity.isFinishing()) {
            return;
        }
        StringBuilder message = new StringBuilder();
        if (updateApp.getTargetSize() != null) {
            message.append(updateApp.getTargetSize()).append('\n');
        }
        if (updateApp.getUpdateLog() != null) {
            message.append(updateApp.getUpdateLog());
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity)
                .setTitle("Update to " + updateApp.getNewVersion() + "?")
                .setMessage(message.toString())
                .setCancelable(!updateApp.isConstraint())
                .setPositiveButton("Update", (d, which) -> download());
        if (!updateApp.isConstraint()) {
            dialog.setNegativeButton("Later", null);
        }
        dialog.show();
    }

    private void download() {
        final String url = updateApp.getApkFileUrl();
        File dir = activity.getExternalFilesDir("download");
        String fileName = "update_" + updateApp.getNewVersion() + ".apk";
        final ProgressDialog progress = new ProgressDialog(activity);
        progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progress.setMax(100);
        progress.setCancelable(false);
        httpManager.download(url, dir.getAbsolutePath(), fileName, new HttpManager.FileCallback() {
            @Override
            public void onBefore() {
                progress.show();
            }

            @Override
            public void onProgress(float percent, long total) {
                progress.setProgress((int) percent);
            }

            @Override
            public void onError(String error) {
                progress.dismiss();
                report(new Exception(error));
            }

            @Override
            public void onResponse(File file) {
                progress.dismiss();
                install(file);
            }
        });
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // This stub uses a file Uri on every Android version, while the library gives the
        // installer a FileProvider content Uri from Android 7 on.
        intent.setDataAndType(Uri.fromFile(apk), APK_MIME);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (RuntimeException e) {
            report(e);
        }
    }

    private void report(Exception e) {
        if (exceptionHandler != null) {
            exceptionHandler.onException(e);
        }
    }

    public static class Builder {
        private Activity activity;
        private String updateUrl;
        private HttpManager httpManager;
        private ExceptionHandler exceptionHandler;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder setHttpManager(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        public Builder handleException(ExceptionHandler exceptionHandler) {
            this.exceptionHandler = exceptionHandler;
            return this;
        }

        public UpdateAppManager build() {
            return new UpdateAppManager(this);
        }
    }
}
