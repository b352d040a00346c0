/*
 * Callback through which a person list row asks for removal by position.
 */
package com.landalin.module_travelmanage.ui.expense_apply

interface TravelPersonOptCallback {
    fun onClickPersonRemove(position: Int)
}
