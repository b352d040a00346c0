/*
 * Holds two string route-type codes for the launcher package.
 */
package com.landalin.fsmobile.ui.launcher

object LauncherRouteTypeConstance {
    const val CREATE_EXPENSE_APPLY = "001"
    const val TravelApplyReimburse = "002"
}
