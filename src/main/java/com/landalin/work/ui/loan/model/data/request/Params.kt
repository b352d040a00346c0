/*
 * Query fields: START is mutable and starts at "0", ROWS is fixed at "10", and unit and user come
 * from EnvironmentPreference.
 */
package com.landalin.work.ui.loan.model.data.request

import com.landalin.baselibs.preference.EnvironmentPreference

class Params {
    var START:String = "0"
    val ROWS:String = "10"
    val UNITID:String = EnvironmentPreference.unitID
    val ZDR:String = EnvironmentPreference.userID
}
