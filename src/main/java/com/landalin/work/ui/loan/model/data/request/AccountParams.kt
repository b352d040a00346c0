/*
 * Builds the body for the repayment account query.
 */
package com.landalin.work.ui.loan.model.data.request

import com.landalin.baselibs.preference.EnvironmentPreference

/**
 * Defaults are read from EnvironmentPreference when the object is constructed, so an instance
 * keeps the user and unit values of that moment.
 */
data class AccountParams(
    val Product: String = "BusinessService",
    val UserName: String = EnvironmentPreference.getUserID(),
    val unit: String = EnvironmentPreference.getUnitID(),
    val zgbh: String = EnvironmentPreference.SA_HRBH,
)
