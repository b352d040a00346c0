/*
 * Checks the PCM recorder and player against Robolectric's audio shadows. The first test feeds a
 * 400 ms tone through a fake microphone source. It checks that the tone arrives in fixed 40 ms
 * frames and that a second recorder is refused while the first holds the microphone. It then stops
 * the recording and plays the recorded bytes back unchanged. The second test shows that a
 * recording ending with error 20006 releases the microphone to the next recorder. The fake source
 * is static, so tearDown clears it after each test.
 */
package com.iflytek.aipsdk.audio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.media.MediaRecorder;

import com.iflytek.aipsdk.util.SpeechError;

import com.landalin.fsmobile.Backend;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
// PcmRecorder.run logs getStackTrace()[2], which exists on ART; instrumenting the package gives the JVM the same depth
@Config(application = Application.class, instrumentedPackages = "com.iflytek.aipsdk.audio")
public class PcmAudioTest {
    /** 16 kHz 16-bit mono tone */
    static byte[] tone(int ms, int amplitude) {
        // 16000 samples per second at 2 bytes each gives 32 bytes per ms, so 400 ms yields 12800
        // bytes (6400 samples). Each sample of a 440 Hz sine is stored low byte first, then high
        // byte.
        byte[] pcm = new byte[ms * 32];
        for (int i = 0; i < pcm.length / 2; i++) {
            int s = (int) (amplitude * Math.sin(2 * Math.PI * 440 * i / 16000.0));
            pcm[2 * i] = (byte) s;
            pcm[2 * i + 1] = (byte) (s >> 8);
        }
        return pcm;
    }

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void recordedFramesArriveInOrderAndPlayBackUnchanged() throws Exception {
        final byte[] input = tone(400, 6000);
        final CountDownLatch stopped = new CountDownLatch(1);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            // Count of bytes already handed to the recorder; once it reaches input.length the next
            // read blocks on the latch.
            int pos;

            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // a live microphone: after the tone, the read waits until the recording is stopped
                if (pos == input.length) {
                    try {
                        stopped.await(5, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        return 0;
                    }
                }
                // After the latch is released, pos equals input.length, so n is 0 and the read
                // reports no data.
                int n = Math.min(size, input.length - pos);
                System.arraycopy(input, pos, data, offset, n);
                pos += n;
                return n;
            }
        });
        final ByteArrayOutputStream recorded = new ByteArrayOutputStream();
        final AtomicInteger finished = new AtomicInteger();
        final AtomicInteger busy = new AtomicInteger();
        // With 40 ms frames at 16 kHz 16-bit, each frame is 40*32 = 1280 bytes, so the 12800-byte
        // tone fills exactly 10 frames.
        PcmRecorder recorder = new PcmRecorder(16000, 16, MediaRecorder.AudioSource.MIC, 40);
        recorder.startRecord(new Recording() {
            @Override
            public void onAudioData(byte[] data, int offset, int length) {
                // 40 ms frames of 1280 bytes
                assertEquals(1280, length);
                recorded.write(data, offset, length);
            }

            @Override
            public void onFinish() {
                finished.incrementAndGet();
            }
        });
        // Recording is complete when all 12800 tone bytes have been collected; only then is the
        // second recorder tried.
        Backend.waitFor(5000, () -> recorded.size() == input.length);
        // the microphone is held: a second recorder is refused
        new PcmRecorder(16000, 16, MediaRecorder.AudioSource.MIC, 40).startRecord(new Recording() {
            @Override
            public void onError(SpeechError error) {
                busy.set(error.getErrorCode());
            }
        });
        // The test expects the second recorder to report error code 20999 through onError while
        // the first is still running.
        Backend.waitFor(5000, () -> busy.get() == 20999);
        // The latch is released only after stopRecord, so the blocked read returns once the
        // recorder is already stopped. The next assertion expects onFinish to have run exactly
        // once by this point.
        recorder.stopRecord(true);
        stopped.countDown();
        assertEquals(1, finished.get());
        assertArrayEquals(input, recorded.toByteArray());

        final ByteArrayOutputStream played = new ByteArrayOutputStream();
        // Every byte written to any AudioTrack is collected, so the played output can be compared
        // with the original tone.
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> played.write(data, 0, data.length));
        final AtomicInteger done = new AtomicInteger();
        PcmPlayer player = new PcmPlayer(RuntimeEnvironment.getApplication());
        // play must return true; the player takes its sample rate from the callback (16000) and
        // plays the recorded bytes wrapped in PlayData.
        assertTrue(player.play(new PlayCallback() {
            @Override
            public int getSampleRate() {
                return 16000;
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
                done.incrementAndGet();
            }

            @Override
            public void onError(SpeechError error) {
            }
        }, new PlayData(recorded.toByteArray())));
        Backend.waitFor(5000, () -> done.get() == 1);
        assertEquals(4, player.getPlayState());
        assertArrayEquals(input, played.toByteArray());
    }

    @Test
    public void aRecordingThatFailsLeavesTheMicrophoneToTheNextOne() throws Exception {
        // 40 ms of tone is 1280 bytes, exactly one frame.
        final byte[] input = tone(40, 6000);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            int reads;

            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // the first recording hears nothing and ends with 20006, the next one hears the tone
                if (reads++ == 0) {
                    return 0;
                }
                // Copies size bytes from a 1280-byte array, so a read asking for more than 1280
                // bytes would throw here.
                System.arraycopy(input, 0, data, offset, size);
                return size;
            }
        });
        final AtomicInteger error = new AtomicInteger();
        new PcmRecorder(16000, 16, MediaRecorder.AudioSource.MIC, 40).startRecord(new Recording() {
            @Override
            public void onError(SpeechError e) {
                error.set(e.getErrorCode());
            }
        });
        Backend.waitFor(5000, () -> error.get() == 20006);

        final ByteArrayOutputStream recorded = new ByteArrayOutputStream();
        PcmRecorder next = new PcmRecorder(16000, 16, MediaRecorder.AudioSource.MIC, 40);
        next.startRecord(new Recording() {
            @Override
            public void onAudioData(byte[] data, int offset, int length) {
                recorded.write(data, offset, length);
            }

            @Override
            public void onError(SpeechError e) {
                error.set(e.getErrorCode());
            }
        });
        // Stops waiting when audio arrives or when a new error code replaces 20006.
        Backend.waitFor(5000, () -> recorded.size() > 0 || error.get() != 20006);
        next.stopRecord(true);
        // error still holding 20006 means the second recorder reported no error of its own and
        // recorded data.
        assertEquals(20006, error.get());
        assertTrue(recorded.size() > 0);
    }

    /**
     * Adapter with empty callbacks so each test overrides only the ones it checks.
     */
    abstract static class Recording implements RecordCallback {
        @Override
        public void onStart(boolean success) {
        }

        @Override
        public void onAudioData(byte[] data, int offset, int length) {
        }

        @Override
        public void onError(SpeechError error) {
        }

        @Override
        public void onFinish() {
        }
    }
}
