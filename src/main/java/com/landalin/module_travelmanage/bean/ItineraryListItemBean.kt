/*
 * Models one leg of a trip: its departure date, start and end cities, and vehicle. Setting date,
 * startCity, endCity or vehicleId posts status 1 to 4 from ItineraryListItemConstance into a
 * private MutableLiveData exposed by getItineraryItemStatus. Setting dateTime rebuilds date, so it
 * also posts DATE_STATUS. clone gives a shallow copy marked as new with fzbh cleared.
 * checkDataComplete reports whether every field required for a leg is filled.
 */
package com.landalin.module_travelmanage.bean

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.landalin.basecode.utils.DateUtils
import com.landalin.basecode.utils.TimeUtils
import com.landalin.commonviews.bean.CityItemBean
import com.landalin.module_travelmanage.bean.ItineraryListItemConstance.DATE_STATUS
import com.landalin.module_travelmanage.bean.ItineraryListItemConstance.END_CITY_STATUS
import com.landalin.module_travelmanage.bean.ItineraryListItemConstance.START_CITY_STATUS
import com.landalin.module_travelmanage.bean.ItineraryListItemConstance.VEHICLE_ID_STATUS

//行程信息中行程列表的条目实体类
class ItineraryListItemBean : Cloneable {
    var fzbh: String? = null //分组编号
    var isNewCreate: Boolean = true //是否新建的一个对象
    var isChange: Boolean = false //是否变更
    var isCanEdit: Boolean = true //该条目是否可以编辑

    //region 出发日期变量
    private val mItineraryItemChangeObserver = MutableLiveData<Int>()
    var dateTime: Long? = null //出发日期毫秒数
        set(value) { //同时生成带星期的日期文字
            field = value
            // A null dateTime leaves the previous date text in place and posts nothing.
            value?.let {
                // The pattern gives a four-digit year with a zero-padded month and day, then a
                // space and the weekday string from DateUtils.getWeekDay.
                date =
                    "${TimeUtils.dateToFormat("yyyy年MM月dd日", it)} ${DateUtils.getWeekDay(value)}"
            }
        }
    var date: String? = null //出发日期 // 开始时间
        set(value) {
            field = value
            mItineraryItemChangeObserver.value = DATE_STATUS
        }
    //endregion

    //region 起始城市变量
    var startCity: CityItemBean? = null //开始城市
        set(value) {
            field = value
            mItineraryItemChangeObserver.value = START_CITY_STATUS
        }
    //endregion
    //region 终点城市变量
    var endCity: CityItemBean? = null //结束城市
        set(value) {
            field = value
            mItineraryItemChangeObserver.value = END_CITY_STATUS
        }

    //endregion

    //region 出行工具变量

    var vehicleId: String? = null //出行工具的编号
        set(value) {
            field = value
            mItineraryItemChangeObserver.value = VEHICLE_ID_STATUS
        }
    var vehicleName: String? = null//出行工具的名称

    //endregion
    //公用的member函数
    fun getItineraryItemStatus(): LiveData<Int> {
        return mItineraryItemChangeObserver
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): ItineraryListItemBean {
        // Cities are copied by reference, so the clone shares its CityItemBean objects with the
        // source; isChange and isCanEdit keep their values.
        val newClone = super.clone() as ItineraryListItemBean
        newClone.fzbh = null
        newClone.isNewCreate = true
        return newClone
    }

    fun checkDataComplete(): Boolean {
        // A city chosen without an id still counts as incomplete; vehicleName and dateTime are not
        // checked.
        return date != null && startCity != null && endCity != null && vehicleId != null && startCity?.id != null && endCity?.id != null
    }

}
