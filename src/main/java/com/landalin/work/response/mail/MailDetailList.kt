package com.landalin.work.response.mail

import java.io.Serializable

/**
 * description: 条码信息<快递单信息>={快递单号：{XMMC 项目名称,ZTZ 主体值,BLZT备注}}
 */
class MailDetailList : Serializable {
    var GUID:String=""      //用于跟踪流程使用的一个交易GUID
    var ZDR:String=""       //操作人姓名
    var BH:String=""        //流程单据编号
    var Date:String=""      //操作时间
    /**
     * Keys are express numbers, and each value holds that item's details.
     */
    var map: Map<String, String> = mutableMapOf()
    var isBS=false          //是否补输
    var type:String=""      //1.收条流程 2.寄递流程
}
