/*
 * Records microphone audio into AAC files in the app cache and plays local or network audio, one
 * recorder and one player at a time. A single shared instance holds the application context.
 * Starting a recording ends any running one first, and stopping returns the new file's path.
 * Playing the same path again after a pause resumes it, while any other path replaces the current
 * player.
 */
package com.landalin.baselibs.web.utils

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaPlayer
import android.media.MediaRecorder
import java.io.File

/**
 * 录音与播放: 录音保存到缓存目录, stopRcecord 返回录音文件路径
 */
class RecorderUtils private constructor(private val context: Context) {
    private var mRecorder: MediaRecorder? = null
    private var mPlayer: MediaPlayer? = null
    private var mRecordFile: File? = null

    fun startRecord() {
        stopRcecord()
        val file = File(context.cacheDir, "record_${System.currentTimeMillis()}.aac")
        mRecorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setOutputFile(file.absolutePath)
            prepare()
            start()
        }
        mRecordFile = file
    }

    /**
     * 结束录音, 返回录音文件路径; 没有在录音时返回 ""
     */
    fun stopRcecord(): String {
        val recorder = mRecorder ?: return ""
        // Clearing the field before stop() means a stop that throws still leaves no recorder held,
        // and the finally block still releases it.
        mRecorder = null
        try {
            recorder.stop()
        } finally {
            recorder.release()
        }
        return mRecordFile?.absolutePath ?: ""
    }

    /**
     * 播放本地路径或网络地址; 暂停后再次播放同一地址时继续播放
     */
    fun play(path: String) {
        val player = mPlayer
        // Resume case: after play("a") and pausePlay(), play("a") continues from the paused
        // position, while play("b") falls through and starts over.
        if (player != null && !player.isPlaying && path == mPlayingPath) {
            player.start()
            return
        }
        stopPlay()
        mPlayingPath = path
        mPlayer = MediaPlayer().apply {
            setDataSource(path)
            // On completion the player is released and the path cleared, so playing the same path
            // again starts from the beginning.
            setOnCompletionListener { stopPlay() }
            // prepare() is synchronous, so a network path blocks the caller until the player is
            // ready.
            prepare()
            start()
        }
    }

    private var mPlayingPath: String? = null

    fun pausePlay() {
        mPlayer?.takeIf { it.isPlaying }?.pause()
    }

    fun stopPlay() {
        mPlayer?.let {
            if (it.isPlaying) it.stop()
            it.release()
        }
        mPlayer = null
        mPlayingPath = null
    }

    /**
     * 页面关闭时释放录音与播放
     */
    fun onRelease() {
        try {
            stopRcecord()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
        stopPlay()
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var sInstance: RecorderUtils? = null

        fun getInstance(context: Context): RecorderUtils =
            sInstance ?: synchronized(this) {
                sInstance ?: RecorderUtils(context.applicationContext).also { sInstance = it }
            }
    }
}
