// Stand-in for the iFlytek AIP SDK's com.iflytek.aipsdk.asr.SpeechRecognizer: records PCM from the microphone with
// PcmRecorder, finds the speech in it (bos/eos from the parameters) and has the service at the "url" parameter
// transcribe that speech; its JSON answer is the result.
package com.iflytek.aipsdk.asr;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.iflytek.aipsdk.audio.PcmRecorder;
import com.iflytek.aipsdk.audio.RecordCallback;
import com.iflytek.aipsdk.common.CloudService;
import com.iflytek.aipsdk.common.InitListener;
import com.iflytek.aipsdk.common.SpeechDetector;
import com.iflytek.aipsdk.util.SpeechError;

import java.nio.charset.Charset;

public class SpeechRecognizer {
    private final Handler main = new Handler(Looper.getMainLooper());
    private String params;
    private PcmRecorder recorder;
    private Session session;

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) {
            listener.onInit(0);
        }
        return recognizer;
    }

    /**
     * "param" sets the "k=v,..." parameter string; "params" with null clears it.
     */
    public void setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            params = null;
        } else if ("param".equals(key)) {
            params = value;
        }
    }

    /**
     * @return 0 when recording started, 20017 while a session is still running
     */
    public synchronized int startListening(RecognizerListener listener) {
        if (session != null) {
            return 20017;
        }
        String sessionParams = params;
        int rate = CloudService.intParam(sessionParams, "rate", 16000);
        session = new Session(listener, sessionParams, new SpeechDetector(rate,
                CloudService.intParam(sessionParams, "bos", 5000), CloudService.intParam(sessionParams, "eos", 1000)));
        recorder = new PcmRecorder(rate, 16, MediaRecorder.AudioSource.MIC, 40);
        recorder.startRecord(session);
        return 0;
    }

    /** ends recording; the speech so far is recognized */
    public synchronized void stopListening() {
        if (recorder != null) {
            recorder.stopRecord(true);
        }
    }

    /** ends recording without a result */
    public synchronized void cancel() {
        if (session != null) {
            session.cancelled = true;
        }
        stopListening();
    }

    private synchronized void finished(Session ended) {
        if (session == ended) {
            session = null;
            recorder = null;
        }
    }

    private class Session implements RecordCallback {
        final RecognizerListener listener;
        final String params;
        final SpeechDetector detector;
        volatile boolean cancelled;

        Session(RecognizerListener listener, String params, SpeechDetector detector) {
            this.listener = listener;
            this.params = params;
            this.detector = detector;
        }

        @Override
        public void onStart(boolean success) {
        }

        @Override
        public void onAudioData(byte[] data, int offset, int length) {
            final int event = detector.feed(data, offset, length);
            final int volume = detector.volume();
            final byte[] frame = new byte[length];
            System.arraycopy(data, offset, frame, 0, length);
            main.post(() -> listener.onVolumeChanged(volume, frame));
            if (event == SpeechDetector.BEGIN) {
                main.post(listener::onBeginOfSpeech);
            } else if (event == SpeechDetector.END || event == SpeechDetector.TIMEOUT) {
                recorder.stopRecord(true);
            }
        }

        @Override
        public void onError(final SpeechError error) {
            finished(this);
            main.post(() -> listener.onError(error));
        }

        @Override
        public void onFinish() {
            finished(this);
            if (cancelled) {
                return;
            }
            if (!detector.hasSpeech()) {
                main.post(() -> listener.onError(new SpeechError(10118)));
                return;
            }
            main.post(listener::onEndOfSpeech);
            final byte[] speech = detector.speech();
            new Thread(() -> {
                try {
                    final String answer = new String(CloudService.post(params,
                            "audio/L16;rate=" + CloudService.intParam(params, "rate", 16000), speech),
                            Charset.forName("UTF-8"));
                    main.post(() -> listener.onResult(new RecognizerResult(answer), true));
                } catch (Exception e) {
                    main.post(() -> listener.onError(new SpeechError(20001)));
                }
            }).start();
        }
    }
}
