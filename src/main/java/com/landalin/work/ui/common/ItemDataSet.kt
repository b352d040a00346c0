/*
 * Wraps the nested SAHYFL array of a DJDetail, which stays null when that key is absent.
 */
package com.landalin.work.ui.common

class ItemDataSet {

    var SAHYFL: List<FLData>? = null
}
