/*
 * One notice attachment, whose fields build its download path.
 */
package com.landalin.home.notice.model.data

data class NoticeAffixBean(
    val cclx: String,
    val fileName: String,
    val order: String,
    val path: String,
    val row: String,
    val wjlx: String
)
