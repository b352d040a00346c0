/*
 * Runs card capture between the camera and a background decode thread. The constructor builds the
 * decoder. start() launches the decode thread, routes preview frames to it and starts the preview,
 * and the decode thread then posts its outcome back here as messages. handleMessage hands results
 * to the listener in custom mode or to the capture activity otherwise. stop() needs start() to
 * have run first, since it uses the thread start() creates.
 */
package com.huawei.hms.mlplugin.card.bcr;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.huawei.hms.ml.camera.CameraManager;
import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.mlplugin.card.bcr.callback.PreviewFrameCallback;
import com.huawei.hms.mlplugin.card.bcr.decode.DecodeHelper;
import com.huawei.hms.mlplugin.card.bcr.decode.DecodeThread;
import com.huawei.hms.mlplugin.card.bcr.decode.DecodeResultListener;
import com.huawei.hms.mlplugin.card.bcr.common.CustomInfo;

import java.lang.ref.WeakReference;

public class CaptureHandler extends Handler {
    private static final String TAG = "b";

    private DecodeThread decodeThread;

    private DecodeHelper decoder;

    private final CameraManager cameraManager;
    private final WeakReference<Context> contextRef;
    private CustomInfo customInfo;
    private final DecodeResultListener resultCallback;

    public CaptureHandler(Context context, CameraManager cameraManager, DecodeResultListener resultCallback, CustomInfo customInfo, CustomView.OnSnCheckRule func) {
        this.cameraManager = cameraManager;
        // Held weakly so the handler does not keep the context reachable; get() returns null once
        // the context is collected.
        contextRef = new WeakReference<Context>(context);
        this.resultCallback = resultCallback;
        this.customInfo = customInfo;
        decoder = new DecodeHelper(context, cameraManager, customInfo, func);

    }

    public void start() {
        decodeThread = new DecodeThread(contextRef.get(), this);
        // The decoder is set before the thread starts, and the frame callback is installed before
        // the preview starts, so the first preview frame already has a decode thread to receive
        // it.
        decodeThread.setDecoder(decoder);
        decodeThread.start();
        cameraManager.setFrameCallback(new PreviewFrameCallback(decodeThread));
        startCameraPreview();
    }

    public void stop() {
        cameraManager.stopPreview();
        // Asks the decode thread to quit, then waits at most 500 ms for it; pending success and
        // failure messages are removed afterwards so none is handled after stopping.
        Message.obtain(decodeThread.getHandler(), R.id.mlkit_bcr_quit).sendToTarget();
        try {
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            SmartLog.e(TAG, "InterruptedException e = " + e.getMessage());
        }
        removeMessages(R.id.mlkit_bcr_decode_succeeded);
        removeMessages(R.id.mlkit_bcr_decode_failed);
    }

    public void requestAutoFocus() {
        cameraManager.requestFocus(1000);
    }

    public void startCameraPreview() {
        cameraManager.startPreview();
        cameraManager.requestPreviewFrame();
        requestAutoFocus();
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.mlkit_bcr_decode_succeeded) {
            // only for custom mode
            if (customInfo.mIsCustom) {
                // Capture type 1 is delivered as an MLSnCaptureResult; any other type is cast to
                // MLBcrCaptureResult.
                if (decoder.getCaptureType() == 1) {
                    resultCallback.onResult((MLSnCaptureResult) message.obj);
                } else {
                    resultCallback.onResult((MLBcrCaptureResult) message.obj);
                }

            } else {
                // only for default mode
                ((CaptureActivity)contextRef.get()).handleDecodeSuccess((MLBcrCaptureResult)message.obj);
            }
        } else if (message.what == R.id.mlkit_bcr_decode_failed) {
            // A failed decode only requests the next preview frame, so frames keep being decoded
            // one after another.
            cameraManager.requestPreviewFrame();
        } else if (message.what == R.id.mlkit_bcr_rec_failed) {
            // only for custom mode
            if (customInfo.mIsCustom) {
                resultCallback.onResult((MLBcrCaptureResult)message.obj);
            } else {
                ((CaptureActivity)contextRef.get()).handleRecognizeFailure((MLBcrCaptureResult)message.obj);
            }
        }
    }
}
