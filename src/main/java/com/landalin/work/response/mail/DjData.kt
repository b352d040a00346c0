/*
 * A plain mutable holder; both properties start null and stay null until set.
 */
package com.landalin.work.response.mail

/**
 * 智能柜中的一件快件：二维码原文，以及解析后的二维码数据
 */
class DjData {
    var qrCode: String? = null
    var qrCodeObject: QRCodeData? = null
}
