/*
 * Carries the notification settings record that saveMessage sends under params.data. Every field
 * is a nullable string except F_S_SPMX, which must be non-null when the object is built.
 */
package com.landalin.me.ui.messagenotification.model.data

data class MessageNotificationResponse (
    var F_ZGBH: String?,
    var F_HRBH: String?,
    var F_R_APP: String?,
    var F_R_EMAIL: String?,
    var F_R_PC: String?,
    var F_R_SMS: String?,
    var F_S_PAY: String?,
    var F_S_SPMX: String,
    var F_S_SPTJ: String?,
    var F_S_BX: String?,
    var F_YL01: String?,
    var F_YL02: String?,
    var F_YL03: String?,
    var F_YL04: String?,
    var F_YL05: String?,
    var F_YL06: String?,
    var F_YL07: String?,
    var F_YL08: String?,
    var F_YL09: String?,
    var F_YL10: String?,
)
