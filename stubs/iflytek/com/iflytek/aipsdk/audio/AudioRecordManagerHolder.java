// Stand-in for the iFlytek AIP SDK's holder of the one AudioRecordManager.
package com.iflytek.aipsdk.audio;

class AudioRecordManagerHolder {
    static final AudioRecordManager instance = new AudioRecordManager();
}
