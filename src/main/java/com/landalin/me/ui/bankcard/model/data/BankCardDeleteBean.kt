/*
 * Holds the same UNITID, ZGBH and ZGZH keys that Bankcard carries.
 */
package com.landalin.me.ui.bankcard.model.data

data class BankCardDeleteBean(
        val UNITID: String,
        val ZGBH: String,
        val ZGZH: String
)
