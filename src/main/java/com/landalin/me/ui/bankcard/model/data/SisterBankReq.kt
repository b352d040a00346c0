/*
 * The body fields sheng, shi and khyhbh start null and are left out of data-class equality.
 */
package com.landalin.me.ui.bankcard.model.data

data class SisterBankReq(
    val where: String
) {
    var sheng:String? = null
    var shi:String? = null
    var khyhbh:String? = null
}
