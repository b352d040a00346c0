// Stand-in for the iFlytek AIP SDK's com.iflytek.aipsdk.ivw.IvwAudioHelper (wake-up): listens on the microphone
// with PcmRecorder and reports each utterance as a candidate for the keyword of the keyword_resource parameter (its
// file name, in pinyin). What was said it learns from the speech recognition service (svc iat) at the address the app
// keeps for it (the "aiListenerUrl" setting); its confidence (ncm) is 1500 x the share of the heard words' pinyin that
// is the keyword (0 without it): the keyword alone scores 1500, the keyword in a longer sentence less, other words 0.
package com.iflytek.aipsdk.ivw;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.iflytek.aipsdk.audio.PcmRecorder;
import com.iflytek.aipsdk.audio.RecordCallback;
import com.iflytek.aipsdk.common.CloudService;
import com.iflytek.aipsdk.common.SpeechDetector;
import com.iflytek.aipsdk.util.SpeechError;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class IvwAudioHelper {
    private static final int SAMPLE_RATE = 16000;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Context context;
    private String keyword;
    private PcmRecorder recorder;
    private int sessionCount;

    public IvwAudioHelper(Context context) {
        this.context = context;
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
                final byte[] speech = detector.speech();
                final int start = detector.speechStartMs(), duration = detector.speechDurationMs();
                detector.reset();
                new Thread(() -> {
                    try {
                        final String result = result(score(heard(speech)), start, duration, sid);
                        main.post(() -> listener.onWakeUp(result, 0));
                    } catch (Exception e) {
                        main.post(() -> listener.onError(20001));
                    }
                }).start();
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

    /** The words the speech recognition service hears in the PCM. */
    private String heard(byte[] speech) throws Exception {
        SharedPreferences settings = context.getSharedPreferences("EnvironmentVariable", Context.MODE_PRIVATE);
        String params = "url=" + settings.getString("aiListenerUrl", "") + ",svc=iat";
        byte[] answer = CloudService.post(params, "audio/L16;rate=" + SAMPLE_RATE, speech);
        return new JSONObject(new String(answer, StandardCharsets.UTF_8)).optString("result");
    }

    /** 1500 x the share of the words' pinyin (letters only) that is the keyword; 0 when it is not in them. */
    private int score(String words) throws Exception {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder pinyin = new StringBuilder();
        for (char c : words.toCharArray()) {
            String[] readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
            String letters = readings != null && readings.length > 0 ? readings[0] : String.valueOf(c);
            pinyin.append(letters.toLowerCase().replaceAll("[^a-z]", ""));
        }
        return pinyin.indexOf(keyword) < 0 ? 0 : 1500 * keyword.length() / pinyin.length();
    }

    private String result(int ncm, int start, int duration, String sid) {
        try {
            JSONObject rlt = new JSONObject();
            rlt.put("keyword", keyword);
            rlt.put("ncm", ncm);
            rlt.put("istart", start);
            rlt.put("iduration", duration);
            rlt.put("sid", sid);
            return new JSONObject().put("rlt", new JSONArray().put(rlt)).toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
