/*
 * Turns a MailDetailList into label and value rows for the billing view. Keys and labels come from
 * the bundled asset data/MailConfig.json: the first entry is used for the bill type and the second
 * for every other type. Each configured key present in the item's map becomes a BillingDetail, in
 * config order. The LiveData flag then tells the activity to show the rows.
 */
package com.landalin.work.ui.post

import androidx.lifecycle.MutableLiveData
import com.dbflow5.isNotNullOrEmpty
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.landalin.basecode.BaseContext
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.utils.TimeUtils
import com.landalin.work.response.mail.BillingDetail
import com.landalin.work.response.mail.MailBillingDetails
import com.landalin.work.response.mail.MailDetailList
import java.io.InputStreamReader

class MailBillingDetailsViewModel : BaseViewModel() {

    val mDatas: MutableList<BillingDetail> = ArrayList()

    val mDataInitAlreadyLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * For these keys, the part after the first dot is dropped, so "12.50" becomes "12".
     */
    private var keyArray = arrayOf("F_ZZFJZS", "F_DZFJGS", "F_ZCXFJGS")

    fun initMailBillingData(
        data: MailDetailList?
    ) {
        startGlobalLoading()
        val assets = BaseContext.application.assets
        val reader = InputStreamReader(assets.open("data/MailConfig.json"), "UTF-8")
        // use closes the asset reader once Gson has parsed the list.
        val list: List<MailBillingDetails> = reader.use {
            Gson().fromJson(it, object : TypeToken<List<MailBillingDetails>>() {}.type)
        }
        val details = if(data?.type == "cnpcBill") {
            list[0]
        } else {
            list[1]
        }
        // With null data nothing is added and the LiveData is never posted, so the view stays
        // empty.
        data?.let { item ->
            // 键和显示名取自 MailConfig.json 的配置，值取自 data 的 map
            val map = item.map
            details.data.forEach { detail ->
                if (map.containsKey(detail.key)) {

                    // These two keys hold yyyyMMdd values, which are reformatted into a
                    // year-month-day text with Chinese unit characters.
                    if(detail.key == "F_YSDJRQ" || detail.key == "F_JZPZRQ") {
                        mDatas.add(BillingDetail(detail.value, TimeUtils.formatTime(map[detail.key] ?: "", "yyyyMMdd", "yyyy年MM月dd日")))
                    } else {
                        var str = map[detail.key] ?: ""

                        if(keyArray.contains(detail.key) && str.isNotNullOrEmpty()) {
                            str = str.split(".")[0]
                        }

                        mDatas.add(BillingDetail(detail.value, str))
                    }
                }
            }
            mDataInitAlreadyLiveData.value = true
        }
        stopGlobalLoading()
    }

}
