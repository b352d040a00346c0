// Stand-in for HMS Scan Kit (com.huawei.hms.hmsscankit, not served): the camera scanning view. The scan
// engine is not rebuilt: from onStart to onStop the view holds the back camera (android.hardware.Camera),
// reads the codes in each preview frame with ZXing (ScanUtil) and, while resumed, hands them to the callback.
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.google.zxing.PlanarYUVLuminanceSource;
import com.huawei.hms.ml.scan.HmsScan;

@SuppressWarnings("deprecation")
public class RemoteView extends FrameLayout {
    /**
     * Stored but never read in this stub, so the whole frame is scanned, unlike Scan Kit, where
     * the box limits the scanning area.
     */
    private final Rect boundingBox;
    private OnResultCallback onResultCallback;
    private Camera camera;
    private boolean scanning;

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
        camera.setPreviewCallback((data, c) -> {
            Camera.Size size = c.getParameters().getPreviewSize();
            HmsScan[] found = ScanUtil.decode(new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false));
            if (scanning && found.length > 0 && onResultCallback != null) onResultCallback.onResult(found);
        });
        camera.startPreview();
    }

    public void onResume() {
        scanning = true;
    }

    public void onPause() {
        scanning = false;
    }

    public void onStop() {
        if (camera == null) return;
        camera.setPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    public void onDestroy() {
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

        /**
         * The formats are ignored here, unlike Scan Kit, which scans only the given formats.
         */
        public Builder setFormat(int format, int... moreFormats) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context, boundingBox);
        }
    }
}
