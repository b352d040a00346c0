/*
 * Holds one label/value row with its display type.
 */
package com.landalin.billcommon.widget

data class BillInfoItem(var table: String? = null, var value: String? = null, var textType: Int = 0)
