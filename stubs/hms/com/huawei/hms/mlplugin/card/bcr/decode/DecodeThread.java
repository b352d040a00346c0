// Stand-in for HMS ML Kit's card capture decode thread: decodes frames on its own looper and posts
// decode_succeeded (with the result) or decode_failed to the capture handler.
package com.huawei.hms.mlplugin.card.bcr.decode;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.huawei.hms.mlplugin.card.bcr.R;

import java.util.concurrent.CountDownLatch;

public class DecodeThread extends Thread {
    private final Handler captureHandler;
    private final CountDownLatch ready = new CountDownLatch(1);
    private Handler handler;
    private DecodeHelper decoder;

    public DecodeThread(Context context, Handler captureHandler) {
        this.captureHandler = captureHandler;
    }

    public void setDecoder(DecodeHelper decoder) {
        this.decoder = decoder;
    }

    public Handler getHandler() {
        try {
            ready.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return handler;
    }

    @Override
    public void run() {
        Looper.prepare();
        handler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == R.id.mlkit_bcr_decode) {
                    Object result = decoder.decode((byte[]) msg.obj, msg.arg1, msg.arg2);
                    if (result != null) {
                        Message.obtain(captureHandler, R.id.mlkit_bcr_decode_succeeded, result).sendToTarget();
                    } else {
                        Message.obtain(captureHandler, R.id.mlkit_bcr_decode_failed).sendToTarget();
                    }
                } else if (msg.what == R.id.mlkit_bcr_quit) {
                    Looper.myLooper().quit();
                }
            }
        };
        ready.countDown();
        Looper.loop();
    }
}
