/*
 * Without @SerializedName, Gson fills each property from a JSON key spelled exactly like it.
 */
package com.landalin.work.ui.loan.model.data.response

class PayAccountResponse {
    var F_FKZH_ISSHOW: String = ""
    var F_FKZH: String = ""
    var F_FKZHMC: String = ""
    var F_NO_SEND_SK: String = ""
    var F_DF_DWBH: String = ""
    var F_DF_DWMC: String = ""
    var DFDW: List<DFDW>? = null
}
