/*
 * Holds one invoice row that Gson reads from JSON. Every value is a nullable String, so a key
 * missing from the payload leaves its field null. Amounts, tax rate and invoice count stay as
 * text, and callers must parse them before doing arithmetic.
 */
package com.landalin.module_travelmanage.http.response

import com.google.gson.annotations.SerializedName

/**
 * Annotated fields read dotted keys such as SACL_FPFL.F_JE. The three unannotated fields,
 * SAFPLXZD_F_FPLX, SASLZD_F_SL and SYS_CITY_F_FP_CITY, are matched by their exact property names.
 */
data class SACLFPFLBean(
    @SerializedName("SACL_FPFL.F_YSLB")          val F_YSLB: String?, //申请类型
    @SerializedName("SACL_FPFL.F_FPYWLX")        val F_FPYWLX: String?,//发票业务类型
    val SAFPLXZD_F_FPLX: String?,//发票类型
    @SerializedName("SACL_FPFL.F_FP_DJ")         val F_FP_DJ: String?,//发票单价
    @SerializedName("SACL_FPFL.F_JE")            val F_JE: String?,//金额
    @SerializedName("SACL_FPFL.F_HJ")            val F_HJ: String?,//合计
    val SASLZD_F_SL: String?,//税率
    @SerializedName("SACL_FPFL.F_ZZS")           val F_ZZS: String?,//增值税
    @SerializedName("SACL_FPFL.F_BHSJE")         val F_BHSJE: String?,//不含税价
    @SerializedName("SACL_FPFL.F_BKDK")          val F_BKDK : String?,//不可抵扣
    @SerializedName("SACL_FPFL.F_FPDM")          val F_FPDM: String?,//转入：发票代码

    @SerializedName("SACL_FPFL.F_FPHM")          val F_FPHM: String?,//转入：发票号码
    @SerializedName("SACL_FPFL.F_FP_BHSJE")      val F_FP_BHSJE : String?,//转入：发票不含税行
    @SerializedName("SACL_FPFL.F_FP_SE")         val F_FP_SE : String?,//转入：发票税额
    @SerializedName("SACL_FPFL.F_FP_JE")         val F_FP_JE: String?,//转入：发票金额
    @SerializedName("SACL_FPFL.F_ZS")            val F_ZS : String ?,//转入：发票张数
    @SerializedName("SACL_FPFL.F_FP_RYMC")       val F_FP_RYMC : String ?,//转入：发票人员
    val SYS_CITY_F_FP_CITY :String?,
    @SerializedName("SACL_FPFL.F_FP_ZSTS")       val F_FP_ZSTS : String ?,

)
