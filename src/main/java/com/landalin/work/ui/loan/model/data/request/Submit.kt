/*
 * Submit body for one guid; unit and user come from EnvironmentPreference at construction.
 */
package com.landalin.work.ui.loan.model.data.request

import com.landalin.baselibs.preference.EnvironmentPreference

class Submit(var guid:String) {
    var unitid:String = EnvironmentPreference.unitID
    var Product = "BusinessService"
    var user:String = EnvironmentPreference.userID
}
