/*
 * Backs a screen that loads, edits, saves and submits one kind of business bill through the shared
 * bill view-model base. execLoadBillInfo fills mBillData and the selected business type from the
 * server; loadYwlxData and onYwlxItemSelect let the user change that type; startLoadImageData
 * lists the bill's images. optBillData validates the input, then hands buildRequestData's bean to
 * the expense repository. An edit save reads mBillData, so a load that returned the bill section
 * must come first.
 */
package com.landalin.module_travelmanage.ui.nonform_business

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.ex.showSuccessToasty
import com.landalin.basecode.utils.TimeUtils
import com.landalin.baselibs.imageupload.bean.ImageUploadData
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.billcommon.BillOptViewModule
import com.landalin.billcommon.event.TaskListRefreshEvent
import com.landalin.module_travelmanage.R
import com.landalin.module_travelmanage.bean.ImageDataBean
import com.landalin.module_travelmanage.bean.NonformBusinessUploadBean
import com.landalin.module_travelmanage.http.response.NonformBusinessResponseBean
import com.landalin.module_travelmanage.http.response.SAKZSQDTTBean
import com.landalin.module_travelmanage.ui.expense_apply.ExpenseApplyRepository
import com.landalin.network.BaseRetrofitClient
import org.greenrobot.eventbus.EventBus

class NonformBusinessViewModule(
    private val mExpenseApplyRepository: ExpenseApplyRepository,
    private val mRepository: NonformBusinessRepository
) : BillOptViewModule(mExpenseApplyRepository) {

    // 事由
    var mSy: String? = null

    // 金额
    var mJe: String? = null

    // 备注
    var mBz: String? = null

    /**
     * Id and name of the chosen business type. They are set by a loaded bill or by
     * onYwlxItemSelect, and they are sent as F_FYYS and F_FYYSMC.
     */
    private var mYwlxId: String? = null
    private var mYwlxMc: String? = null
    /**
     * Raw rows from loadYwlxData. Their indices match the names posted to mYwlxDataResultAction,
     * which onYwlxItemSelect relies on.
     */
    private var mYwlxSelectData: List<JsonObject>? = null

    // 单据数据
    val mResultAction = MutableLiveData<SAKZSQDTTBean>()
    /**
     * This is only assigned when a load returns SAKZSQDTT. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBillData: SAKZSQDTTBean

    // 业务类型
    val mYwlxDataResultAction = MutableLiveData<List<String>>()

    // 图片数据
    val mImageDataAction = MutableLiveData<ImageDataBean>()
    val mImageDataList: MutableList<ImageUploadData> = ArrayList()

    // 保存成功
    val mSaveSuccessAction = MutableLiveData<Boolean>()

    /**
     * A history-flow result reloads the bill using that node and flow.
     */
    override fun onHisFlowLoadResult(nodeId: String, flowId: String, pflowId: String) {
        execLoadBillInfo(nodeId, flowId, pflowId)
    }

    public override fun execLoadBillInfo(nodeId: String?, flowId: String?, pflowId: String?) {
        // Loading stays visible until finallyCallback stops it.
        startGlobalLoading()
        httpLaunch({
            // Uses the same model id that buildRequestData sends as MDL_ID. Null ids are sent as
            // empty strings.
            val resultObject = loadBillInfo(mDJBH, mGuid, "SAFBDYWMODEL", nodeId ?: "", flowId ?: "", pflowId ?: "")
            val bean = Gson().fromJson<NonformBusinessResponseBean>(
                resultObject.toString(),
                object : TypeToken<NonformBusinessResponseBean>() {}.type
            )
            // If the response has no TaskData, the bottom buttons are built from mTaskDataJson.
            parseTaskDataForBottomOptUI(bean.TaskData?.toString() ?: mTaskDataJson)
            // If the bill section is missing, no field changes and no result is posted.
            bean.SAKZSQDTT?.let {
                mBillData = it
                mDJBH = mBillData.F_DJBH ?: ""
                mYwlxId = it.F_FYYS
                mYwlxMc = it.F_FYYSMC
                mDJZT = it.F_DJZT ?: ""
                mResultAction.value = it
            }
        }, finallyCallback = {
            stopGlobalLoading()
        })
    }

    fun loadYwlxData() {
        httpLaunch({
            val resultArray = mRepository.loadYwlx()
            val newArray = ArrayList<String>()
            resultArray.forEach {
                // Each row must carry F_CBMC, because a missing key makes get return null and
                // asString then fails.
                val name = it.get("F_CBMC").asString
                newArray.add(name)
            }
            mYwlxDataResultAction.value = newArray
            mYwlxSelectData = resultArray
        }, {
            // In the second callback given to httpLaunch, observers receive null instead of a
            // list.
            mYwlxDataResultAction.value = null
        })
    }

    // 加载图片数据
    fun startLoadImageData() {
        httpLaunch({
            val response = mExpenseApplyRepository.loadBillImageData(mGuid).responseObject
            // Nothing is posted when the response or its row array is null.
            response?.rowSetArray?.let { array ->
                val imageData = ImageDataBean()
                val mImageUrlList = imageData.imageUrlList
                val mGuidList = imageData.guidList
                array.forEach {
                    val dataMap = it.dataMap
                    // The server base and the row's imageUrl are joined with a slash, so base S
                    // and path p.jpg give S/p.jpg.
                    mImageUrlList.add("${BaseRetrofitClient.mOspServerApi}/${dataMap?.imageUrl}")
                    // A missing F_ID adds an empty string, which keeps the guid list the same
                    // length as the URL list.
                    mGuidList.add(dataMap?.F_ID ?: "")
                }
                mImageDataAction.value = imageData
            }
        })
    }

    fun onYwlxItemSelect(position: Int) {
        // Position must index the list from loadYwlxData, or get throws. If that list never
        // loaded, both fields become null.
        val item = mYwlxSelectData?.get(position)
        mYwlxMc = item?.get("F_CBMC")?.asString
        mYwlxId = item?.get("F_CBYS")?.asString
    }

    fun optBillData(isCreate: Boolean, isSubmit: Boolean) {
        // The business type is checked before the reason. Each failure shows a toast and returns
        // before any loading or request.
        if (TextUtils.isEmpty(mYwlxId)) {
            showErrorToasty(getString(R.string.text_add_common_application_ywlx_hint))
            return
        }
        if (TextUtils.isEmpty(mSy)) {
            showErrorToasty(getString(R.string.text_travel_application_hint))
            return
        }
        // The bean is built before loading starts, so an edit without a loaded bill fails here.
        val requestBean = buildRequestData(isCreate, isSubmit)
        startGlobalLoading()
        httpLaunch({
            val requestBody = Gson().toJson(requestBean)
            mExpenseApplyRepository.saveBill(requestBody)
            showSuccessToasty(
                if (isSubmit) {
                    getString(R.string.text_task_submit_success)
                } else {
                    getString(R.string.text_save_success)
                }
            )
            // A submit posts a sticky refresh event with the task status and closes the screen. A
            // plain save only signals mSaveSuccessAction.
            if (isSubmit) {
                EventBus.getDefault()
                    .postSticky(TaskListRefreshEvent(mTaskStatus ?: ""))
                finishActivity()
            } else {
                mSaveSuccessAction.value = true
            }
        }, finallyCallback = {
            stopGlobalLoading()
        })
    }

    // 构建请求数据
    private fun buildRequestData(
        isCreate: Boolean,
        isSubmit: Boolean
    ): NonformBusinessUploadBean {
        // A new bill takes its creator, organisation, department and dates from the current
        // environment and clock. An edit copies them from the loaded bill.
        var saZZJG: String?
        var bizZZJGMC: String?
        var userCaption: String?
        var userID: String?
        var unitID: String?
        var createDate: String?
        var createTime: String?
        var effDate: String?
        var ywbmmc: String?
        var ywbm: String?
        if (isCreate) {
            saZZJG = EnvironmentPreference.SA_ZZJG
            bizZZJGMC = EnvironmentPreference.BIZ_ZZJG_MC
            userCaption = EnvironmentPreference.getUserCaption()
            userID = EnvironmentPreference.getUserID()
            unitID = EnvironmentPreference.getUnitID()
            // The day uses yyyyMMdd (8 digits), the timestamp yyyyMMddHHmmss (14 digits). The
            // effective date equals the creation day.
            createDate = TimeUtils.dateToFormat("yyyyMMdd")
            createTime = TimeUtils.dateToFormat("yyyyMMddHHmmss")
            effDate = createDate
            ywbmmc = EnvironmentPreference.YWBM_MC
            ywbm = EnvironmentPreference.YWBM
        } else {
            // This requires mBillData to have been set by execLoadBillInfo.
            saZZJG = mBillData.F_ZZJG
            bizZZJGMC = mBillData.F_ZZJG_MC
            createDate = mBillData.F_DATE
            effDate = mBillData.F_YSQJ
            createTime = mBillData.F_ZDSJ
            userID = mBillData.F_ZDR
            userCaption = mBillData.F_ZDRMC
            unitID = mBillData.F_UNITID
            ywbmmc = mBillData.F_BMMC
            ywbm = mBillData.F_BMBH
        }
        val requestBean = NonformBusinessUploadBean()
        val paramBean = NonformBusinessUploadBean.ParamBean().apply {
            FLOW_ID = "FYWBD"
            MDL_ID = "SAFBDYWMODEL"
            NODE_ID = "start"
            Product = "BusinessService"
            // Submitting sends "1" and saving sends "0". Every other Param value is fixed or comes
            // from the creator fields.
            SAVE_TO_SUBMIT = if (isSubmit) "1" else "0"
            this.UserCaption = userCaption
            UserName = userID
            UNIT_ID = unitID
        }
        requestBean.Param = paramBean

        val dataBean = NonformBusinessUploadBean.DataBean()
        val billRequestData = NonformBusinessUploadBean.SAKZSQDTTBean().apply {
            F_ZDR = userID
            F_ZDRMC = userCaption
            F_ZZJG = saZZJG
            F_ZZJG_MC = bizZZJGMC
            F_YWBM = ywbm
            F_YWBMMC = ywbmmc
            // The same department code and name fill both the F_YWBM/F_BMBH pair and the
            // F_YWBMMC/F_BMMC pair.
            F_BMBH = ywbm
            F_BMMC = ywbmmc
            F_UNITID = unitID
            F_YWLX = "2355"
            F_YWLXMC = "非表单业务"
            F_DJLX = "PTP01"
            // The request always carries status "0", whatever mDJZT holds.
            F_DJZT = "0"
            F_GUID = mGuid
            F_DJBH = mDJBH
            F_FYYS = mYwlxId
            F_FYYSMC = mYwlxMc
            // An edit keeps the loaded F_CRDATE and F_CHDATE and marks FORMEDITSTATUS "2". A new
            // bill leaves them unset.
            if (!isCreate) {
                F_CRDATE = mBillData.F_CRDATE
                F_CHDATE = mBillData.F_CHDATE
                dataBean.FORMEDITSTATUS = "2"
            }
            F_ZDSJ = createTime
            F_DATE = createDate
            F_YSQJ = effDate
            F_NOTE = mBz
            F_SQSY = mSy
            F_JE = mJe
        }
        dataBean.SAKZSQDTT = billRequestData
        requestBean.Data = dataBean
        return requestBean
    }
}
