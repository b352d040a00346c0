/*
 * Declares a lunar-calendar holiday on lunar month 1, day 1.
 */
package com.landalin.basecode.bean

object CJ: HolidaysSealed("春节", 1, 1, true)
