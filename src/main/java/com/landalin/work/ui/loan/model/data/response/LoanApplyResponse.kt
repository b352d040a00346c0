/*
 * code can be written only inside the class, and message starts empty.
 */
package com.landalin.work.ui.loan.model.data.response

class LoanApplyResponse {
    var code:Int=0
        private set
    val message:String = ""
}
