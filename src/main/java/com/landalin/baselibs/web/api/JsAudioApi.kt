/*
 * Lets WebView JavaScript record and play audio through one RecorderUtils instance taken at
 * construction, so every call on this object shares the same recorder. Each method completes the
 * DSBridge handler on success. On an exception it prints the trace and, except in stopPlay, shows
 * an error toast, leaving the handler uncompleted.
 */
package com.landalin.baselibs.web.api

import android.content.Context
import android.webkit.JavascriptInterface
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.baselibs.web.utils.RecorderUtils
import wendu.dsbridge.CompletionHandler

class JsAudioApi(private val context: Context) {
    private val instance: RecorderUtils = RecorderUtils.getInstance(context)

    @JavascriptInterface
    fun startRecord(recordTime: Any, success: CompletionHandler<String>) {
        try {
            instance.startRecord()
            success.complete()
        } catch (e: Exception) {
            e.printStackTrace()
            showErrorToasty("开启录音失败")
        }
    }

    @JavascriptInterface
    fun stopRecord(param: Any?, success: CompletionHandler<String>) {
        try {
            // The value returned by stopRcecord is passed back to JavaScript as the completion
            // result.
            val data = instance.stopRcecord()
            success.complete(data)
        } catch (e: Exception) {
            e.printStackTrace()
            showErrorToasty("结束录音失败")
        }
    }

    @JavascriptInterface
    fun startPlay(urlPath: Any, success: CompletionHandler<String>) {
        try {
            // The argument must be a String. Any other type throws ClassCastException, which is
            // caught like a playback failure.
            instance.play(urlPath as String)
            success.complete()
        } catch (e: Exception) {
            e.printStackTrace()
            showErrorToasty("播放音频失败")
        }
    }

    @JavascriptInterface
    fun pausePlay(param: Any, success: CompletionHandler<String>) {
        try {
            instance.pausePlay()
            success.complete()
        } catch (e: Exception) {
            e.printStackTrace()
            showErrorToasty("暂停播放失败")
        }
    }

    @JavascriptInterface
    fun stopPlay(param: Any, success: CompletionHandler<String>) {
        try {
            instance.stopPlay()
            success.complete()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
