/*
 * Holds one scanned QR code's code, id and type, all nullable.
 */
package com.landalin.work.response.mail

/**
 * 当前快递代发扫描二维码
 */
class QRCodeData {
    var BM : String?=null
    var GUID : String?=null
    var type : String?=null
}
