/*
 * Serializable pair of string lists that record scanned QR codes and scanned tracking numbers.
 */
package com.landalin.work.response.mail

import java.io.Serializable

/**
 * description: 当前扫描明细
 */
class CurrentScanDetail : Serializable {
    var mAlreadyScanList= ArrayList<String>()           //用于保存已经扫描的二维码
    var mAlreadScanTrackNumList= ArrayList<String>()    //用于存储已经扫描的快递单号
}
