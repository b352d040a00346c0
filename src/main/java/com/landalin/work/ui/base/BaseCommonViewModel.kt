/*
 * Base view-model shared by the common, meeting and training application screens, which keeps a
 * single bill in mAddDatas[0]. It loads the bill and its attached images through CommonRepository,
 * maps the returned JSON onto that bill, and submits or deletes through the same repository. Local
 * photos are uploaded through ImageUploader. Subclasses supply the application type, the bill list
 * and the hooks that refresh their own fields and adapters. initData must run first, because it
 * binds the intent values that showViewByType and the loaders read. initImageUploader must be
 * registered before uploadImage, so that finished uploads reach mImageDatas and the record of
 * uploaded paths.
 */
package com.landalin.work.ui.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.launcher.ARouter
import com.dbflow5.isNotNullOrEmpty
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.landalin.basecode.BaseContext
import com.landalin.basecode.binding.BindingAction
import com.landalin.basecode.binding.BindingCommand
import com.landalin.basecode.bus.event.SingleLiveEvent
import com.landalin.basecode.ex.asyncOrTryAsync
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.ex.showSuccessToasty
import com.landalin.basecode.utils.LogUtils
import com.landalin.basecode.utils.Utils
import com.landalin.baselibs.arouter_navigation.takephoto.ImagePathEvent
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.baselibs.imageupload.ImageUploader
import com.landalin.baselibs.imageupload.UploadStatus
import com.landalin.baselibs.imageupload.bean.ImageUploadData
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.billcommon.BillOptViewModule
import com.landalin.billcommon.event.TaskListRefreshEvent
import com.landalin.billcommon.flow.param.OptParams
import com.landalin.imagewatcher.data.ImageData
import com.landalin.work.R
import com.landalin.work.response.base.CommonResponse
import com.landalin.work.response.base.ImageBean
import com.landalin.work.response.meet.ChargesResponse
import com.landalin.work.ui.CommonRepository
import com.landalin.work.ui.common.DJDetail
import com.landalin.work.ui.loan.viewModel.buildTaskDataBean
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

import java.io.File
import java.util.UUID

import kotlinx.coroutines.delay

import org.greenrobot.eventbus.EventBus

/**
 * Subclasses must provide the type code, the bill list whose first element every method here reads
 * and writes, and the callbacks invoked during loading and submitting.
 */
abstract class BaseCommonViewModel(private val mRetrofit: CommonRepository) :
    BillOptViewModule(mRetrofit) {

    /**
     * 事务所子类实现
     */
    abstract var applicationType: Int

    abstract fun addApplication()

    abstract fun getDJBH(): String

    /**
     * Only index 0 is used; it must hold an element before initData, loadDJDetail, uploadImage or
     * showViewByType run, or indexing fails.
     */
    abstract val mAddDatas: List<CommonResponse>

    /**
     * Called by buildData after the shared header fields have been copied and before the fee list
     * is rebuilt, so subclasses see the new header values.
     */
    abstract fun organizeData(commonResponse: CommonResponse, djDetail: DJDetail)

    /**
     * Invoked as the last step of a successful loadDJDetail, after buildData has updated the bill.
     */
    abstract fun addAdapterDataSetChange()

    /**
     * Called only after a sticky TaskListRefreshEvent has been posted, either directly on submit
     * code "0" or from the flow operation's requestSuccess.
     */
    abstract fun submitSuccess(commonResponse: CommonResponse)

    /*************************** 公共部分 ***************************/

    var mTotalCount = 0

    var previewImage = false

    /**
     * Emitted when a submit returns code "7"; the OptParams it carries holds callbacks that
     * restart loading and report success.
     */
    val operateBill = SingleLiveEvent<OptParams>()

    /**
     * Replaced wholesale by loadImage, shrunk by deleteImage and appended to by the upload
     * completion callback.
     */
    val mImageDatas: ObservableArrayList<ImageBean> by lazy { ObservableArrayList<ImageBean>() }

    /**
     * Cleared by initData for task or message entry; isNeedLoadDetailOnResume returns false while
     * it is false.
     */
    var showHistoryFlag = true

    var isFromList = false

    var canSave = false

    /**
     * Set to true once loadDJDetail has resolved a showType of -1 from the bill status.
     */
    var statusChangeLiveData = MutableLiveData<Boolean>()

    var needFinishAfterSubmit = true

    /**
     * Receives 0 when a loaded bill has showType 3 or 4.
     */
    var editStatusChangeLiveData = MutableLiveData<Int>()

    var deleteImageLiveData = MutableLiveData<ImageBean>()

    var hasPermission = true

    /**
     * historyList and applicationName treat any other value as common, while
     * judgeJsonElementByApplicationType throws for it.
     */
    companion object {

        //公共申请
        const val APPLICATION_COMMON = 1

        //会议申请
        const val APPLICATION_METTING = 2

        //培训申请
        const val APPLICATION_TRAINING = 3
    }

    /**
     * Fetches the image rows for a bill GUID. On code "0" each row with a dataMap becomes an
     * ImageBean, with null fields stored as empty strings; other codes show a toast. After a
     * non-"0" code or null data, the list stays empty and the displayed images are cleared.
     */
    fun loadImage(guid: String) {

        stopGlobalLoading()
        val list = ArrayList<ImageBean>()
        httpLaunch({
            mRetrofit.loadImageUrl(guid)?.let {
                when (it.code) {
                    "0" -> {
                        if (it.data != null) {
                            val imageBeanResponse =
                                it.data.responseObject
                            imageBeanResponse?.rowSetArray?.let {
                                it.forEach {
                                    it.dataMap?.let { dataMap ->
                                        var imageBean = ImageBean()
                                        imageBean.imageThumbUrl = dataMap.imageThumbUrl ?: ""
                                        imageBean.imageUrl = dataMap.imageUrl ?: ""
                                        imageBean.imageName = dataMap.F_MC ?: ""
                                        imageBean.F_DJGUID = dataMap.F_DJGUID ?: ""
                                        imageBean.F_YXGUID = dataMap.F_YXGUID ?: ""
                                        list.add(imageBean)
                                    }
                                }
                            }
                        } else {
                            BaseContext.application.getString(
                                com.landalin.baselibs.R.string.text_baselibs_data_empty
                            ).showErrorToasty()
                        }
                    }
                    else -> {
                        (it.message
                            ?: BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error))
                            .showErrorToasty()
                    }
                }
            } ?: httpResultNull()

            // Clearing before adding makes the result replace the previous images instead of
            // appending to them.
            mImageDatas.clear()
            mImageDatas.addAll(list)
        }, finallyCallback = { stopGlobalLoading() })
    }

    /**
     * Bindable click command that closes the current screen.
     */
    val finishActivityCommand = BindingCommand<View.OnClickListener>(object : BindingAction {
        override fun call() {
            finishActivity()
        }
    })

    //提交单据
    fun submitDJ(commonResponse: CommonResponse) {

        // Shared by the direct success path and the flow operation's success callback, so both
        // post the refresh event (empty status when mTaskStatus is null) before the subclass hook;
        // the event is sticky, so subscribers registered later still receive it.
        fun notifySubmitSuccess(
            model: BaseCommonViewModel,
            response: CommonResponse
        ) {
            EventBus.getDefault().postSticky(TaskListRefreshEvent(model.mTaskStatus ?: ""))
            model.submitSuccess(response)
        }

        startGlobalLoading()

        httpLaunch({
            val submitResult = mRetrofit.submit(commonResponse)
            // Code "0" finishes, "-1" shows the server message, and "7" hands over to a flow
            // operation; any other code only ends loading in finallyCallback.
            when (submitResult.code) {
                "0" -> {
                    notifySubmitSuccess(this@BaseCommonViewModel, commonResponse)
                }
                "-1" -> {
                    val message =
                        submitResult.message ?: getString(R.string.text_baselibs_unknow_error)
                    message.showErrorToasty()
                }
                "7" -> {
                    // Loading is stopped before the hand-off because the OptParams callbacks below
                    // start and stop it around their own request.
                    stopGlobalLoading()

                    // When the "7" response carries no data, nothing further happens.
                    val jsonObject = submitResult.data
                    jsonObject?.let {
                        val taskDataBean = buildTaskDataBean(jsonObject)
                        operateBill.value = OptParams().apply {
                            mOperateAction = "submitTask"
                            mTaskData = taskDataBean
                            mAuditPersonArray = it.getJSONArray("ShowClient")
                            requestStart = {
                                startGlobalLoading()
                            }
                            requestSuccess = {
                                notifySubmitSuccess(this@BaseCommonViewModel, commonResponse)
                            }
                            requestFinish = {
                                stopGlobalLoading()
                            }
                        }
                    }
                }
            }
        }, finallyCallback = {
            stopGlobalLoading()
        })
    }

    //历史记录
    fun historyList() {
        val type = applicationType
        // Each type opens its own history route; any unknown type opens the common one.
        val hisPath = when (type) {
            APPLICATION_METTING -> {
                "/meeting/meetApplication"
            }
            APPLICATION_TRAINING -> {
                "/training/trainingApplication"
            }
            else -> {
                "/common/commonApplication"
            }
        }
        ARouter.getInstance().build(hisPath).navigation()
    }

    //根据类型定义申请名称
    fun applicationName() = when (applicationType) {

        APPLICATION_METTING -> {
            getString(R.string.text_home_meeting_apply)
        }
        APPLICATION_TRAINING -> {
            getString(R.string.text_home_train_apply)
        }
        else -> {
            getString(R.string.title_add_common_application)
        }
    }


    /**
     * Maps a bill status to a showType: "1" gives 1, "C" gives 6, anything else gives 4. For
     * example, DJZT "0" gives 4.
     */
    private fun obtainType(status: String): Int {
        return when (status) {
            "1" -> {
                1
            }
            "C" -> {
                6
            }
            else -> {
                4
            }
        }
    }

    /**
     * 删除图片
     */
    fun showDeleteImageDialog(
        context: Context, imageBean: ImageBean, guid: String
    ) {
        // Only the confirm action deletes; cancel just dismisses.
        QMUIDialog.MessageDialogBuilder(context)
            .setTitle(getString(R.string.text_delete_image_confirm))
            .setMessage(getString(R.string.text_delete_image_content))
            .addAction(getString(R.string.text_cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .addAction(getString(R.string.text_sure)) { dialog, _ ->
                deleteImage(imageBean, guid)
                dialog.dismiss()
            }
            .show()
    }

    private fun deleteImage(
        imageBean: ImageBean, guid: String
    ) {
        // The bill GUID passed in is written onto the bean itself, so the same object that goes to
        // the server is the one later removed from mImageDatas.
        imageBean.F_DJGUID = guid
        //删除图片
        httpLaunch({
            mRetrofit.deleteImage(imageBean)?.let {
                when (it.code) {
                    "0" -> {
                        // Removed locally only after the server returns "0"; on other codes the
                        // image stays and the message is shown.
                        mImageDatas.remove(imageBean)
                        BaseContext.application.getString(
                            R.string.text_delete_success
                        ).showSuccessToasty()
                    }
                    else -> {
                        (it.message
                            ?: BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error))
                            .showErrorToasty()
                    }
                }
            } ?: httpResultNull()
        })
    }

    /**
     * Shows a quit confirmation only for showType 0 or 2 and returns true; otherwise it shows
     * nothing and returns false, so the caller decides how to close. closeCallback runs only on
     * the yes action.
     */
    fun showCloseDialog(
        context: Context, commonResponse: CommonResponse, closeCallback: () -> Unit
    ): Boolean {
        val builder = QMUIDialog.MessageDialogBuilder(context)
        val showType = commonResponse.showType
        return if (showType == 0 || showType == 2) {
            builder.setMessage(getString(R.string.text_application_confirm_quit))
                .addAction(getString(R.string.text_travel_no)) { dialog, _ ->
                    dialog.dismiss()
                }
                .addAction(getString(R.string.text_travel_yes)) { dialog, _ ->
                    dialog.dismiss()
                    closeCallback.invoke()
                }
                .show()
            true
        } else {
            false
        }
    }

    //加载单据明细
    fun loadDJDetail(isCopy: Boolean = false, isAfterUpdateSuccess: Boolean = false) {
        // Loads the bill named by mAddDatas[0], then its images, then parses the section chosen by
        // the application type into the bill. Any exception, including an unknown type, ends in
        // the error toast, and loading is stopped in the final callback.
        httpLaunch({
            startGlobalLoading()
            val response = mAddDatas[0]
            // The bill number is sent as an empty string when null; node and flow ids come from
            // execLoadBillInfo or earlier binding.
            val jsonObject = loadBillInfo(
                response.DJBH ?: "",
                response.GUID,
                response.MDL_ID,
                response.NODEID,
                response.FLOW_ID,
                response.PFLOW_ID
            )
            //加载图片
            asyncOrTryAsync {
                // Awaited before parsing, so images are in place before the adapter refresh; the
                // inner loadImage swallows its own failures.
                this@BaseCommonViewModel.loadImage(response)
            }.await()

            val jsonElement = judgeJsonElementByApplicationType(jsonObject)

            if (!isCopy) {
                // Bottom operation state is rebuilt only on a fresh load; a reload after an update
                // skips it.
                if (!isAfterUpdateSuccess) {
                    val taskDataJson = jsonObject["TaskData"]
                    // The stored task JSON is used when the response has no TaskData or the screen
                    // came from the task list; otherwise the response's TaskData is serialized.
                    val result = if (taskDataJson == null) {
                        mTaskDataJson
                    } else {
                        if (mFromSource == "from_task") {
                            mTaskDataJson
                        } else {
                            Gson().toJson(taskDataJson)
                        }
                    }
                    parseTaskDataForBottomOptUI(result)
                }
                // showType 3 or 4 signals edit state 0, while -1 is resolved from the bill status
                // through obtainType, e.g. DJZT "C" becomes 6.
                if (mAddDatas[0].showType == 3 || mAddDatas[0].showType == 4) {
                    editStatusChangeLiveData.postValue(0)
                } else if (mAddDatas[0].showType == -1) {
                    mAddDatas[0].showType = obtainType(mAddDatas[0].DJZT!!)
                    statusChangeLiveData.value = true
                }
            }
            buildData(jsonElement, isCopy)
            addAdapterDataSetChange()
        }, {
            val errorMessage =
                it.message ?: BaseContext.application.getString(R.string.text_net_service_error)
            errorMessage.showErrorToasty()
        }, { stopGlobalLoading() })
    }

    /**
     * Round-trips the JSON element through Gson into DJDetail and copies its fields onto
     * mAddDatas[0]. A copy gets a new random GUID, no bill number and status "0", so it is handled
     * as a new bill; otherwise the identity and status come from the server.
     */
    private fun buildData(
        jsonElement: JsonElement, isCopy: Boolean
    ) {
        val response = mAddDatas[0]
        val fromJson = Gson().fromJson(
            Gson().toJson(jsonElement) ?: "{}", DJDetail::class.java
        )
        response.DJLX = fromJson.F_DJLX
        response.SQSY = fromJson.F_SQSY
        response.F_CHDATE = fromJson.F_CHDATE
        response.F_CRDATE = fromJson.F_CRDATE
        response.TITLE = fromJson.F_TITLE
        response.F_TITLE = fromJson.F_YWLX
        response.STR01.set(fromJson.F_STR01)
        response.JE = fromJson.F_JE
        response.F_ZDSJ = fromJson.F_ZDSJ
        if (isCopy) {
            response.GUID = UUID.randomUUID().toString()
            response.DJBH = null
            response.DJZT = "0"
        } else {
            response.GUID = fromJson.F_GUID
            response.DJBH = fromJson.F_DJBH
            response.DJZT = fromJson.F_DJZT
        }
        response.UNITID = fromJson.F_UNITID
        response.ZZJG = fromJson.F_ZZJG
        response.ZZJG_MC = fromJson.F_ZZJG_MC
        response.F_YWBM = fromJson.F_YWBM
        response.F_YWBM_MC = fromJson.F_YWBMMC
        response.F_BKBH = fromJson.F_BKBH
        response.F_ZDR = fromJson.F_ZDR
        response.F_ZDR_MC = fromJson.F_ZDRMC
        response.UNITID = fromJson.F_UNITID
        response.F_ISMOBEL = fromJson.F_ISMOBEL
        // mDJZT mirrors the bill status, with an empty string when it is null.
        mDJZT = response.DJZT ?: ""

        organizeData(response, fromJson)

        //费用内容
        fromJson.ITEM_DATA_SET?.let { itemDataSet ->
            itemDataSet.SAHYFL?.let {
                // The fee list is rebuilt only when SAHYFL is present; otherwise the previous
                // entries are kept. Null amounts and codes become "" and null dates become 0.
                response.list.clear()
                it.forEach {
                    response.list.add(ChargesResponse().apply {
                        JE = it.F_JE ?: ""
                        F_BH = it.F_FYXM ?: ""
                        F_MC = it.SACBYS_F_FYXM ?: ""
                        F_CHDATE = it.F_CHDATE ?: 0
                        F_CRDATE = it.F_CRDATE ?: 0
                        F_FLBH = it.F_FLBH ?: ""
                        F_DATE = it.F_DATE ?: ""
                    })
                }
            }
        }
    }

    /**
     * Meeting and training bills share the "SAHYDJ" section, common bills use "SATYSQDJ", and any
     * other type throws.
     */
    private fun judgeJsonElementByApplicationType(jsonObject: JsonObject): JsonElement = when (applicationType) {
        APPLICATION_METTING, APPLICATION_TRAINING -> {
            jsonObject["SAHYDJ"]
        }
        APPLICATION_COMMON -> {
            jsonObject["SATYSQDJ"]
        }
        else -> {
            throw RuntimeException("解析数据失败")
        }
    }

    /**
     * Suspend variant used by loadDJDetail. It does the same mapping as the public loadImage
     * without touching loading state, and it catches and prints every exception so that an image
     * failure cannot abort the detail load.
     */
    private suspend fun loadImage(response: CommonResponse) {
        try {
            val list = ArrayList<ImageBean>()
            mRetrofit.loadImageUrl(response.GUID)?.let {
                when (it.code) {
                    "0" -> {
                        if (it.data != null) {
                            val imageBeanResponse =
                                it.data.responseObject
                            imageBeanResponse?.rowSetArray?.let {
                                it.forEach {
                                    it.dataMap?.let { dataMap ->
                                        var imageBean = ImageBean()
                                        imageBean.imageThumbUrl = dataMap.imageThumbUrl ?: ""
                                        imageBean.imageUrl = dataMap.imageUrl ?: ""
                                        imageBean.imageName = dataMap.F_MC ?: ""
                                        imageBean.F_DJGUID = dataMap.F_DJGUID ?: ""
                                        imageBean.F_YXGUID = dataMap.F_YXGUID ?: ""
                                        list.add(imageBean)
                                    }
                                }
                            }
                        } else {
                            BaseContext.application.getString(
                                com.landalin.baselibs.R.string.text_baselibs_data_empty
                            ).showErrorToasty()
                        }
                    }
                    else -> {
                        (it.message
                            ?: BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error))
                            .showErrorToasty()
                    }
                }
            } ?: httpResultNull()

            mImageDatas.clear()
            mImageDatas.addAll(list)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //图片上传回调地址
    private val mImageLinkedHashMap = linkedMapOf<String, ImageUploadData>()

    //预览图片list
    var mImagePreViewDatas = arrayListOf<ImageData>()

    /**
     * After a 200 ms delay it continues only if the given activity is on top of the stack;
     * otherwise the event is ignored. Paths already recorded as uploaded are skipped, e.g. for
     * paths [a, b] with a recorded, only b is sent, tagged with the bill GUID.
     */
    fun uploadImage(activity: Activity, message: ImagePathEvent) {
        httpLaunch({
            delay(200L)
            val stackTopAcitivity = Utils.activityLifecycle.topActivity
            if (stackTopAcitivity ==
                activity
            ) {
                val imageUploadList = arrayListOf<ImageUploadData>()
                message.array.forEach {
                    if (mImageLinkedHashMap[it] == null) {
                        imageUploadList.add(ImageUploadData(url = it))
                    }
                }
                Log.e("size","${imageUploadList.size}")
                ImageUploader.startUploadPhotos(
                    activity, mAddDatas[0].GUID, imageUploadList
                )
            }
        })
    }


    /**
     *  初始化图片上传
     */
    fun initImageUploader(context: Context) {
        // The per-image callback only logs. On completion, each image not in an ERROR state is
        // recorded by path, which keeps uploadImage from sending it again. It is also added as a
        // preview whose id equals the preview count at that moment (0, 1, 2…), and as a local
        // ImageBean with a file URI and the uploader's GUID. Failed images are not recorded, so
        // they can be uploaded again.
        ImageUploader.imageUploadCallback({ index, status ->
            //单张上传完成
            LogUtils.d("当前第$index 条上传完成 status = $status")
        }, {
            //上传完成
            LogUtils.d("上传完毕！")
            it.forEach {
                if (it.uploadStatus.value !is UploadStatus.ERROR) {
                    mImageLinkedHashMap[it.url] = it
                    mImagePreViewDatas.add(
                        ImageData(
                            id = mImagePreViewDatas.size.toLong(),
                            url = it.url
                        )
                    )
                    mImageDatas.add(
                        ImageBean().apply {
                            imageUrl = Uri.fromFile(File(it.url)).toString()
                            F_YXGUID = it.guid ?: ""
                            isLocal = true
                        }
                    )
                }
            }
        })

    }

    fun showViewByType(
        checkBottomOptStatus: (CommonResponse) -> Unit, needLoad: Boolean = true
    ) {
        val response = mAddDatas[0]
        // Only bills that already have a number are shown or loaded; a new bill does nothing here.
        if (response.DJBH.isNotNullOrEmpty()) {
            checkBottomOptStatus.invoke(response)
            if (needLoad) {
                // Entry from a message or task goes through the inherited startLoadBillInfo; other
                // entries load the detail directly.
                if (mFromSource == "from_message" || mFromSource == "from_task") {
                    //从消息或任务列表进入
                    startLoadBillInfo()
                } else {
                    loadDJDetail()
                }
            }
        }
    }

    /**
     * History-flow results reuse the same path as a normal bill-info load.
     */
    override fun onHisFlowLoadResult(nodeId: String, flowId: String, pflowId: String) {
        execLoadBillInfo(nodeId, flowId, pflowId)
    }

    /**
     * The ids are stored on the bill, with null turned into "", before loadDJDetail, because it
     * reads them for the request.
     */
    override fun execLoadBillInfo(nodeId: String?, flowId: String?, pflowId: String?) {
        val response = mAddDatas[0]
        response.NODEID = nodeId ?: ""
        response.FLOW_ID = flowId ?: ""
        response.PFLOW_ID = pflowId ?: ""

        loadDJDetail()
    }

    fun initData(intent: Intent?) {
        // Must run first, because mGuid, mDJBH and mFromSource are read right after it.
        bindIntentData(intent)

        mAddDatas[0].GUID = mGuid
        mAddDatas[0].DJBH = mDJBH

        // Entry from a task or message hides the history action and the bottom layout.
        if (mFromSource == "from_task" || mFromSource == "from_message") {
            showHistoryFlag = false
            mBottomLayoutShowAction.value = false
        }
    }

    /**
     * True only when history is allowed, the status is neither "C" nor "1", the current user
     * created the bill, and it has a number. For example, DJZT "0" with a matching creator and a
     * set DJBH gives true; DJZT "1" gives false.
     */
    fun isNeedLoadDetailOnResume(): Boolean {
        val response = mAddDatas[0]

        return showHistoryFlag &&
                !(response.DJZT == "C" || response.DJZT == "1") &&
                response.F_ZDR == EnvironmentPreference.userID
                && response.DJBH?.isNotNullOrEmpty() == true
    }


}
