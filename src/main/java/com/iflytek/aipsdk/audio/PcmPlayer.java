/*
 * Plays 16-bit mono PCM through a streaming AudioTrack, driven by a PlayThread that play starts
 * with the given callback and data. The shared playState coordinates callers and that thread:
 * resume sets 3, pause goes only from 3 to 2, stop sets 4. play starts a new thread only when
 * playState is 0, 3 or 4 or when no thread has been made yet. prepAudioPlayer builds the track
 * lazily from the callback's sample rate and rebuilds it when the stream type differs; release,
 * guarded by lock, stops and frees it.
 */
package com.iflytek.aipsdk.audio;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

import com.iflytek.util.Logs;

/**
 * Pcm音频播放器
 */
public class PcmPlayer {
    
    /**
     * 播放器实例
     */
	AudioTrack audioTrack = null;
	/**
	 * 播放回调接口
	 */
    PlayCallback callback = null;
	/**
	 * 上下文
	 */
    Context context = null;
	/**
	 * 音频buffer最小长度
	 */
    int bufferSize;
	/**
	 * 播放线程
	 */
    PlayThread playThread = null;
	/**
	 * 播放数据
	 */
    PlayData playData = null;
	/**
	 *播放状态：
	 *0:空闲（还未开始播放） 1：播放中 2：暂停中 3：暂停后恢复播放 4：播放结束 
	 */
    volatile int playState = 0; 
    /**
     * 音频流类型
     */
    private int streamType = 3;
    boolean audioFocus = true;
    boolean pauseOnFocusLoss = false;
    boolean released = false;
    private Object lock = new Object();
    
    AudioManager.OnAudioFocusChangeListener focusListener = new FocusChangeListener(this);
	int retryCount = 0;
	
	/**
	 * Bound to the main looper, so messages posted here are handled on the UI thread whichever
	 * thread posts them.
	 */
	Handler  mainHandler = new PlayerHandler(this,Looper.getMainLooper());
	
	public int getPlayState()
    {
        return playState;
    }
	/**
     * 构造函数.
     * @param context  上下文context
     */
	public PcmPlayer(Context context) {
		this.context = context;
	}
	
	/**
     * 构造函数.
     * @param context  上下文context
     * @param stream_type  音频流类型
     * @param pauseOnFocusLoss 音频焦点变化时是否暂停播放
     */
	public PcmPlayer(Context context,int stream_type, boolean pauseOnFocusLoss) {
		this.context = context;
		this.streamType = stream_type;
		this.pauseOnFocusLoss = pauseOnFocusLoss;
	}
	
	/**
	 * 创建播放器实例
	 */
	private void createAudio() throws Exception {
	    Logs.d("AIPSDK", "["+Thread.currentThread().getName()+"][PcmPlayer][createAudio] [Line "+ Thread.currentThread().getStackTrace()[2].getLineNumber()+"] createAudio start");
		// callback must already be set, which play does before starting the thread; the rate it
		// reports fixes the track's sample rate.
		int mSampleRate = callback.getSampleRate();
		int mChannels = AudioFormat.CHANNEL_CONFIGURATION_MONO;
		int mAudioFormat = AudioFormat.ENCODING_PCM_16BIT;
		bufferSize = AudioTrack.getMinBufferSize(mSampleRate, mChannels, mAudioFormat);		
		// The old track is stopped and freed before it is replaced, so a stream-type change does
		// not leave it allocated.
		if(audioTrack!=null)
		{
			release();
		}		
		Logs.d("AIPSDK", "["+Thread.currentThread().getName()+"][PcmPlayer][createAudio] [Line "+ Thread.currentThread().getStackTrace()[2].getLineNumber()+"] createAudio || mStreamType = " + streamType + " mBufferSize=" + bufferSize);
		// The track gets twice the platform minimum; for example, a minimum of 1280 bytes gives a
		// 2560-byte buffer.
		audioTrack = new AudioTrack(streamType, mSampleRate, mChannels, mAudioFormat, bufferSize*2, AudioTrack.MODE_STREAM);		
		// getMinBufferSize reports unsupported parameters through these negative codes, and the
		// plain Exception propagates out of prepAudioPlayer.
		if (AudioTrack.ERROR_BAD_VALUE == bufferSize || AudioTrack.ERROR == bufferSize) {			
			throw new Exception();
		}
		Logs.d("AIPSDK", "["+Thread.currentThread().getName()+"][PcmPlayer][createAudio] [Line "+ Thread.currentThread().getStackTrace()[2].getLineNumber()+"] createAudio end");
	}
	
	/**
	 * 释放播放实例
	 */
	public void release(){
	    synchronized(lock){
    		if(audioTrack!=null)
    		{
    			if(audioTrack.getPlayState()== AudioTrack.PLAYSTATE_PLAYING)
    			{
    				audioTrack.stop();
    			}
    			audioTrack.release();	
    			audioTrack = null;
    		}
    		Logs.d("AIPSDK", "["+Thread.currentThread().getName()+"][PcmPlayer][release] [Line "+ Thread.currentThread().getStackTrace()[2].getLineNumber()+"] mAudioTrack released");
	    }
	}
	
	/**
	 * 准备播放实例
	 * @throws Exception
	 */
	final void prepAudioPlayer() throws Exception {	
		if (audioTrack == null || audioTrack.getStreamType()!= streamType) {
			Logs.d("AIPSDK", "["+Thread.currentThread().getName()+"][PcmPlayer][prepAudioPlayer] [Line "+ Thread.currentThread().getStackTrace()[2].getLineNumber()+"] prepAudioPlayer || audiotrack stream type is change.");
			createAudio();
		}	
	}
	
	/**
     * 暂停后恢复播放,调用此方法之后应该立即调用play（）播放音频
     */
	public  boolean resume()
	{
		boolean bret = false;
		// Refused after stop (4) and while already resuming (3); from any other state it becomes
		// 3, and the caller must then call play, which starts a fresh PlayThread for state 3.
		if(playState != 4 && playState != 3)
		{
			playState = 3;			
			bret = true;
		}
		return bret;
	}
	
	/**
     * 播放接口，调用此方法播放音频
     */
	public  boolean play(PlayCallback pcb,PlayData pdata) { 
		Logs.d("AIPSDK", "["+Thread.currentThread().getName()+"][PcmPlayer][play] [Line "+ Thread.currentThread().getStackTrace()[2].getLineNumber()+"] play mPlaytate= " + playState+",mAudioFocus= " + audioFocus);
		// For example, after pause has set 2 the call returns false until resume sets 3.
		if(playState == 4 || playState == 0 || playState == 3 || playThread == null) {
    		this.callback = pcb;
    		this.playData = pdata;
    		playThread = new PlayThread(this);
    		playThread.start();
	    } else {
    		return false;
    	}
		return true;
	}
	
	/**
     * 暂停播放
     */
	public boolean pause() {
		boolean bret = false;		
		// Only a resumed player (state 3) can be paused here; a call in state 1 returns false.
		if(playState == 3){
			playState = 2;
	    	bret = true;
		}

		return bret;
	}
	
	/**
     * 停止播放
     */
	public void stop() {
		// Only sets the state; it neither stops nor frees the AudioTrack, which release does.
		playState = 4;
	}
}
