/*
 * Puts the file in the external cache, or in the internal cache when that is unavailable; only the
 * folder is created here, not the file.
 */
package com.landalin.imagewatcher.utils

import android.content.Context
import com.landalin.imagewatcher.MD5Utils
import java.io.File

/**
 * Where the PDF of this url is saved: one file per url in the cache's "pdf" folder.
 */
fun Context.getPDFSaveFile(url: String): File {
    val dir = File(externalCacheDir ?: cacheDir, "pdf")
    dir.mkdirs()
    return File(dir, MD5Utils.string2MD5(url) + ".pdf")
}
