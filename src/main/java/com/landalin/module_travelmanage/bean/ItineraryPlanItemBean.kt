/*
 * Holds one itinerary plan's trips and travellers as data-binding state for the UI. Each
 * TripItemBean keeps raw values such as cities, vehicle and times. Custom setters copy these into
 * ObservableField strings the layout reads. Setting either city or the round-trip flag recomputes
 * the outbound and return route labels and whether the round-trip layout is shown. The
 * exceeded-fee and round-trip flags live both in a plain var and in an observable whose overridden
 * set writes back to the var, so updates should go through the observable to keep both in step.
 */
package com.landalin.module_travelmanage.bean

import androidx.databinding.ObservableField
import com.landalin.basecode.utils.TimeUtils
import com.landalin.commonviews.bean.CityItemBean

class ItineraryPlanItemBean {

    var tripList: List<TripItemBean>? = null
    var personList: List<ItineraryPersonItemBean>? = null
    var tripNameObs = ObservableField<String>()
    var isExceededAccommodationFee = false
    /**
     * The observable starts from the field's value at construction, and its set writes back to the
     * plain field; assigning isExceededAccommodationFee directly leaves the observable unchanged.
     */
    val isExceededAccommodationFeeObs: ObservableField<Boolean> =  object : ObservableField<Boolean>(isExceededAccommodationFee) {
        override fun set(value: Boolean) {
            super.set(value)
            isExceededAccommodationFee = value
        }
    }

    //是否显示删除按钮
    val isNeedsShowDelPlanObs = ObservableField<Boolean>(false)
    //是否需要显示新增行程按钮
    val isNeedShowAddNewPlanBtnObs = ObservableField<Boolean>(true)

    class TripItemBean {
        //出发城市
        var startCity: CityItemBean? = null
            set(value) {
                field = value
                // A null city keeps the previous name in startCityObs and leaves the route labels
                // as they were, but updateRoundTripInfo still turns the round-trip layout flag
                // false.
                value?.let {
                    startCityObs.set(value.name)
                }
                updateRoundTripInfo()
            }
        //到达城市
        var endCity: CityItemBean? = null
            set(value) {
                field = value
                value?.let {
                    endCityObs.set(value.name)
                }
                updateRoundTripInfo()
            }
        //交通工具
        var vehicle: String? = null
            set(value) {
                field = value
                value?.let {
                    vehicleObs.set(it)
                }
            }
        var vehicleId: String? = null
        //开始时间
        var startTime: Long? = null
            set(value) {
                field = value
                value?.let {
                    // The pattern shows only month and day, with no year.
                    startTimeObs.set(TimeUtils.dateToFormat("MM月dd日", it))
                }
            }
        //结束时间
        var endTime: Long? = null
            set(value) {
                field = value
                value?.let {
                    endTimeObs.set(TimeUtils.dateToFormat("MM月dd日", value))
                }
            }

        //是否往返
        var isRoundTrip = true
        //出发城市
        val startCityObs = ObservableField<String>()
        //到达城市
        val endCityObs = ObservableField<String>()
        //交通工具
        val vehicleObs = ObservableField<String>()
        //开始时间
        val startTimeObs = ObservableField<String>()
        //结束时间
        val endTimeObs = ObservableField<String>()
        //是否往返
        val isRoundTripObs: ObservableField<Boolean> = object : ObservableField<Boolean>(isRoundTrip) {
            override fun set(value: Boolean) {
                super.set(value)
                isRoundTrip = value
                updateRoundTripInfo()
            }
        }
        //去程信息
        val roundTripStartInfoObs = ObservableField<String>()
        //回程信息
        val roundTripEndInfoObs = ObservableField<String>()

        //是否显示添加新行程按钮
        val isShowAddNewTripBtnObs = ObservableField<Boolean>(true)

        //是否显示往返行程布局
        val isNeeShowRoundTripObs = ObservableField<Boolean>()

        //是否显示删除按钮
        val isNeedShowDelObs = ObservableField<Boolean>(false)

        // With start city Beijing and end city Shanghai this yields "Beijing-Shanghai", while
        // getRoundTripEndInfo yields the reverse, "Shanghai-Beijing".
        private fun getRoundTripStartInfo(): String? {
            val startCity = startCity ?: return null
            val endCity = endCity ?: return null
            return "${startCity.name}-${endCity.name}"
        }

        private fun getRoundTripEndInfo(): String? {
            val startCity = startCity ?: return null
            val endCity = endCity ?: return null
            startCity ?: return null
            endCity ?: return null
            return "${endCity.name}-${startCity.name}"
        }

        // Labels are replaced only when both cities are set; otherwise they keep their old text,
        // and the round-trip layout shows only when the trip is round and both cities exist.
        private fun updateRoundTripInfo() {
            val roundTripStartInfo = getRoundTripStartInfo()
            val roundTripEndInfo = getRoundTripEndInfo()
            roundTripStartInfo?.let {
                roundTripStartInfoObs.set(it)
            }
            roundTripEndInfo?.let {
                roundTripEndInfoObs.set(it)
            }
            isNeeShowRoundTripObs.set(isRoundTrip && roundTripStartInfo != null)
        }
    }
}
