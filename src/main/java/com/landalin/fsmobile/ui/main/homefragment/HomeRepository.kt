/*
 * Loads the data behind the home screen: pending travel applications, questionnaire availability
 * and its sign-on link, the latest notices, shared courses, and the function and banner entries
 * from the main configuration. The network calls are suspend functions that treat response code
 * "0" as success. Most of them pass results to a callback rather than returning them. The two
 * questionnaire calls share state: getQuestionnaireAble stores the two values that
 * getQuestionnaireAbleUrl later sends, so it must run first. The configuration helpers start from
 * the getMainConfig entries whose androidshow is "/main/fragment/home" and walk down their child
 * lists.
 */
package com.landalin.fsmobile.ui.main.homefragment

import com.alibaba.fastjson.JSONObject
import com.dbflow5.StringUtils
import com.google.gson.Gson
import com.landalin.basecode.BaseContext
import com.landalin.basecode.binding.banner.BannerModel
import com.landalin.basecode.binding.flipper.FlipperData
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.utils.CalendarRemindUtils
import com.landalin.baselibs.R
import com.landalin.baselibs.base.MainConfigResponse
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.baselibs.utils.ARouterNavigationUtils
import com.landalin.baselibs.utils.UserUtils
import com.landalin.billcommon.bean.HomeTravelApplyBean
import com.landalin.fsmobile.event.NoticeUpdateEvent
import com.landalin.fsmobile.http.RetrofitClient
import com.landalin.fsmobile.ui.main.MainRepository
import com.landalin.home.http.HomeRetrofitClient
import com.landalin.home.ui.classroom.model.data.VideoData
import com.landalin.home.ui.morefunction.adapter.FunctionBean
import com.landalin.home.ui.morefunction.adapter.PromptConstant
import com.landalin.home.utils.getHomeFuncJson
import org.greenrobot.eventbus.EventBus

class HomeRepository : MainRepository() {
    //竞赛和满意度等问卷参数
    private var mSubjectSurveyUrl = ""
    /**
     * Filled from the "yzfw" and "webServerId" fields by getQuestionnaireAble and read by
     * getQuestionnaireAbleUrl; they stay empty strings until that call succeeds, and a null field
     * also stores an empty string.
     */
    private var mYzfw = ""
    private var mServiceId = ""

    /**
     * 获取待提交出差申请
     */
    suspend fun getTravelApplyList(dataResource: (List<HomeTravelApplyBean>) -> Unit) {
        // The request body is the nested object built by buildTravelApplyPrams.
        val result =
            RetrofitClient.mServerApi.getTravelApply(buildTravelApplyPrams())
        when {
            result == null -> httpResultNull()
            result.code == "0" -> {
                if (result.data == null) {
                    BaseContext.application.getString(R.string.text_baselibs_data_empty)
                } else {
                    val data = result.data
                    // Calendar lookups run only when the calendar permission flag is set;
                    // otherwise calendarRemind keeps the value the bean arrived with.
                    if (EnvironmentPreference.calendarPermission)
                        data.forEach {
                            // Each application's reminder state is looked up by its remindTitle,
                            // so the callback receives the list with calendarRemind already filled
                            // in.
                            it.calendarRemind = CalendarRemindUtils.checkCalendarEvent(it.remindTitle())
                        }
                    dataResource(data)
                }
            }
            else -> result.message ?: BaseContext.application.getString(R.string.text_baselibs_unknow_error)
        }
    }

    /**
     * 获取竞赛和满意度问卷相关参数，判断问卷能否作答
     */
    suspend fun getQuestionnaireAble(dataResource: () -> Unit) {
        val result = HomeRetrofitClient.mHomeApi.getQuestionnaireAble(
            buildQuestionnaireAble()
        )
        when {
            result == null -> httpResultNull()
            result.code == "0" -> {
                // A null data payload shows the empty-data toast instead of calling back.
                result.data?.let { data ->
                    mYzfw = data.getString("yzfw") ?: ""
                    mServiceId = data.getString("webServerId") ?: ""
                    // Only the exact string "1" triggers the callback; any other value or a
                    // missing field ends silently, after the two fields have been stored.
                    if (data.getString("isNeedDcwj") == "1") {//需要调查问卷
                        dataResource()
                    }
                } ?: showErrorToasty(BaseContext.application.getString(R.string.text_baselibs_data_empty))
            }
            else -> showErrorToasty(
                result.message ?: BaseContext.application.getString(R.string.text_baselibs_unknow_error)
            )
        }
    }

    /**
     * 获取竞赛和满意度问卷url
     */
    suspend fun getQuestionnaireAbleUrl(dataResource: (String) -> Unit) {
        // Sends the values stored by getQuestionnaireAble; if called before it, both go out as
        // empty strings.
        val result = HomeRetrofitClient.mHomeApi.getTokenVquare(buildTokenVquare(mYzfw,mServiceId))
        when {
            result == null -> httpResultNull()
            result.code == "0" -> {
                result.data?.let { data ->
                    val token = data.getString("TOKEN") ?: ""
                    // The same token is appended three times under different parameter names onto
                    // mSubjectSurveyUrl, so token "abc" adds
                    // "tokenId=abc&jm_token=abc&ITICKET=abc"; a missing TOKEN leaves all three
                    // values empty.
                    dataResource(mSubjectSurveyUrl+"tokenId=$token&jm_token=$token&ITICKET=$token")
                } ?: showErrorToasty(BaseContext.application.getString(R.string.text_baselibs_data_empty))
            }
            else -> showErrorToasty(
                result.message ?: BaseContext.application.getString(R.string.text_baselibs_unknow_error)
            )
        }
    }

    /**
     * 获取通知公告
     */
    suspend fun getNoticeMessage(dataResource: (List<FlipperData>) -> Unit) {
        val result = HomeRetrofitClient.mHomeApi.getNoticeList(1, 3)
        when {
            result == null -> httpResultNull()
            result.code == "0" -> {
                result.data?.let { data ->
                    val items = arrayListOf<FlipperData>()
                    // Each notice becomes a flipper item whose click opens the notice detail route
                    // with the notice id under "GUID".
                    data.forEachIndexed { index, notice ->
                        items.add(FlipperData(notice.noticeTitle) { _ ->
                            val hashMap = HashMap<String, Any?>()
                            hashMap["GUID"] = notice.noticeId
                            ARouterNavigationUtils.onClickNavigation("/home/notice/detail", hashMap)
                        })
                        // Only the first notice in the response is posted as a NoticeUpdateEvent,
                        // with its title and time joined by "@".
                        if (index == 0)
                            EventBus.getDefault().post(NoticeUpdateEvent(notice.noticeTitle + "@" + notice.noticeTime))
                    }
                    dataResource(items)
                } ?: showErrorToasty(BaseContext.application.getString(R.string.text_baselibs_data_empty))
            }
            else -> showErrorToasty(
                result.message ?: BaseContext.application.getString(R.string.text_baselibs_unknow_error)
            )
        }
    }

    /**
     * 获取内部共享课程
     */
    suspend fun getShareCourse(): VideoData? {
        // Returns the data field directly, with no code check, so a non-zero response still yields
        // whatever data it carried.
        return HomeRetrofitClient.mHomeApi.getSharedCourse().data
    }

    /**
     * 获取功能列表
     */
    fun getFunctionList(): List<MainConfigResponse> {
        // The default list serves two roles: it is returned when the stored JSON is null or empty,
        // and its last entry is appended to a configured list; if the JSON is present but the
        // default list is empty, last() throws NoSuchElementException.
        val mainConfig = getDefaultFunc()
        return getHomeFuncJson().takeIf { StringUtils.isNotNullOrEmpty(it) }?.let {
            // The stored JSON must be an array of FunctionBean; the filtered beans are then handed
            // on as MainConfigResponse entries.
            val array = Gson().fromJson(it, Array<FunctionBean>::class.java)
            val list = array.toMutableList()
            val functionIndex = list.indexOfFirst { it.itemTypeFlag == PromptConstant.ITEM_TYPE_PROMPT_FIRST }
            // If no item has itemTypeFlag "11", every entry is taken as the configured list.
            // Otherwise only entries before that marker with a non-blank androidshow are kept, and
            // the last default function is appended. For example, with the marker at index 4,
            // items 0 to 3 are filtered.
            list.subList(0, if (functionIndex < 0) list.size else functionIndex).filter { it.androidshow.trim().isNotEmpty() }
                .toMutableList<MainConfigResponse>().apply { add(mainConfig.last()) }
        } ?: mainConfig
    }

    private fun getDefaultFunc(): List<MainConfigResponse> {
        val functionList = arrayListOf<MainConfigResponse>()
        // Walks two levels down: home entries, then their children marked "function", whose own
        // children are the default functions, kept in configuration order.
        val list = getMainConfig().filter { it.androidshow == "/main/fragment/home" }
            .map { it.child }
            .flatten().filter { it.androidshow == "function" }.map { it.child }
            .flatten()
        functionList.addAll(list)
        return functionList
    }

    /**
     * 获取轮播数据
     */
    fun getBannerData(): List<BannerModel> {
        // Same walk as getDefaultFunc but through children marked "banner"; each entry becomes a
        // BannerModel with its icon, url, title, show flag and androidshow.
        return getMainConfig().filter { it.androidshow == "/main/fragment/home" }
            .map { it.child }
            .flatten().filter { it.androidshow == "banner" }.map { it.child }
            .flatten()
            .map { BannerModel(it.menuIcon, it.url, it.getTitle(), it.show, it.androidshow) }
    }

    fun judgeVidIsExist(vid: String): MainConfigResponse? {
        // Unlike the other helpers, this searches only the first home entry, then its child with
        // the fixed vid, then that child's children; any missing step returns null.
        return getMainConfig().find { it.androidshow == "/main/fragment/home" }?.child
            ?.find { it.vid == "2c9bfa72-a1be-0a07-7355-74e425a4a165" }?.child?.find { it.vid == vid }
    }

    /**
     * 功能显隐：首页配置的直接子项中包含该 vid 即显示
     */
    fun functionVisible(vid: String): Boolean {
        // Checks every home entry, but only one level down: a vid nested deeper gives false.
        return getMainConfig().filter { it.androidshow == "/main/fragment/home" }
            .map { it.child }
            .flatten()
            .any { it.vid == vid }
    }

    /**********************************************************build request params    ***********************************************************/

    /**
     * 获取当前人员出差申请待提交页面参数
     */
    private fun buildTravelApplyPrams(): JSONObject {
        // The fields go under a "params" key of an outer object, which is the body shape this
        // request uses.
        val prams = JSONObject()

        prams["UserName"] = EnvironmentPreference.userID
        // UNITID carries the array from UserUtils, not a single id.
        prams["UNITID"] = UserUtils.getUnitIdsArray()
        prams["Product"] = "BusinessService"

        val params = JSONObject()
        params["params"] = prams
        return params
    }

    /**
     * 获取是否需要显示调查问卷的参数
     */
    private fun buildQuestionnaireAble(): JSONObject {
        val prams = JSONObject()

        prams["UserName"] = EnvironmentPreference.userID
        // SA_UNIT and SA_UNITID both carry the same unitID.
        prams["SA_UNIT"] = EnvironmentPreference.unitID
        prams["SA_UNITID"] = EnvironmentPreference.unitID

        val params = JSONObject()
        params["params"] = prams
        return params
    }

    /**
     * 获取单点接口需要的参数
     */
    private fun buildTokenVquare(yzfw:String,serviceId: String): JSONObject {
        // Unlike the other two builders, this object is returned flat, without the "params"
        // wrapper.
        val prams = JSONObject()

        // yzfw and webID are the questionnaire values that getQuestionnaireAbleUrl passes in from
        // the stored fields.
        prams["yzfw"] = yzfw
        prams["webID"] = serviceId
        prams["UserName"] = EnvironmentPreference.userID
        prams["UserCaption"] = EnvironmentPreference.userCaption
        prams["F_EMAIL"] = EnvironmentPreference.F_EMAIL
        prams["F_YHLX"] = EnvironmentPreference.F_YHLX
        prams["SA_UNIT"] = EnvironmentPreference.unitID
        prams["SA_YWBM"] = EnvironmentPreference.YWBM
        prams["SA_YWBM_MC"] = EnvironmentPreference.YWBM_MC
        prams["SA_ZZJG"] = EnvironmentPreference.SA_ZZJG
        prams["SA_ZZJG_MC"] = EnvironmentPreference.BIZ_ZZJG_MC
        return prams
    }
}
