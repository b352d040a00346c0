package com.landalin.billcommon.utils

import com.landalin.billcommon.R

/**
 * 交通工具编号对应的图标：1xxx-3xxx 火车, 4xxx 轮船, 5xxx 飞机, 6xxx 汽车, 其他编号用通用图标。
 */
object VehicleUtils {

    /**
     * 行程路线上显示的交通工具图标
     */
    @JvmStatic
    fun getVehiclePathIconByBH(bh: String?): Int = when (bh?.firstOrNull()) {
        '1', '2', '3' -> R.drawable.ic_vector_train
        '5' -> R.drawable.ic_plane_trcket
        '6' -> R.drawable.ic_vector_bus
        else -> R.drawable.ic_vector_other
    }

    /**
     * 城市互换按钮旁的交通工具图标
     */
    @JvmStatic
    fun getVehicleCityChangeIconByBH(bh: String?): Int = getVehiclePathIconByBH(bh)
}
