// Stand-in for the iFlytek AIP SDK's com.iflytek.aipsdk.asr.RecognizerListener (called on the main thread).
package com.iflytek.aipsdk.asr;

import android.os.Bundle;

import com.iflytek.aipsdk.util.SpeechError;

public interface RecognizerListener {
    void onVolumeChanged(int volume, byte[] data);

    void onResult(RecognizerResult results, boolean isLast);

    void onError(SpeechError error);

    void onEndOfSpeech();

    void onBeginOfSpeech();

    void onWakeUp(String result, int code);

    void onEvent(int eventType, int arg1, int arg2, Bundle obj);
}
