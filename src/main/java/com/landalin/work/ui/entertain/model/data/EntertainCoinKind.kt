/*
 * Immutable record of f_BH, f_MC and f_HBFH text values, each possibly null.
 */
package com.landalin.work.ui.entertain.model.data

class EntertainCoinKind (
        val f_BH: String?,
        val f_MC: String?,
        val f_HBFH: String?
)
