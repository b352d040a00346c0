/*
 * Holds three non-null strings, all fixed at construction.
 */
package com.landalin.work.ui.loan.model.data.response

class CoinKind(
     val F_BH: String,
     val F_HBFH: String,
     val F_MC: String
)
