/*
 * Declares a solar-calendar holiday on month 10, day 1, every year.
 */
package com.landalin.basecode.bean

object GQ: HolidaysSealed("国庆节", 10, 1)
