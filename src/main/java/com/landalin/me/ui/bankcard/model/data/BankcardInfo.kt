/*
 * Pairs a bank name with image and start/end colors; toString returns ckeckBankName.
 */
package com.landalin.me.ui.bankcard.model.data

data class BankcardInfo(
    val id: String,
    val bankImgName: String,
    val ckeckBankName: String,
    val endColor: String,
    val startColor: String
) {
    override fun toString(): String {
        return ckeckBankName
    }
}
