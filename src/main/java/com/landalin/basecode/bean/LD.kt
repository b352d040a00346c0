/*
 * Declares a solar-calendar holiday on month 5, day 1, every year.
 */
package com.landalin.basecode.bean

object LD: HolidaysSealed("劳动节", 5, 1)
