// Stand-in for the voice activity detection inside the iFlytek AIP SDK engines: frame energy of 16-bit PCM decides
// where speech begins and ends (bos: longest wait for speech, eos: silence that ends it, both in ms).
package com.iflytek.aipsdk.common;

import java.io.ByteArrayOutputStream;

public class SpeechDetector {
    public static final int NONE = 0;
    public static final int BEGIN = 1;
    public static final int END = 2;
    public static final int TIMEOUT = 3;

    /** frame RMS at or above this counts as speech */
    static final double SPEECH_RMS = 1000;

    private final int bytesPerMs;
    private final int bosMs;
    private final int eosMs;

    private int elapsedMs;
    private int silenceMs;
    private boolean inSpeech;
    private boolean ended;
    private int speechStartMs;
    private int voicedEnd;
    private double lastRms;
    private final ByteArrayOutputStream speech = new ByteArrayOutputStream();

    public SpeechDetector(int sampleRate, int bosMs, int eosMs) {
        this.bytesPerMs = sampleRate / 1000 * 2;
        this.bosMs = bosMs;
        this.eosMs = eosMs;
    }

    /**
     * Takes the next frame and tells whether speech began, ended, or never came within bos.
     */
    public int feed(byte[] data, int offset, int length) {
        if (ended) {
            return NONE;
        }
        double squares = 0;
        int samples = length / 2;
        for (int i = 0; i < samples; i++) {
            int lo = data[offset + 2 * i] & 0xff;
            int hi = data[offset + 2 * i + 1];
            int sample = (hi << 8) | lo;
            squares += (double) sample * sample;
        }
        lastRms = samples == 0 ? 0 : Math.sqrt(squares / samples);
        int frameMs = length / bytesPerMs;
        boolean voiced = lastRms >= SPEECH_RMS;
        int event = NONE;
        if (!inSpeech) {
            if (voiced) {
                inSpeech = true;
                speechStartMs = elapsedMs;
                event = BEGIN;
            } else if (elapsedMs + frameMs >= bosMs) {
                ended = true;
                event = TIMEOUT;
            }
        }
        if (inSpeech) {
            speech.write(data, offset, length);
            if (voiced) {
                voicedEnd = speech.size();
            }
            silenceMs = voiced ? 0 : silenceMs + frameMs;
            if (silenceMs >= eosMs) {
                ended = true;
                event = END;
            }
        }
        elapsedMs += frameMs;
        return event;
    }

    /** volume of the last frame, 0 to 30 */
    public int volume() {
        return (int) Math.min(30, lastRms * 30 / 8000);
    }

    public boolean hasSpeech() {
        return inSpeech;
    }

    /** the PCM from the first to the last voiced frame */
    public byte[] speech() {
        byte[] all = speech.toByteArray();
        byte[] voiced = new byte[voicedEnd];
        System.arraycopy(all, 0, voiced, 0, voicedEnd);
        return voiced;
    }

    public int speechStartMs() {
        return speechStartMs;
    }

    public int speechDurationMs() {
        return voicedEnd / bytesPerMs;
    }

    /** starts over for the next utterance */
    public void reset() {
        elapsedMs = 0;
        silenceMs = 0;
        inSpeech = false;
        ended = false;
        voicedEnd = 0;
        speech.reset();
    }
}
