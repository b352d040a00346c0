/*
 * Carries a BillData list of CommonApplicationData and an ALLCOUNT starting at 0.
 */
package com.landalin.work.response.common

class CommonApplicationResponse {
    var ALLCOUNT = 0
    var BillData: List<CommonApplicationData>? = null
}
