// Stand-in for HMS ML Kit's card capture preview callback: hands each preview frame to the decode thread.
package com.huawei.hms.mlplugin.card.bcr.callback;

import android.hardware.Camera;
import android.os.Message;

import com.huawei.hms.mlplugin.card.bcr.R;
import com.huawei.hms.mlplugin.card.bcr.decode.DecodeThread;

@SuppressWarnings("deprecation")
public class PreviewFrameCallback implements Camera.PreviewCallback {
    private final DecodeThread decodeThread;

    public PreviewFrameCallback(DecodeThread decodeThread) {
        this.decodeThread = decodeThread;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        Message.obtain(decodeThread.getHandler(), R.id.mlkit_bcr_decode, size.width, size.height, data).sendToTarget();
    }
}
