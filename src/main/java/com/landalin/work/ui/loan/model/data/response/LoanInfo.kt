/*
 * Holds one loan record as Gson reads it from JSON, with local-currency and foreign-currency (WB)
 * amounts kept side by side. Each property's JSON key comes from @SerializedName, most with a
 * "SATYBX_JKCXFL." prefix whose dot a Kotlin name cannot hold. Strings default to "" and amounts
 * to 0.0, and the class is Serializable so Java serialization can write it.
 */
package com.landalin.work.ui.loan.model.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * <p>
 * 描述：获取借款信息
 */
class LoanInfo: Serializable {
    //借款方式
    @SerializedName("F_YWBM")
    var F_YWBM: String? = ""
    //借款方式
    @SerializedName("SATYBX_JKCXFL.F_YWBM_MC")
    var SATYBX_JKCXFL_F_YWBM_MC: String? = ""
    //外币类型
    @SerializedName("SABZZD_F_JYBZ")
    var SABZZD_F_JYBZ: String? = ""
    //外币类型
    @SerializedName("SATYBX_JKCXFL.F_JYBZ")
    var SATYBX_JKCXFL_F_JYBZ: String? = ""
    //借款方式
    @SerializedName("SATYBX_JKCXFL.F_YWBM")
    var SATYBX_JKCXFL_F_YWBM: String? = ""
    //外币借款金额
    @SerializedName("SATYBX_JKCXFL.F_WB_JKJE")
    var SATYBX_JKCXFL_F_WB_JKJE: Double = 0.0
    //借款金额
    @SerializedName("SATYBX_JKCXFL.F_JKJE")
    var SATYBX_JKCXFL_F_JKJE: Double = 0.0
    //外币已核金额
    @SerializedName("SATYBX_JKCXFL.F_WB_YHJE")
    var SATYBX_JKCXFL_F_WB_YHJE: Double = 0.0
    //已核金额
    @SerializedName("SATYBX_JKCXFL.F_YHJE")
    var SATYBX_JKCXFL_F_YHJE: Double = 0.0
    //借款余额
    @SerializedName("SATYBX_JKCXFL.F_JK_SYJE")
    var SATYBX_JKCXFL_F_JK_SYJE :Double = 0.0
    //外币借款余额
    @SerializedName("SATYBX_JKCXFL.F_WB_JK_SYJE")
    var SATYBX_JKCXFL_F_WB_JK_SYJE: Double = 0.0
    //借款人
    @SerializedName("SATYBX_JKCXFL.F_ZGBH")
    var SATYBX_JKCXFL_F_ZGBH: String? = ""
    /**
     * The borrower number above has no matching name field, so the name is read from the
     * SATYBX_JKCXFL.F_ZGMC key.
     */
    @SerializedName("SATYBX_JKCXFL.F_ZGMC")
    var SATYBX_JKCXFL_F_ZGMC: String? = ""
}
