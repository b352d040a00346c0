/*
 * Wraps one task list entry from the server, keeping raw fastjson objects beside typed beans, and
 * derives the strings and View visibility values a list row binds to. System type, status and the
 * current user id decide which parts show.
 */
package com.landalin.billcommon.http.response

import android.text.TextUtils
import android.view.View
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.landalin.basecode.utils.TimeUtils
import com.landalin.baselibs.preference.EnvironmentPreference

class TasklistBean {
    var AffixData: List<AffixImageBean>? = null
    var BillData: JSONObject? = null
    var HistoryTaskData: HistoryTaskDataBean? = null
    var ImageData: List<AffixImageBean>? = null
    var ShowClient: JSONArray? = null
    var ShowData: ShowDataBean? = null
    var status: String? = ""
    /**
     * Defaults to "FSSC", so isFsscSystem and displayHistoryApproval report true until another
     * type is set.
     */
    var SystemType: String = "FSSC"
    var TaskData: TaskDataBean? = null
    var TaskTime: String? = ""
    var isChecked:Boolean=false
    val userHeader:String
        get() = ShowData?.getUserHeader() ?: ""

    /**
     * TaskTime must hold epoch milliseconds as digits; any other non-empty value makes toLong
     * throw, while null or an empty string yields an empty string.
     */
    val arriveTime:String
        get() = TaskTime?.takeIf { it.isNotEmpty() }?.let { TimeUtils.dateToFormat("yyyy-MM-dd HH:mm:ss", it.toLong()) } ?: ""

    fun isFsscSystem():Boolean = SystemType=="FSSC"

    fun isNgsttStstem():Boolean = SystemType=="NGSTT"

    fun isTmisSystem():Boolean = SystemType=="TMIS"

    fun displayHistoryApproval(): Int {
        return if(SystemType=="FSSC"||SystemType=="NGSTT") View.VISIBLE else View.GONE
    }

    /**
     * Hides the button in batch mode or when the row belongs to another system, e.g. system "TMIS"
     * with SystemType "FSSC" gives GONE.
     */
    fun operateBtnVisible(openBatch: Boolean,system:String): Int {
        return if(openBatch || system!=SystemType) View.GONE else View.VISIBLE
    }

    val billType:String
         get() = ShowData?.DJLX ?:""


    val billStatus:String
        get(){
            // The status field is keyed by the bill's container type id
            val billTypeJid = BillData?.getString("BIZ_CTN_TYPE_JIDS") ?: ""
            // The key joins the type id and the field, so a BIZ_CTN_TYPE_JIDS of "A1" reads
            // "A1.F_DJZT"; a missing value yields "".
            return BillData?.getString(billTypeJid + ".F_DJZT") ?: ""
        }

    val isStartNodeTag:Boolean
        get() {
            // True only for a pending task at a start node with no PFLOW_ID; a null TaskData fails
            // the first test and gives false.
            return TaskData?.NODE_TAG =="start" && TextUtils.isEmpty(TaskData?.PFLOW_ID)&& TaskData?.RESR_STATUS=="pending"
        }


    fun isPending(): Int {
        return if(status=="pending" || status == "waitApproval") View.VISIBLE else View.GONE
    }

    /**
     * Visible when the task is processed by the current user; otherwise a filter of "1" still
     * forces it visible.
     */
    fun isProcessed(filter:String=""): Int {
        if(status=="processed" && EnvironmentPreference.getUserID() == TaskData?.OP_USER){
            return View.VISIBLE
        }
        return if(filter=="1") View.VISIBLE else View.GONE
    }

    fun imageVisible():Int{
        return if(ImageData==null || ImageData?.size==0) View.GONE else View.VISIBLE
    }
    fun affixVisible():Int{
        return if(AffixData==null || AffixData?.size==0) View.GONE else View.VISIBLE
    }
}
