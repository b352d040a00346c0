// Stand-in for the iFlytek AIP SDK's com.iflytek.aipsdk.ivw.IvwAudioListener (called on the main thread).
package com.iflytek.aipsdk.ivw;

public interface IvwAudioListener {
    void onRecordReleased();

    void onWakeUp(String result, int code);

    void onError(int errorCode);

    void onRecordStart();
}
