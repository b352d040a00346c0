/*
 * Save request parameters. The unit, organization, business code and user fields are read from
 * EnvironmentPreference once, when the object is built. The model, node and other codes are fixed,
 * and data holds the mail applications to submit.
 */
package com.landalin.work.response.mail

import com.landalin.baselibs.preference.EnvironmentPreference

class MailSaveParam() {
    var UNITID : String = EnvironmentPreference.getUnitID()         //单位信息，存入单位标识
    var UNITMC : String = EnvironmentPreference.getUnitMC()         //单位名称
    var XTBH : String = "GXFWMOBILE"             //系统编号
    var MODEL : String      = "PSDAYJSQMODEL"                       //模型编号，由平台分配
    var PASS_CODE : String  = ""                                          //流程用编号
    /**
     * Defaults to a single space, unlike the empty defaults around it.
     */
    var FLOW_ID : String    = " "                                         //流程编号
    var YWLX : String       = ""                                          //业务类型
    var ZZJG : String  = EnvironmentPreference.getSA_ZZJG()         // 组织机构
    var BMBH : String  = EnvironmentPreference.getYWBM()            // 业务编码
    var FWML : String  = "98000010"
    var NODEID : String     = "DAYJSQ"                              //节点id
    var ZDR : String   = EnvironmentPreference.getUserID()          //终端人id
    var ZDRMC : String = EnvironmentPreference.getUserCaption()     //终端人名称
    var data: List<MailApply> = mutableListOf()
}
