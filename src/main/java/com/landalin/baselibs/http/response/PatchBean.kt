/*
 * Describes one patch record; createTime is the only non-null field, and every other field may be
 * absent.
 */
package com.landalin.baselibs.http.response

data class PatchBean(
    val appsversion: String?,//版本号
    val createTime: String,
    val filename: String?,
    val filepath: String?,
    val heleasenotes: String?,//变更说明
    val hottype: String?,
    val hversion: String?,//补丁版本号
    val id: String?,
    val platform: String?,
    val ressize: Int?,//文件大小
    val systemid: String?
)
