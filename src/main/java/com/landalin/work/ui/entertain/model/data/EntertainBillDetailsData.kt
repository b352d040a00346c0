/*
 * Carries bill-details results: an optional EntertainApply and untyped JsonObject task data, both
 * null until filled.
 */
package com.landalin.work.ui.entertain.model.data

import com.google.gson.JsonObject

class EntertainBillDetailsData {
    var SATYSQDJ: EntertainApply? = null
    val TaskData: JsonObject? = null
}
