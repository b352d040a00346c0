package com.landalin.module_travelmanage.http.request

import com.google.gson.annotations.SerializedName

// 分录 银行信息表
// F_GUID：GUID，分录主键
class SATYBX_ZFFLBean {
    //分录编号
    var F_FLBH:String? =null
    //单据编号
    var F_DJBH:String? =null
    //收款人Id
    var F_SK_BH:String? =null
    //收款人名称
    var F_SK_MC:String? =null
    //收款人开户行号
    var F_SK_KHHHH:String? =null
    //收款人主账号
    var F_SK_ZH:String? =null
    //收款人银行标号
    var F_SK_YHBH:String? =null
    //收款人银行名字
    var F_SK_YHMC:String? =null
    //期望支付金额
    var F_ZFJE:String? =null
    //期望银行标号
    var F_SK_KHH:String? =null
    //期望银行名称
    var F_SK_KHMC:String? =null
    //期望开户行所在地
    var F_SK_KHHSZD:String? =null
    //是否自动付业务编码
    var F_YWBM:String? =null
    //业务类型
    var F_YWLX:String ="3001"
    //是否待审
    var F_DS:String ="1"
    //是否汇兑付款
    var F_SFHXBYJ:String? =null
    //中转结果
    var F_ZZJG:String? =null
    //付款方式
    var F_ZFFS:String ="0001"

    //是否中转
    var F_SFLJZF:String ="1"

    //开户行所在地名称
    var F_SK_KHHSZDMC:String? =null

    //F_JHXM
    var F_JHXM:String? =null
    //F_JHXM名称
    var F_JHXM_MC:String? =null

    // F_GUID：GUID，分录主键
    var F_GUID:String? =null
    //	第一次创建时间
    @SerializedName("SATYBX_ZFFL.F_CRDATE")
    var F_CRDATE:String? =null
    //	最后变更时间
    @SerializedName("SATYBX_ZFFL.F_CHDATE")
    var F_CHDATE:String? =null

}
