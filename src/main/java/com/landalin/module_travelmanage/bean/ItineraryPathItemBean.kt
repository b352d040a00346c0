package com.landalin.module_travelmanage.bean

/**
 * One row of the itinerary path view; orientation and arrowOrientation select layout and arrow per
 * the codes below.
 */
data class ItineraryPathItemBean(
    var name: String? = null,     //如果是空的，就显示airport=“ ”
    var vehicleId: String? = null, //如果name是空的:1未填写成功(灰色字体) 0 未填写未成功(红色的字体)
    var isAddress: Boolean = false,
    var isEmpty: Boolean = false, //具体日期(true)还是占位(false)
    var orientation: Int = -1, //-1 不显示htl界面 0是左边 1是中间（显示两排） 2 是右边（显示1排）
    var arrowOrientation: Int = 2, //行程方向 0 -> 1 <- 2 不显示箭头
    var isStart: Boolean = false,
    var isLast: Boolean = false,
)
