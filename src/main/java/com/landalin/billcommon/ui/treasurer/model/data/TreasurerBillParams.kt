/*
 * Builds the parameters for a treasurer bill: the constructor sets the id and year, and copies the
 * user caption and F_ZGBH from EnvironmentPreference at creation time.
 */
package com.landalin.billcommon.ui.treasurer.model.data

import com.dbflow5.isNotNullOrEmpty
import com.landalin.baselibs.preference.EnvironmentPreference
import java.text.SimpleDateFormat

class TreasurerBillParams {
    var C_YEAR: String=""
    var C_ID:String = ""
    /**
     * The constructor never sets this, so it stays empty unless a caller assigns it.
     */
    var C_SQL:String =""
    var C_NAME:String=""
    var C_ZGBH:String=""

    constructor(C_ID: String = "", billYear: String) {
        this.C_ID = C_ID
        // A null or empty billYear falls back to the device's current year as four digits.
        this.C_YEAR = if (billYear.isNotNullOrEmpty()) {
            billYear
        } else {
            SimpleDateFormat("yyyy").format(System.currentTimeMillis()) //获取年份
        }
        this.C_NAME = EnvironmentPreference.userCaption
        this.C_ZGBH = EnvironmentPreference.F_ZGBH
    }
}
