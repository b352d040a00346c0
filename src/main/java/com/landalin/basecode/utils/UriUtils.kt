/*
 * Turns a file or path into a Uri: null input or a missing file gives null. On API 24 and above
 * the Uri comes from FileProvider with authority package name plus ".fileprovider"; below that it
 * is a plain file Uri.
 */
package com.landalin.basecode.utils

import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.landalin.basecode.BaseContext
import java.io.File

/**
 * URI路径相关
 */

object UriUtils {

    @JvmStatic
    fun getFileUri(file: File?): Uri? {
        return file?.let {
            file.takeIf { it.exists() }?.let {
                if (Build.VERSION.SDK_INT >= 24) {
                    FileProvider.getUriForFile(BaseContext.application,
                        BaseContext.application.packageName + ".fileprovider", it)
                } else {
                    Uri.fromFile(file)
                }
            }
        }
    }

    @JvmStatic
    fun getFileUriByPath(path: String?): Uri? {
        // A null path returns null; otherwise getFileUri checks that the file exists.
        return if (path != null) {
            getFileUri(File(path))
        } else {
            null
        }

    }
}
