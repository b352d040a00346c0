// Stand-in for the iFlytek AIP SDK's PcmPlayer callback: gives the sample rate and hears start, end and errors
// (delivered on the main thread).
package com.iflytek.aipsdk.audio;

import com.iflytek.aipsdk.util.SpeechError;

public interface PlayCallback {
    int getSampleRate();

    void onStart();

    void onFinish();

    void onError(SpeechError error);
}
