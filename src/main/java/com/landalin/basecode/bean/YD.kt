/*
 * Declares a solar-calendar holiday on month 1, day 1 each year.
 */
package com.landalin.basecode.bean

object YD: HolidaysSealed("元旦", 1, 1)
