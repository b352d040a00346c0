/*
 * Immutable record of F_BJFS, F_HL, editRowSetIndex and itemTabn, all nullable.
 */
package com.landalin.work.ui.entertain.model.data

class EntertainRate (
        val F_BJFS: String?,
        val F_HL: Double?,
        val editRowSetIndex: Int?,
        val itemTabn: String?
)
