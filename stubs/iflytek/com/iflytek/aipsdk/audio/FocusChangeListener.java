// Stand-in for the iFlytek AIP SDK's PcmPlayer audio focus listener: pauses on loss when asked to, resumes on gain.
package com.iflytek.aipsdk.audio;

import android.media.AudioManager;

class FocusChangeListener implements AudioManager.OnAudioFocusChangeListener {
    private final PcmPlayer player;

    FocusChangeListener(PcmPlayer player) {
        this.player = player;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            player.audioFocus = true;
            if (player.pauseOnFocusLoss && player.playState == 2) {
                player.resume();
            }
        } else if (focusChange < 0) {
            player.audioFocus = false;
            if (player.pauseOnFocusLoss) {
                player.playState = 2;
            }
        }
    }
}
