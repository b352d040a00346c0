/*
 * Immutable pair of non-null f_BH and f_MC strings.
 */
package com.landalin.work.ui.entertain.model.data

class EntertainStyle (
        val f_BH: String,
        val f_MC: String
)
