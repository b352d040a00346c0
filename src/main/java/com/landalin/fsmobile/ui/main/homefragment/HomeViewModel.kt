/*
 * Backs the home screen by holding observable fields, live data and event triggers that the layout
 * and fragment read, and by filling them from HomeRepository. init() starts every load once: the
 * travel-apply list, the commonly used function list, banners, the questionnaire, notice and
 * share-course data, the report entry and the pending-count sections. Network loads run inside
 * httpLaunch and write their results into the fields as callbacks return. Badge counts are written
 * only into sections that showOtherPlatformPending has already made visible, so that method must
 * run before loadBadgeViewNumber. Calendar reminders keep the tapped travel-apply item in a field
 * between remindClick and grantedPermission.
 */
package com.landalin.fsmobile.ui.main.homefragment

import android.graphics.Color
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.binding.BindingAction
import com.landalin.basecode.binding.BindingCommand
import com.landalin.basecode.binding.BindingConsumer
import com.landalin.basecode.binding.banner.BannerModel
import com.landalin.basecode.binding.flipper.FlipperData
import com.landalin.basecode.bus.event.SingleLiveEvent
import com.landalin.basecode.ex.toJson
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.ToastyUtils
import com.landalin.basecode.utils.CalendarRemindUtils
import com.landalin.basecode.utils.LogUtils
import com.landalin.basecode.utils.TimeUtils
import com.landalin.baselibs.base.MainConfigResponse
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.baselibs.utils.ARouterNavigationUtils
import com.landalin.billcommon.bean.HomeTravelApplyBean
import com.landalin.billcommon.bean.WaitCount
import com.landalin.billcommon.event.TaskListRefreshEvent
import com.landalin.databindingex.ViewHolderOptCallback
import com.landalin.fsmobile.BR
import com.landalin.fsmobile.R
import com.landalin.fsmobile.ScanCodeActivity
import com.landalin.fsmobile.databinding.ItemHomeFuncBinding
import com.landalin.fsmobile.databinding.ItemHomeTravelApplyBinding
import com.landalin.home.ui.classroom.model.data.Record
import com.landalin.module_travelmanage.utils.TravelApplyBtnOpt
import com.landalin.psailibrary.AIManager
import java.util.Calendar
import org.greenrobot.eventbus.EventBus

/**
 * Registers itself as the click callback of the travel-apply adapter rows through
 * ViewHolderOptCallback, so row actions come back into this view model.
 */
class HomeViewModel(val mRepository: HomeRepository) :
    BaseViewModel(mRepository), ViewHolderOptCallback {

    /**
     * Visibility fields hold View.VISIBLE or View.GONE and all start as GONE, so a section stays
     * hidden until a load or a function check turns it on.
     */
    val mNoticeList: MutableLiveData<List<FlipperData>> = MutableLiveData(mutableListOf())
    val mWaitApprovalCount: ObservableField<String> = ObservableField("")
    val mWaitApprovalCountVisible: ObservableField<Int> = ObservableField(View.GONE)
    val mWaitApprovalVisible: ObservableField<Int> = ObservableField(View.GONE)
    val mTmisCount: ObservableField<String> = ObservableField("")
    val mTmisCountVisible: ObservableField<Int> = ObservableField(View.GONE)
    val mTmisDisplay: ObservableField<Int> = ObservableField(View.GONE)
    val mTmisFmisDisplay: ObservableField<Int> = ObservableField(View.GONE)
    val mSettlementCount: ObservableField<String> = ObservableField("")
    val mSettlementCountVisible: ObservableField<Int> = ObservableField(View.GONE)
    val mSettlementVisible: ObservableField<Int> = ObservableField(View.GONE)
    /**
     * The SingleLiveEvent triggers carry no data and only tell the fragment to act, such as asking
     * for calendar permission or placing a call.
     */
    val mCalendarPermission: SingleLiveEvent<Any> = SingleLiveEvent()
    val mRefreshFinished: SingleLiveEvent<Any> = SingleLiveEvent()
    val mBannerResource: MutableLiveData<List<BannerModel>> = MutableLiveData(mutableListOf())
    val mTravelApplyVisible: ObservableField<Int> = ObservableField(View.GONE)
    val mCallPhone: SingleLiveEvent<Any> = SingleLiveEvent()
    val mWaitTravelEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    val mQuestionVisible: ObservableField<Int> = ObservableField(View.GONE)
    val mQuestionImage: ObservableField<String> = ObservableField("")
    val mBTReportVisible: ObservableField<Int> = ObservableField(View.GONE)
    val mBTReportImage: ObservableField<String> = ObservableField("")
    val mDisplayIndicator: ObservableField<Int> = ObservableField(View.GONE)

    /**
     * Both adapters are assigned by AdapterBind.bindObject in initCommonlyUsedFunction; touching
     * either before that throws for an uninitialized lateinit property.
     */
    @RVAdapter(bindDataIdNames = ["itemBean"], layoutBindings = [ItemHomeFuncBinding::class])
    lateinit var mCommonlyUsedFunctionAdapter: BaseRecyclerAdapter<MainConfigResponse, ItemHomeFuncBinding>

    @RVAdapter(bindDataIdNames = ["itemBean"], layoutBindings = [ItemHomeTravelApplyBinding::class])
    lateinit var mTravelApplyAdapter: BaseRecyclerAdapter<HomeTravelApplyBean, ItemHomeTravelApplyBinding>

    /**
     * Set by remindClick and read by grantedPermission and the calendar helpers, so remindClick
     * must come first or the lateinit access throws.
     */
    private lateinit var mTravelApplyBean: HomeTravelApplyBean

    /**
     * 角标颜色
     */
    fun getBadgeViewColor(): Int {
        // Parses the hex string on every call and returns a new packed ARGB int.
        return Color.parseColor("#EA5A62")
    }

    /**
     * The order matters: showOtherPlatformPending must have set the section visibility before any
     * later loadBadgeViewNumber call fills in the counts.
     */
    fun init() {
        loadTravelApply()
        initCommonlyUsedFunction()
        initBannerResource()
        loadHomeBaseData()
        showBTReport()
        showOtherPlatformPending()
    }

    /**
     * 显示待处理数量
     */
    fun showOtherPlatformPending() {
        // Settlement visibility follows one function id; updateSettlement only writes counts while
        // this stays VISIBLE.
        val showSettlement = mRepository.functionVisible("c4225ae0-14b4-975f-771b-a52df1f363f3")
        mSettlementVisible.set(if (showSettlement) View.VISIBLE else View.GONE)

        // All three are reset first, so a repeated call does not leave an earlier combined or
        // split state showing.
        mTmisFmisDisplay.set(View.GONE)
        mWaitApprovalVisible.set(View.GONE)
        mTmisDisplay.set(View.GONE)

        val sysFmisDisplay = EnvironmentPreference.tmisDisplay
        val fmisDisplay = mRepository.functionVisible("9a79d5e8-8b8a-2dcd-d2bd-f958a5424a66")
        fmisDisplay.let {
            // With the function enabled and the preference on, only the combined section is shown;
            // otherwise the two are split, e.g. function true and preference false gives approval
            // VISIBLE and the other GONE.
            if (it && sysFmisDisplay) {
                mTmisFmisDisplay.set(View.VISIBLE)
                return@let
            }

            mWaitApprovalVisible.set(if (it) View.VISIBLE else View.GONE)
            mTmisDisplay.set(if (sysFmisDisplay) View.VISIBLE else View.GONE)
        }

    }

    private fun showBTReport() {
        // Shows the report entry and its icon only when the repository returns a menu item for
        // this id; a null result leaves the fields unchanged.
        mRepository.judgeVidIsExist("405327ba-d6b7-4811-9c14-a747185e415c")?.let {
            mBTReportVisible.set(View.VISIBLE)
            mBTReportImage.set(it.selectedMenuIcon)
        }
    }

    fun initBannerResource() {
        mBannerResource.value = mRepository.getBannerData()
    }

    fun loadBadgeViewNumber() {
        httpLaunch {
            val json = mRepository.getSubscript()

            // The count is compared as a string with the stored one; only a change posts the
            // refresh event and then stores the new value, so identical counts do not trigger a
            // list refresh.
            val fssCount = json.getIntValue("fssccount")
            if (EnvironmentPreference.mPendingCount != fssCount.toString()) {
                EventBus.getDefault().post(TaskListRefreshEvent("pending"))
                EnvironmentPreference.mPendingCount = fssCount.toString()
            }

            // Two WaitCount events are posted on every load, whether the count changed or not,
            // each with its localized label.
            EventBus.getDefault().post(
                WaitCount(
                    fssCount,
                    getString(R.string.text_task_wait_bill)
                )
            )

            EventBus.getDefault().post(
                WaitCount(
                    json.getIntValue("ywxtcount"),
                    getString(R.string.text_task_synergy)
                )
            )

            // Both update helpers write nothing while their sections are hidden, so their counts
            // are dropped until the visibility is set.
            updateWaitApproval(json.getIntValue("ALLNUCOUNT"))

            updateSettlement(json.getIntValue("trqcount"))

            // This count is written whether or not its section is visible, and the badge hides
            // when it is zero or less.
            val skCount = json.getIntValue("skcount")
            mTmisCount.set(skCount.toString())
            mTmisCountVisible.set(if (skCount > 0) View.VISIBLE else View.GONE)
        }
    }

    /**
     * 差旅结算
     */
    private fun updateSettlement(trqCount: Int) {
        // A count of 0 or below still stores its text but hides the badge.
        if (mSettlementVisible.get() == View.VISIBLE) {
            mSettlementCount.set(trqCount.toString())
            mSettlementCountVisible.set(if (trqCount <= 0) View.GONE else View.VISIBLE)
        }
    }

    /**
     * 初始化常用功能
     */
    private fun initCommonlyUsedFunction() {
        // Must come before the adapter lines below, since it is what assigns the two annotated
        // adapters.
        AdapterBind.bindObject(this)
        mCommonlyUsedFunctionAdapter.setupData(mRepository.getFunctionList().toMutableList())
        // Hooks the itemClickOpt variable of each travel-apply row to this object.
        mTravelApplyAdapter.addViewHolderOptCallback(BR.itemClickOpt, this)
    }

    fun refreshCommonlyUsedFunction() {
        mCommonlyUsedFunctionAdapter.setupData(mRepository.getFunctionList().toMutableList())
    }

    /**
     * 我的出差申请
     */
    fun loadTravelApply() {
        // The repository delivers the list through a callback; an empty list hides the section and
        // more than one item shows the indicator, e.g. 1 item gives section VISIBLE and indicator
        // GONE.
        httpLaunch {

            mRepository.getTravelApplyList {
                mTravelApplyVisible.set(if (it.size > 0) View.VISIBLE else View.GONE)
                mDisplayIndicator.set(if (it.size > 1) View.VISIBLE else View.GONE)
                mTravelApplyAdapter.setupData(it.toMutableList())
            }

        }
    }

    fun onNoticeClick(guid: String) {
        // The notice detail route receives the id under the key GUID.
        val map = HashMap<String, Any?>()
        map["GUID"] = guid
        ARouterNavigationUtils.onClickNavigation("/home/notice/detail", map)
    }

    fun jumpAiUi() {
        // Does nothing when the AI preference is off; otherwise it opens the route and then calls
        // stopWeakUp.
        if (EnvironmentPreference.isAIOpen) {
            ARouterNavigationUtils.onClickNavigation("/aiui/main")
            AIManager.stopWeakUp()
        }
    }

    fun remindClick(travelApplyBean: HomeTravelApplyBean) {
        // The item is kept so grantedPermission can act on it after the fragment asks for
        // permission in response to this event.
        mTravelApplyBean = travelApplyBean
        mCalendarPermission.call()
    }

    val gotoPCReimburseAlert: MutableLiveData<Boolean> = MutableLiveData()

    fun gotoReimburse(travelApplyBean: HomeTravelApplyBean) {
        // The literal is compared first, so a null flag takes the normal reimbursement path
        // instead of throwing.
        if ("1" == travelApplyBean.F_ISDGYSUNIT) {
            gotoPCReimburseAlert.value = true
        } else {
            TravelApplyBtnOpt.onTravelApplyReimburse(travelApplyBean.gotoReimburseParams())
        }
    }

    /**
     * The flag on the stored item picks the action: an item already reminded is removed, any other
     * is added, so repeated taps toggle.
     */
    fun grantedPermission() {
        EnvironmentPreference.calendarPermission = true
        if (mTravelApplyBean.calendarRemind)
            deleteCalendarRemind()
        else
            insertCalendarRemind()
    }

    /**
     * 删除出差行程日历提醒
     */
    private fun deleteCalendarRemind() {
        // Removal goes by the item's remindTitle, which is the same title insert uses for every
        // trip.
        CalendarRemindUtils.deleteCalendarEvent(mTravelApplyBean.remindTitle())
        notifyTravelApplyItem(false)
        ToastyUtils.show(getString(R.string.text_cancle_remind_success))
    }

    /**
     * 插入出差行程日历提醒
     */
    private fun insertCalendarRemind() {
        var sqlx = mTravelApplyBean.CCMDMC + mTravelApplyBean.SQSY

        mTravelApplyBean.trips.forEach {
            // Each trip gets its own event, starting 8 hours (28,800,000 ms) past the parsed
            // travel date and ending 9 hours (32,400,000 ms) after that, with 720 as the last
            // argument.
            val start = TimeUtils.simpleDateToParse("yyyyMMdd", it.CFRQ) + 8 * 3600 * 1000
            val end = start + 9 * 3600 * 1000
            // The description is the joined applicant fields, a newline, then origin →
            // destination.
            val content = "$sqlx\n${it.CFD} → ${it.MDD}"
            CalendarRemindUtils.addCalendarEvent(
                mTravelApplyBean.remindTitle(),
                content,
                start,
                end,
                12 * 60
            )
        }
        // The item is marked reminded only after every trip has been added.
        notifyTravelApplyItem(true)
        ToastyUtils.show(getString(R.string.text_setting_travel_remind))
    }

    private fun notifyTravelApplyItem(remind: Boolean) {
        mTravelApplyBean.calendarRemind = remind
        // indexOf goes by equals, so the row is refreshed only when the adapter list still holds a
        // matching item; a null list or a missing item is skipped.
        val index = mTravelApplyAdapter.listData?.indexOf(mTravelApplyBean)
        if (index != null && index != -1)
            mTravelApplyAdapter.notifyItemChanged(index)
    }

    fun onClickSearch() {
        ARouter.getInstance().build("/app/SearchActivity").navigation()
    }

    fun onClickScanner() {
        val map = HashMap<String, Any?>()
        // The scan screen is opened with the LOGIN type as its mode.
        map["type"] = ScanCodeActivity.LOGIN
        ARouterNavigationUtils.onClickNavigation("/zxing/activity/scan", map)
    }

    fun onClickQuestionUrl() {
        httpLaunch {
            // The title is resolved inside the callback, and the URL comes from the repository and
            // is opened without the last web option.
            mRepository.getQuestionnaireAbleUrl {
                val title = getString(R.string.text_questionnaire_investigation)
                LogUtils.d("landalin", "URL: $it")
                ARouterNavigationUtils.onClickCommonWeb(it, title, false)
            }
        }
    }

    fun onClickBusinessTravelReport() {
        ARouterNavigationUtils.onClickNavigation("/home/ui/trade")
    }

    fun onClickCustomService() {
        mCallPhone.call()
    }

    fun getUserName(): String {
        // Hours 0 to 11 give morning, 12 to 18 afternoon and 19 to 23 evening, e.g. 18:59 is
        // afternoon and 19:00 is evening.
        val hour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
        return when (hour) {
            in 0..11 -> getString(R.string.text_good_morning) + EnvironmentPreference.getUserCaption()
            in 12..18 -> getString(R.string.text_good_afternoon) + EnvironmentPreference.getUserCaption()
            else -> getString(R.string.text_good_evening) + EnvironmentPreference.getUserCaption()
        }
    }

    private fun updateWaitApproval(count: Int) {
        // The count is kept when either the split approval section or the combined section is
        // showing.
        if (mWaitApprovalVisible.get() == View.VISIBLE || mTmisFmisDisplay.get() == View.VISIBLE) {
            mWaitApprovalCount.set(count.toString())
            mWaitApprovalCountVisible.set(
                if (count <= 0) View.GONE else View.VISIBLE
            )
        }
    }

    private suspend fun loadQuestionnaireAble() {
        // Two checks must both pass: the menu item must exist and the repository callback must
        // fire; only then is the section shown, with the icon of the first check.
        mRepository.judgeVidIsExist("d349c110-65f1-300b-8705-15b30bac3c0a")?.let {
            mRepository.getQuestionnaireAble {
                mQuestionVisible.set(View.VISIBLE)
                mQuestionImage.set(it.selectedMenuIcon)
            }
        }
    }

    private suspend fun getNoticeList() {
        // The callback replaces the whole notice list at once.
        mRepository.getNoticeMessage {
            mNoticeList.value = it
        }
    }

    // 分享课堂
    val mShareCourseTop: ObservableField<Record> = ObservableField()
    val mShareCourseBottom: ObservableField<Record> = ObservableField()
    val mDisplayShareClassroom: ObservableField<Int> = ObservableField(View.GONE)
    val mShareCourseBottomVisible: ObservableField<Int> = ObservableField(View.GONE)

    /**
     * Only the first two records are used: index 0 fills the top card and index 1 the bottom, and
     * any later records are ignored.
     */
    private suspend fun getShareCourse() {
        val result = mRepository.getShareCourse()
        result?.records?.let {
            if (it.size > 0)
                mDisplayShareClassroom.set(View.VISIBLE)
            if (it.size > 1)
                mShareCourseBottomVisible.set(View.VISIBLE)
            it.forEachIndexed { index, record ->
                when (index) {
                    0 -> mShareCourseTop.set(record)
                    1 -> mShareCourseBottom.set(record)
                }
            }
        }
    }

    fun jumpMoreVideo() {
        ARouterNavigationUtils.onClickNavigation("/home/classroom")
    }

    fun jumpVideoPlayer(record: ObservableField<Record>) {
        val map = HashMap<String, Any?>()
        // A record that is null sends a null video value.
        map["video"] = record.get()?.toJson()
        ARouterNavigationUtils.onClickNavigation("/home/video/play", map)
    }

    private fun loadHomeBaseData() {
        // The three loads run one after another in a single coroutine, in this order.
        httpLaunch {
            loadQuestionnaireAble()
            getNoticeList()
            getShareCourse()
        }
    }

    val onClickHomeBtn: BindingCommand<Any> =
        BindingCommand(BindingConsumer<Any> {
            // The bound value is cast to String as a route, so a value of any other type throws
            // ClassCastException.
            ARouterNavigationUtils.onClickNavigation(it as String)
        })

    val onWaitTravel: BindingCommand<View.OnClickListener> =
        BindingCommand(BindingAction {
            mWaitTravelEvent.call()
        })

    val onRefreshCommand: BindingCommand<View> =
        BindingCommand(BindingAction {
            loadTravelApply()
            loadHomeBaseData()
            loadBadgeViewNumber()
            mRefreshFinished.call()
        })

}
