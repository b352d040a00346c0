/*
 * Extends a main configuration entry with observable UI state: a checked flag, a text visibility
 * flag, and day-of-month and day-of-week values with their descriptions. Each is a
 * MutableLiveData, so bound views update when it is set. Both flags start false, and the day
 * fields start with no value.
 */
package com.landalin.me.ui.messagenotification.model.data

import androidx.lifecycle.MutableLiveData
import com.landalin.baselibs.base.MainConfigResponse

class MenuSettingItem:MainConfigResponse() {
    /**
     * 是否被选中
     */
    var check :MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * 是否显示文字
     */
    var showText :MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * 几号
     */
    var dayOfMonth: MutableLiveData<String> = MutableLiveData()

    /**
     * 几号描述
     */
    var dayOfMonthDes: MutableLiveData<String> = MutableLiveData()
    /**
     * 星期几
     */
    var dayOfWeek :MutableLiveData<String> = MutableLiveData()

    /**
     * 星期几描述
     */
    var dayOfWeekDes :MutableLiveData<String> = MutableLiveData()

}
