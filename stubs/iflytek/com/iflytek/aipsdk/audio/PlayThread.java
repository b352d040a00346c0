// Stand-in for the iFlytek AIP SDK's PcmPlayer thread: writes the PlayData to the AudioTrack until it ends or
// the player is stopped; state 2 holds the playback.
package com.iflytek.aipsdk.audio;

import android.content.Context;
import android.media.AudioManager;

import com.iflytek.aipsdk.util.SpeechError;

class PlayThread extends Thread {
    private final PcmPlayer player;

    PlayThread(PcmPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        AudioManager audioManager = player.context == null ? null
                : (AudioManager) player.context.getSystemService(Context.AUDIO_SERVICE);
        try {
            player.prepAudioPlayer();
            if (audioManager != null) {
                audioManager.requestAudioFocus(player.focusListener, player.audioTrack.getStreamType(),
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            }
            if (player.playState != 3) {
                player.playState = 1;
            }
            player.audioTrack.play();
            player.mainHandler.sendEmptyMessage(PlayerHandler.START);
            byte[] buffer = new byte[Math.max(player.bufferSize, 640)];
            while (player.playState != 4) {
                if (player.playState == 2) {
                    Thread.sleep(20);
                    continue;
                }
                int n = player.playData.read(buffer);
                if (n < 0) {
                    break;
                }
                player.audioTrack.write(buffer, 0, n);
            }
            player.playState = 4;
            player.release();
            player.mainHandler.sendEmptyMessage(PlayerHandler.FINISH);
        } catch (Exception e) {
            player.playState = 4;
            player.release();
            player.mainHandler.obtainMessage(PlayerHandler.ERROR, new SpeechError(20011, "playback failed")).sendToTarget();
        } finally {
            if (audioManager != null) {
                audioManager.abandonAudioFocus(player.focusListener);
            }
        }
    }
}
