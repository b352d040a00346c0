/*
 * Loads, edits and saves one user's message-notification settings. getSettingState fetches a
 * MessageNoticeSetting by user ID into settingStateData, settingDay edits its monthly and weekly
 * reminder fields in place, and submitBtn sends the whole object back through saveMessage and then
 * reloads it. getSettingState has to fill settingStateData before submitting, or the submit stops
 * with an empty-data toast. The ring and shake switches start from EnvironmentPreference and are
 * written back only after a successful save. The remaining helpers turn stored day and week values
 * into display text.
 */
package com.landalin.me.ui.messagenotification

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.landalin.basecode.BaseContext
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.binding.BindingAction
import com.landalin.basecode.binding.BindingCommand
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.ex.showToasty
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.me.R
import com.landalin.me.ui.messagenotification.model.MessageApi
import com.landalin.me.ui.messagenotification.model.data.MessageNoticeSetting

class MsgNotifySettingViewModel(private val mMessageApi: MessageApi) : BaseViewModel() {

    /**
     * 设置状态数据
     */
    val settingStateData = MutableLiveData<MessageNoticeSetting>()

    /**
     * 每月日期选项，最后一项为空选项
     */
    val dayDataList = mutableListOf(
        "1", "2", "3", "4", "5", "6", "7", "8", "9", "10",
        "11", "12", "13", "14", "15", "16", "17", "18", "19", "20",
        "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31", getString(R.string.text_date_empty)
    )

    /**
     * Index 0 to 6 is Monday to Sunday, and index 7 is the empty option, so settingDay stores
     * index plus one and getDayOfWeek maps those numbers back to these names.
     */
    val weekDataList = mutableListOf(
        getString(R.string.text_date_monday),
        getString(R.string.text_date_tuesday),
        getString(R.string.text_date_wednesday),
        getString(R.string.text_date_thursday),
        getString(R.string.text_date_friday),
        getString(R.string.text_date_saturday),
        getString(R.string.text_date_sunday),
        getString(R.string.text_date_empty)
    )

    /**
     * 铃声开关
     */
    val ringSwitchStatus = MutableLiveData(EnvironmentPreference.ringingStatus)

    /**
     * 震动开关
     */
    val shakeSwitchStatus = MutableLiveData(EnvironmentPreference.shakeStatus)

    /**
     * 提交按钮点击
     */
    val submitBtn = BindingCommand<View.OnClickListener>(object : BindingAction {
        override fun call() {
            // Reports empty data and returns if the settings were never loaded, so submission
            // does not happen before getSettingState has filled settingStateData.
            val setting = settingStateData.value ?: run {
                showErrorToasty(
                    BaseContext.getApplication()
                        .getString(com.landalin.baselibs.R.string.text_baselibs_data_empty)
                )
                return
            }
            // F_R_APP is derived as "1" when any of the five flags is not "0", so a null flag also
            // counts. For example, all five "0" gives "0", and F_S_PAY "1" with the rest "0" gives
            // "1".
            settingStateData.value?.apply {
                F_R_APP = if ("0" != setting.F_S_SPMX ||
                    "0" != setting.F_YL01 ||
                    "0" != setting.F_S_PAY ||
                    "0" != setting.F_S_SPTJ ||
                    "0" != setting.F_S_BX
                ) {
                    "1"
                } else {
                    "0"
                }
            }
            // The loader starts before the launch and stops in finallyCallback, so it is cleared
            // whether the request succeeds or fails.
            startGlobalLoading()
            httpLaunch({
                val params = mutableMapOf<String, Any>().apply {
                    put("params", mutableMapOf<String, Any?>().apply {
                        // The same object changed above is sent whole under params.data.
                        put("data", settingStateData.value)
                    })
                }
                val result = mMessageApi.saveMessage(params)
                result?.run {
                    if (this.code == "0") {
                        showToasty(getString(R.string.bankcard_add_save_success))
                        // The local ring and shake preferences are saved only once the server
                        // returns code "0", so a failed save leaves them unchanged.
                        EnvironmentPreference.ringingStatus = ringSwitchStatus.value!!
                        EnvironmentPreference.shakeStatus = shakeSwitchStatus.value!!
                        // Reloading after a save replaces the edited object with the server's
                        // stored state.
                        getSettingState()
                    } else {
                        showErrorToasty(
                            this.message ?: BaseContext.getApplication()
                                .getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error)
                        )
                    }
                } ?: httpResultNull()
            }, finallyCallback = {
                stopGlobalLoading()
            })
        }
    })

    /**
     * 获取设置状态
     */
    fun getSettingState() {
        startGlobalLoading()
        httpLaunch({
            val params = mutableMapOf<String, Any>().apply {
                put("params", mutableMapOf<String, String>().apply {
                    put("zgbh", EnvironmentPreference.userID)
                })
            }
            val result = mMessageApi.requestMessage(params)
            // On code "0" with null data, an empty-data toast is shown and the previous
            // settingStateData value stays in place.
            if (result.code == "0") {
                result.data?.run {
                    settingStateData.value = this
                } ?: showErrorToasty(
                    BaseContext.getApplication()
                        .getString(com.landalin.baselibs.R.string.text_baselibs_data_empty)
                )
            } else {
                showErrorToasty(
                    result.message ?: BaseContext.getApplication()
                        .getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error)
                )
            }
        }, finallyCallback = {
            stopGlobalLoading()
        })
    }

    /**
     * 设置提醒周期
     */
    fun settingDay(options: Int, updateType: UpdateType) {
        when (updateType) {
            UpdateType.DayOfApprove -> {
                // Index 31 is the empty entry of dayDataList, which sets the flag to "0" and the
                // day to "". Options 4 sets F_YL06 "1" and F_YL07 "5". These writes change the
                // held object without reassigning value, so LiveData observers are not notified.
                settingStateData.value?.F_YL06 = if (options == 31) "0" else "1"
                settingStateData.value?.F_YL07 = if (options == 31) "" else dayDataList[options]
            }

            UpdateType.WeekOfApprove -> {
                // Index 7 is the empty weekday entry. Options 0 (Monday) stores flag "1" and day
                // "1".
                settingStateData.value?.F_YL08 = if (options == 7) "0" else "1"
                settingStateData.value?.F_YL09 = if (options == 7) "" else (options + 1).toString()
            }

            UpdateType.DayOfPayment -> {
                // Payment uses the same month rule on F_YL02 and F_YL03.
                settingStateData.value?.F_YL02 = if (options == 31) "0" else "1"
                settingStateData.value?.F_YL03 = if (options == 31) "" else dayDataList[options]
            }

            UpdateType.WeekOfPayment -> {
                // Payment uses the same week rule on F_YL04 and F_YL05.
                settingStateData.value?.F_YL04 = if (options == 7) "0" else "1"
                settingStateData.value?.F_YL05 = if (options == 7) "" else (options + 1).toString()
            }
        }
    }

    /**
     * 获取天数描述
     */
    fun getDayOfMouth(day: String?): String {
        // "15" becomes "15" followed by the day-suffix string, and null or blank input gives "".
        return if (day.isNullOrBlank()) "" else day + getString(R.string.text_me_day)
    }

    /**
     * 获取天数描述
     */
    fun getDayOfMouthDesc(day: String?): String {
        // The day value is passed three times to fill the three placeholders of the cycle-day
        // format string.
        return if (day.isNullOrBlank()) "" else String.format(
            getString(R.string.text_message_notice_cycle_day),
            day,
            day,
            day
        )
    }

    /**
     * 获取周几描述
     *
     */
    fun getDayOfWeek(week: String?): String {
        // Non-numeric or out-of-range input gives "". For example, "3" gives weekDataList[2],
        // Wednesday.
        return when (week?.toIntOrNull()) {
            1 -> weekDataList[0]
            2 -> weekDataList[1]
            3 -> weekDataList[2]
            4 -> weekDataList[3]
            5 -> weekDataList[4]
            6 -> weekDataList[5]
            7 -> weekDataList[6]
            else -> ""
        }
    }

    /**
     * 获取周几描述
     */
    fun getDayOfWeekDesc(text: String?): String {
        // An empty name means the week value was not valid, so "" is returned without formatting.
        // Otherwise the weekday name fills the three placeholders.
        return getDayOfWeek(text).let {
            if (it.isEmpty()) "" else String.format(
                getString(R.string.text_message_notice_cycle_week),
                getDayOfWeek(text),
                getDayOfWeek(text),
                getDayOfWeek(text)
            )
        }
    }
}
