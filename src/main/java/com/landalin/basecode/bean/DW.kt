/*
 * Declares a lunar-calendar holiday on lunar month 5, day 5.
 */
package com.landalin.basecode.bean

object DW: HolidaysSealed("端午节", 5, 5, true)
