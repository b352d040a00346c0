/*
 * Wraps one Double; equals, hashCode and copy are generated from it.
 */
package com.landalin.work.ui.loan.model.data.response

data class ExchangeRate(
    val F_HL: Double
)
