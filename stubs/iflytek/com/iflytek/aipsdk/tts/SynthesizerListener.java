// Stand-in for the iFlytek AIP SDK's com.iflytek.aipsdk.tts.SynthesizerListener (called on the main thread).
package com.iflytek.aipsdk.tts;

import android.os.Bundle;

import com.iflytek.aipsdk.util.SpeechError;

public interface SynthesizerListener {
    void onBufferProgress(int percent, int beginPos, int endPos, String info);

    void onPreError(int errorCode);

    void onSpeakBegin();

    void onEvent(int eventType, int arg1, int arg2, Bundle obj);

    void onSpeakProgress(int percent, int beginPos, int endPos);

    void onBufferCompleted(String utterance, int code);

    void onSpeakPaused();

    void onSpeakResumed();

    void onCompleted(SpeechError error);
}
