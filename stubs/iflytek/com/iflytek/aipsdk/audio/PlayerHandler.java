// Stand-in for the iFlytek AIP SDK's PcmPlayer main-thread handler: hands play events to the PlayCallback.
package com.iflytek.aipsdk.audio;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.iflytek.aipsdk.util.SpeechError;

class PlayerHandler extends Handler {
    static final int START = 1;
    static final int FINISH = 2;
    static final int ERROR = 3;

    private final PcmPlayer player;

    PlayerHandler(PcmPlayer player, Looper looper) {
        super(looper);
        this.player = player;
    }

    @Override
    public void handleMessage(Message msg) {
        PlayCallback callback = player.callback;
        if (callback == null) {
            return;
        }
        switch (msg.what) {
            case START:
                callback.onStart();
                break;
            case FINISH:
                callback.onFinish();
                break;
            case ERROR:
                callback.onError((SpeechError) msg.obj);
                break;
            default:
                break;
        }
    }
}
