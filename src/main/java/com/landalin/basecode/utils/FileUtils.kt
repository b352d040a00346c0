/*
 * Copies a file, creating the destination's directories, and builds a view intent whose type comes
 * from the file's extension.
 */
package com.landalin.basecode.utils

import android.content.Intent
import android.webkit.MimeTypeMap
import java.io.File
import java.util.Locale

/**
 * 文件相关
 */
object FileUtils {

    /**
     * 复制文件, 目标目录不存在时创建; 成功返回 true
     */
    @JvmStatic
    fun copyFile(srcPath: String, destPath: String): Boolean {
        val src = File(srcPath)
        // A directory or missing source fails before any directory is created.
        if (!src.isFile) return false
        return try {
            val dest = File(destPath)
            dest.parentFile?.mkdirs()
            // An existing destination is replaced; failures such as a missing permission end in
            // the catch and give false.
            src.copyTo(dest, overwrite = true)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 用系统中能打开该类型文件的应用查看文件; 文件不存在时返回 null
     */
    @JvmStatic
    fun openFile(filePath: String): Intent? {
        val uri = UriUtils.getFileUriByPath(filePath) ?: return null
        val extension = File(filePath).extension.lowercase(Locale.getDefault())
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "*/*"
        return Intent(Intent.ACTION_VIEW).apply {
            // NEW_TASK lets a non-activity context start it, and the read grant lets the receiving
            // app read the uri.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            setDataAndType(uri, mimeType)
        }
    }
}
