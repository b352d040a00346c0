package com.landalin.work.response.mail

import java.util.UUID

/**
 * description: 寄件/收条申请
 */
class MailApply {
    /**
     * Each new instance gets a random UUID with the dashes removed, so it is 32 hex characters
     * long.
     */
    var GUID                            //用于跟踪流程使用的一个交易GUID
            : String = UUID.randomUUID().toString().replace("-","")
    var DALX:String=""      //1.收条流程 2.寄递流程
    var SDJGBH:String =""   //收发件机构编号
    var SDJGMC:String =""   //收发件机构名称
    var KDDH:String=""      //快递单号
    var DJXX                //条码信息<快递单信息>={快递单号，条码,操作人,操作人ID,操作时间，附件信息{XMMC 项目名称,ZTZ 主体值,BLZT备注}}
            : List<MailScanDetail> = mutableListOf()

}
