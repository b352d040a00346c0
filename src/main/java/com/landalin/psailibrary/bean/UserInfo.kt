package com.landalin.psailibrary.bean

/**
 * 用户信息
 */
data class UserInfo(
    val userId: String,
    val code: String,
    val level: String?,
    val unitid: String
)
