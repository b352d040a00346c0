// Stand-in for HMS ML Kit's com.huawei.hms.mlplugin.card.bcr.MLBcrCapture: opens CaptureActivity and reports its
// outcome to the callback.
package com.huawei.hms.mlplugin.card.bcr;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

public class MLBcrCapture {
    static Callback pendingCallback;

    private MLBcrCaptureConfig config;

    static MLBcrCapture create() {
        return new MLBcrCapture();
    }

    void setConfig(MLBcrCaptureConfig config) {
        this.config = config;
    }

    public void captureFrame(Context context, Callback callback) {
        pendingCallback = callback;
        Intent intent = new Intent(context, CaptureActivity.class);
        intent.putExtra(CaptureActivity.EXTRA_ORIENTATION, config == null ? MLBcrCaptureConfig.ORIENTATION_AUTO : config.getOrientation());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * This stub never calls onDenied, which ML Kit uses when the camera cannot be used, for
     * example without camera permission.
     */
    public interface Callback {
        void onSuccess(MLBcrCaptureResult result);

        void onCanceled();

        void onFailure(int recCode, Bitmap bitmap);

        void onDenied();
    }
}
