/*
 * Loads one bill's collaboration data from the repository, lets the user choose a type and a
 * person, and submits the collaboration request. loadTeam must run first: it fills
 * mBillInfoLiveData, and both loadXTLX and launchCollaborative read that value. The three LiveData
 * fields carry parsed results to observers, and the selected indexes come back through the same
 * bean. Each request runs through httpLaunch, which takes a success block, an optional error block
 * and a final block.
 */
package com.landalin.module_collaborative.ui.launch_collaborative

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.ex.getOrCreateListValue
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.ex.showSuccessToasty
import com.landalin.basecode.utils.TimeUtils
import com.landalin.baselibs.utils.UserUtils
import com.landalin.billcommon.event.CollaborativeListRefreshEvent
import com.landalin.billcommon.event.TaskListRefreshEvent
import com.landalin.billcommon.http.response.ShowDataBean
import com.landalin.module_collaborative.R
import com.landalin.module_collaborative.bean.LaunchCollaborativeBean
import org.greenrobot.eventbus.EventBus

class LaunchCollaborativeViewModel(
    private val mRepository: LaunchCollaborativeRepository
) : BaseViewModel() {

    /**
     * Holds the bill built by loadTeam; it is null until that succeeds, which launchCollaborative
     * checks.
     */
    val mBillInfoLiveData = MutableLiveData<LaunchCollaborativeBean>()
    /**
     * Holds names read from each F_LBMC field; loadXTLX replaces the whole list on success and
     * sets it to null on failure.
     */
    val mXTLBListLiveData = MutableLiveData<List<String>>()
    /**
     * Holds one OP_PROC_NAME per TeamUser entry, in response order, so a list position matches the
     * same position in teamUser.
     */
    val mXTRListLiveData = MutableLiveData<List<String>>()

    /**
     * The loading indicator started here is stopped in the final block, whether the request
     * succeeds or fails.
     */
    fun loadTeam(taskDataJson: String) {
        startGlobalLoading()
        httpLaunch({
            val resultJson = mRepository.loadTeam(taskDataJson)
            val formBillJson = resultJson?.getAsJsonObject("FormBill")
            val taskDataJson = formBillJson?.getAsJsonObject("TaskData")
            // Only the first TASK_LIST entry is read for sy.
            val sy = taskDataJson?.get("TASK_LIST")?.asJsonArray?.get(0)?.asJsonObject?.get("EXT_STR03")?.asString
            val showDataJson = taskDataJson?.getAsJsonObject("ShowData")
            val tableName = formBillJson?.get("tableName")?.asString
            // ShowData is turned back into a string and parsed with Gson into a ShowDataBean; if
            // ShowData is absent, showData stays null.
            val showData = showDataJson?.toString()?.let { Gson().fromJson<ShowDataBean>(it, object : TypeToken<ShowDataBean>() {}.type) }

            val launchCollaborativeBean = LaunchCollaborativeBean()
            // The table object is looked up under the key named by tableName, and its fields use
            // that name as a prefix, e.g. "<tableName>.F_FWML"; F_DATE has no prefix.
            val tableJson = formBillJson?.getAsJsonObject(tableName)

            launchCollaborativeBean.fwml = tableJson?.get("$tableName.F_FWML")?.asString.orEmpty()
            launchCollaborativeBean.zdDate = tableJson?.get("F_DATE")?.asString.orEmpty()
            launchCollaborativeBean.zdrBH = tableJson?.get("$tableName.F_ZDR")?.asString.orEmpty()
            launchCollaborativeBean.zdrMC = tableJson?.get("$tableName.F_ZDRMC")?.asString.orEmpty()
            launchCollaborativeBean.sy = sy.orEmpty()

            launchCollaborativeBean.guid = showData?.GUID
            launchCollaborativeBean.name = showData?.UserCaption
            launchCollaborativeBean.billNo = showData?.DJBH
            // Reformats the ShowData date from the yyyyMMdd pattern to yyyy-MM-dd.
            launchCollaborativeBean.billTime = TimeUtils.formatTime(showData?.DATE.orEmpty(), "yyyyMMdd", "yyyy-MM-dd")
            launchCollaborativeBean.bm = showData?.DWMC
            launchCollaborativeBean.userHeader = UserUtils.getHeaderPicture(launchCollaborativeBean.zdrBH.orEmpty())
            launchCollaborativeBean.bmBh = tableJson?.get("$tableName.F_YWBM")?.asString.orEmpty()
            launchCollaborativeBean.money = showData?.JE
            val billInfoList = arrayListOf<String>()
            showData?.headlits?.forEach {
                // Each header item becomes one "caption;value" string, with the two parts joined
                // by a semicolon.
                billInfoList.add("${it.formatCaption()};${it.value}")
            }
            launchCollaborativeBean.billInfoList = billInfoList
            launchCollaborativeBean.isNeedSelectIcon = false

            val contactObj = resultJson?.getAsJsonObject("Contact")
            launchCollaborativeBean.fqrTel = contactObj?.get("FQR")?.asString.orEmpty()
            launchCollaborativeBean.zdrTel = contactObj?.get("ZDR")?.asString.orEmpty()

            val teamUserJson = resultJson?.getAsJsonArray("TeamUser")
            launchCollaborativeBean.teamUser = teamUserJson
            mBillInfoLiveData.value = launchCollaborativeBean

            // Team names are appended to the list already held by the live data, not to a fresh
            // one.
            val xtrList = mXTRListLiveData.getOrCreateListValue()
            xtrList.addAll(
                teamUserJson?.map {
                    val teamUserObj = it as? JsonObject
                    teamUserObj?.get("OP_PROC_NAME")?.asString.orEmpty()
                } ?: arrayListOf()
            )
            mXTRListLiveData.value = xtrList
        }, {
            showErrorToasty(it.message ?: "")
            // Any failure while loading closes the screen after the message, so the form is never
            // shown with partial data.
            finishActivity()
        }, {
            stopGlobalLoading()
        })
    }

    fun loadXTLX() {
        val billData = mBillInfoLiveData.value
        val fwml = billData?.fwml.orEmpty()
        // Without fwml there is nothing to query, so no request is sent and only a toast is shown.
        if (fwml.isEmpty()) {
            showErrorToasty(getString(R.string.text_collaborative_lack_field_please_reopen))
            return
        }
        httpLaunch({
            val xtlbListJson = mRepository.loadXTLB(fwml)
            val xtlbType = mXTLBListLiveData.getOrCreateListValue()
            // Clearing first means a repeated call replaces the types instead of duplicating them.
            xtlbType.clear()
            xtlbType.addAll(xtlbListJson?.map { it["F_LBMC"]?.asString.orEmpty() } ?: arrayListOf())
            mXTLBListLiveData.value = xtlbType
        }, {
            // A null value tells observers the type list could not be loaded.
            mXTLBListLiveData.value = null
        })
    }

    fun launchCollaborative() {
        val billData = mBillInfoLiveData.value
        if (billData == null) {
            showErrorToasty(getString(R.string.text_collaborative_data_empty_unable_launch))
            return
        }
        // An index of -1 means nothing has been selected. The checks run in order (type, person,
        // phone), so only the first missing item is reported.
        val xtlbTypeIndex = billData.selectXTLBIndex
        val xtrIndex = billData.selectXTRIndex
        if (xtlbTypeIndex == -1) {
            showErrorToasty(getString(R.string.text_collaborative_please_select_type))
            return
        }
        if (xtrIndex == -1) {
            showErrorToasty(getString(R.string.text_collaborative_please_select_person))
            return
        }
        if (billData.fqrTel.isNullOrEmpty()) {
            showErrorToasty(getString(R.string.text_collaborative_please_input_tel))
            return
        }
        startGlobalLoading()
        httpLaunch({
            mRepository.launchCollaborative(billData)
            showSuccessToasty(getString(R.string.text_collaborative_launch_success))
            // The task list gets a sticky event, so a subscriber that registers later still
            // receives it. The collaborative list gets a plain post, which reaches only current
            // subscribers.
            EventBus.getDefault().postSticky(TaskListRefreshEvent("pending"))
            EventBus.getDefault().post(CollaborativeListRefreshEvent("CLJZ"))
            finishActivity()
        }, null, {
            stopGlobalLoading()
        })
    }

}
