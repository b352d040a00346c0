/*
 * Reads an image file's bytes and encodes them as a single-line Base64 string, either lazily
 * through an RxJava Observable or synchronously. The Observable version does nothing until
 * subscribed, then emits one string and completes, or reports the exception through onError. The
 * synchronous version returns an empty string when anything throws.
 */
package com.landalin.baselibs.imageupload.utils

import android.util.Base64

import com.landalin.basecode.utils.LogUtils

import io.reactivex.Observable

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream

/**
 * 图片转 Base64
 */
object RxFileToBase64 {
    fun create(imageFile: File): Observable<String> {
        LogUtils.d("AAAFFFFF", "Base64图片转换开始")
        LogUtils.d("当前要转换的文件 = ${imageFile.absolutePath}")
        // The log lines above run when create is called, but the file is read only when a
        // subscriber arrives, on that subscriber's thread.
        return Observable.create<String> { emitter ->
            var bufferedStream: BufferedInputStream? = null
            try {
                bufferedStream = BufferedInputStream(FileInputStream(imageFile))
                // The buffer size comes from the file length reported on disk.
                val image = ByteArray(imageFile.length().toInt())
                bufferedStream.read(image)
                // NO_WRAP leaves out the line breaks that Android's Base64 would otherwise insert,
                // so the result stays on one line.
                val base64String = Base64.encodeToString(image, Base64.NO_WRAP)
                LogUtils.d("AAAFFFFF", "Base64图片转换完成")
                emitter.onNext(base64String)
                emitter.onComplete()
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.d("AAAFFFFF", "Base64图片转换异常${e.message}")
                // Failures to open or read the file reach the subscriber instead of being thrown
                // out of the create block.
                emitter.onError(e)
            } finally {
                // The stream stays null if opening the file threw, so the safe call skips closing
                // in that case.
                bufferedStream?.close()
            }
        }
    }

    fun encode2Base64(path: String): String {
        var bufferedStream: BufferedInputStream? = null
        try {
            val file = File(path)
            bufferedStream = BufferedInputStream(FileInputStream(file))
            val image = ByteArray(file.length().toInt())
            bufferedStream.read(image)
            return Base64.encodeToString(image, Base64.NO_WRAP)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            bufferedStream?.close()
        }
        // This is reached only after a caught exception, although an empty file also encodes to an
        // empty string.
        return ""
    }
}
