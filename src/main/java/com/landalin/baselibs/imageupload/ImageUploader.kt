/*
 * Uploads a list of images for one document to the photo service, one at a time, and lets the
 * current activity follow each image's status and the final result. A single shared instance holds
 * the run's state: the list, the index and counters, the mode flags and the progress dialog. The
 * static entry points fill that state and start the chain. Each upload's result calls
 * updateMessageAndCheckNext, which either starts the next item or calls notifyFinish. Activity
 * lifecycle callbacks keep mCurrentActivity pointing at the foreground activity, and all callback
 * maps are keyed by that activity's simple class name.
 */
package com.landalin.baselibs.imageupload

import android.app.Activity
import android.app.Application
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showToasty
import com.landalin.basecode.ex.toRequestJsonBody
import com.landalin.basecode.ex.ToastyUtils
import com.landalin.basecode.utils.LogUtils
import com.landalin.baselibs.R
import com.landalin.baselibs.dialog.NormalLoadingDialog
import com.landalin.baselibs.http.PhotoApi
import com.landalin.baselibs.http.response.getResult
import com.landalin.baselibs.imageupload.bean.ImageDelRequestBean
import com.landalin.baselibs.imageupload.bean.ImageUploadData
import com.landalin.baselibs.imageupload.bean.UploadTaskPhotoRequestBean
import com.landalin.baselibs.imageupload.utils.RxFileToBase64
import com.landalin.baselibs.imageupload.utils.RxLuban
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.network.BaseRetrofitClient
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileNotFoundException
import java.util.Locale

/**
 * description:影像上传
 */
class ImageUploader private constructor() {
    /**
     * 拍照影像列表
     */
    private val mUploadData = mutableListOf<ImageUploadData>()

    /**
     * 源类型
     */
    private lateinit var mSourceType: SealedSourceType

    /**
     * 单据guid
     */
    private lateinit var mDJGUID: String

    /**
     * 是否需要核验
     */
    private var isNeedCheck = false

    /**
     * 工作流发送人
     */
    private var toUserId = ""

    /**
     * 工作流消息id
     */
    private var msgKey = ""

    /**
     * 是否是重传
     */
    private var isRetransm = false

    /**
     * 单据编号
     */
    private var mDJBH = ""

    /**
     * 调试模式… 模拟上传
     */
    private var isOpenDebug = false

    /**
     * Shared progress dialog for the running upload. It is nulled at each start and on pause when
     * not showing, and rebuilt lazily by getUploadProgressDialog.
     */
    var mUploadProgressDialog: ProgressDialog? = null

    /**
     * Set on create and resume by the lifecycle callbacks. It is used for string lookups, as the
     * dialog's context and as the key that chooses which callbacks fire.
     */
    var mCurrentActivity: Activity? = null

    /**
     * One client for both upload and delete requests. Both resolve PhotoApi against mOspServerApi.
     */
    private val mBaseRetrofitClient: BaseRetrofitClient = BaseRetrofitClient()

    /**
     * 上传列表位置
     */
    private var mUploadIndex = -1

    /**
     * 上传影像总数
     */
    private var mUploadImageCount = 0

    /**
     * 上传影像当前页码
     */
    private var mUploadCurrentPage = 0

    /**
     * 上传是否有错误
     */
    private var isHasError = false

    /**
     * 上传是否有错误要提示
     */
    private var isNeedShowErrorMsg = true

    /**
     * 上传时是否显示进度框
     */
    private var isShowLoading = true

    /**
     * 上传影像文件
     */
    private lateinit var mUploadFile: File

    /**
     * 删除影像成功回调
     */
    private val mImageDeleteSuccessCallbackData = mutableMapOf<String, (position: Int) -> Unit>()

    /**
     * 当前页面的上传全部完成回调
     */
    private val mOnImageUploadFinish: ((List<ImageUploadData>) -> Unit)?
        get() = mOnImageUploadFinishData[mCurrentActivity?.javaClass?.simpleName]

    /**
     * 完成完毕回调 Map
     */
    private val mOnImageUploadFinishData = mutableMapOf<String, ((List<ImageUploadData>) -> Unit)>()

    /**
     * 单个上传完毕回调 Map
     */
    private val mOnImageUploadCallbackData = mutableMapOf<String, ((Int, UploadStatus) -> Unit)>()

    /**
     * 当前页面的上传状态回调
     */
    private val mOnImageUploadCallback: ((Int, UploadStatus) -> Unit)?
        get() = mOnImageUploadCallbackData[mCurrentActivity?.javaClass?.simpleName]

    /**
     * 当前页面的删除影像成功回调
     */
    private fun getMOnImageDeleteSuccessCallback(): ((position: Int) -> Unit)? {
        // Activities with the same simple class name share one entry. Destroying any of them
        // removes the callbacks for all of them.
        return mImageDeleteSuccessCallbackData[mCurrentActivity?.javaClass?.simpleName]
    }

    /**
     * 设置删除影像成功回调
     */
    private fun execSetOnImageDeleteSuccessCallback(doOnSuccess: (position: Int) -> Unit) {
        // If no activity is current yet, the callback is dropped silently. The same applies to the
        // two setters below.
        mCurrentActivity?.let {
            mImageDeleteSuccessCallbackData[it.javaClass.simpleName] = doOnSuccess
        }
    }

    /**
     * 设置上传全部完成回调
     */
    private fun execSetOnImageUploadFinish(onFinish: (List<ImageUploadData>) -> Unit) {
        mCurrentActivity?.let {
            mOnImageUploadFinishData[it.javaClass.simpleName] = onFinish
        }
    }

    /**
     * 设置图片上传状态回调
     */
    private fun execSetOnImageUploadCallback(uploadCallback: (Int, UploadStatus) -> Unit) {
        mCurrentActivity?.let {
            mOnImageUploadCallbackData[it.javaClass.simpleName] = uploadCallback
        }
    }

    /**
     * 开始上传
     */
    private fun startUploadPhotos() {
        // Resets the per-run counters. The index starts at -1 because rxStartUploadPhoto
        // pre-increments it before use.
        isHasError = false
        mUploadImageCount = mUploadData.size
        mUploadCurrentPage = 1
        mUploadIndex = -1
        // The dialog is only shown here. Later steps update its message or dismiss it even when it
        // was never shown.
        if (isShowLoading) getUploadProgressDialog().show()
        rxStartUploadPhoto()
    }

    /**
     * Writes "(page/count)" into the dialog and then advances the page. It runs once per step,
     * including for skipped items, so the page stays one ahead of the index.
     */
    private fun updateUploadMessage() {
        getUploadProgressDialog()
            .setMessage(
                String.format(
                    mCurrentActivity?.getString(R.string.text_travel_image_uploading) + "(%s/%s)",
                    mUploadCurrentPage,
                    mUploadImageCount
                )
            )
        mUploadCurrentPage++
    }

    private fun rxStartUploadPhoto() {
        updateUploadMessage()
        // Items already marked SUCCESS are skipped, which lets a retry pass the same list and
        // upload only the failures. Once the index passes the end, control goes straight to the
        // finish check.
        if (++mUploadIndex < mUploadImageCount && mUploadData[mUploadIndex].uploadStatus.value != UploadStatus.SUCCESS) {
            val uploadItem = mUploadData[mUploadIndex]
            uploadItem.uploadStatus.value = UploadStatus.UPLOADING

            // Debug mode marks the item successful without any compression or network call.
            if (isOpenDebug) {
                uploadItem.uploadStatus.value = UploadStatus.SUCCESS
                updateMessageAndCheckNext()
                return
            }

            // Local images are compressed, converted to Base64 and wrapped in a request. Cloud
            // images carry no file data and only send their stored metadata.
            val observable: Observable<UploadTaskPhotoRequestBean> = if (mSourceType == SealedSourceType.Local) {
                //1.压缩
                RxLuban.create(uploadItem.url)
                    .flatMap { imageFile ->
                        LogUtils.d("AAAFFFFF", "Base64图片转换任务接收当前Index = $mUploadIndex")
                        // This must be set before the map step, because buildDataMap reads the
                        // compressed file's name for F_MC and ImageName.
                        mUploadFile = imageFile
                        //2.Base64转换
                        RxFileToBase64.create(imageFile)
                    }.map { imgBase64 ->
                        //3.数据组装
                        getUploadTaskPhotoRequestBean(imgBase64)
                    }
            } else {
                mUploadFile = File("")
                // Emits one request and never completes. The downstream flatMap is driven by that
                // single emission.
                Observable.create {
                    //3.数据组装
                    it.onNext(getUploadTaskPhotoRequestBean(null))
                }
            }

            observable.flatMap {
                //4.上传网络请求
                val body = it.toJson().toRequestJsonBody()
                LogUtils.d("AAAFFFFF", "开始组织上传数据")
                val apiService = mBaseRetrofitClient.getService(
                    PhotoApi::class.java, BaseRetrofitClient.mOspServerApi
                )
                // Check mode calls the endpoint that also verifies the image. Its reply is parsed
                // differently in the success handler.
                if (isNeedCheck) {
                    apiService.uploadAndCheckTaskPhoto(body)
                } else {
                    apiService.uploadTaskPhoto(body)
                }
            }
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ jsonObject ->
                    LogUtils.longD("上传后返回数据：" + jsonObject)
                    // The index has not moved since this item started, because the next item only
                    // starts from this handler.
                    val imageData = mUploadData[mUploadIndex]
                    // A null reply counts as a failure and keeps the loop going, like any other
                    // error.
                    if (jsonObject == null) {
                        isHasError = true
                        imageData.uploadStatus.value = UploadStatus.ERROR(
                            mCurrentActivity?.getString(R.string.text_travel_upload_fail) ?: ""
                        )
                    } else {
                        // The temporary compressed file is deleted whatever code the server
                        // returns. The original at uploadItem.url is never touched here.
                        val code = jsonObject["code"].asInt
                        // 删除上传文件
                        val fileDelete = mUploadFile.delete()
                        LogUtils.d("AAAFFFFF", "-----是否删除成功 = ${fileDelete}-----")

                        // Code 0 means the request was accepted. Any other code marks the item as
                        // failed with the server's "message".
                        if (code == 0) {
                            if (isNeedCheck) {
                                val data = jsonObject["data"]
                                val dataOfTheData = data.asJsonObject
                                if (dataOfTheData != null) {
                                    val errorCode = dataOfTheData["CHECK_ERRORCODE"] // 0 为正常
                                    val distinguisErrorCode = dataOfTheData["DISTINGUIS_ERRORCODE"]
                                    // Success requires CHECK_ERRORCODE to be present and equal to
                                    // 0. A missing field is treated as a failure.
                                    if (errorCode != null && errorCode.asInt == 0) {
                                        imageData.uploadStatus.value = UploadStatus.SUCCESS
                                    } else {
                                        // 优先取核验信息，为空时取识别信息
                                        val errorJson = dataOfTheData["CHECK_ERRORMSG"]?.run {
                                            // A present but empty CHECK_ERRORMSG falls back to
                                            // DISTINGUIS_ERRORMSG, the same as when it is absent.
                                            if (asString.isNullOrEmpty()) {
                                                dataOfTheData["DISTINGUIS_ERRORMSG"]
                                            } else {
                                                this
                                            }
                                        } ?: dataOfTheData["DISTINGUIS_ERRORMSG"]

                                        errorMessage(imageData, errorJson)
                                    }
                                }
                            } else {
                                // In plain upload mode, the server's F_ID from the first returned
                                // row is stored as the item's guid. The item is marked SUCCESS
                                // even if that path is absent.
                                jsonObject["data"]?.asJsonObject?.run {
                                    this["responseObject"]?.asJsonObject?.run {
                                        this["rowSetArray"]?.run {
                                            this.asJsonArray[0].asJsonObject["dataMap"].asJsonObject["F_ID"]?.let{
                                                imageData.guid = it.asString
                                            }
                                        }
                                    }
                                }
                                imageData.uploadStatus.value = UploadStatus.SUCCESS
                            }
                        } else {
                            errorMessage(imageData,jsonObject["message"])
                        }
                    }
                    // Every outcome in this handler advances the loop. One bad image never stops
                    // the rest.
                    updateMessageAndCheckNext()
                }, { throwable ->
                    throwable.printStackTrace()
                    // The error message comes from the throwable. A fallback text is used if it
                    // has none.
                    isHasError = true
                    LogUtils.d("AAAFFFFF", "上传后返回异常信息：" + throwable.message)
                    mUploadData[mUploadIndex].uploadStatus.value =
                        UploadStatus.ERROR(throwable.message ?: "未知原因，返回结果为空！")

                    // A missing source file gets its own toast. Other errors show the generic
                    // upload error.
                    val message = if (throwable is FileNotFoundException) {
                        "影像文件未找到！"
                    } else {
                        mCurrentActivity?.getString(R.string.text_travel_upload_error)
                    }
                    ToastyUtils.showError(message ?: "")
                    // 删除上传文件
                    val fileDelete = ::mUploadFile.isInitialized && mUploadFile.delete()
                    LogUtils.d("FFFFF", "-----是否删除成功 = ${fileDelete}-----")
                    updateMessageAndCheckNext()
                })
        } else {
            // Reached for an already uploaded item or once the index passes the end. The finish
            // check then decides whether anything remains.
            updateMessageAndCheckNext()
        }
    }

    /**
     * Sends a single-row delete request that pairs the document guid with the image guid.
     */
    private fun execDelImage(position: Int, context: Context, imageGuid: String?, djGuid: String) {
        val mRequest = ImageDelRequestBean().apply {
            this.data.add(ImageDelRequestBean.DataBean().apply {
                F_DJGUID = djGuid
                F_YXGUID = imageGuid
            })
        }
        NormalLoadingDialog.show(context)

        // The first block runs the request. The second block passed to httpLaunch dismisses the
        // loading dialog.
        context.httpLaunch({
            val apiService = mBaseRetrofitClient.getService(
                PhotoApi::class.java, BaseRetrofitClient.mOspServerApi
            )
            apiService.deleteImage(Gson().toJson(mRequest).toRequestJsonBody())
                .getResult()
            // Only reached if getResult returns without throwing, so the list is told to remove
            // the position only after the server accepts the delete.
            getMOnImageDeleteSuccessCallback()?.invoke(position)
        }) {
            NormalLoadingDialog.dismiss()
        }
    }

    /**
     * Marks the whole run as having an error. The server's text is used when given, otherwise the
     * generic failure string.
     */
    private fun errorMessage(imageManageBean: ImageUploadData, message: JsonElement? = null) {
        isHasError = true
        imageManageBean.uploadStatus.value =
            UploadStatus.ERROR(
                message?.asString ?: (mCurrentActivity?.getString(R.string.text_travel_upload_fail)
                    ?: "")
            )
    }

    /**
     * 数据组装
     */
    private fun getUploadTaskPhotoRequestBean(base64Image: String?): UploadTaskPhotoRequestBean {
        // Builds one request per image, with a single row plus params that depend on mode, source
        // and retransmission.
        val bean = UploadTaskPhotoRequestBean()
        bean.imageData.rowSetArray.let {
            buildDataMap(base64Image, it)
        }

        with(bean.params) {
            // Plain upload sends the target database settings. Check mode instead sends the token,
            // the business type and the workflow user and message keys.
            if (!isNeedCheck) {
                DataBaseName = EnvironmentPreference.imageUploadDataBaseName
                DBNO = EnvironmentPreference.imageUploadDBNO
            } else {
                SA_QYFP = "1"
                SA_SW_TOKEN = EnvironmentPreference.ZZJG_Token
                SYS_IMAGE_YWLX = EnvironmentPreference.SYS_IMAGE_YWLX
                mobile = "1"
                this.toUserId = this@ImageUploader.toUserId
                this.msgKey = this@ImageUploader.msgKey
            }

            // Retransmission marks the record with status "6".
            if (isRetransm) {
                F_SHZT = "6"
            }

            // 本地取默认存储类型，云端取影像自身的存储方式
            CCLX = if (mSourceType == SealedSourceType.Local) {
                EnvironmentPreference.CCLX
            } else {
                mUploadData[mUploadIndex].F_CCFS
            }

            if (mSourceType == SealedSourceType.Cloud) {
                // Takes the text after the last dot as the extension. A name without a dot gives
                // an empty extension.
                val extension = mUploadData.getOrNull(mUploadIndex)?.F_MC?.substringAfterLast('.', "")?.uppercase(Locale.CHINA)
                // For example, F_MC "scan.v2.pdf" gives "PDF" and sets F_INVOICE_TYPE. "scan.jpg"
                // gives "JPG" and leaves it unset.
                if (extension == "PDF") {
                    this.F_INVOICE_TYPE = "PDF"
                }
            }

            // User fields and the document number are sent in every mode.
            UserCaption = EnvironmentPreference.userCaption
            UserName = EnvironmentPreference.userID
            F_DJBH = mDJBH
        }

        return bean
    }

    /**
     * Fills the one data row for the current index and appends it to the request's rowSetArray.
     */
    private fun buildDataMap(
        base64Image: String?,
        rowSetArray: MutableList<UploadTaskPhotoRequestBean.ImageDataBean.RowSetArrayBean>
    ) {
        val rowSetArrayBean = UploadTaskPhotoRequestBean.ImageDataBean.RowSetArrayBean()
        val dataMap = rowSetArrayBean.dataMap
        if (mSourceType == SealedSourceType.Local) {
            dataMap.F_DJGUID = mDJGUID
            // For example, Base64 "abc" becomes "data:image/jpg;base64,abc". A null or empty
            // string is sent as "".
            dataMap.imgBase64 =
                if (base64Image.isNullOrEmpty()) "" else "data:image/jpg;base64," + base64Image
            dataMap.F_SOURCE = mSourceType.name
            dataMap.F_ID = mUploadData[mUploadIndex].guid
            // This is the compressed temporary file's name, not the original file's name.
            dataMap.F_MC = mUploadFile.name
            dataMap.ImageName = mUploadFile.name
        } else {
            // Cloud rows copy the item's stored ids, thumbnail, group and name, and tag the image
            // type "HC".
            val cloud = mUploadData[mUploadIndex]
            dataMap.F_DJGUID = mDJGUID
            dataMap.imgBase64 = ""
            dataMap.F_SOURCE = mSourceType.name
            dataMap.F_ID = cloud.guid
            dataMap.F_MC = cloud.F_MC
            dataMap.ImageName = cloud.F_MC
            dataMap.SOURCE_TYPE = mSourceType.name
            dataMap.F_YXTYPE = "HC"
            dataMap.F_GROUPID = cloud.GROUP_ID
            dataMap.F_OBJECTID = cloud.F_OBJECTID
            dataMap.F_THUMB = cloud.F_THUMB
            dataMap.cloudImageID = cloud.guid
        }

        rowSetArray.add(rowSetArrayBean)
    }

    /**
     * With 2 images, page is 2 after the first step and 3 after the second. The check 2 == 3 - 1
     * then ends the run. With 0 images, the first step runs once and the count check ends it.
     */
    private fun updateMessageAndCheckNext() {
        if (mUploadImageCount == 0 || mUploadImageCount == mUploadCurrentPage - 1) {
            notifyFinish()
        } else {
            rxStartUploadPhoto()
        }
    }

    /**
     * Dismisses the dialog and shows either the "unsaved" error toast (unless muted) or the
     * success toast.
     */
    private fun notifyFinish() {
        getUploadProgressDialog().dismiss()
        if (isHasError) {
            if (isNeedShowErrorMsg) {
                ToastyUtils.showError(
                    mCurrentActivity?.getString(R.string.text_travel_image_upload_have_unsave) ?: ""
                )
            }
        } else {
            showToasty(
                mCurrentActivity?.getString(R.string.text_travel_image_upload_complete) ?: ""
            )
        }

        // Hands out a copy, so the receiver cannot change the uploader's own list. The items
        // themselves are shared.
        val uploadedList = mutableListOf<ImageUploadData>().apply {
            addAll(mUploadData)
        }

        // Looked up at finish time, so it goes to whichever activity is current then.
        mOnImageUploadFinish?.invoke(uploadedList)
    }

    /**
     * Lazily builds a non-cancelable dialog on the current activity. A user cannot dismiss it
     * while the upload runs.
     */
    private fun getUploadProgressDialog(): ProgressDialog {
        if (mUploadProgressDialog == null) {
            // The dialog is tied to whichever activity is current when it is first built. It is
            // cleared on pause when not showing and at each start, so it is rebuilt for the new activity.
            mUploadProgressDialog = ProgressDialog(mCurrentActivity).apply {
                this.setCancelable(false)
                this.setCanceledOnTouchOutside(false)
            }
        }

        return mUploadProgressDialog!!
    }

    /**
     * Holds the single lazily created instance that every static entry point works on.
     */
    private object Holder {
        val INSTANCE = ImageUploader()
    }

    companion object {

        /**
         * Must run once with an Application context before uploads. Without it mCurrentActivity is
         * never set and no callbacks register.
         */
        internal fun init(context: Context?) {
            (context?.applicationContext as? Application)?.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    LogUtils.d(" ----onActivityCreated-----  = $activity")
                    setupActivity(activity)
                }

                override fun onActivityStarted(activity: Activity) {
                    LogUtils.d(" ----onActivityStarted-----  = $activity")

                }

                // Resume sets the activity again, so returning from another screen restores the
                // right callback keys.
                override fun onActivityResumed(activity: Activity) {
                    LogUtils.d(" ----onActivityResumed-----  = $activity")
                    setupActivity(activity)
                }

                override fun onActivityPaused(activity: Activity) {
                    LogUtils.d(" ----onActivityPaused-----  = $activity")
                    // Dropped on pause when not showing so the next show() builds a dialog for the
                    // resumed activity instead of reusing one from a window that may be gone.
                    if (Holder.INSTANCE.mUploadProgressDialog?.isShowing != true) {
                        Holder.INSTANCE.mUploadProgressDialog = null
                    }
                }

                override fun onActivityStopped(activity: Activity) {
                    LogUtils.d(" ----onActivityStopped-----  = $activity")
                }

                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

                }

                // Removes the callbacks stored for this activity class so the maps do not keep
                // stale lambdas.
                override fun onActivityDestroyed(activity: Activity) {
                    LogUtils.d(" ----onActivityDestroyed-----  = $activity")
                    releaseCallback(activity)
                }

                private fun setupActivity(activity: Activity) {
                    Holder.INSTANCE.mCurrentActivity = activity
                    LogUtils.d("当前activity被重新赋值  = $activity")
                }

                private fun releaseCallback(activity: Activity) {
                    val instance = Holder.INSTANCE
                    instance.mImageDeleteSuccessCallbackData.remove(activity.javaClass.simpleName)
                    instance.mOnImageUploadFinishData.remove(activity.javaClass.simpleName)
                    instance.mOnImageUploadCallbackData.remove(activity.javaClass.simpleName)
                }
            })
        }

        /**
         * When on, items are marked successful with no compression or request.
         */
        fun isOpenDebug(isOpenDebug : Boolean) {
            Holder.INSTANCE.isOpenDebug = isOpenDebug
        }

        /**
         * Registers both the per-item status callback and the finish callback for the current
         * activity. It returns the instance for chaining.
         */
        @JvmStatic
        fun imageUploadCallback(uploadCallback: (position: Int, status: UploadStatus) -> Unit,
                                 onFinish: (List<ImageUploadData>) -> Unit) : ImageUploader {
            Holder.INSTANCE.let {
                it.execSetOnImageUploadCallback(uploadCallback)
                it.execSetOnImageUploadFinish(onFinish)
                return it
            }
        }

        /**
         * Fills the shared state for a new run and starts it. The context must be a
         * LifecycleOwner, because it is cast to one for the status observers.
         */
        @JvmStatic
        fun startUploadPhotos(context: Context,
                              djguid: String,
                              uploadData: List<ImageUploadData>,
                              needCheck: Boolean = false,
                              sourceType: SealedSourceType = SealedSourceType.Local,
                              isRetransm: Boolean = false,
                              djbh: String = "",
                              toUserId: String = "",
                              msgKey: String = "",
                              isNeedShowErrorMsg : Boolean = true) {
            Holder.INSTANCE.let {
                // Forces a new dialog on the current context. A dialog from an earlier screen is
                // not reused.
                it.mUploadProgressDialog = null
                it.mDJBH = djbh
                it.mSourceType = sourceType
                it.isRetransm = isRetransm
                // Copies the caller's items into the shared list. Indexes in it match the caller's
                // list.
                it.mUploadData.apply {
                    clear()
                    addAll(uploadData)
                }
                it.mDJGUID = djguid
                it.isNeedShowErrorMsg = isNeedShowErrorMsg
                // Each item's LiveData is observed with the caller's lifecycle. Every status
                // change reaches the current activity's callback with the item's index.
                uploadData.forEachIndexed { index, uploadItem ->
                    uploadItem.uploadStatus.observe(context as LifecycleOwner) { status ->
                        it.mOnImageUploadCallback?.invoke(index, status)
                    }
                }

                // The workflow ids are only updated in check mode. They are read only when
                // building check mode params.
                if (needCheck) {
                    it.toUserId = toUserId
                    it.msgKey = msgKey
                }

                it.isNeedCheck = needCheck

                // Runs the instance start, which resets counters, possibly shows the dialog and
                // begins the chain.
                it.startUploadPhotos()
            }
        }

        /**
         * 按单据上传影像：uploadGUID 单据guid，belongUID 单据编号；isUploadVoucher 补传单据影像（F_SHZT "6"），
         * isOnlyUpload 只上传不核验，isShowLoading 是否显示进度框
         */
        fun startUploadPhotos(context: Context, uploadGUID: String, imageList: List<ImageUploadData>,
                              isUploadVoucher: Boolean, sourceType: SealedSourceType = SealedSourceType.Local,
                              isOnlyUpload: Boolean = true, belongUID: String = "", isShowLoading: Boolean = true) {
            // The flag is only read inside the nested start, before it returns. Setting it around
            // the call limits it to this run's dialog.
            Holder.INSTANCE.isShowLoading = isShowLoading
            startUploadPhotos(context, uploadGUID, imageList, needCheck = !isOnlyUpload, sourceType = sourceType,
                isRetransm = isUploadVoucher, djbh = belongUID)
            // Restores the default so later callers show the dialog.
            Holder.INSTANCE.isShowLoading = true
        }

        /**
         * Stored under the current activity's key and used by deleteImage and execDelImage.
         */
        @JvmStatic
        fun setOnImageDeleteSuccessCallback(doOnSuccess: (position: Int) -> Unit) {
            Holder.INSTANCE.execSetOnImageDeleteSuccessCallback(doOnSuccess)
        }

        @JvmStatic
        fun setOnImageUploadFinish(onFinish: (List<ImageUploadData>) -> Unit) {
            Holder.INSTANCE.execSetOnImageUploadFinish(onFinish)
        }

        @JvmStatic
        fun setOnImageUploadCallback(uploadCallback: (position: Int, status: UploadStatus) -> Unit) {
            Holder.INSTANCE.execSetOnImageUploadCallback(uploadCallback)
        }

        /**
         * Asks for confirmation first. An image with no guid has never reached the server, so it
         * is only removed locally through the callback.
         */
        fun deleteImage(context: Context, imageGuid: String?, djGuid: String, position: Int) {
            QMUIDialog.MessageDialogBuilder(context).apply {
                setTitle(context.getString(R.string.text_travel_tips))
                setMessage(context.getString(R.string.text_travel_delete_image_or_not))
                addAction(context.getString(R.string.text_cancel)) { dialog, _ ->
                    dialog.dismiss()
                }
                addAction(context.getString(R.string.text_travel_confirm)) { dialog, _ ->
                    dialog.dismiss()
                    Holder.INSTANCE.let {
                        // The callback is read at click time, so it must already be registered for
                        // the activity that is current then.
                        if (imageGuid.isNullOrEmpty()) {
                            it.getMOnImageDeleteSuccessCallback()?.invoke(position)
                        } else {
                            it.execDelImage(position, context, imageGuid, djGuid)
                        }
                    }
                }
            }.show()
        }
    }
}

/**
 * Data binding adapter that shows an item's upload state on its thumbnail.
 */
@BindingAdapter("bindBillImage")
fun ImageView.bindBillImage(uploadData: ImageUploadData?) {
    //设置preview颜色蒙版
    if (uploadData?.uploadStatus?.value == UploadStatus.START) {
        // Items in START state are dimmed with a color filter. Any other state clears the filter.
        this.setColorFilter(Color.parseColor("#93000000"))
    } else {
        this.clearColorFilter()
    }
    // Uploading and error states show fixed icons. Everything else, including a null item, loads
    // the item's url with Glide.
    when (uploadData?.uploadStatus?.value) {
        UploadStatus.UPLOADING -> this.setImageResource(R.drawable.ic_vector_uploading)
        is UploadStatus.ERROR -> this.setImageResource(R.drawable.ic_vector_upload_error)
        else -> {
            Glide.with(this.context).load(uploadData?.url).into(this)
        }
    }
}
