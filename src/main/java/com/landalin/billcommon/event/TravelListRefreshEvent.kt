/*
 * Data-less singleton; every reference is the same object.
 */
package com.landalin.billcommon.event

object TravelListRefreshEvent
