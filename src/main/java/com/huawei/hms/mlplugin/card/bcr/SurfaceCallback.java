/*
 * Tracks whether the preview surface exists in owner.hasSurface and starts the camera once for
 * each created surface.
 */
package com.huawei.hms.mlplugin.card.bcr;

import android.view.SurfaceHolder;

class SurfaceCallback implements SurfaceHolder.Callback {
    final PreviewHolder owner;

    SurfaceCallback(PreviewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The flag blocks a second camera start. When initCamera fails, error code 10101 goes to
        // the listener twice, once as an MLBcrCaptureResult and once as an MLSnCaptureResult.
        if (!owner.hasSurface) {
            owner.hasSurface = true;
            if (!owner.initCamera(holder)) {
                MLBcrCaptureResult bcrResult = new MLBcrCaptureResult();
                bcrResult.setErrorCode(10101);
                owner.resultListener.onResult(bcrResult);

                MLSnCaptureResult snResult = new MLSnCaptureResult();
                snResult.setErrorCode(10101);
                owner.resultListener.onResult(snResult);
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // do nothing
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared so that the next surfaceCreated initializes the camera again.
        owner.hasSurface = false;
    }
}
