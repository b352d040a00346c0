package com.landalin.work.response.mail

import java.io.Serializable

/**
 * 文件管理-文件接收-扫描的二维码信息明细
 * DJBH       二维码编号
 * BM         二维码
 * GUID         二维码ID
 * type       运单明细类型
 * isBS       是否是补扫进入的
 */
class MailScanDetail : Serializable {
    /**
     * Stays null until assigned, unlike GUID and type, which default to empty strings.
     */
    var BM: String? = null
    var DJBH: String? = null
    var GUID: String = ""
    var type: String = ""//"签收凭证"、"签收回执"、"核验回执"、"协议"、"其他"
    var isBS:Boolean = false
}
