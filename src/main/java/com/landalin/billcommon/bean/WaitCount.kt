/*
 * Pairs a count of waiting items with its title.
 */
package com.landalin.billcommon.bean

data class WaitCount(var count: Int, var title: String)
