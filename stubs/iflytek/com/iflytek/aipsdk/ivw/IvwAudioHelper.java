// Stand-in for the iFlytek AIP SDK's com.iflytek.aipsdk.ivw.IvwAudioHelper (wake-up): listens on the microphone
// with PcmRecorder and reports each utterance as a candidate for the keyword of the keyword_resource parameter;
// its confidence (ncm) is the utterance's RMS level / 10, so only loud enough speech reaches the threshold.
package com.iflytek.aipsdk.ivw;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.iflytek.aipsdk.audio.PcmRecorder;
import com.iflytek.aipsdk.audio.RecordCallback;
import com.iflytek.aipsdk.common.CloudService;
import com.iflytek.aipsdk.common.SpeechDetector;
import com.iflytek.aipsdk.util.SpeechError;

import org.json.JSONArray;
import org.json.JSONObject;

public class IvwAudioHelper {
    private static final int SAMPLE_RATE = 16000;

    private final Handler main = new Handler(Looper.getMainLooper());
    private String keyword;
    private PcmRecorder recorder;
    private int sessionCount;

    public IvwAudioHelper(Context context) {
    }

    public void initIvw(String params, IvwInitListener listener) {
        String resource = CloudService.param(params, "keyword_resource", "");
        String name = resource.substring(resource.lastIndexOf('/') + 1);
        keyword = name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
        listener.onInit("keyword " + keyword, 0);
    }

    public synchronized void startRecord(final IvwAudioListener listener) {
        stopRecord();
        final SpeechDetector detector = new SpeechDetector(SAMPLE_RATE, Integer.MAX_VALUE, 300);
        final String sid = "ivw-" + (++sessionCount);
        recorder = new PcmRecorder(SAMPLE_RATE, 16, MediaRecorder.AudioSource.MIC, 40);
        recorder.startRecord(new RecordCallback() {
            @Override
            public void onStart(boolean success) {
                main.post(listener::onRecordStart);
            }

            @Override
            public void onAudioData(byte[] data, int offset, int length) {
                if (detector.feed(data, offset, length) != SpeechDetector.END) {
                    return;
                }
                final String result = result(detector, sid);
                detector.reset();
                main.post(() -> listener.onWakeUp(result, 0));
            }

            @Override
            public void onError(final SpeechError error) {
                main.post(() -> listener.onError(error.getErrorCode()));
            }

            @Override
            public void onFinish() {
                main.post(listener::onRecordReleased);
            }
        });
    }

    public synchronized void stopRecord() {
        if (recorder != null) {
            recorder.stopRecord(true);
            recorder = null;
        }
    }

    public void destroy() {
        stopRecord();
    }

    private String result(SpeechDetector detector, String sid) {
        try {
            JSONObject rlt = new JSONObject();
            rlt.put("keyword", keyword);
            rlt.put("ncm", (int) (detector.speechRms() / 10));
            rlt.put("istart", detector.speechStartMs());
            rlt.put("iduration", detector.speechDurationMs());
            rlt.put("sid", sid);
            return new JSONObject().put("rlt", new JSONArray().put(rlt)).toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
