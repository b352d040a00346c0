/*
 * Decides by extension only: "a/b.MP4?t=1" gives "mp4", which is true, "host.com/video" gives
 * "com/video", which is false, and null or no dot gives false.
 */
package com.landalin.imagewatcher.utils

object VideoUtils {
    private val VIDEO_EXTENSIONS = setOf("mp4", "3gp", "mkv", "avi", "mov", "webm", "flv", "m3u8", "wmv")

    /**
     * True when the url's path ends in a video file extension (query and fragment ignored).
     */
    @JvmStatic
    fun isVideoSource(url: String?): Boolean {
        val path = url?.substringBefore('?')?.substringBefore('#') ?: return false
        return path.substringAfterLast('.', "").lowercase() in VIDEO_EXTENSIONS
    }
}
