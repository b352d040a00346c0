/*
 * Turns a picked Uri into a readable local path. File Uris give their path directly. Content Uris
 * first try the provider's data column and are otherwise copied into the app cache under their
 * display name. Any other scheme, a failed copy or a stream that cannot be opened yields null. One
 * shared instance keeps only the application context.
 */
package com.landalin.baselibs.web.utils

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File

/**
 * 把文件选择器返回的 Uri 转为本地文件路径; 取不到真实路径时复制到缓存目录
 */
class FileUtils private constructor(private val context: Context) {

    fun getFilePathFromUri(uri: Uri): String? {
        if (ContentResolver.SCHEME_FILE == uri.scheme) return uri.path
        if (ContentResolver.SCHEME_CONTENT != uri.scheme) return null
        val resolver = context.contentResolver
        var name: String? = null
        try {
            resolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val dataIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                    if (dataIndex >= 0) {
                        val path = cursor.getString(dataIndex)
                        // A listed path is used only if a file exists there; otherwise the display
                        // name is kept for the copy below.
                        if (!path.isNullOrEmpty() && File(path).exists()) return path
                    }
                    val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (nameIndex >= 0) name = cursor.getString(nameIndex)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return try {
            val rawName = name ?: uri.lastPathSegment ?: System.currentTimeMillis().toString()
            // Keeping only the last path segment keeps the copy inside cacheDir, e.g.
            // "a/b/photo.jpg" becomes "photo.jpg". An empty name, "." or ".." falls back to the
            // current time in milliseconds.
            val safeName = File(rawName).name.takeIf { it.isNotEmpty() && it != "." && it != ".." }
            val target = File(context.cacheDir, safeName ?: System.currentTimeMillis().toString())
            resolver.openInputStream(uri)?.use { input ->
                target.outputStream().use { input.copyTo(it) }
            } ?: return null
            target.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var sInstance: FileUtils? = null

        fun getInstance(context: Context): FileUtils =
            sInstance ?: synchronized(this) {
                sInstance ?: FileUtils(context.applicationContext).also { sInstance = it }
            }
    }
}
