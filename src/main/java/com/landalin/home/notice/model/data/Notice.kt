/*
 * One notice: id, title, time, noticeLb, HTML body and its attachments.
 */
package com.landalin.home.notice.model.data

class Notice(
    val noticeAffixBeans: List<NoticeAffixBean>,
    val noticeContent: String,
    val noticeId: String,
    val noticeLb: String,
    val noticeTime: String,
    val noticeTitle: String
)
