/*
 * Backs both the list of common applications and the add/edit form for a single one. The form
 * record lives at index 0 of mAddDatas, which CommonAddAdapter, the validation and the save/update
 * calls all share, while mDatas holds the list rows shown by CommonListAdapter. saveCommand
 * dispatches on the record's showType to save, update, reload the detail or enter edit mode. Each
 * request treats code "0" as success, shows a toast otherwise, and on success posts EventBus
 * events so list screens reload and either finishes the activity or posts a new edit status.
 * Paging appends rows to mDatas, while refreshData clears them and reloads from page 0 in a single
 * request.
 */
package com.landalin.work.ui.common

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
import com.landalin.billcommon.http.response.HistoryTaskData
import com.landalin.work.R
import com.landalin.work.response.base.CommonResponse
import com.landalin.work.response.base.ImageBean
import com.landalin.work.response.common.CommonApplicationData
import com.landalin.work.response.common.CommonApplicationResponse
import com.landalin.work.response.common.FLOWTASKLIST
import com.landalin.work.ui.adapter.CommonAddAdapter
import com.landalin.work.ui.adapter.CommonApplicationItemClickListener
import com.landalin.work.ui.adapter.CommonListAdapter
import com.landalin.work.ui.base.BaseCommonViewModel
import org.greenrobot.eventbus.EventBus

class CommonApplicationViewModel (private val mRepository: CommonApplicationRepository) : BaseCommonViewModel(mRepository) {


    /**
     * Seeded with one element so every mAddDatas[0] read below has a target; addApplication
     * replaces that element rather than adding one.
     */
    override val mAddDatas by lazy {
        ObservableArrayList<CommonApplicationData>().apply {
            add(CommonApplicationData())
        }
    }

    /**
     * List rows are appended page by page in queryCommonApplication and cleared only by
     * refreshData.
     */
    val mDatas by lazy {
        ObservableArrayList<CommonApplicationData>()
    }

    /**
     * mCurrentPage advances only when a load-more query returns rows; mCurrentNum is the page size
     * sent with it.
     */
    var mCurrentPage = 1
    var mCurrentNum = 10

    val uiObservable = CheckStatusUIChangeObservable()

    private val mCheckStatusDatas by lazy {
        ObservableArrayList<HistoryTaskData>()
    }

    override var applicationType = APPLICATION_COMMON

    /**
     * Built at construction, which forces mDatas to be created here, so the adapter and the query
     * code share the same list instance.
     */
    var adapter = CommonListAdapter(mDatas, ItemClickCallBack())

    /**
     * When true, a successful save or update closes the screen instead of posting a new edit
     * status.
     */
    private var needFinishFlag = false

    /**
     * A fresh record is put at index 0 so the form opens blank instead of showing the last edited
     * record.
     */
    override fun addApplication() {
        mAddDatas[0] = CommonApplicationData()
        ARouter.getInstance().build("/common/addCommonApplication").navigation()
    }

    override fun addAdapterDataSetChange() {
        mAddAdapter.notifyDataSetChanged()
    }

    /**
     * Shares mAddDatas and mImageDatas with this view model, so edits to index 0 show only after
     * addAdapterDataSetChange notifies it.
     */
    val mAddAdapter = CommonAddAdapter(mAddDatas, mImageDatas, AddCommonApplicationCallBack())

    /**
     * Checks SQSY, STR01 and YWLX in that order; the first null or empty one shows its hint toast
     * and returns false, so only one hint appears per attempt.
     */
    private fun checkData () : Boolean {
        val addData = mAddDatas[0]
        return when {
            TextUtils.isEmpty(addData.SQSY) -> {
                showToasty(
                    BaseContext.application.getString(
                        R.string.text_add_common_application_sqsy_hint
                    )
                )
                return false
            }
            TextUtils.isEmpty(addData.STR01.get()) -> {
                showToasty(
                    BaseContext.application.getString(
                        R.string.text_add_common_application_yslx_hint
                    )
                )
                return false
            }
            TextUtils.isEmpty(addData.YWLX) -> {
                showToasty(
                    BaseContext.application.getString(
                        R.string.text_add_common_application_ywlx_hint
                    )
                )
                return false
            }
            else -> true
        }
    }

    /**
     * Gives an empty string while the record has no DJBH, for example before its first save.
     */
    override fun getDJBH (): String {
        return mAddDatas[0].DJBH ?: ""
    }

    /**
     * Routes form events out through uiObservable and deleteImageLiveData, so the activity opens
     * pickers, dialogs and previews.
     */
    inner class AddCommonApplicationCallBack : CommonAddAdapter.CommonAddItemCallBack () {
        override fun deleteImage(imageBean: ImageBean) {
            deleteImageLiveData.postValue(imageBean)
        }

        override fun uploadImage() {
            uiObservable.upLoadImage.call()
        }

        override fun preViewImage(position: Int) {
            uiObservable.previewUploadImage.value = position
        }

        fun showYwlxDialog () {
            uiObservable.showYwlxDialog.call()
        }

        fun showBudgetType(view : View) {
            uiObservable.showBudgetType.value = view
        }
    }

    fun saveDJ () {
        if (checkData()) {
            startGlobalLoading()
            httpLaunch({
                val httpResult = mRepository.saveDocument(mAddDatas[0])
                httpResult?.apply {
                    if ("0" == code) {
                        if (null != data) {
                            // Unchecked cast: the save response data is expected to be a
                            // FLOWTASKLIST.
                            val result = data as FLOWTASKLIST
                            showSuccessToasty(getString(R.string.text_save_success))
                            mAddDatas[0].DJBH = result.BIZ_DJBH ?: ""
                            mAddDatas[0].DATE = result.BIZ_DATE ?: ""
                            // Keeps only the first task; the value is null when TASK_LIST is null.
                            mAddDatas[0].taskList = result.TASK_LIST?.get(0)
                            // Posted with true so list screens reload after the new record exists
                            // on the server.
                            EventBus.getDefault().post(LoadCommonApplicationData(true))
                            if (needFinishFlag) {
                                finishActivity()
                            } else {
                                // Edit statuses used here: 1 after save, 2 after update, 0 when
                                // editing starts from showType 5.
                                editStatusChangeLiveData.postValue(1)
                            }
                        } else {
                            showErrorToasty(BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_data_empty))
                        }
                    } else {
                        showErrorToasty(message ?: BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error))
                    }
                } ?: httpResultNull()
            }, {
                showErrorToasty(it.message ?: BaseContext.application.getString(R.string.text_net_service_error))
            }, {
                stopGlobalLoading()
            })
        }
    }

    /**
     * Appends the returned page to mDatas and sets mTotalCount to the new list size. isLoad
     * advances mCurrentPage only when rows arrived. StopLoading is posted in every case so refresh
     * and load-more indicators end.
     */
    fun queryCommonApplication (pageNum : Int, pageCount : Int, isLoad : Boolean = false) {
        httpLaunch({
            mRepository.queryCommonApplicationDatas(
                pageNum,
                pageCount
            ).apply {
                if ("0" == code) {
                    if (null != data) {
                        val result = data as CommonApplicationResponse
                        // ALLCOUNT 0 shows the empty view; with no rows, the block below that
                        // would hide it is skipped.
                        if (result.ALLCOUNT == 0) {
                            //加载空页面
                            loadEmptyView()
                        }
                        // Turns a null or empty BillData into null so the append block is skipped.
                        val dataList = result!!.BillData.run {
                            if (isNullOrEmpty()) null
                            else this!!
                        }
                        dataList?.apply {
                            hideEmptyView()
                            mDatas.addAll(dataList)
                            mTotalCount = mDatas.size
                            if (isLoad) {
                                mCurrentPage++
                            }
                        }
                    } else {
                        showErrorToasty(BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_data_empty))
                    }
                } else {
                    showErrorToasty(
                        message ?: BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error)
                    )
                }
            }
        }, finallyCallback = {
            EventBus.getDefault().post(StopLoading())
        })
    }

    /**
     * Copies note and business type from the loaded detail; responses of any other type are
     * ignored by the safe cast.
     */
    override fun organizeData(commonResponse: CommonResponse, djDetail: DJDetail) {
        (commonResponse as? CommonApplicationData)?.apply {
            NOTE = djDetail.F_NOTE
            YWLX = djDetail.F_YWLX
            YWLXMC = djDetail.F_YWLXMC
        }
    }

    /**
     * Marks the record submitted ("1"). indexOf matches by equals; if the record is not in the
     * list, a full reload is posted instead of a single-row refresh.
     */
    override fun submitSuccess(commonResponse: CommonResponse) {
        val commonData = commonResponse as CommonApplicationData
        commonData.DJZT = "1"
        val itemIndex = mDatas.indexOf(commonData)
        if (itemIndex == -1) {
            EventBus.getDefault().post(LoadCommonApplicationData(true))
        } else {
            adapter.notifyItemChanged(itemIndex)
            // The row is posted on the event bus so the list scrolls to it.
            EventBus.getDefault().post(LayoutPosition(itemIndex))
        }
        if (needFinishAfterSubmit) {
            finishActivity()
        }
    }

    /**
     * showType picks the action: 0 new record is saved, 2 is updated, 3 reloads the detail, 4
     * reloads it after a successful update, 5 switches the form to edit mode. Any other value,
     * such as 1 set for non-draft rows, does nothing.
     */
    val saveCommand = BindingCommand<View.OnClickListener>(BindingAction {
        when (mAddDatas[0].showType) {
            0 -> {
                saveDJ()
            }
            2 -> {
                updateDJ()
            }
            3 -> {
                loadDJDetail()
            }
            4 -> {
                loadDJDetail(
                    isAfterUpdateSuccess = true
                )
            }
            5 -> {
                //编辑
                mAddAdapter.notifyDataSetChanged()
                editStatusChangeLiveData.postValue(0)
            }
        }
    })


    /**
     * Requests the current page; the page counter moves only if that page returns rows.
     */
    val onLoadCommand = BindingCommand<View>(BindingAction {
        queryCommonApplication(mCurrentPage, mCurrentNum, true)
    })

    val onRefreshCommand = BindingCommand<View>(BindingAction {
        refreshData()
    })

    /**
     * On success sets showType 4 so the next saveCommand reloads the detail, and posts a reload
     * without the true flag used after saves.
     */
    fun updateDJ () {
        if (checkData()) {
            startGlobalLoading()
            httpLaunch({
                val result = mRepository.updateDJ(mAddDatas[0])
                if ("0" != result.code) {
                    showErrorToasty(result.message ?: BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error))
                    return@httpLaunch
                }
                showToasty(BaseContext.application.getString(R.string.text_update_success))
                mAddDatas[0].showType = 4
                EventBus.getDefault().post(LoadCommonApplicationData())
                if (needFinishFlag) {
                    finishActivity()
                } else {
                    editStatusChangeLiveData.postValue(2)
                }
            }, {
                showErrorToasty(it.message ?: BaseContext.application.getString(R.string.text_net_service_error))
            }, {
                stopGlobalLoading()
            })
        }
    }

    /**
     * On success marks the row voided ("C") and redraws it at its position in mDatas.
     */
    fun invalideDJ (itemBean : CommonApplicationData) {
        startGlobalLoading()
        httpLaunch({
            mRepository.invalideDJ(itemBean.GUID)?.apply {
                if ("0" == code) {
                    itemBean.DJZT = "C"
                    val index = mDatas.indexOf(itemBean)
                    adapter.notifyItemChanged(index)
                } else {
                    showErrorToasty(
                        message ?: BaseContext.application.getString(
                            com.landalin.baselibs.R.string.text_baselibs_unknow_error
                        )
                    )
                }
            }
        }, finallyCallback = {
            stopGlobalLoading()
        })
    }

    /**
     * Reloads at least 10 rows from page 0 so the list keeps its length: mTotalCount 23 reloads 23
     * rows in one request, mTotalCount 4 reloads 10. isLoad stays false, so mCurrentPage is not
     * advanced.
     */
    fun refreshData () {
        val newTotalCount = if (mTotalCount < 10) {
            10
        } else {
            mTotalCount
        }

        mDatas.clear()
        queryCommonApplication(0, newTotalCount)
    }

    inner class ItemClickCallBack : CommonApplicationItemClickListener<CommonApplicationData> () {
        /**
         * Draft rows (DJZT "0") open with showType 5, which saveCommand treats as entering edit
         * mode; all other rows open with 1, which saveCommand ignores.
         */
        override fun clickItemLayout(itemBean: CommonApplicationData) {
            val dataStatus = itemBean.DJZT
            if (dataStatus == "0") {
                itemBean.showType = 5
            } else {
                itemBean.showType = 1
            }
            AddCommonApplicationActivity.actionStart(itemBean)
        }

        override fun showViewByStatus(llCheckStatus: LinearLayout, showStaus: Boolean) {
            llCheckStatus.visibility = if (showStaus) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }


        /**
         * showType 2 makes the form's save command run updateDJ.
         */
        override fun clickUpdate(itemBean: CommonApplicationData) {
            itemBean.showType = 2
            AddCommonApplicationActivity.actionStart(itemBean)
        }

        override fun clickCommit(itemBean: CommonApplicationData) {
            submitDJ(itemBean)
        }

        override fun clickInvalide(itemBean: CommonApplicationData) {
            invalideDJ(itemBean)
        }

        override fun clickRetrieve() {
        }
    }

    /**
     * Replaces the status list of the row at position with the server result; mDatas[position] is
     * read after the request returns, so position must still index mDatas by then.
     */
    fun loadStatusData (guid: String, position: Int) {
        startGlobalLoading()
        mCheckStatusDatas.clear()
        httpLaunch({
            val result = mRepository.loadStatusData(
                guid
            )
            mDatas[position].mCheckStatusDatas?.clear()
            mDatas[position].mCheckStatusDatas?.addAll(result)
        }, finallyCallback = {
            stopGlobalLoading()
        })
    }
}
