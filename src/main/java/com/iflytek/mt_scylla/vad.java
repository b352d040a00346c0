/*
 * Declares native methods backed by the "vad" library, which is loaded at class initialization;
 * several return results and error codes through caller-supplied arrays.
 */
package com.iflytek.mt_scylla;

public class vad {
	static	{
		System.loadLibrary("vad");
	}

	public native int VADIninitialize();
	
	public native int VADUninitialize();
	
	public native String VADAudioCreate(String params,int[] error_code , byte[] audio_result);
	
	public native byte[] VADAudioHandel(String params,
			byte[] audio_data,int audio_len,int[] ptr_len,int[] vad_result, int[] err_result);
	
	public native int VADAudioDestory(String ptr);
}
