package com.landalin.fsmobile.bean

data class MessageApproveNoticeBean(
    // 时间
    val time: String,
    // 标题
    val title: String,
    // 内容
    val message: String,
    // 单据编号
    val billNo: String,
    // 单据事项
    val billMatter: String,
    // 业务类型
    val businessType: String
)
