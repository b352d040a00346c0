// Stand-in for HMS ML Kit's card capture preview holder: owns the preview SurfaceView and the camera, and starts
// the CaptureHandler once the camera is open.
package com.huawei.hms.mlplugin.card.bcr;

import android.content.Context;
import android.graphics.Point;
import android.view.SurfaceView;

import com.huawei.hms.ml.camera.CameraManager;
import com.huawei.hms.mlplugin.card.bcr.common.CustomInfo;
import com.huawei.hms.mlplugin.card.bcr.decode.DecodeResultListener;
import com.huawei.hms.mlplugin.card.bcr.util.PreviewUtils;

import java.util.concurrent.CountDownLatch;

class PreviewHolder {
    static final String TAG = "PreviewHolder";
    static volatile Point surfaceSize;
    static CountDownLatch layoutLatch = new CountDownLatch(1);

    final Context context;
    final SurfaceView previewView;
    final DecodeResultListener resultListener;
    final CameraManager cameraManager = new CameraManager();
    final CustomInfo customInfo;
    boolean hasSurface;
    private CaptureHandler captureHandler;

    PreviewHolder(Context context, SurfaceView previewView, CustomInfo customInfo, DecodeResultListener resultListener) {
        this.context = context;
        this.previewView = previewView;
        this.customInfo = customInfo;
        this.resultListener = resultListener;
        layoutLatch = new CountDownLatch(1);
        previewView.getHolder().addCallback(new SurfaceCallback(this));
        previewView.post(new PreviewLayoutTask(this, PreviewUtils.getMaxPreviewSize(context)));
    }

    boolean initCamera(android.view.SurfaceHolder holder) {
        if (!cameraManager.open(holder)) {
            return false;
        }
        captureHandler = new CaptureHandler(context, cameraManager, resultListener, customInfo, null);
        captureHandler.start();
        return true;
    }

    void release() {
        if (captureHandler != null) {
            captureHandler.stop();
            captureHandler = null;
        }
        cameraManager.close();
        hasSurface = false;
    }
}
