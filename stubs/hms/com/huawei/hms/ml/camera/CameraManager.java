// Stand-in for HMS ML Kit's com.huawei.hms.ml.camera.CameraManager: the back camera through android.hardware.Camera;
// each requestPreviewFrame hands one preview frame (NV21) to the frame callback.
package com.huawei.hms.ml.camera;

import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

@SuppressWarnings("deprecation")
public class CameraManager {
    private Camera camera;
    private Camera.PreviewCallback frameCallback;
    private boolean previewing;

    /**
     * Opens the camera onto the surface; false when there is no camera to open.
     */
    public synchronized boolean open(SurfaceHolder holder) {
        try {
            if (camera == null) {
                camera = Camera.open();
            }
            if (camera == null) {
                return false;
            }
            camera.setPreviewDisplay(holder);
            return true;
        } catch (RuntimeException | IOException e) {
            close();
            return false;
        }
    }

    public synchronized void close() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
        previewing = false;
    }

    public synchronized void setFrameCallback(Camera.PreviewCallback frameCallback) {
        this.frameCallback = frameCallback;
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    public synchronized void requestPreviewFrame() {
        if (camera != null && previewing && frameCallback != null) {
            camera.setOneShotPreviewCallback(frameCallback);
        }
    }

    public synchronized void requestFocus(int delayMs) {
        if (camera != null && previewing) {
            try {
                camera.autoFocus(null);
            } catch (RuntimeException e) {
                // fixed-focus cameras refuse
            }
        }
    }
}
