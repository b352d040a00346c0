// Stand-in for HMS ML Kit's default bank card capture screen: a full-screen camera preview whose recognized card
// number (or failure) goes to the MLBcrCapture callback.
package com.huawei.hms.mlplugin.card.bcr;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.huawei.hms.mlplugin.card.bcr.common.CustomInfo;
import com.huawei.hms.mlplugin.card.bcr.decode.DecodeResultListener;

public class CaptureActivity extends Activity {
    static final String EXTRA_ORIENTATION = "orientation";

    private PreviewHolder previewHolder;
    private boolean reported;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int orientation = getIntent().getIntExtra(EXTRA_ORIENTATION, MLBcrCaptureConfig.ORIENTATION_AUTO);
        if (orientation == MLBcrCaptureConfig.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (orientation == MLBcrCaptureConfig.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        FrameLayout root = new FrameLayout(this);
        SurfaceView previewView = new SurfaceView(this);
        root.addView(previewView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        setContentView(root);
        previewHolder = new PreviewHolder(this, previewView, new CustomInfo(), new DecodeResultListener() {
            @Override
            public void onResult(MLBcrCaptureResult result) {
                handleRecognizeFailure(result);
            }

            @Override
            public void onResult(MLSnCaptureResult result) {
                // bank card capture only
            }
        });
    }

    void handleDecodeSuccess(MLBcrCaptureResult result) {
        MLBcrCapture.Callback callback = take();
        if (callback != null) {
            callback.onSuccess(result);
        }
        finish();
    }

    void handleRecognizeFailure(MLBcrCaptureResult result) {
        MLBcrCapture.Callback callback = take();
        if (callback != null) {
            Bitmap bitmap = result.getOriginalBitmap() != null ? result.getOriginalBitmap()
                    : Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            callback.onFailure(result.getErrorCode(), bitmap);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        MLBcrCapture.Callback callback = take();
        if (callback != null) {
            callback.onCanceled();
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        previewHolder.release();
        super.onDestroy();
    }

    private MLBcrCapture.Callback take() {
        if (reported) {
            return null;
        }
        reported = true;
        MLBcrCapture.Callback callback = MLBcrCapture.pendingCallback;
        MLBcrCapture.pendingCallback = null;
        return callback;
    }
}
