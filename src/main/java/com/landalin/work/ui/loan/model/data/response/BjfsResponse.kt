/*
 * Holds two constructor values that init copies into mutable fields; editRowSetIndex starts at 0
 * and itemTabn starts empty.
 */
package com.landalin.work.ui.loan.model.data.response

class BjfsResponse(
     hl:Double,F_BJFS : String) {
    var editRowSetIndex:Int=0
    var F_BJFS:String?=""
    var itemTabn:String?=""
    var F_HL :Double=1.0
    init {
        this.F_BJFS=F_BJFS
        F_HL=hl
    }
}
