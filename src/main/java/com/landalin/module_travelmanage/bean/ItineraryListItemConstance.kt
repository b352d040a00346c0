/*
 * Status codes 1 to 4 that a leg posts, telling observers which field changed.
 */
package com.landalin.module_travelmanage.bean

object ItineraryListItemConstance {

    ///日期更改的状态
    const val DATE_STATUS = 1

    //出发地点
    const val START_CITY_STATUS = 2

    //目的地地点
    const val END_CITY_STATUS = 3

    //出行工具更改的状态
    const val VEHICLE_ID_STATUS = 4
}
