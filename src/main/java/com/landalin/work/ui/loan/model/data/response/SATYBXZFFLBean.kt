/*
 * Holds one 收款账户 row as Gson reads it from JSON. Most keys carry a "SATYBX_ZFFL." prefix set
 * through @SerializedName. Unannotated properties are filled from keys spelled exactly like them.
 * Most fields default to null, while amounts default to 0.0.
 */
package com.landalin.work.ui.loan.model.data.response

import com.google.gson.annotations.SerializedName

/**
 * <p>
 * 描述：收款账户信息
 */
class SATYBXZFFLBean {
    //收款编码
    @SerializedName("SATYBX_ZFFL.F_SK_BH")
    var F_SK_BH :String? =null
    /**
     * This has no annotation, so it is read from the plain key F_FLBH and not from a prefixed one.
     */
    var F_FLBH :String? =null
    //收款名称
    @SerializedName("SATYBX_ZFFL.F_SK_MC")
    var F_SK_MC :String? =null
    //银行名称
    @SerializedName("SATYBX_ZFFL.F_SK_YHMC")
    var F_SK_YHMC :String? =null
    //开户银行号
    @SerializedName("SATYBX_ZFFL.F_SK_KHHHH")
    var F_SK_KHHHH:String? =null
    //开户银行
    @SerializedName("SATYBX_ZFFL.F_SK_KHH")
    var F_SK_KHH :String? =null
    //开户行所在地BH
    @SerializedName("SATYBX_ZFFL.F_SK_KHHSZD")
    var F_SK_KHHSZD :String? =null
    //银行账号
    @SerializedName("SATYBX_ZFFL.F_SK_ZH")
    var F_SK_ZH :String? =null
    //创建日期
    @SerializedName("SATYBX_ZFFL.F_CRDATE")
    var F_CRDATE :Long?  =null
    //修改日期
    @SerializedName("SATYBX_ZFFL.F_CHDATE")
    var F_CHDATE :Long? =null
    //汇率
    @SerializedName("SATYBX_ZFFL.F_HL")
    var F_HL :Double =0.0
    //金额
    @SerializedName("SATYBX_ZFFL.F_ZFJE")
    var F_ZFJE :Double =0.0
    //外币金额
    @SerializedName("SATYBX_ZFFL.F_WB_ZFJE")
    var F_WB_ZFJE :Double =0.0
    //交易币种
    @SerializedName("SATYBX_ZFFL.F_JYBZ")
    var F_JYBZ :String? =null
    /**
     * This is read from the unprefixed key SABZZD_F_JYBZ, while F_JYBZ above comes from
     * SATYBX_ZFFL.F_JYBZ.
     */
    var SABZZD_F_JYBZ :String? =null
    @SerializedName("SATYBX_ZFFL.F_SK_YHBH")
    var F_SK_YHBH :String? =null
    /**
     * Gson matches this name case by case, so the key must be spelled sYS_CITY_F_SK_KHHSZD.
     */
    var sYS_CITY_F_SK_KHHSZD :String? =null
    @SerializedName("SATYBX_ZFFL.F_SK_KHMC")
    var F_SK_KHMC :String? =null

    /**
     * F_DJBH and F_DATE default to "" and are read from unprefixed keys.
     */
    var F_DJBH: String = ""
    var F_DATE: String = ""
    @SerializedName("SATYBX_ZFFL.F_GUID")
    var F_GUID: String = ""
    /**
     * The annotation, not the name, picks the key, so this holds SATYBX_ZFFL.F_BJFS.
     */
    @SerializedName("SATYBX_ZFFL.F_BJFS")
    var SATYBX_ZFFL:String?=""
}
