/*
 * Drives the training-application screens: a paged list of bills loaded from the repository into
 * mDatas, and an add/edit form backed by the single item in mAddDatas. List-row taps go through
 * TrainingApplicationItemClickListener, which sets the item's showType and opens the add activity;
 * saveCommand then uses that showType to save, update, load detail or switch to editing. Save and
 * update first pass checkData, then call the repository inside httpLaunch, bracketed by
 * startGlobalLoading and stopGlobalLoading, and post LoadCommonApplicationData on the event bus so
 * lists reload. Form-field taps reach the activity as uiObservable events, and mAddAdapter must be
 * handed the current item's charge list whenever mAddDatas[0] is replaced.
 */
package com.landalin.work.ui.training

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
import com.landalin.work.response.meet.ChargesResponse
import com.landalin.work.response.training.TrainingApplicationData
import com.landalin.work.ui.adapter.CommonAddAdapter
import com.landalin.work.ui.adapter.CommonApplicationItemClickListener
import com.landalin.work.ui.adapter.CommonListAdapter
import com.landalin.work.ui.base.BaseCommonViewModel
import com.landalin.work.ui.common.DJDetail
import com.landalin.work.ui.common.LoadCommonApplicationData
import com.landalin.work.ui.common.StopLoading

import org.greenrobot.eventbus.EventBus

/**
 * 培训申请单据
 */
class TrainingApplicationViewModel(private val mRepository: TrainingRepository) :
    BaseCommonViewModel(mRepository) {
    //分页，当前页
    var mCurrentPage: Int = 1
    //分页，每页条数
    var mCurrentNum: Int = 10
    /**
     * When true, a successful save or update finishes the activity; when false,
     * editStatusChangeLiveData is posted instead so the screen switches out of edit mode.
     */
    private var needFinishFlag: Boolean = false

    //应用类型
    override var applicationType: Int = APPLICATION_TRAINING

    //附加费用类型条目数据
    private val mChargesDatas: ObservableArrayList<ChargesResponse>
        // Aliases the charge list of the single editing item, read on each access, so an item
        // that replaces mAddDatas[0] brings its own list.
        get() = mAddDatas[0].list

    //接口数据类型
    private val mDatas: ObservableArrayList<TrainingApplicationData> by lazy {
        // Backing list of the list adapter: queryTrainingData appends each fetched page here and
        // refreshData empties it first.
        ObservableArrayList<TrainingApplicationData>()
    }

    //新建、保存数据
    override val mAddDatas: ObservableArrayList<TrainingApplicationData> by lazy {
        // Seeded with one item so that index 0 exists; every form method and the mChargesDatas
        // getter read mAddDatas[0], so this list has to keep exactly that one slot.
        ObservableArrayList<TrainingApplicationData>().apply {
            add(TrainingApplicationData())
        }
    }

    //审批数据源
    private val mCheckStatusDatas by lazy { ObservableArrayList<HistoryTaskData>() }

    //新建和保存的观察者
    val uiObservable = AddTrainingApplicationUIChangeObservable()

    //新建、保存点击事件
    val saveCommand = BindingCommand<View.OnClickListener>(BindingAction {
        // showType picks the action: 0 saves a new bill, 2 updates an existing one, 3 and 4 both
        // call loadDJDetail (4 with false, true), and 5 is the view state of a draft that this tap
        // turns into editing. Any other value, such as the 1 set for non-draft rows, does nothing
        // here.
        when (mAddDatas[0].showType) {
            0 -> saveTrainingApplication()
            2 -> updateTrainingApplication()
            3 -> loadDJDetail()
            4 -> loadDJDetail(false, true)
            5-> {
                //点击编辑按钮
                // 1，刷新界面数据的状态显示
                mAddAdapter.notifyDataSetChanged()
                // 修改UI显示
                this.editStatusChangeLiveData.postValue(0)
            }
        }
    })

    //下拉刷新
    val onRefreshCommand = BindingCommand<View>(BindingAction {
        refreshData()
    })

    //上拉加载更多
    val onLoadCommand = BindingCommand<View>(BindingAction {
        // Requests the page at mCurrentPage; queryTrainingData advances mCurrentPage only when
        // that page returned rows, so an empty page is asked for again at the same number next
        // time.
        queryTrainingData(mCurrentPage, mCurrentNum, true)
    })

    //列表adapter
    val adapter = CommonListAdapter(
        mDatas,
        TrainingApplicationItemClickListener()
    )

    //新建、保存的adapter
    val mAddAdapter by lazy {
        // Created on first access and given the charge list of whatever item sits in mAddDatas[0]
        // at that moment; addApplication passes the new item's list after replacing the slot.
        CommonAddAdapter(
            mAddDatas,
            mImageDatas,
            AddTrainingApplicationCallBack()
        ).apply {
            addChargesData(mChargesDatas)
        }
    }

    //添加
    override fun addApplication() {
        // Replaces the slot rather than clearing fields, so the add screen starts from a fresh
        // item; the add adapter is handed the fresh item's charge list.
        mAddDatas[0] = TrainingApplicationData()
        mAddAdapter.addChargesData(mChargesDatas)
        ARouter.getInstance().build("/training/addTrainingApplication").withBoolean("showCopy",true)
            .navigation()
    }

    /**
     * Empty until a successful save writes the server's BIZ_DJBH into the form item.
     */
    override fun getDJBH(): String = mAddDatas[0].DJBH ?: ""

    override fun submitSuccess(commonResponse: CommonResponse) {
        // The response is treated as a training bill and marked submitted with DJZT "1", then
        // looked up in the loaded list with indexOf, which compares by equals.
        commonResponse as TrainingApplicationData
        commonResponse.DJZT = "1"
        val index = mDatas.indexOf(commonResponse)

        // When the bill is not among the loaded rows, the whole list is reloaded through the event
        // bus instead of redrawing one row.
        if (index == -1) {
            EventBus.getDefault().post(LoadCommonApplicationData())
        } else {
            adapter.notifyItemChanged(index)

            // The row is posted on the event bus so the list scrolls to it.
            EventBus.getDefault().post(LayoutPosition(index))
        }

        if (needFinishAfterSubmit) {
            finishActivity()
        }
    }

    override fun organizeData(data: CommonResponse, djDetail: DJDetail) {
        // Copies the training fields of a loaded bill detail onto the form item; any other
        // response type is left untouched. The detail's F_KSRQ and F_JSRQ go to KSRQ and JSRQ, and
        // the location name comes from SYS_CITY_F_HYDD.
        if (data !is TrainingApplicationData) return

        data.F_RS = djDetail.F_RS
        data.F_GZ_RS = djDetail.F_GZ_RS
        data.KSRQ = djDetail.F_KSRQ
        data.JSRQ = djDetail.F_JSRQ
        data.F_HYDD = djDetail.F_HYDD
        data.F_HYDD_MC = djDetail.SYS_CITY_F_HYDD
        data.F_HYNR = djDetail.F_HYNR
        data.F_PXJG = djDetail.F_PXJG
        data.F_PXXS = djDetail.F_PXXS
        data.F_PXXS_MC = djDetail.F_PXXS_MC
        data.F_PXJGXZ = djDetail.F_PXJGXZ
        data.F_PXJGXZ_MC = djDetail.F_PXJGXZ_MC
    }

    override fun addAdapterDataSetChange() {
        mAddAdapter.notifyDataSetChanged()
    }

    /**
     * Checks the form item in a fixed order and toasts only the first empty required field,
     * returning false. For example, with SQSY filled but F_PXXS empty, only the training-form hint
     * appears. Start and end date are tested together as one period.
     */
    private fun checkData(): Boolean {
        val data = mAddDatas[0]

        var result = false

        when {
            TextUtils.isEmpty(data.SQSY) -> {
                val string = BaseContext.getApplication().getString(
                    R.string.text_add_common_application_application_reasons_hint
                )

                string.showToasty()


            }

            TextUtils.isEmpty(data.F_PXXS) -> {
                val string = BaseContext.getApplication().getString(
                    R.string.text_add_training_application_training_form_hint
                )

                string.showToasty()
            }

            TextUtils.isEmpty(data.F_PXJGXZ) -> {
                val string = BaseContext.getApplication().getString(
                    R.string.text_add_training_application_institutional_nature_hint
                )

                string.showToasty()

            }

            TextUtils.isEmpty(data.F_PXJG) -> {
                val string = BaseContext.getApplication().getString(
                    R.string.text_add_training_application_institutional_name_hint
                )

                string.showToasty()

            }

            TextUtils.isEmpty(data.F_RS) -> {
                val string = BaseContext.getApplication().getString(
                    R.string.text_add_training_application_trainees_number_hint
                )

                string.showToasty()


            }

            TextUtils.isEmpty(data.F_GZ_RS) -> {
                val string = BaseContext.getApplication().getString(
                    R.string.text_meet_representatives_number_hint
                )

                string.showToasty()

            }

            TextUtils.isEmpty(data.KSRQ) || TextUtils.isEmpty(data.JSRQ) -> {
                val string = BaseContext.getApplication().getString(
                    R.string.text_add_training_application_training_period_hint
                )

                string.showToasty()

            }

            TextUtils.isEmpty(data.F_HYDD) -> {
                val string = BaseContext.getApplication().getString(
                    R.string.text_add_training_application_training_location_hint
                )

                string.showToasty()

            }
            TextUtils.isEmpty(data.F_HYNR) -> {
                val string = BaseContext.getApplication().getString(
                    R.string.text_add_training_application_training_content_hint
                )

                string.showToasty()

            }

            else -> {
                // Once every field is filled, at least one charge row is required and each row
                // needs both F_BH and JE. result is set true first and cleared by any incomplete
                // row; each incomplete row toasts again, so two bad rows show the hint twice.
                data.list.takeIf { it.isNotEmpty() }?.let {
                    result = true

                    it.forEach {
                        if (it.F_BH.isEmpty() || it.JE.isEmpty()) {
                            val string = BaseContext.getApplication().getString(
                                R.string.text_common_add_charges_hint
                            )

                            string.showToasty()

                            result = false
                        }
                    }
                } ?: let {
                    // An empty charge list shows the same charges hint and leaves result false.
                    val string = BaseContext.getApplication().getString(
                        R.string.text_common_add_charges_hint
                    )

                    string.showToasty()

                    return@let
                }
            }
        }

        return result
    }

    //获取培训申请单列表
    fun queryTrainingData(pageNum: Int, pageCount: Int, isLoad: Boolean = false) {
        // Appends the fetched BillData to mDatas and sets mTotalCount to the new list size, which
        // refreshData later uses as its page size. ALLCOUNT 0 shows the empty view, and a page
        // with rows hides it. A code other than "0" toasts the server message or a generic error,
        // and a missing data body toasts the empty-data text. StopLoading is posted from
        // finallyCallback to stop the refresh or load indicator.
        httpLaunch(
            doWork = {
                val result = mRepository.queryTrainingData(pageNum, pageCount)

                if ("0" == result.code) {
                    result.data?.also {
                        //如果没有数据，展示页面无数据
                        if (it.ALLCOUNT == 0) {
                            loadEmptyView()
                        }

                        it.BillData.takeIf { it?.isNotEmpty() == true }?.let {
                            //有数据，隐藏页面无数据
                            hideEmptyView()

                            mDatas.addAll(it)

                            mTotalCount = mDatas.size

                            if (isLoad) {
                                // Only a load-more call moves the page forward; refreshData asks
                                // for page 0 with its own page size and leaves mCurrentPage as it
                                // is.
                                mCurrentPage++
                            }
                        }
                    } ?: BaseContext.getApplication().getString(com.landalin.baselibs.R.string.text_baselibs_data_empty)
                        .showErrorToasty()
                } else {
                    (result.message ?: BaseContext.getApplication().getString(
                        com.landalin.baselibs.R.string.text_baselibs_unknow_error
                    )).showErrorToasty()
                }
            },
            finallyCallback = {
                EventBus.getDefault().post(StopLoading())
            })
    }

    //加载培训申请单dialog数据
    fun queryTrainingDataByDialog(pageNum: Int, pageCount: Int, dialog: CopyBillTipsView) {
        // Uses the same list query but leaves mDatas untouched: each bill becomes an
        // ItemCopyBillData, with a null DJBH or SQSY turned into an empty string, and the dialog
        // gets ALLCOUNT as its total. notifyLoadFinish is called even when the page has no rows,
        // and the dialog then gets an empty list.
        httpLaunch(doWork = {
            val result = mRepository.queryTrainingData(pageNum, pageCount)

            if ("0" == result.code) {
                result.data?.let {
                    val mutableList = mutableListOf<ItemCopyBillData>()

                    it.BillData.takeIf { it?.isNotEmpty() == true }?.let {
                        it.forEach {
                            mutableList.add(
                                ItemCopyBillData(
                                    it.DJBH ?: "",
                                    it.SQSY ?: "",
                                    it.DATE,
                                    it.GUID
                                )
                            )
                        }
                    }

                    dialog.notifyLoadFinish()

                    dialog.setupListData(it.ALLCOUNT, mutableList)
                } ?: BaseContext.getApplication().getString(com.landalin.baselibs.R.string.text_baselibs_data_empty)
                    .showErrorToasty()
            } else {
                (result.message ?: BaseContext.getApplication().getString(
                    com.landalin.baselibs.R.string.text_baselibs_unknow_error
                )).showErrorToasty()
            }
        })
    }

    //刷新
    fun refreshData() {
        // Reloads everything already shown in a single request so the list keeps its length. For
        // example, after 37 rows have been loaded the refresh asks for 37, while 6 loaded rows
        // still ask for the minimum of 10.
        val pageCount =
            if (mTotalCount < 10) 10 else mTotalCount
        // Emptied before the request because queryTrainingData only appends.
        mDatas.clear()
        queryTrainingData(0, pageCount)
    }

    //保存申请单
    fun saveTrainingApplication() {
        // When validation fails, nothing is sent and no loading indicator appears; checkData has
        // already toasted the reason.
        if (checkData()) {
            startGlobalLoading()

            httpLaunch(
                doWork = {
                    val result = mRepository.saveTrainingData(mAddDatas[0])

                    result?.run {
                        if ("0" == this.code) {
                            this.data?.let {
                                BaseContext.getApplication().getString(R.string.text_save_success)
                                    .showSuccessToasty()

                                // Writes the server-assigned bill number, date and first task back
                                // into the form item, so getDJBH returns the new number after
                                // saving.
                                mAddDatas[0].apply {
                                    DJBH = it.BIZ_DJBH ?: ""
                                    DATE = it.BIZ_DATE ?: ""
                                    taskList = it.TASK_LIST?.get(0)
                                }

                                // Tells the list screens to reload so the new bill shows up there.
                                EventBus.getDefault().post(LoadCommonApplicationData())

                                if (needFinishFlag) {
                                    finishActivity()
                                } else {
                                    //修改UI显示
                                    editStatusChangeLiveData.postValue(1)
                                }

                            } ?: BaseContext.getApplication().getString(com.landalin.baselibs.R.string.text_baselibs_data_empty)
                                .showErrorToasty()
                        } else {
                            (this.message ?: BaseContext.getApplication().getString(
                                com.landalin.baselibs.R.string.text_baselibs_unknow_error
                            )).showErrorToasty()
                        }
                    } ?: httpResultNull()
                },
                finallyCallback = {
                    stopGlobalLoading()
                }
            )
        }
    }

    //修改申请单
    fun updateTrainingApplication() {
        if (checkData()) {
            startGlobalLoading()

            // Sends the whole form item through updateDj after the same validation as saving.
            httpLaunch(
                doWork = {
                    val result = mRepository.updateDj(mAddDatas[0])
                    if ("0" != result.code) {
                        (result.message ?: BaseContext.getApplication().getString(
                            com.landalin.baselibs.R.string.text_baselibs_unknow_error
                        )).showErrorToasty()
                        // Returns from the httpLaunch block on a non-"0" code, so no success
                        // toast, reload event or UI change follows.
                        return@httpLaunch
                    }
                    BaseContext.getApplication().getString(R.string.text_update_success)
                        .showToasty()

                    EventBus.getDefault().post(LoadCommonApplicationData())

                    if (needFinishFlag) {
                        finishActivity()
                    } else {
                        //修改UI显示
                        editStatusChangeLiveData.postValue(2)
                    }

                },
                finallyCallback = {
                    stopGlobalLoading()
                }
            )
        }
    }

    //作废申请单
    fun invalidateDJ(trainingApplicationData: TrainingApplicationData) {
        // On success the bill is marked cancelled locally with DJZT "C" and its row is redrawn
        // without reloading the list.
        startGlobalLoading()

        httpLaunch(
            doWork = {
                val result = mRepository.invalidateDJ(trainingApplicationData.GUID)

                if ("0" == result.code) {
                    trainingApplicationData.DJZT = "C"

                    val index = mDatas.indexOf(trainingApplicationData)

                    adapter.notifyItemChanged(index)

                } else {
                    (result.message ?: BaseContext.getApplication().getString(
                        com.landalin.baselibs.R.string.text_baselibs_unknow_error
                    )).showErrorToasty()
                }
            },
            finallyCallback = {
                stopGlobalLoading()
            }
        )
    }

    //加载审批进度数据
    fun loadStatusData(guid: String, position: Int) {
        // Clears the approval history before the request and again just before filling it, so only
        // the latest result for this guid stays in mCheckStatusDatas.
        startGlobalLoading()

        mCheckStatusDatas.clear()

        httpLaunch(doWork = {
            val mData = mRepository.loadStatusData(guid)

            mDatas[position].apply {
                mCheckStatusDatas.clear()
                mCheckStatusDatas.addAll(mData)
            }
        }, finallyCallback = {
            stopGlobalLoading()
        })
    }

    //适配器回调
    inner class AddTrainingApplicationCallBack :
        CommonAddAdapter.CommonAddItemCallBack() {
        //删除照片
        override fun deleteImage(imageBean: ImageBean) {
            deleteImageLiveData.postValue(imageBean)
        }

        //显示上传图片dialog
        override fun uploadImage() {
            // Upload, preview and picker taps are forwarded as uiObservable events for the
            // activity to act on; this callback holds no view references.
            uiObservable.upLoadImage.call()
        }

        //预览图片
        override fun preViewImage(position: Int) {
            // The tapped image's position travels as the event value.
            uiObservable.previewUploadImage.value = position
        }

        //预算类型
        fun showBudgetType() {
            uiObservable.yslxDialog.call()
        }

        //培训形式
        fun clickPxxs() {
            uiObservable.pxxsDialog.call()
        }

        //培训机构性质
        fun clickJjxz() {
            uiObservable.pxxzDialog.call()
        }

        //地点
        fun clickPxdd() {
            uiObservable.pxddDialog.call()
        }

        //培训时间
        fun clickPxsj() {
            uiObservable.pxsjDialog.call()
        }

    }

    inner class TrainingApplicationItemClickListener :
        CommonApplicationItemClickListener<TrainingApplicationData>() {
        override fun clickItemLayout(itemBean: TrainingApplicationData) {
            // Drafts (DJZT "0") open with showType 5, the view state that saveCommand turns into
            // editing; every other status opens with 1, for which saveCommand does nothing.
            if ("0" == itemBean.DJZT) {
                itemBean.showType = 5
            } else {
                itemBean.showType = 1
            }

            AddTrainingApplicationActivity.actionStart(itemBean)
        }

        override fun clickUpdate(itemBean: TrainingApplicationData) {
            // showType 2 makes saveCommand on the opened screen call updateTrainingApplication.
            itemBean.apply {
                showType = 2
            }

            AddTrainingApplicationActivity.actionStart(itemBean)
        }

        override fun clickCommit(itemBean: TrainingApplicationData) {
            submitDJ(itemBean)
        }

        //作废
        override fun clickInvalide(itemBean: TrainingApplicationData) {
            invalidateDJ(itemBean)
        }

        //重取
        override fun clickRetrieve() {
            // Retaking only shows a toast; no request is sent.
            BaseContext.getApplication().getString(R.string.task_list_common_text_retake)
                .showToasty()
        }

        //控制审批状态显示布局
        override fun showViewByStatus(llCheckStatus: LinearLayout, showStaus: Boolean) {
            // GONE also frees the layout space of the approval-status block, unlike INVISIBLE.
            llCheckStatus.visibility = if (showStaus) View.VISIBLE else View.GONE
        }


    }

}
