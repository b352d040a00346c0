/*
 * Holds one record that Gson fills from JSON, where most keys carry the "SATYBX_JKCXFL." prefix
 * given in the annotations. Four getters each pick one of two BigDecimal amounts based on F_JYBZ
 * and pass its plain-string form to MoneyUtils.formatMoney. All four share the same selection
 * rule, so any change to it must be made in each getter.
 */
package com.landalin.module_travelmanage.http.response

import com.google.gson.annotations.SerializedName
import com.landalin.basecode.utils.MoneyUtils
import java.math.BigDecimal

data class SATYBXJKCXFLBean(
    val F_DATE: String?,
    val F_DJBH: String?,
    val F_FLBH: String?,
    val F_ZZJG: String?,
    val SABZZD_F_JYBZ: String?,
    @SerializedName("SATYBX_JKCXFL.F_BMBH")
    val F_BMBH: String?,
    @SerializedName("SATYBX_JKCXFL.F_BMMC")
    val F_BMMC: String?,
    @SerializedName("SATYBX_JKCXFL.F_CHDATE")
    val F_CHDATE: Long?,
    @SerializedName("SATYBX_JKCXFL.F_CODE")
    val F_CODE: String?,
    @SerializedName("SATYBX_JKCXFL.F_CODE_MC")
    val F_CODE_MC: String?,
    @SerializedName("SATYBX_JKCXFL.F_CRDATE")
    val F_CRDATE: Long?,
    @SerializedName("SATYBX_JKCXFL.F_DJZT")
    val F_DJZT: String?,
    @SerializedName("SATYBX_JKCXFL.F_GUID")
    val F_GUID: String?,
    @SerializedName("SATYBX_JKCXFL.F_HL")
    val F_HL: BigDecimal?,
    @SerializedName("SATYBX_JKCXFL.F_JE")
    val F_JE: BigDecimal?,
    @SerializedName("SATYBX_JKCXFL.F_JKJE")
    val F_JKJE: BigDecimal?,
    @SerializedName("SATYBX_JKCXFL.F_JK_SYJE")
    val F_JK_SYJE: BigDecimal?,
    @SerializedName("SATYBX_JKCXFL.F_JYBZ")
    val F_JYBZ: String?,
    @SerializedName("SATYBX_JKCXFL.F_SY")
    val F_SY: String?,
    @SerializedName("SATYBX_JKCXFL.F_UNITID")
    val F_UNITID: String?,
    @SerializedName("SATYBX_JKCXFL.F_WBJE")
    val F_WBJE: BigDecimal?,
    @SerializedName("SATYBX_JKCXFL.F_WB_JE")
    val F_WB_JE: BigDecimal?,
    @SerializedName("SATYBX_JKCXFL.F_WB_JKJE")
    val F_WB_JKJE: BigDecimal?,
    @SerializedName("SATYBX_JKCXFL.F_WB_JK_SYJE")
    val F_WB_JK_SYJE: BigDecimal?,
    @SerializedName("SATYBX_JKCXFL.F_WB_YHJE")
    val F_WB_YHJE: BigDecimal?,
    @SerializedName("SATYBX_JKCXFL.F_YHJE")
    val F_YHJE: BigDecimal?,
    @SerializedName("SATYBX_JKCXFL.F_YWBM")
    val F_YWBM: String?,
    @SerializedName("SATYBX_JKCXFL.F_YWBM_MC")
    val F_YWBM_MC: String?,
    @SerializedName("SATYBX_JKCXFL.F_ZGBH")
    val F_ZGBH: String?,
    @SerializedName("SATYBX_JKCXFL.F_ZGMC")
    val F_ZGMC: String?,
    @SerializedName("SATYBX_JKCXFL.F_NOTE")
    val F_NOTE: String?
) {
    //报销单金额
    fun getJe() : String{
        // A null F_JYBZ takes the same branch as "1001" and uses F_JE. Any other value selects
        // F_WB_JE.
        return MoneyUtils.formatMoney(if (F_JYBZ == null || F_JYBZ=="1001"){
            // toPlainString avoids exponent notation, so 1E+3 becomes "1000" rather than "1E+3". A
            // null amount becomes "0" before formatting.
            F_JE?.toPlainString() ?: "0"
        }else{
            F_WB_JE?.toPlainString() ?: "0"
        })
    }

    //优惠金额
    fun getYhje() : String{
        // Uses the same branch rule as getJe, choosing between F_YHJE and F_WB_YHJE.
        return MoneyUtils.formatMoney(if (F_JYBZ == null || F_JYBZ=="1001"){
            F_YHJE?.toPlainString() ?: "0"
        }else{
            F_WB_YHJE?.toPlainString() ?: "0"
        })
    }

    //引用借款金额
    fun getJkje() : String{
        return MoneyUtils.formatMoney(if (F_JYBZ == null || F_JYBZ=="1001"){
            F_JKJE?.toPlainString() ?: "0"
        }else{
            F_WB_JKJE?.toPlainString() ?: "0"
        })
    }

    //借款剩余金额
    fun getSyje() : String{
        // With the same rule, a null remaining amount still yields the formatted "0" rather than
        // an empty result.
        return MoneyUtils.formatMoney(if (F_JYBZ == null || F_JYBZ=="1001"){
            F_JK_SYJE?.toPlainString() ?: "0"
        }else{
            F_WB_JK_SYJE?.toPlainString() ?: "0"
        })
    }
}
