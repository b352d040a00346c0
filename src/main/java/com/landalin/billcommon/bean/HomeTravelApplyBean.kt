/*
 * Holds one travel application record as plain fields and turns it into values the UI binds to: a
 * reminder title and label, one text line per trip for a flipper, and visibility constants for the
 * action buttons. Button visibility is recomputed on every call by passing DJZT, SFBG, ISFLOW and
 * SFTGSP to TravelApplyBtnManage.btnStatusCheck. displayChange also consults displaySubmit, so the
 * change and submit buttons are never both visible. gotoReimburseParams packs the record's
 * identifiers, amount and reason into a JSON string.
 */
package com.landalin.billcommon.bean

import android.content.Context
import android.view.View

import com.alibaba.fastjson.JSONObject
import com.landalin.basecode.binding.flipper.FlipperData
import com.landalin.basecode.utils.TimeUtils
import com.landalin.billcommon.R
import com.landalin.billcommon.core.TravelApplyBtnManage

class HomeTravelApplyBean {
    var DJZT = ""
    var SQSY = ""
    var task = Task()
    var trips: List<TripsItem> = ArrayList()
    var GUID = ""
    var ZDRMC = ""
    var DJBH = ""
    var SFBG = ""
    var CCMDMC = ""
    var GSJE = ""
    var ISFLOW:String? = null
    var SFTGSP: String? = null
    var F_ISDGYSUNIT:String? = null
    var calendarRemind: Boolean = false

    fun remindTitle(): String {
        return "出差提醒${DJBH}"
    }

    fun displayRemind(): Int{
        // 8 is View.GONE and 0 is View.VISIBLE; the reminder turns visible as soon as any trip's
        // CFRQ is after the current date, and stays hidden when trips is empty.
        var isHidden = 8
        var isAfterCurrentDate = false
        for (tripsItem in trips){
            isAfterCurrentDate = TimeUtils.isAfterCurrentDate(tripsItem.CFRQ)
            if (isAfterCurrentDate){
                isHidden =  0
                break
            }
        }
        return isHidden
    }

    fun remind(context: Context): String {
        return if (calendarRemind) {
            context.getString(R.string.text_travel_cancle_remind)
        } else {
            context.getString(R.string.text_travel_prompt)
        }
    }

    /**
     * 单据待处理
     */
    fun isPending(): Boolean{
        // Status "0" and "3" count as not pending; every other value, including an empty string,
        // counts as pending.
        return DJZT != "0" && DJZT != "3"
    }

    fun getFlipperData(): List<FlipperData> {
        val tempList = ArrayList<FlipperData>()
        for (tripsItem in trips) {
            // Each line is the departure date rewritten from yyyyMMdd to yyyy.MM.dd, followed by
            // origin → destination.
            val item = TimeUtils.formatTime(tripsItem.CFRQ, "yyyyMMdd", "yyyy.MM.dd") +
                    " ${tripsItem.CFD} → ${tripsItem.MDD}"
            tempList.add(FlipperData(item, null))
        }
        return tempList
    }

    fun displaySubmit(): Int{
        return if (travelApplyBtnStatus().isShowSubmit) View.VISIBLE else View.GONE
    }

    fun displayOrder(): Int{
        return if (travelApplyBtnStatus().isShowQYD) View.VISIBLE else View.GONE
    }

    fun displayReimburse(): Int{
        return if (travelApplyBtnStatus().isShowQBX) View.VISIBLE else View.GONE
    }

    fun displayChange(): Int{
        // Change is only offered while submit is hidden.
        return if (travelApplyBtnStatus().isShowQBG && displaySubmit() == View.GONE) View.VISIBLE else View.GONE
    }

    /**
     * 根据单据状态计算按钮的展示状态
     */
    private fun travelApplyBtnStatus(): TravelApplyBtnStatus {
        return TravelApplyBtnManage.btnStatusCheck(DJZT, SFBG, ISFLOW, SFTGSP)
    }

    fun gotoReimburseParams(): String {
        // Field names are renamed with an F_ prefix, and CCMDMC is sent under F_CCXS_MC.
        val params = JSONObject().apply {
            put("F_GUID", GUID)
            put("F_DJBH", DJBH)
            put("F_GSJE", GSJE)
            put("F_SQSY", SQSY)
            put("F_CCXS_MC", CCMDMC)
        }
        return params.toJSONString()
    }


}
