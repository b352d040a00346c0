/*
 * Holds one itinerary entry row as mutable properties, which Gson reads and writes by field name.
 * Most fields start as null, while F_FTFY starts at 0, with 0 meaning the guest bears the cost and
 * 1 meaning the company does. The two date fields map to keys prefixed with the table name, so the
 * JSON key "SASLCCSQ_XCJHFL.F_CRDATE" fills F_CRDATE.
 */
package com.landalin.module_travelmanage.http.request

import com.google.gson.annotations.SerializedName

//分录 行程接待分录表
// F_GUID：GUID，分录主键
class SASLCCSQ_XCJHFLBean {
    //分录标识
    var F_FLBH = ""
    //单据id	F_DJBH
    var F_DJBH:String? =null
    //是否包干 F_SFBG
    var F_SFBG:String? =null
    //0客人负担，1公司承担 F_FTFY
    var F_FTFY:Int =0
    //本次是否包干 F_SFBBG
    var F_SFBBG:String? =null
    //包干原因 F_BGYY
    var F_BGYY:String? =null
    //是否超标 F_SFCB
    var F_SFCB:String? =null
    //F_ZSFCB
    var F_ZSFCB:String? =null
    //行程状态 F_XCZT
    var F_XCZT:String? =null
    //日期 F_DATE
    var F_DATE:String? =null
    //是否行程标准 F_SFXCBG
    var F_SFXCBG:String? =null
    //预算类别 F_YSLB  --- 可空
    var F_YSLB:String? =null
    //预算项目 F_YSXM  --- 可空
    var F_YSXM:String? =null
    //F_FYBM  --- 可空
    var F_FYBM:String? =null
    //业务代码 --可以为空
    var F_YWBM:String? =null
    //zzjg部门本身的id --可以为空
    var F_ZZJG:String? =null
    //预算项目名称 --可以为空
    var F_YSXM_MC:String? =null
    //预算类别名称 --可以为空
    var F_YSLB_MC:String? =null
    //单位id
    var F_UNITID:String? =null

    /**
     * This is the row's only nested object. It starts null and stays null until assigned, so
     * readers must check it before use.
     */
    var PART_DATA_SET: PARTDATASETBean? = null

    //    GUID，分录主键
    var F_GUID:String? =null
    //第一次创建时间
    @SerializedName("SASLCCSQ_XCJHFL.F_CRDATE")
    var F_CRDATE:String? =null
    //最后变更时间
    @SerializedName("SASLCCSQ_XCJHFL.F_CHDATE")
    var F_CHDATE:String? =null
}
