/*
 * Solar holiday in month 4 whose stored day 0 checkHolidays replaces yearly.
 */
package com.landalin.basecode.bean

object QM: HolidaysSealed("清明节", 4, 0)
