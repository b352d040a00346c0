/*
 * Carries a bill guid and action type with fixed service and model names.
 */
package com.landalin.work.ui.loan.model.data.request

class InvalideOrDelete(val guid: String, val type: String) {
    var ServerId: String = "BusinessService"
    var model: String = "SAJKSQMODEL"
}
