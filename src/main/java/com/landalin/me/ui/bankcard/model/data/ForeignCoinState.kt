/*
 * Holds the one nullable F_QYWB value, the column ForeignCoinStateReq selects.
 */
package com.landalin.me.ui.bankcard.model.data

class ForeignCoinState(
    val F_QYWB: String?
)
