// Stand-in for HMS Scan Kit (com.huawei.hms.hmsscankit, not served): the camera scanning view. The scan
// engine is not rebuilt: while started the view holds the back camera (android.hardware.Camera) and reads each
// preview frame (NV21) with ZXing; a frame with a code goes to the result callback.
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.huawei.hms.ml.scan.HmsScan;

public class RemoteView extends FrameLayout {
    private final Rect boundingBox;
    private OnResultCallback onResultCallback;
    private Camera camera;

    private RemoteView(Context context, Rect boundingBox) {
        super(context);
        this.boundingBox = boundingBox;
    }

    public void setOnResultCallback(OnResultCallback callback) {
        onResultCallback = callback;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
        if (camera != null) return;
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            return;
        }
        if (camera == null) return;
        camera.setPreviewCallback((frame, c) -> {
            Camera.Size size = c.getParameters().getPreviewSize();
            try {
                String text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(
                        frame, size.width, size.height, 0, 0, size.width, size.height, false)))).getText();
                if (onResultCallback != null) onResultCallback.onResult(new HmsScan[]{new HmsScan(text)});
            } catch (NotFoundException e) {
                // no code in this frame
            }
        });
        camera.startPreview();
    }

    public void onResume() {
        onStart();
    }

    public void onPause() {
        if (camera == null) return;
        camera.setPreviewCallback(null);
        camera.release();
        camera = null;
    }

    public void onStop() {
        onPause();
    }

    public void onDestroy() {
        onPause();
    }

    public static class Builder {
        private Context context;
        private Rect boundingBox;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setBoundingBox(Rect rect) {
            boundingBox = rect;
            return this;
        }

        public Builder setFormat(int format, int... moreFormats) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context, boundingBox);
        }
    }
}
