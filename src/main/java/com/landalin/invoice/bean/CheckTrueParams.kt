/*
 * Carries a token and invoice fields for a check request, and renders them as JSON text.
 */
package com.landalin.invoice.bean

import com.google.gson.Gson

class CheckTrueParams(
    var SA_SW_TOKEN: String,
    var F_FPDM: String?,
    var F_FPHM: String?,
    var F_KPRQ: String?,
    var F_JE: String?,
    var F_JYM: String?,
    val F_FPTYPE: String?
) {
    /**
     * Gson serializes every property, so the result is a JSON object keyed by the property names.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }
}
