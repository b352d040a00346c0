package com.landalin.basecode.utils

fun main(args: Array<String>) {
    val isToday1 = DateUtils.isToday(1594796542000)
    println(isToday1)
    // Adds one day in milliseconds, so this should print false when run on the day of the base
    // timestamp.
    val isToday2 = DateUtils.isToday(1594796542000 + 24 * 60 * 60 * 1000)
    println(isToday2)
    val isThisYear1 = DateUtils.isThisYear(1594796542000 + 24 * 60 * 60 * 1000)
    println(isThisYear1)
    // The 24L keeps the product in Long; with Int it would overflow.
    val isThisYear2 = DateUtils.isThisYear(1594796542000 - 24L * 365 * 60 * 60 * 1000)
    println(isThisYear2)
}
