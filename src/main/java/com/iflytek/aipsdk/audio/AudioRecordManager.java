/*
 * Hands out at most one AudioRecord at a time: newAudioRecord builds one only while none is held,
 * and release frees it so the next request can succeed. Both methods lock on this instance, so the
 * check and the assignment cannot interleave across threads.
 */
package com.iflytek.aipsdk.audio;

import android.media.AudioRecord;

import com.iflytek.util.Logs;

/**
 * 管理audiorecord.
 */
public class AudioRecordManager {
    private AudioRecord         recorder;
    private long                createTime = 0;
    
    AudioRecordManager(){}
    
    /**
     * PcmRecorder both obtains and frees its recorder through this shared instance, so its users
     * compete for the same single slot.
     */
    public static final AudioRecordManager getInstance() {
        return AudioRecordManagerHolder.instance;
    }
    
    /**
     * 新建AudioRecord
     * @param audioSource
     * @param sampleRateInHz
     * @param channelConfig
     * @param audioFormat
     * @param bufferSizeInBytes
     * @return AudioRecord
     */
    public AudioRecord newAudioRecord(int audioSource, int sampleRateInHz, 
            int channelConfig, int audioFormat, int bufferSizeInBytes){
        
        synchronized(this){
            long timediff = System.currentTimeMillis() - createTime; 
            
            if(null != recorder){
                Logs.e("AIPSDK", "["+Thread.currentThread().getName()+"][AudioRecordManager][newAudioRecord] [Line "+ Thread.currentThread().getStackTrace()[2].getLineNumber()+"] ### 麦克风已开启");
                // Returns null rather than throwing while a recorder is held; PcmRecorder turns
                // that null into SpeechError 20999.
                return null;
            }
            
            // If the constructor throws, recorder stays null and the slot stays free; a recorder
            // that fails to initialise is still stored and needs release.
            recorder = new AudioRecord(audioSource, sampleRateInHz, channelConfig, audioFormat, bufferSizeInBytes);
            createTime = System.currentTimeMillis();
            return recorder;
        }
    }
    
    /**
     * 释放AudioRecord
     */
    public void release(){
        synchronized(this){
            if(null != recorder){
                recorder.release();
                recorder  = null;
            }
        }
    }
}
