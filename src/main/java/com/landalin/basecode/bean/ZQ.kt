/*
 * Declares a lunar-calendar holiday on lunar month 8, day 15.
 */
package com.landalin.basecode.bean

object ZQ: HolidaysSealed("中秋节", 8, 15, true)
