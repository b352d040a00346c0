/*
 * Immutable record of non-null f_BH and f_MC plus an optional f_JE string.
 */
package com.landalin.work.ui.entertain.model.data

class EntertainType (
        val f_BH: String,
        val f_MC: String,
        val f_JE: String?
)
