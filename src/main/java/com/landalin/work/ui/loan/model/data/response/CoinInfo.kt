/*
 * Serializable holder of four nullable strings; only F_QYWB can be reassigned.
 */
package com.landalin.work.ui.loan.model.data.response

import java.io.Serializable

class CoinInfo(
     val F_BWB: String?,
     val F_HLFS: String?,
     val F_MC: String?,
     var F_QYWB: String?
) : Serializable
