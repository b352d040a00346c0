/*
 * Mutable holder for one expense bill's purpose, amount and detail text, with every field starting
 * null.
 */
package com.landalin.module_aiui.bean

class BillInfo {
    var travelPurposeId //公出事由ID
            : String? = null
    var travelPurposeName //公出事由
            : String? = null
    var expenseMoney //费用
            : String? = null
    var reason //明细
            : String? = null
}
