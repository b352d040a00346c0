package com.landalin.module_travelmanage.bean

///每个条目的常量
object ItineraryItemConstance {
    //projectId更改的状态
    const val PROJECT_ID_STATUS = 1

    //listcity更改的状态
    const val LIST_CITY_STATUS = 2

    //listperson更改的状态
    const val LIST_PERSON_STATUS = 3
}
