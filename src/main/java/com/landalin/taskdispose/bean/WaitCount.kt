/*
 * Pairs a mutable count with a title in one data value.
 */
package com.landalin.taskdispose.bean

data class WaitCount(
    var count : Int,
    var title : String
)
