/*
 * Declares an empty singleton object that has no members.
 */
package com.landalin.module_travelmanage.bind_adapters

object ItineraryPlanListItemAdapters
