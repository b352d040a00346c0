// Stand-in for the iFlytek AIP SDK's PcmRecorder callback: receives each recorded PCM frame.
package com.iflytek.aipsdk.audio;

import com.iflytek.aipsdk.util.SpeechError;

public interface RecordCallback {
    void onStart(boolean success);

    void onAudioData(byte[] data, int offset, int length);

    void onError(SpeechError error);

    void onFinish();
}
