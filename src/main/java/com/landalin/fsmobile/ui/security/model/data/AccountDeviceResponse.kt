/*
 * Wraps a response's code, result, message and AccountDevice list, all nullable, so readers must
 * null-check each one.
 */
package com.landalin.fsmobile.ui.security.model.data

class AccountDeviceResponse constructor(
    val code:String?,
    val result:String?,
    val msg:String?,
    val sessionContextList:List<AccountDevice>?
) {
}
