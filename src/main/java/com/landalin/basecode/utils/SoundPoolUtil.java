package com.landalin.basecode.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.landalin.basecode.R;

/**
 * Loads one short sound into a single-stream SoundPool and plays it. Call load or loadDefault
 * before play, and call release when done.
 */
public class SoundPoolUtil {

    private SoundPool mSoundPool;
    /**
     * -1 means nothing is loaded yet, and play then does nothing.
     */
    private int mSoundId = -1;

    public SoundPoolUtil() {
        this.mSoundPool = new SoundPool(1, AudioManager.STREAM_RING, 0);
    }

    public void loadDefault(Context context) {
        load(context, R.raw.voice_correct);
    }

    /**
     * 加载声音资源
     *
     * @param context 上下文
     * @param resID   资源文件id
     */
    public void load(Context context, int resID) {
        // Each load replaces the stored id, so only the last loaded sound plays. Loading is
        // asynchronous, so a play call right after it may be silent.
        this.mSoundId = this.mSoundPool.load(context, resID, 1);
    }

    /**
     * 播放声音
     */
    public void play() {
        if (this.mSoundId == -1) {
            return;
        }
        // Full volume on both channels, priority 1, no loop, normal rate.
        this.mSoundPool.play(this.mSoundId, 1, 1, 1, 0, 1);
    }

    /**
     * 释放SoundPool资源
     */
    public void release() {
        if (this.mSoundPool != null) {
            this.mSoundPool.release();
        }
    }

}
