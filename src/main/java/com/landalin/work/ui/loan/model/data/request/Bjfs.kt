/*
 * Carries the currency pair and bill date for the base-currency method query, along with fixed
 * product, unit and table fields.
 */
package com.landalin.work.ui.loan.model.data.request

import com.landalin.baselibs.preference.EnvironmentPreference

class Bjfs(
    val bwb: String, val wb: String, val djDate: String
) {
    val Product: String = "BusinessService"
    /**
     * Read once per instance, so later preference changes don't reach an object that already
     * exists.
     */
    val zzjg: String = EnvironmentPreference.SA_ZZJG
    val SA_UNIT: String = EnvironmentPreference.getUnitID()
    val BIZ_QUERY: String = "1"
    val itemTabn: String = "SAJKDJ"
}
