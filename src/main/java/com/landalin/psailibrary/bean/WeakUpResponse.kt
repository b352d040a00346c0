package com.landalin.psailibrary.bean

/**
 * 声纹-语音唤醒结果
 */
data class WeakUpResponse(
    val rlt: List<Rlt>
)
