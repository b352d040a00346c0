/*
 * Holds the version record returned by AppUpdateApi; every field is nullable, so callers must
 * handle null for each one.
 */
package com.landalin.baselibs.update

data class VersionInfo(
    val bundleID: String?,
    val content: String?,
    val createTime: Long?,
    val displaySize: String?,
    val displayTime: String?,
    val id: String?,
    val sysresid: String?,
    val webresid: String?,
    /*系统版本名*/
    val sysversion: String?,
    /*动态版本名*/
    val webversion: String?,
    val version: String?
)
