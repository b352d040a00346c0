/*
 * Keeps the state of a screen where scanned documents are grouped into mail applications. Each
 * application is a MailScan row in mDatas, which is the data list of mShowData. Running counters
 * sit in intelligentCabinetDetail, and the scanned GUIDs and track numbers sit in
 * mCurrentScanDetail. Scan, delete and order events rewrite rows, and they shift the counters
 * through calculateMailNum only while isScan is true. The three button commands each pass a stage
 * to checkData first: creation posts DEFAULT or ERROR rows and marks each row SUCCESS or ERROR
 * from the response, ordering hands SUCCESS rows to the confirm screen, and expressOrderSuccess
 * later marks them ORDERSUCCESS. Results reach the view through the LiveData fields and mAdapter,
 * and saveCache stores mShowData as Gson JSON in EnvironmentPreference.mailData.
 */
package com.landalin.work.ui.post

import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.dbflow5.isNotNullOrEmpty
import com.google.gson.Gson
import com.landalin.basecode.BaseContext
import com.landalin.basecode.adapter.SimpleAdapter
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.binding.BindingAction
import com.landalin.basecode.binding.BindingCommand
import com.landalin.basecode.ex.base64ToString
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.ex.showSuccessToasty
import com.landalin.basecode.ex.showToasty
import com.landalin.baselibs.arouter_navigation.mailApplication.MailApplicationNavigation
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.work.R
import com.landalin.work.databinding.ItemMailApplicationBinding
import com.landalin.work.http.MailApi
import com.landalin.work.response.mail.AcquisitionOrganizationParam
import com.landalin.work.response.mail.CurrentScanDetail
import com.landalin.work.response.mail.IntelligentCabinetDetail
import com.landalin.work.response.mail.LocalOrderData
import com.landalin.work.response.mail.MailApply
import com.landalin.work.response.mail.MailSave
import com.landalin.work.response.mail.MailSaveParam
import com.landalin.work.response.mail.MailScan
import com.landalin.work.response.mail.MailShowParam
import com.landalin.work.response.mail.Status
import kotlinx.coroutines.async

/**
 * Result codes passed to the obtainSDJG callback: MAIL_SUCCESS_CODE comes with the fetched list,
 * and MAIL_ERROR_CODE comes with null.
 */
const val MAIL_SUCCESS_CODE = "0"
const val MAIL_ERROR_CODE = "1"

/**
 * The MailApi is called by createMailList and by the obtainSDJGRequest extension. mAdapter is
 * built over mDatas and is redrawn by handleCreateResponse and calculateAfterDeleteDJ.
 */
class MailApplicationViewModel(val api: MailApi) : BaseViewModel()  {

    /**
     * Stage keys passed to checkData; each of the three button commands passes one before doing
     * its work.
     */
    companion object{
        /**
         * 创建
         */
        const val CHECK_CREATE_APPLICATION_DATA = 0

        /**
         * 下单
         */
        const val CHECK_PLACE_ORDER = 1

        /**
         * 完成扫描
         */
        const val CHECK_SCAN_COMPLETE = 2
    }

    /**
     * ws网关扫描或手动扫描
     */
    var switchOpen = true

    /**
     * 是否开锁标志
     */
    var isScan = MutableLiveData<Boolean>()

    /**
     * 当前扫描的列表位置
     */
    var mailScanLiveData = MutableLiveData<Int>()

    /**
     * 显示收单机构弹窗
     */
    var showAcquiringInstitutionDailogLiveData = MutableLiveData<Int>()

    /**
     * 邮件详情列表
     */
    var showMailDetailListLiveDate = MutableLiveData<MailScan>()

    /**
     * 页面展示数据
     */
    var mShowData = MailShowParam()

    /**
     * 展示数据列表
     */
    var mDatas = mShowData.data

    /**
     * 当前扫描的详情
     */
    var mCurrentScanDetail = CurrentScanDetail()

    /**
     * 智能柜详情
     */
    var intelligentCabinetDetail = IntelligentCabinetDetail()

    /**
     * 创建结果
     */
    var hasCreateSuccess = MutableLiveData<Boolean>()

    /**
     * 获取柜子信息失败
     */
    var failObtainCabinetData = MutableLiveData<Boolean>()

    /**
     * 没有填写运单
     */
    var showNoTrackNumberLiveData = MutableLiveData<String>()

    /**
     * DSM 数量是否不为 0
     */
    var showHasDSMLiveData = MutableLiveData<Boolean>()

    /**
     * 显示创建结果
     */
    var showCreateResultLiveData = MutableLiveData<String>()

    /**
     * 是否有完成过开锁点击扫描完成
     */
    var clickScanComplete = false

    /**
     * 所有扫描的列表
     */
    var mAllScanList = arrayListOf<String>()

    /**
     * 创建申请
     */
    var mailConfirm = BindingCommand<View>(BindingAction {
        createApplication()
    })

    /**
     * 下单
     */

    var expressOrder = BindingCommand<View>(BindingAction {
        expressOrder()
    })

    /**
     * 完成扫描
     */
    var scanComplete = BindingCommand<View>(BindingAction {
        scanComplete()
    })

    /**
     * Gives the screen one blank application row before mAdapter, declared further down, is built
     * over mDatas; resetData adds a blank row the same way.
     */
    init {
        // 默认展示一条空的申请
        mDatas.add(MailScan())
    }

    /**
     * 显示收单机构弹窗
     */
    fun showAcquiringInstitutionDailog(type : Int) {
        showAcquiringInstitutionDailogLiveData.value = type
    }

    /**
     * 计算智能柜详情中的各项数量，默认为新增
     */
    fun calculateMailNum (mailScan: MailScan, isAdd : Boolean = true, newTrackNumber : Boolean = false) {
        // When isAdd is true, the batch moves into YSM and out of DSM, except that supplementary
        // items go to BSJ instead of leaving DSM. For example, addNewNum 5 with 2 supplementary
        // gives YSM +5, DSM -3, BSJ +2. The else branch applies the same amounts with opposite
        // signs.
        if (isAdd) {
            intelligentCabinetDetail.YSM += mailScan.addNewNum
            intelligentCabinetDetail.DSM -= (mailScan.addNewNum - mailScan.addNewSupplementaryNum)
            intelligentCabinetDetail.BSJ += mailScan.addNewSupplementaryNum
            // 判断是一个新增加的运单号还是已有的运单号继续新增
            when {
                // A row that has just gained its first track number counts its whole scanList
                // toward YYJ, because while it had no number the else branch below added nothing.
                // For example, 4 scanned items with 1 supplementary give YYJ +4 and DYJ -3.
                newTrackNumber -> {
                    // 新增运单号 需要新增所有的扫描到的单据
                    intelligentCabinetDetail.YYJ += mailScan.scanList.size
                    intelligentCabinetDetail.DYJ -= (mailScan.scanList.size - mailScan.supplementaryScanning)
                }
                // A row that already had a number counts only this batch; a row without a number
                // leaves YYJ and DYJ unchanged.
                mailScan.trackNumber.isNotEmpty() -> {
                    // 有运单号，只加新增加的
                    intelligentCabinetDetail.YYJ += mailScan.addNewNum
                    intelligentCabinetDetail.DYJ -= (mailScan.addNewNum - mailScan.addNewSupplementaryNum)
                }
                else -> {
                    // 啥也不干
                }
            }
        } else {
            intelligentCabinetDetail.YSM -= mailScan.addNewNum
            intelligentCabinetDetail.DSM += (mailScan.addNewNum - mailScan.addNewSupplementaryNum)
            intelligentCabinetDetail.BSJ -= mailScan.addNewSupplementaryNum
            // Removal changes YYJ and DYJ only when the row has a track number, mirroring the add
            // side.
            if (mailScan.trackNumber.isNotEmpty()) {
                intelligentCabinetDetail.YYJ -= mailScan.addNewNum
                intelligentCabinetDetail.DYJ += (mailScan.addNewNum - mailScan.addNewSupplementaryNum)
            }
        }
    }

    /**
     * 扫描单据后计算数量
     */
    fun calculateAfterScanDJ(mailScanEvent: MailScanEvent) {
        // Merges a scan result into the row at the position held by mailScanLiveData. It folds in
        // supplementary counts, updates counters only while isScan is true, clears the pending
        // counts, updates the track-number and GUID sets, and finally replaces the row. Nothing
        // happens if either event field or the position is null.
        val currentScanDetail = mailScanEvent.currentScanDetail
        val mailScan = mailScanEvent.mailScan
        if (mailScan != null && currentScanDetail != null && mailScanLiveData.value != null) {
            // The stored row is read before it is replaced, so its old track number can be
            // compared with the incoming one.
            val mailScanTemp = mDatas[mailScanLiveData.value!!]
            if (mailScanTemp != null) {
                // 补增的 加到补扫数量中
                mailScan.supplementaryScanning = mailScan.supplementaryScanning + mailScan.addNewSupplementaryNum
                // 计算所有的新增数量
                if (isScan.value == true) {
                    // newTrackNumber is true only when the stored row had no track number and the
                    // incoming row has one, so the whole scanList is counted toward YYJ.
                    calculateMailNum(mailScan, newTrackNumber = (mailScanTemp.trackNumber.isEmpty() && mailScan.trackNumber.isNotEmpty()))
                }
                // 清空数量
                mailScan.addNewNum = 0
                // Pending counts are zeroed after use, so a later calculateMailNum call cannot
                // count the same batch again.
                mailScan.addNewSupplementaryNum = 0
                // 去掉之前存在的运单号
                if (mailScanTemp.trackNumber.isNotEmpty() && mailScan.trackNumber != mailScanTemp.trackNumber) {
                    // When a row's track number changes, the old number is dropped from the set of
                    // numbers already used.
                    mCurrentScanDetail.mAlreadScanTrackNumList.remove(mailScanTemp.trackNumber)
                }
                // 存放运单号以及扫描数量
                if (!mCurrentScanDetail.mAlreadScanTrackNumList.contains(mailScan.trackNumber)) {
                    mCurrentScanDetail.mAlreadScanTrackNumList.add(mailScan.trackNumber)
                }
                // 已经扫描的
                mailScan.scanList.forEach {
                    mCurrentScanDetail.mAlreadyScanList.add(it.GUID)
                }
                mDatas[mailScanLiveData.value!!] = mailScan
            }
        }
    }

    /**
     * 根据类型校验数据
     */
    private fun checkData(type : Int) : Boolean {
        // Shows a message and returns false at the first rule that fails for the given stage. It
        // returns true when every rule passes, and also for a type that matches no stage.
        when (type) {
            CHECK_CREATE_APPLICATION_DATA -> {
                // dalx is checked before sdjg, so when both are missing only the dalx message
                // appears.
                if (mShowData.dalx.isEmpty()) {
                    showToasty(getString(R.string.text_mail_archives_type_hint))
                    return false
                }
                if (mShowData.sdjg.isEmpty()) {
                    showToasty(getString(R.string.text_mail_purchasing_organization_hint))
                    return false
                }
                // 筛选未成功创建的申请
                val data = mDatas.filter { it.status !=  Status.SUCCESS && it.status != Status.ORDERSUCCESS}
                if (data.isEmpty()) {
                    showToasty(getString(R.string.text_mail_no_application_confirm))
                    return false
                } else {
                    val noTrackNumber = arrayListOf<String>()
                    // FW 只允许 cnpcBill，FF 只允许 cnpcTRMSK 或 cnpcFMISPZ
                    val dalx = mShowData.dalx
                    // A single scanned item whose type is not allowed for the chosen dalx fails
                    // the whole stage. FW allows one type, FF allows either of two, and any other
                    // dalx accepts every type.
                    val hasMismatchedType = data.any { approval ->
                        approval.scanList.any {
                            // 判断档案类型是否匹配
                            when {
                                dalx =="FW" -> {
                                    it.type != "cnpcBill"
                                }
                                dalx =="FF" -> {
                                    it.type != "cnpcTRMSK" && it.type != "cnpcFMISPZ"
                                }
                                else -> {
                                    false
                                }
                            }
                        }
                    }
                    if (hasMismatchedType) {
                        // This error is posted through showCreateResultLiveData rather than shown
                        // as a toast.
                        showCreateResultLiveData.value = getString(R.string.text_mail_dalx_error1)
                        return false
                    }else{
                        // Rows are checked in list order. The first row with no scanned items
                        // stops the check with a toast naming its sqsy, while rows lacking only a
                        // track number are collected. For example, with A lacking a number and B
                        // lacking scans, only B is reported; with A and C both lacking numbers,
                        // "A,C" is posted.
                        for (next in data) {
                            when {
                                next.scanList.size == 0 -> {
                                    showToasty(
                                        String.format(
                                            getString(R.string.text_mail_no_scan_dj),
                                            next.sqsy
                                        )
                                    )
                                    return false
                                }
                                next.trackNumber.isEmpty() -> {
                                    noTrackNumber.add(next.sqsy)
                                }
                                else -> {

                                }
                            }
                        }
                        if (noTrackNumber.isNotEmpty()) {
                            showNoTrackNumberLiveData.value = noTrackNumber.joinToString(",")
                            return false
                        }
                    }
                }
            }
            CHECK_PLACE_ORDER -> {
                // Ordering needs at least one SUCCESS row; rows that are already ORDERSUCCESS do
                // not count.
                val data = mDatas.filter { it.status ==  Status.SUCCESS}
                // 判断是否有成功申请
                if (data.isEmpty()) {
                    showToasty(getString(R.string.text_mail_no_application_express))
                    return false
                }
            }
            CHECK_SCAN_COMPLETE -> {
                // 判断是否已创建申请
                val hasUncreated = mDatas.any { it.status ==  Status.DEFAULT || it.status ==  Status.ERROR}
                if (hasUncreated) {
                    showToasty(BaseContext.application.getString(R.string.text_mail_need_confirm))
                    return false
                }
            }
        }
        return true
    }

    /**
     * 创建申请
     */
    fun createApplication(){
        if (!checkData(CHECK_CREATE_APPLICATION_DATA)) {
            return
        }
        createMailList()
    }

    /**
     * 创建邮寄申请单
     */
    fun createMailList() {
        // Builds one MailApply per DEFAULT or ERROR row, in mDatas order, each with the shared
        // organization and archive type plus the row's track number and scanList.
        // handleCreateResponse relies on this order, because it matches result entries to requests
        // by index.
        val mailSaveParam = MailSaveParam()
        mailSaveParam.YWLX = mShowData.dalx
        val mail = arrayListOf<MailApply>()
        val defaultList = mDatas.filter { it.status ==  Status.DEFAULT || it.status ==  Status.ERROR }
        defaultList.forEach {
            val mailApply = MailApply()
            mailApply.SDJGBH = mShowData.sdjg
            mailApply.SDJGMC = mShowData.sdjgmc
            mailApply.DALX = mShowData.dalx
            mailApply.KDDH = it.trackNumber
            // handleCreateResponse later finds the owning row by comparing each row's scanList
            // with DJXX for equality.
            mailApply.DJXX = it.scanList
            mail.add(mailApply)
        }
        mailSaveParam.data = mail
        val mailSave = MailSave(mailSaveParam)
        // Loading is started inside the request block and stopped by the trailing block passed to
        // httpLaunch.
        httpLaunch({
            startGlobalLoading()
            val createResult = api.createMailList(mailSave)
            if (createResult != null) {
                if (createResult.code == "0") {
                    if (createResult.data == null) {
                        var handled = false

                        // Data为空处理逻辑
                        val emptyMessage = BaseContext.application.getString(
                            com.landalin.baselibs.R.string.text_baselibs_data_empty
                        )
                        // 解析数据是业务数据处理
                        if (!TextUtils.isEmpty(createResult.data)) {
                            val decodedData = createResult.data!!.base64ToString()
                            if (JSONObject.isValidArray(decodedData)) {
                                handleCreateResponse(decodedData, mail)
                                handled = true
                            }
                        }
                        // 最后处理空数据及未知错误
                        if (!handled) {
                            // When there is no usable data, the empty-data string resource is
                            // base64-decoded and shown; if that resource is blank, the
                            // unknown-error text is shown instead.
                            if (emptyMessage.isNotBlank()) {
                                // 需要解析
                                val text = emptyMessage.base64ToString()
                                showErrorToasty(text)
                            } else {
                                // 不需要解析
                                showErrorToasty(getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error))
                            }
                        }
                    } else {
                        // Non-null data is base64-decoded and parsed as the per-row result array.
                        handleCreateResponse(createResult.data?.base64ToString(), mail)
                    }
                } else {
                    // 为请求失败的处理逻辑
                    var handled = false

                    // 获取接口返回的错误消息或默认消息
                    val errorMessage = createResult.message ?: BaseContext.application.getString(
                        com.landalin.baselibs.R.string.text_baselibs_unknow_error
                    )
                    // 从data中获取错误信息
                    if (!TextUtils.isEmpty(createResult.data)) {
                        // Even when the code is not "0", data that decodes to a JSON array is
                        // treated as per-row results, so rows still get marked.
                        val decodedData = createResult.data!!.base64ToString()
                        if (JSONObject.isValidArray(decodedData)) {
                            handleCreateResponse(decodedData, mail)
                            handled = true
                        }
                    }
                    // 统一处理显示错误信息
                    if (!handled) {
                        // The message, whether from the server or the fallback resource, is
                        // base64-decoded before display unless it is blank.
                        if (errorMessage.isNotBlank()) {
                            // 需要解析的情况
                            val text = errorMessage.base64ToString()
                            showErrorToasty(text)
                        } else {
                            // 不需要解析的情况
                            showErrorToasty(getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error))
                        }
                    }
                }
            } else {
                httpResultNull()
            }
        }) {
            stopGlobalLoading()
        }
    }

    /**
     * 处理创建申请返回的数据
     */
    private fun handleCreateResponse(jsonString: String?, mailAppllyList: List<MailApply>) {
        // Entry i of the array is the result for the i-th MailApply, and its row is the first
        // mDatas row whose scanList equals that request's DJXX. CODE "0" or "1" with a data object
        // marks the row SUCCESS and stores data.DJBH as its applicationNumber. Any other code
        // marks the row ERROR and adds the comma-separated items of data.ERRORDATA to failList.
        val result = JSONArray.parseArray(jsonString)
        var needShowMessage = true
        var showMessage = ""
        result.forEachIndexed { index, any ->
            if (any is JSONObject) {
                val code = any["CODE"] as String
                if (code != "0" && code != "1"){
                    val failDataList = arrayListOf<String>()
                    val failData = any.getJSONObject("data")
                    if (failData != null) {
                        val errorData = failData.getString("ERRORDATA")
                        errorData?.let { failDataList.addAll(it.split(",")) }
                    }
                    val first = mDatas.firstOrNull { it.scanList == mailAppllyList[index].DJXX }
                    first?.apply {
                        this.status = Status.ERROR
                        failList.addAll(failDataList)
                        // Only the first failing row that is matched sets the message. Code "-3"
                        // uses a text naming that row's sqsy, and other codes use the entry's
                        // MESSAGE.
                        if (needShowMessage) {
                            showMessage = if (code == "-3"){
                                java.lang.String.format(getString(R.string.text_mail_sdjg_not_equal), this.sqsy)
                            }else{
                               any.getString("MESSAGE") ?: getString(R.string.text_baselibs_unknow_error)
                            }
                            needShowMessage = false
                        }
                    }
                }else{
                    (any["data"] as? JSONObject)?.let {
                        val djbh = it["DJBH"] as String
                        val first = mDatas.firstOrNull { it.scanList == mailAppllyList[index].DJXX }
                        first?.apply {
                            check = false
                            applicationNumber = djbh
                            status = Status.SUCCESS
                            failList.clear()
                        }
                    }
                }
            }
        }
        // showMessage stays empty unless a failing entry matched a row, so an empty string signals
        // that there is no error to show.
        showCreateResultLiveData.value = showMessage
        // The success toast appears only when no row in the whole list is left in ERROR.
        if (mDatas.all { it.status != Status.ERROR }) {
            showSuccessToasty(getString(R.string.text_travel_build_success))
        }
        mAdapter.notifyDataSetChanged()
    }

    /**
     * 下单
     */
    fun expressOrder() {
        if (!checkData(CHECK_PLACE_ORDER)) {
            return
        }
        val success = mDatas.filter { it.status ==  Status.SUCCESS}
        if (success.isNotEmpty()){
            val list = arrayListOf<LocalOrderData>()
            success.forEach {
                val localOrderData = LocalOrderData()
                localOrderData.orderId = it.applicationNumber
                // depositumNo carries the number of scanned items as a string, for example "3" for
                // three scanned items.
                localOrderData.depositumNo = it.scanList.size.toString()
                localOrderData.sqsy = it.sqsy
                localOrderData.mailNo = it.trackNumber
                list.add(localOrderData)
            }
            // A nodeId from the cabinet overrides kdgbh before navigation; without one, the stored
            // kdgbh is passed on.
            intelligentCabinetDetail.nodeId.takeIf { it.isNotNullOrEmpty() }?.let {
                mShowData.kdgbh = it
            }
            MailApplicationNavigation.ConfirmMailInformationActivity.goToConfirmMailInformationActivity(mShowData.sdjg, mShowData.kdgbh, list)
        }else{
            showToasty(getString(R.string.text_mail_no_application_express))
        }
    }

    /**
     * 完成扫描
     */
    fun scanComplete() {
        if (!checkData(CHECK_SCAN_COMPLETE)) {
            return
        }
        // 通知 DSM 数量是否不为 0
        showHasDSMLiveData.value = intelligentCabinetDetail.DSM != 0
    }

    /**
     * 点击
     */
    inner class MailApplicationClickCallBack : SimpleAdapter.SimleViewHolderCallBack {
        /**
         * Posts the tapped row to showMailDetailListLiveDate so the view can show its detail list.
         */
        fun clickDetail(itemBean : MailScan) {
            showMailDetailListLiveDate.value = itemBean
        }
    }

    /**
     * 列表展示适配器
     */
    val mAdapter : SimpleAdapter<MailScan, ItemMailApplicationBinding> = MailScanAdapter(this, mDatas, R.layout.item_mail_application)

    /**
     * 获取Cabinet数据
     */
    fun obtainCabinetData(nodeId : String, openCode : String, timestamp : String) {
        // Sends the cabinet QR fields, nested as params.qrCode, together with the user ID, while
        // another job runs obtainSdjg in parallel. Both jobs are awaited before the request block
        // ends, so loading stops only after both finish.
        httpLaunch({
            startGlobalLoading()
            val obtainCabinetDataJo = JSONObject()
            val params = JSONObject()
            val qrCode = JSONObject()
            qrCode["nodeId"] = nodeId
            qrCode["openCode"] = openCode
            qrCode["timestamp"] = timestamp
            params["YGBH"] = EnvironmentPreference.userID
            params["qrCode"] = qrCode
            obtainCabinetDataJo["params"] = params
            val deferredObtainCabinetData = async {
                handleCabinetData(obtainCabinetDataJo)
            }
            val deferredSdjg = async {
                obtainSdjg()
            }
            deferredObtainCabinetData.await()
            deferredSdjg.await()
        }) {
            stopGlobalLoading()
        }
    }

    /**
     * 保存数据
     */
    fun saveCache(){
        // The cabinet detail is attached to the saved data only once a nodeId is known. mShowData,
        // including its rows, is then serialized with Gson into EnvironmentPreference.mailData.
        if (intelligentCabinetDetail.nodeId.isNotNullOrEmpty()) {
            mShowData.intelligentCabinetDetail = intelligentCabinetDetail
        }
        val toJson = Gson().toJson(mShowData)
        EnvironmentPreference.mailData = toJson
    }

    /**
     * 采购机构信息
     */
    fun obtainSDJG(resultCallBack: ((string : String?, arrayList: MutableList<AcquisitionOrganizationParam>?) -> Unit)? = null, needLoad : Boolean = true) {
        // Plugs the request, failure and finally parts from the extension files into httpLaunch.
        // With a callback, the caller receives the list. Without one, a single organization
        // becomes the default, and loading shows only when needLoad is true.
        httpLaunch({
            obtainSDJGRequest(resultCallBack, needLoad)
        }, obtainSDJGFailure(resultCallBack), {
            // obtainSDJGFinally returns a lambda, and this block invokes it right away.
            obtainSDJGFinally(resultCallBack, needLoad)()
        })
    }

    /**
     * 是否要保存
     */
    fun needSaveCahe() : Boolean {
        // Nothing needs saving when mShowData is empty; otherwise a save is worthwhile only while
        // some row is still DEFAULT or ERROR.
        if (mShowData.isEmpty()) {
            return false
        }
        // 判断是否有未保存的展示数据
        val hasUnsaved = mShowData.data.any {
            it.status ==  Status.DEFAULT || it.status ==  Status.ERROR
        }
        return hasUnsaved
    }

    /**
     * 删除单据后重新计算数量
     */
    fun calculateAfterDeleteDJ (mailScan : MailScan?, event : DeleteMailDetail) {
        // The pending add fields carry the removed counts. For example, deleting 3 items, 1 of
        // them supplementary, sets addNewNum 3 and addNewSupplementaryNum 1 and lowers
        // supplementaryScanning by 1. When isScan is true, calculateMailNum with isAdd false then
        // gives YSM -3, DSM +2, BSJ -1. The event's GUIDs are removed from the scanned set even
        // when mailScan is null.
        if (mailScan != null) {
            val deleted = mailScan.scanList.filter { event.guidList.contains(it.GUID) }
            mailScan.addNewNum = deleted.size
            val supplementary = deleted.filter { it.isBS }
            mailScan.addNewSupplementaryNum = supplementary.size
            // 减去删除的
            mailScan.supplementaryScanning = mailScan.supplementaryScanning - mailScan.addNewSupplementaryNum
            // 从列表中移除删除的单据
            mailScan.scanList.removeAll(deleted)
            if (isScan.value == true) {
                calculateMailNum (mailScan, false,  false)
            }

            // 刷新
            mAdapter.notifyItemChanged(mDatas.indexOf(mailScan))

            // 清空数据
            mailScan.addNewNum = 0
            // The pending fields are zeroed only after calculateMailNum has used them.
            mailScan.addNewSupplementaryNum = 0
        }
        // 清空扫描的guid
        mCurrentScanDetail.mAlreadyScanList.removeAll(event.guidList)
    }

    /**
     * 快递的数据申请成功
     */
    fun expressOrderSuccess(event : SuccessOrder) {
        // Each ordered entry is matched to a row whose applicationNumber equals its orderid, and
        // the row becomes ORDERSUCCESS; entries with no match are skipped.
        event.list.forEach {
            val firstOrNull = mDatas.firstOrNull { next -> next.applicationNumber == it.orderid }
            if (firstOrNull != null) {
                firstOrNull.status =  Status.ORDERSUCCESS
                // A row ordered without its own track number is counted as a new number before
                // mailno is stored, so its whole scanList goes toward YYJ.
                if (firstOrNull.trackNumber.isEmpty()) {
                    // 加新增单号数量
                    if (isScan.value == true) {
                        calculateMailNum(firstOrNull, newTrackNumber = true)
                    }
                }
                // A null mailno leaves the track number empty.
                firstOrNull.trackNumber = it.mailno ?: ""
            }
        }
    }

    /**
     * hasCache
     */
    fun hasCahe() : Boolean = EnvironmentPreference.mailData.isNotNullOrEmpty()

    /**
     * 重置所有数据
     */
    fun resetData() {
        // mCurrentScanDetail is replaced, which drops the scanned GUID and track-number sets, and
        // a blank row is added as in init.
        mShowData.reset()
        mDatas.add(MailScan())
        intelligentCabinetDetail.reset()
        mCurrentScanDetail = CurrentScanDetail()
    }

    /**
     * 只有手动扫描开锁才是TRUE 开锁动作
     */
    fun openCabinet (nodeId : String, openCode : String, timestamp : String) {
        // Setting isScan before the fetch makes later scan, delete and order events update the
        // cabinet counters.
        isScan.value = true
        obtainCabinetData(nodeId, openCode, timestamp)
    }

    /**
     * 清楚本地缓存的数据
     */
    fun clearCahe() {
        // An empty string counts as no cache, because hasCahe then returns false.
        EnvironmentPreference.mailData = ""
    }
}
