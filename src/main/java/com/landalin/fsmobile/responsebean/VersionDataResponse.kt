/*
 * Holds version metadata for an app build as optional text fields, plus a creation time, and turns
 * that time into a year-month-day string for display.
 */
package com.landalin.fsmobile.responsebean

import com.landalin.basecode.utils.TimeUtils

class VersionDataResponse {
    /**
     * Epoch milliseconds, as the fallback in formatTime shows; this is the only property any
     * method reads.
     */
    val createTime: Long? = null
    val app: String? = null
    val fileName: String? = null
    val bundleID: String? = null
    val buildVersion: String? = null
    val path: String? = null
    val group: String? = null
    val provision: String? = null
    val size: String? = null
    val platform: String? = null
    val rversion: String? = null
    val rurl: String? = null
    val id: String? = null
    val updatetime: String? = null
    val name: String? = null
    val appstate: String? = null
    val version: String? = null
    val appid: String? = null
    val extra: String? = null
    val appurl: String? = null
    val minVersion: String? = null
    val conunt: String? = null

    fun formatTime(): String {
        // When createTime is null the current clock time is formatted instead, so the result shows
        // today rather than being empty.
        return TimeUtils.dateToFormat("yyyy年MM月dd日", createTime ?: System.currentTimeMillis())
    }
}
