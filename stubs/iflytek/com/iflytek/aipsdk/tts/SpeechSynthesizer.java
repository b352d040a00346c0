// Stand-in for the iFlytek AIP SDK's com.iflytek.aipsdk.tts.SpeechSynthesizer: has the service at the "url"
// parameter turn the text into 16 kHz 16-bit PCM and plays that with PcmPlayer.
package com.iflytek.aipsdk.tts;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.iflytek.aipsdk.audio.PcmPlayer;
import com.iflytek.aipsdk.audio.PlayCallback;
import com.iflytek.aipsdk.audio.PlayData;
import com.iflytek.aipsdk.common.CloudService;
import com.iflytek.aipsdk.common.InitListener;
import com.iflytek.aipsdk.util.SpeechError;

import java.nio.charset.Charset;

public class SpeechSynthesizer {
    private static final int SAMPLE_RATE = 16000;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String params;
    private String paramsEx;
    private PcmPlayer player;
    private int sessionCount;
    private String sessionId;

    public SpeechSynthesizer(Context context, InitListener listener) {
        this.context = context;
        if (listener != null) {
            listener.onInit(0);
        }
    }

    public void setNewParams(String params) {
        this.params = params;
    }

    public void setParamEx(String paramsEx) {
        this.paramsEx = paramsEx;
    }

    public String getSessionID() {
        return sessionId;
    }

    /**
     * @return 0 when synthesis started, 20009 for empty text
     */
    public int startSpeaking(final String text, final SynthesizerListener listener) {
        if (TextUtils.isEmpty(text)) {
            return 20009;
        }
        stopSpeaking();
        sessionId = "tts-" + (++sessionCount);
        final String allParams = paramsEx == null ? params : params + "," + paramsEx;
        // The whole text is synthesized in one request and played only once all its PCM has
        // arrived, so buffer and speak progress each jump straight to 100 with no steps between;
        // the SDK instead reports progress repeatedly as synthesis and playback advance.
        new Thread(() -> {
            final byte[] pcm;
            try {
                pcm = CloudService.post(allParams, "text/plain;charset=UTF-8", text.getBytes(Charset.forName("UTF-8")));
            } catch (Exception e) {
                main.post(() -> listener.onCompleted(new SpeechError(20001)));
                return;
            }
            main.post(() -> {
                listener.onBufferProgress(100, 0, text.length(), "");
                listener.onBufferCompleted(text, 0);
                player = new PcmPlayer(context);
                player.play(new PlayCallback() {
                    @Override
                    public int getSampleRate() {
                        return SAMPLE_RATE;
                    }

                    @Override
                    public void onStart() {
                        listener.onSpeakBegin();
                    }

                    @Override
                    public void onFinish() {
                        listener.onSpeakProgress(100, 0, text.length());
                        listener.onCompleted(null);
                    }

                    @Override
                    public void onError(SpeechError error) {
                        listener.onCompleted(error);
                    }
                }, new PlayData(pcm));
            });
        }).start();
        return 0;
    }

    public void stopSpeaking() {
        if (player != null) {
            player.stop();
            player = null;
        }
    }
}
