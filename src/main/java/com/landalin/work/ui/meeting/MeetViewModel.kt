/*
 * Drives a meeting-application screen: it pages bills from the repository into mDatas, which the
 * list adapter shows, and edits one bill held at index 0 of mAddDatas through mAddAdapter.
 * saveCommand branches on that bill's showType to save, update, load a detail (plain or as a copy)
 * or switch to editing, and checkData must pass before a save or an update is sent. Requests run
 * inside httpLaunch blocks, and the save, update, invalidate and history calls start the global
 * loading before the request and stop it in the finally callback. Results go back out through
 * EventBus posts, editStatusChangeLiveData values and uiObservable events.
 */
package com.landalin.work.ui.meeting

import com.landalin.work.ui.adapter.LayoutPosition
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.ObservableArrayList
import com.alibaba.android.arouter.launcher.ARouter
import com.landalin.basecode.BaseContext
import com.landalin.basecode.binding.BindingAction
import com.landalin.basecode.binding.BindingCommand
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.ex.showSuccessToasty
import com.landalin.basecode.ex.showToasty
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.billcommon.bean.ItemCopyBillData
import com.landalin.billcommon.http.response.HistoryTaskData
import com.landalin.billcommon.widget.CopyBillTipsView
import com.landalin.work.R
import com.landalin.work.response.base.CommonResponse
import com.landalin.work.response.base.ImageBean
import com.landalin.work.response.meet.MeetApplicationData
import com.landalin.work.ui.adapter.CommonAddAdapter
import com.landalin.work.ui.adapter.CommonApplicationItemClickListener
import com.landalin.work.ui.adapter.CommonListAdapter
import com.landalin.work.ui.base.BaseCommonViewModel
import com.landalin.work.ui.common.DJDetail
import com.landalin.work.ui.common.LoadCommonApplicationData
import com.landalin.work.ui.common.StopLoading
import org.greenrobot.eventbus.EventBus

/**
 * The same repository is handed to the base class, so shared actions such as submitDJ and
 * loadDJDetail reach the same backend as the meeting-specific calls here.
 */
class MeetViewModel(private val mRetrofit: MeetApplicationRepository) : BaseCommonViewModel(mRetrofit) {

    override var applicationType: Int = APPLICATION_METTING

    override fun addApplication() {
        // Index 0 gets a fresh bill before navigating, so the add page opens blank; addChargesData
        // runs after that because mChargesDatas reads the list of whatever bill now sits at index
        // 0.
        mAddDatas[0] = MeetApplicationData()
        mAddAdapter.addChargesData(mChargesDatas)
        ARouter.getInstance()
            .build("/meeting/addMeetApplication")
            .withBoolean("showCopy", true)
            .navigation()
    }

    /**
     * The page counter advances only when a load with isLoad true brings rows back; refreshData
     * queries page 0 and leaves it unchanged.
     */
    var mCurrentPage = 1
    var mCurrentNum = 10

    /**
     * Backs the list adapter; refreshData clears it, and queryMeetApplicationData appends each
     * page it receives.
     */
    private val mDatas: ObservableArrayList<MeetApplicationData> by lazy { ObservableArrayList() }

    /**
     * 初始化添加数据
     */
    override val mAddDatas: ObservableArrayList<MeetApplicationData> by lazy {
        // One element is added at creation, so every read of index 0 in this class finds a bill.
        ObservableArrayList<MeetApplicationData>().apply { add(MeetApplicationData()) }
    }

    /**
     * 历史审批意见数据控制类
     */
    private val mCheckStatusDatas: ObservableArrayList<HistoryTaskData> by lazy { ObservableArrayList<HistoryTaskData>() }


    /**
     * 保存或修改成功后是否关闭页面
     */
    private var needFinishFlag = false


    /**
     * UI event
     */
    val uiObservable = AddMeetApplicationUIChangeObservable()

    /**
     * refresh layout 刷新方法绑定
     */
    val onRefreshCommand = BindingCommand<View>(BindingAction {
        // Re-fetches the whole loaded range instead of the next page, as worked through in
        // refreshData.
        refreshData()
    })

    /**
     * 开始加载
     */
    val onLoadCommand = BindingCommand<View>(BindingAction {
        // Loads the next page with isLoad true, so mCurrentPage moves forward only after non-empty
        // data arrives.
        queryMeetApplicationData(mCurrentPage, mCurrentNum, true)
    })

    /**
     * 列表适配器
     */
    val adapter = CommonListAdapter(mDatas, MeetApplicationItemClickListener())

    /**
     * 添加或者修改单据适配器
     */
    val mAddAdapter by lazy {
        // Built on first use from the edited bill, the base class's mImageDatas and the callback
        // below, so the item views send their clicks back into this view model.
        CommonAddAdapter(
            mAddDatas,
            mImageDatas,
            AddMeetApplicationCallBack()
        ).apply { addChargesData(mChargesDatas) }
    }


    /**
     * 费用明细数据
     */
    private val mChargesDatas
        // Read from the element at index 0 on each use, so a bill that replaces it brings its own list.
        get() = mAddDatas[0].list

    /**
     * 保存按钮事件绑定
     */
    val saveCommand = BindingCommand<View.OnClickListener>(BindingAction {
        // The edited bill's showType picks the action: 0 saves a new bill, 2 updates, 3 loads the
        // detail, 4 loads it as a copy, and 5 redraws the form and posts 0 to enter editing. Any
        // other value, such as the 1 set for non-draft rows, leaves the button with no effect.
        when (mAddDatas[0].showType) {
            0 -> saveMeetapplication()
            2 -> updateMeetApplication()
            3 -> loadDJDetail()
            4 -> loadDJDetail(isCopy = true)
            5 -> {
                mAddAdapter.notifyDataSetChanged()
                editStatusChangeLiveData.postValue(0)
            }
        }

    })


    /**
     * 将单据详情填充到会议申请数据
     */
    override fun organizeData(commonResponse: CommonResponse, djDetail: DJDetail) {
        (commonResponse as? MeetApplicationData)?.let { bean ->
            bean.F_HYLX = djDetail.F_HYLX
            // Display names come from detail fields with different names from the codes beside
            // them, so a code and its name are copied as a pair; a response that is not a
            // MeetApplicationData is ignored by the safe cast.
            bean.F_HYLX_MC = djDetail.SAHYLX_F_HYLX
            bean.F_HYJB = djDetail.F_HYJB
            bean.F_HYJB_MC = djDetail.SAHYJB_F_HYJB
            bean.F_RS = djDetail.F_RS
            bean.F_GZ_RS = djDetail.F_GZ_RS
            bean.KSRQ = djDetail.F_KSRQ
            bean.JSRQ = djDetail.F_JSRQ
            bean.F_HYDD = djDetail.F_HYDD
            bean.F_HYDD_MC = djDetail.SYS_CITY_F_HYDD
            bean.F_JTDZ = djDetail.F_JTDZ
            bean.F_HYNR = djDetail.F_HYNR
        }
    }

    /**
     * 获取单据编号
     */
    override fun getDJBH(): String = mAddDatas[0].DJBH ?: ""


    /**
     * 添加适配器数据刷新
     */
    override fun addAdapterDataSetChange() {
        // The base class calls this to redraw the add form after it changes the bill or its
        // images.
        mAddAdapter.notifyDataSetChanged()
    }

    /**
     * 校验数据
     */
    private fun checkData(): Boolean {
        // Fields are checked in a fixed order, and only the first empty one is reported; a bill
        // missing both SQSY and F_HYLX shows just the reason hint.
        return mAddDatas[0].run {
            when {
                TextUtils.isEmpty(this.SQSY) -> {
                    showToasty(BaseContext.getApplication().getString(R.string.text_add_common_application_application_reasons_hint))
                    false
                }
                TextUtils.isEmpty(this.F_HYLX) -> {
                    showToasty(BaseContext.getApplication().getString(R.string.text_meet_conference_type_hint))
                    false
                }
                TextUtils.isEmpty(this.F_HYJB) -> {
                    showToasty(BaseContext.getApplication().getString(R.string.text_meet_conference_level_hint))
                    false
                }
                TextUtils.isEmpty(this.F_RS) -> {
                    showToasty(BaseContext.getApplication().getString(R.string.text_meet_representatives_number_hint))
                    false
                }
                TextUtils.isEmpty(this.F_GZ_RS) -> {
                    showToasty(BaseContext.getApplication().getString(R.string.text_meet_employees_number_hint))
                    false
                }
                // The non-short-circuit or still fails the check when either date alone is empty,
                // under one shared hint.
                TextUtils.isEmpty(this.KSRQ) or TextUtils.isEmpty(this.JSRQ) -> {
                    showToasty(BaseContext.getApplication().getString(R.string.text_meet_meeting_time_hint))
                    false
                }
                TextUtils.isEmpty(this.F_HYDD) -> {
                    showToasty(BaseContext.getApplication().getString(R.string.text_meet_place_hint))
                    false
                }
                TextUtils.isEmpty(this.F_JTDZ) -> {
                    showToasty(BaseContext.getApplication().getString(R.string.text_meet_address_hint))
                    false
                }
                TextUtils.isEmpty(this.F_HYNR) -> {
                    showToasty(BaseContext.getApplication().getString(R.string.text_meet_conference_content_hint))
                    false
                }
                else -> {
                    // An empty charge list counts the same as none, so a bill needs at least one
                    // charge line to pass.
                    val charge = this.list.takeIf { it.isNotEmpty() }
                    if (charge != null) {
                        // 逐条校验费用明细，每条不完整的明细都会提示
                        var result = true
                        charge.forEach {
                            // A charge line needs both its number F_BH and its amount JE; either
                            // one empty fails the whole check.
                            if (it.F_BH.isEmpty() || it.JE.isEmpty()) {
                                showToasty(BaseContext.getApplication().getString(R.string.text_common_add_charges_hint))
                                result = false
                            }
                        }
                        result
                    } else {
                        showToasty(BaseContext.getApplication().getString(R.string.text_common_add_charges_hint))
                        false
                    }
                }
            }

        }

    }

    /**
     * Marks the bill with state "1" after submitting, then looks it up by equality in the loaded
     * list. When it is not there (index -1), a full reload is requested; otherwise only that row
     * is redrawn and its position is posted.
     */
    override fun submitSuccess(commonResponse: CommonResponse) {
        commonResponse.apply {
            (this as MeetApplicationData).DJZT = "1"
            val index = mDatas.indexOf(this)
            if (index == -1) {
                EventBus.getDefault().post(LoadCommonApplicationData(true))
            } else {
                adapter.notifyItemChanged(index)
                EventBus.getDefault().post(LayoutPosition(index))
            }
        }
        // needFinishAfterSubmit comes from the base class and decides whether the screen closes
        // once the list is updated.
        if (needFinishAfterSubmit) finishActivity()
    }


    /**
     * 列表点击事件代理类
     */
    inner class MeetApplicationItemClickListener :
        CommonApplicationItemClickListener<MeetApplicationData>() {
        override fun clickItemLayout(itemBean: MeetApplicationData) {
            // A draft (DJZT "0") opens with showType 5, so the save button switches it into
            // editing; every other state opens with 1, which saveCommand ignores.
            if ("0" == itemBean.DJZT) {
                itemBean.showType = 5
            } else {
                itemBean.showType = 1
            }
            AddMeetApplicationActivity.actionStart(itemBean)
        }

        override fun clickUpdate(itemBean: MeetApplicationData) {
            // showType 2 sends the next save press to updateMeetApplication instead of creating a
            // new bill.
            itemBean.showType = 2
            AddMeetApplicationActivity.actionStart(itemBean)
        }

        override fun clickCommit(itemBean: MeetApplicationData) = submitDJ(itemBean)

        override fun clickInvalide(itemBean: MeetApplicationData) = invalidateDJ(itemBean)

        override fun clickRetrieve() {
            showToasty(BaseContext.getApplication().getString(R.string.task_list_common_text_retake))
        }

        override fun showViewByStatus(llCheckStatus: LinearLayout, showStaus: Boolean) {
            llCheckStatus.visibility =
                if (showStaus) View.VISIBLE else View.GONE
        }
    }

    /**
     * 类添加Item类型事件处理
     */
    inner class AddMeetApplicationCallBack : CommonAddAdapter.CommonAddItemCallBack() {
        /**
         * These handlers only fire uiObservable events, which the screen turns into pickers; no
         * bill data changes here.
         */
        fun clickHylx(){
            uiObservable.hylxDialog.call()
        }

        fun clickHysj(){
            uiObservable.hysjDialog.call()
        }

        fun clickHydd(){
            uiObservable.hyddDialog.call()
        }

        fun clickHyjb(){
            uiObservable.hyjbDialog.call()
        }


        override fun deleteImage(imageBean: ImageBean) {
            deleteImageLiveData.postValue(imageBean)
        }

        override fun uploadImage() {
            uiObservable.upLoadImage.call()
        }

        override fun preViewImage(position: Int) {
            // Sets the value instead of calling it, so the tapped image's position travels with
            // the event.
            uiObservable.previewUploadImage.value = position
        }

        fun showBudgetType(view: View) {
            uiObservable.yslxDialog.call()
        }
    }

    /**
     * 请求会议申请列表数据
     */
    fun queryMeetApplicationData(pageNum: Int, pageCount: Int, isLoad: Boolean = false) {
        // Code "0" means success. ALLCOUNT 0 shows the empty view, but the rows are still handled:
        // a non-empty BillData hides it again, appends, and sets mTotalCount to the loaded size.
        // For example, two pages of 10 leave mTotalCount at 20. StopLoading is posted in the
        // finally callback whatever the outcome.
        httpLaunch(doWork = {
            with(mRetrofit.queryMeetApplicationData(pageNum, pageCount)) {
                if ("0" == code) {
                    val data = data
                    if (data != null) {
                        with(data) {
                            if (ALLCOUNT == 0) {
                                loadEmptyView()
                            }
                            BillData?.takeIf { it.isNotEmpty() }?.let {
                                hideEmptyView()
                                mDatas.addAll(it)
                                mTotalCount = mDatas.size
                                if (isLoad) mCurrentPage += 1
                            }
                        }
                    } else {
                        with(BaseContext.getApplication().getString(com.landalin.baselibs.R.string.text_baselibs_data_empty)) {
                            showErrorToasty(this)
                        }
                    }
                } else {
                    with(message ?: BaseContext.getApplication().getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error)) {
                        showErrorToasty(this)
                    }
                }
            }
        }, finallyCallback = { EventBus.getDefault().post(StopLoading()) })
    }

    /**
     * 拷贝单据数据
     */
    fun queryMeetApplicationDataByCopyBillDialog(pageNum: Int, pageCount: Int, dialog: CopyBillTipsView) {
        // Every returned bill becomes an ItemCopyBillData, with a null number or reason turned
        // into an empty string. The dialog is told the load finished and gets ALLCOUNT and the
        // list even when the list is empty; errors only show a toast, because this call has no
        // finally callback.
        httpLaunch(doWork = {
            with(mRetrofit.queryMeetApplicationData(pageNum, pageCount)) {
                if ("0" == code) {
                    val data = data
                    if (data != null) {
                        val listData = mutableListOf<ItemCopyBillData>()
                        data.BillData?.takeIf { it.isNotEmpty() }?.let {
                            it.forEach {bean ->
                                listData.add(
                                    ItemCopyBillData(
                                        djbh = bean.DJBH ?: "",
                                        sqsy = bean.SQSY ?: "",
                                        billDate = bean.DATE,
                                        guid = bean.GUID
                                    )
                                )
                            }
                        }
                        dialog.apply {
                            notifyLoadFinish()
                            setupListData(
                                data.ALLCOUNT,
                                listData
                            )
                        }
                    } else {
                        with(BaseContext.getApplication().getString(com.landalin.baselibs.R.string.text_baselibs_data_empty))  {
                            showErrorToasty(this)
                        }
                    }
                } else {
                    with(message ?: BaseContext.getApplication().getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error)) {
                        showErrorToasty(this)
                    }
                }
            }
        })
    }


    /**
     * 保存会议申请单据
     */
    fun saveMeetapplication() {
        // Validation runs before the loading indicator starts, so a rejected form never shows the
        // spinner.
        if (checkData()) {
            startGlobalLoading()
            httpLaunch(doWork = {
                with(mAddDatas[0]) {
                    mRetrofit.saveMeetApplication(this)?.let {
                        if ("0" == it.code) {
                            val data = it.data
                            if (data != null) {
                                showSuccessToasty(BaseContext.getApplication().getString(R.string.text_save_success))
                                it.data!!.apply {
                                    // The bill number, date and first task returned by the server
                                    // are written back into the edited bill, so later actions on
                                    // it use the saved identity; a null TASK_LIST leaves taskList
                                    // null.
                                    this@with.DJBH = BIZ_DJBH ?: ""
                                    this@with.DATE = BIZ_DATE ?: ""
                                    this@with.taskList = TASK_LIST?.get(0)
                                }

                                EventBus.getDefault().post(LoadCommonApplicationData(true))
                                // Without finishing, 1 is posted to editStatusChangeLiveData; an
                                // update posts 2 and the showType 5 branch posts 0, so observers
                                // can tell the three outcomes apart.
                                if (needFinishFlag) {
                                    finishActivity()
                                } else {
                                    editStatusChangeLiveData.postValue(1)
                                }
                            } else {
                                with(BaseContext.getApplication().getString(com.landalin.baselibs.R.string.text_baselibs_data_empty)) {
                                    showErrorToasty(this)
                                }
                            }
                        } else {
                            with(it.message ?: BaseContext.getApplication().getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error)) {
                                showErrorToasty(this)
                            }
                        }
                    } ?: httpResultNull()
                }
            }, finallyCallback = {
                stopGlobalLoading()
            })
        }
    }

    /**
     * 作废单据
     */
    fun invalidateDJ(meetApplicationData: MeetApplicationData) {
        startGlobalLoading()
        httpLaunch(doWork = {
            with(mRetrofit.invalidateDJ(meetApplicationData.GUID)) {
                if ("0" == code) {
                    // The state is changed to "C" locally and the row redrawn, instead of
                    // reloading the whole list.
                    meetApplicationData.DJZT = "C"
                    val index = mDatas.indexOf(meetApplicationData)
                    adapter.notifyItemChanged(index)
                } else {
                    with(message ?: BaseContext.getApplication().getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error)) {
                        showErrorToasty(this)
                    }
                }
            }
        }, finallyCallback = { stopGlobalLoading() })
    }

    /**
     * 刷新单据
     */
    fun refreshData() {
        // The refresh asks for at least 10 rows, or as many as are currently loaded, so the list
        // keeps its length: mTotalCount 3 requests 10, while 25 requests 25. The list is cleared
        // first so the result replaces the rows instead of being added to them.
        val pageCount = if (mTotalCount < 10) 10 else mTotalCount
        mDatas.clear()
        queryMeetApplicationData(0, pageCount)
    }

    /**
     * 修改单据
     */
    fun updateMeetApplication() {
        if (checkData()) {
            startGlobalLoading()
            httpLaunch(doWork = {
                mAddDatas[0].run {
                    // The success toast, the reload and the state change follow only when the
                    // server answers the update with code "0".
                    val result = mRetrofit.updateDj(this)
                    if ("0" == result?.code) {
                        showToasty(BaseContext.getApplication().getString(R.string.text_update_success))
                        // Unlike saving, this posts LoadCommonApplicationData with its default
                        // argument.
                        EventBus.getDefault().post(LoadCommonApplicationData())
                        if (needFinishFlag) {
                            finishActivity()
                        } else {
                            editStatusChangeLiveData.postValue(2)
                        }
                    } else {
                        // A null result and a non-"0" code both fall here, with the server message
                        // preferred over the generic unknown-error text.
                        with(result?.message ?: BaseContext.getApplication().getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error)) {
                            showErrorToasty(this)
                        }
                    }
                }
            }, finallyCallback = {
                stopGlobalLoading()
            })
        }
    }


    /**
     * 审批历史记录
     */
    fun loadStatusData(guid: String, position: Int) {
        startGlobalLoading()
        mCheckStatusDatas.clear()
        httpLaunch(doWork = {
            mRetrofit.loadStatusData(guid).run {
                // History replaces the list held by the row at position, so position must still be
                // a valid index into mDatas when the response arrives.
                mDatas[position].mCheckStatusDatas.clear()
                mDatas[position].mCheckStatusDatas.addAll(this)
            }
        }, finallyCallback = {
            stopGlobalLoading()
        })
    }
}
