/*
 * Records PCM on its own thread. startRecord stores the callback and starts the thread; run builds
 * the shared AudioRecord through AudioRecordManager, starts it, calls onStart, then passes each
 * frame read into audioBuffer to onAudioData. The loop ends on stopRecord or on a 0-byte read; run
 * then releases the microphone, and failures become SpeechError codes passed to onError.
 * stopRecord clears callback and moves it to finishCallback, so onFinish comes from whichever of
 * stopRecord or run releases first.
 */
package com.iflytek.aipsdk.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;

import com.iflytek.aipsdk.util.SpeechError;
import com.iflytek.util.Logs;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 录音功能，pcm格式，默认16000采样率，16bit采样大小，1声道。
 */
public class PcmRecorder extends Thread{
    /**
     * 音频源。具体取值参见 {@link MediaRecorder.AudioSource}
     */
    protected int audioSource;        
    
    /**
     * Sized to one frame by initRecord; each read fills at most this many bytes before they go to
     * the callback.
     */
    protected byte[] audioBuffer = null;
    /**
     * ReocrdSample Object.
     */
    protected AudioRecord recorder = null;
    
    /**
     * mRecordListener.
     */
    protected RecordCallback callback = null;  
    /**
     * 录音结束后的回调
     */
    protected RecordCallback finishCallback = null;  
    
    /**
     * Volatile so the recording thread sees a write made by stopRecord on another thread and
     * leaves its read loop.
     */
    protected volatile boolean stopRequested = false;

    /**
     * Set when this recorder gives the microphone back, so a later release does not free the one a
     * newer PcmRecorder got from AudioRecordManager.
     */
    private final AtomicBoolean released = new AtomicBoolean();
    
    /**
     * 每次写入音频帧的时间长度,默认40毫秒
     */
    protected int frameDurationMs = 40;
    
    /**
     * 采样率
     */
    protected int sampleRate = 16000;
    
    /**
     * 采样大小
     */
    protected int sampleBits = 16;
    
    /**
     * 声道
     */
    protected int channels = 1;
    
    /**
     * AudioRecord初始化Buffer大小因子
     */
    protected int bufferFactor = 4;
    
    /**
     * constructor.
     * @param rate 音频采样率
     * @param sbits 采样大小
     * @param ausrc 音频源。具体取值参见 {@link MediaRecorder.AudioSource}
     * @param fdms 音频帧长，单位为毫秒
     */
    public PcmRecorder(int rate, int sbits, int ausrc, int fdms) {
        
        // The constructor forces one channel whatever the caller wants, which makes initRecord
        // choose CHANNEL_IN_MONO.
        this.channels = 1;
        this.sampleBits = sbits;
        this.sampleRate = rate;
        this.audioSource = ausrc;
        this.frameDurationMs = fdms;
    }
    
    /**
     * 获取每毫秒音频字节数。
     * @return 每毫秒音频字节数
     */
    public int getBytesPerMillisecond(){
        int bpm = 0;
        // Divides by 1000 before multiplying: 16000 Hz 16-bit mono gives 16000/1000*16/8 = 32,
        // while 22050 Hz gives 22*16/8 = 44 rather than 44.1.
        bpm = channels * sampleRate / 1000 * sampleBits / 8;
        return bpm;
    }
    
    /**
     * 初始化Record实例
     * @throws SpeechError ''
     */
    protected void initRecord() throws SpeechError{
        
        // Frees a recorder left over from an earlier initRecord; release acts at most once per
        // PcmRecorder.
        if (recorder != null){
        	release();
        }
        int mChannel =0;
        if(channels == 1){
            mChannel = AudioFormat.CHANNEL_IN_MONO;
        }else{
            mChannel =AudioFormat.CHANNEL_IN_STEREO;
        }
        
        // One frame in bytes; with the defaults this is 1*16000*16/8*40/1000 = 1280, so mPeriod is
        // 4*1280 = 5120 unless the platform minimum is larger.
        int mFrame = channels * sampleRate * sampleBits / 8 * frameDurationMs / 1000;
        int mPeriod = bufferFactor * mFrame;          
        int mMin = AudioRecord.getMinBufferSize(sampleRate, mChannel, AudioFormat.ENCODING_PCM_16BIT);
        if(mPeriod < mMin){
            mPeriod = mMin;
        }
        
        // Returns null while another caller holds the microphone, which becomes SpeechError 20999;
        // the encoding passed is always 16-bit PCM.
        recorder = AudioRecordManager.getInstance().newAudioRecord(audioSource,sampleRate,  mChannel,  AudioFormat.ENCODING_PCM_16BIT, mPeriod);
        if(recorder == null){
            Logs.e("AIPSDK", "["+Thread.currentThread().getName()+"][PcmRecorder][initRecord] [Line "+ Thread.currentThread().getStackTrace()[2].getLineNumber()+"] mRecorder is null");
            throw(new SpeechError(20999));
        }       
        
        // audioBuffer is one frame, not the whole period, so each read returns at most
        // frameDurationMs of audio.
        audioBuffer = new byte[mFrame];
        String info="\nSampleRate:"+sampleRate+"\nChannel:"+mChannel+"\nFormat:"+AudioFormat.ENCODING_PCM_16BIT+"\nperFrame:"+mFrame+"\nperPeriod:"+mPeriod+"\nMinBufferSize:"+mMin+"\nActualBufferSize:"+audioBuffer.length+"\n";            
        Logs.d("AIPSDK", "["+Thread.currentThread().getName()+"][PcmRecorder][initRecord] [Line "+ Thread.currentThread().getStackTrace()[2].getLineNumber()+"] "+info);
        Logs.d("AIPSDK", "["+Thread.currentThread().getName()+"][PcmRecorder][initRecord] [Line "+ Thread.currentThread().getStackTrace()[2].getLineNumber()+"] ###getState:"+recorder.getState());
        // A recorder the platform failed to initialise is still registered in AudioRecordManager
        // at this point; run releases it when it catches the error.
        if(recorder.getState() != AudioRecord.STATE_INITIALIZED) {
            Logs.d("AIPSDK", "["+Thread.currentThread().getName()+"][PcmRecorder][initRecord] [Line "+ Thread.currentThread().getStackTrace()[2].getLineNumber()+"] create AudioRecord error");
            Logs.e("AIPSDK", "["+Thread.currentThread().getName()+"][PcmRecorder][initRecord] [Line "+ Thread.currentThread().getStackTrace()[2].getLineNumber()+"]  onError:20006");
            throw(new SpeechError(20006));
        }
    }
    
    /**
     * 读取音频数据.
     * @return 返回读取到的音频数据的长度
     */
    private  int readData(){
        int readed = 0;
        // Returns 0 when there is no recorder or stopRecord has cleared callback; run treats a 0
        // as a failed read and raises 20006.
        if(null != recorder && callback != null){
	        readed = recorder.read (audioBuffer, 0, audioBuffer.length);
	        if(readed > 0 && callback != null){
	            callback.onAudioData(audioBuffer, 0, readed);
	        }
        }
        return readed;
    }
    
    /**
     * 停止录音
     * @param finish 是否等录音机真正关闭后回调onfinish;true，是；false，否。
     */
    public void stopRecord(boolean finish) {
        // run checks this flag before each read, so the loop ends once the current read returns.
        stopRequested = true;
        // Keeps the callback saved by an earlier call, so a second stopRecord, made after callback
        // is null, does not erase it.
        if(finishCallback == null){
            finishCallback = callback;
        }       
        callback = null;
        // With finish true the microphone is freed on the caller's thread. release fires onFinish
        // when it frees it; the check below fires it when release had nothing to do, for example
        // when the recorder was already released.
        if(finish){
	        try{
	            Logs.d("AIPSDK", "["+Thread.currentThread().getName()+"][PcmRecorder][stopRecord] [Line "+ Thread.currentThread().getStackTrace()[2].getLineNumber()+"] stopRecord...release");
	        	release();
	            if(null != finishCallback){
	                finishCallback.onFinish();
	                finishCallback = null;
	            }
	        }catch(Exception e){
	            Logs.e(e);
	        }
        }
        Logs.d("AIPSDK", "["+Thread.currentThread().getName()+"][PcmRecorder][stopRecord] [Line "+ Thread.currentThread().getStackTrace()[2].getLineNumber()+"] stop record");
    }
    
    /**
     * 开始录音，此函数会新建一个线程去完成录音操作
     * @param callback 录音回调，不能为null
     */
    public void startRecord(RecordCallback callback) {
        this.callback = callback;
        // A Thread can be started only once, so each PcmRecorder records once and recording again
        // needs a new instance.
        setPriority( Thread.MAX_PRIORITY );
        this.start();
    }
    
    @Override
    public void run(){
        
        try{
            initRecord();
            if(null != recorder){
                   recorder.startRecording();
                   Logs.d("AIPSDK", "["+Thread.currentThread().getName()+"][PcmRecorder][run] [Line "+ Thread.currentThread().getStackTrace()[2].getLineNumber()+"] ###getRecordingState:"+recorder.getRecordingState());
                  
                   // startRecording can fail without throwing, so the state is checked and a
                   // failure becomes 20006, which the catch below releases and reports.
                   if(recorder.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                       Logs.e("AIPSDK", "["+Thread.currentThread().getName()+"][PcmRecorder][run] [Line "+ Thread.currentThread().getStackTrace()[2].getLineNumber()+"]  onError:20006");
                       throw(new SpeechError(20006));
                   }
            } 
            
            // Starts at 1 so the loop can enter before any read has happened.
            int readedsize = 1;
            if(null != callback){
                // onStart runs on this recording thread, before the first read.
                callback.onStart(true);
            }
            while (!stopRequested && readedsize!=0){
                readedsize =  readData();
            }
            // A 0-byte read ended the loop instead of a stop request, so it is reported as an
            // error.
            if (readedsize==0) {
                throw(new SpeechError(20006));
            }
            // Normal end after a stop request: frees the microphone, which fires onFinish if
            // stopRecord saved a callback.
            release();
        }catch(SpeechError e){
            Logs.e("AIPSDK", "["+Thread.currentThread().getName()+"][PcmRecorder][run] [Line "+ Thread.currentThread().getStackTrace()[2].getLineNumber()+"]  onError:"+e.getErrorCode());
            // Like the generic branch, this path releases the recorder.
            release();
            // Once stopRecord has cleared callback, errors are logged but not reported.
            if(null!=callback){
                this.callback.onError(e);
            }           
        }catch (Exception e){  
            Logs.e("AIPSDK", "["+Thread.currentThread().getName()+"][PcmRecorder][run] [Line "+ Thread.currentThread().getStackTrace()[2].getLineNumber()+"]  onError:20006");
            release();
            if(null!=callback){
                this.callback.onError(new SpeechError(20006));
            }
        }        
    }
    
    @Override
    protected void finalize(){
        try{
            Logs.d("AIPSDK",  "["+Thread.currentThread().getName()+"][PcmRecorder][finalize] [Line "+ Thread.currentThread().getStackTrace()[2].getLineNumber()+"] release record over -线程被杀死--finalize ");
            super.finalize();
        }catch(Throwable e){
            // Rethrows whatever super.finalize throws without declaring it.
            throw sneakyThrow(e);
        }
    }
    
    /**
     * 释放AudioRecord
     */
    private void release(){
        Logs.d("AIPSDK", "["+Thread.currentThread().getName()+"][PcmRecorder][release] [Line "+ Thread.currentThread().getStackTrace()[2].getLineNumber()+"] release");
        try{
            // compareAndSet lets only the first caller, whether stopRecord's thread or run, give
            // the microphone back and fire onFinish.
            if(null != recorder && released.compareAndSet(false, true)){
            	AudioRecordManager.getInstance().release();
                if(null != finishCallback){
                    finishCallback.onFinish();
                    finishCallback = null;
                }
                Logs.d("AIPSDK", "["+Thread.currentThread().getName()+"][PcmRecorder][release] [Line "+ Thread.currentThread().getStackTrace()[2].getLineNumber()+"] release record over");
            }           
        }catch(Exception e){
            Logs.e(e);
        }
    }
    
    /**
     * 重新抛出任意异常而无需声明
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime; at the call site T is
        // inferred as RuntimeException, so a checked Throwable escapes undeclared.
        throw (T) thrown;
    }
}
