/*
 * Holds the display data for one bank card entry.
 */
package com.landalin.work.ui.loan.model.data

data class BankcardUIInfo(
    val id : String,
    val bankImgName : String,
    val ckeckBankName : String,
    val endColor : String,
    val startColor : String
) {
    /**
     * Any list or spinner that renders items through toString shows only the bank name.
     */
    override fun toString(): String {
        return ckeckBankName
    }
}
