/*
 * Drives a travel application bill screen around one shared TravelApplyBean, mBillInfoBean. The
 * bean is filled from a loaded bill by parseResponseBillInfo, from an AI result by
 * setupAIBillData, or with defaults by execLoadDefaultData, and reaches the UI through
 * mBillInfoAction. buildRequestUploadJson turns the bean into save JSON, and a snapshot of that
 * JSON taken after loading lets submit and checkBillDataChange detect edits. saveBillData
 * validates the bean, saves it and then reloads it through loadBillInfo. A bill in change mode is
 * first tagged and its task reset before the save runs again. A server budget estimate restarts
 * whenever the bean becomes complete.
 */
package com.landalin.module_travelmanage.ui.expense_apply

import com.landalin.billcommon.bean.ItemCopyBillData
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.landalin.basecode.binding.BindingAction
import com.landalin.basecode.binding.BindingCommand
import com.landalin.basecode.bus.event.SingleLiveEvent
import com.landalin.basecode.collections.observerListOf
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.ex.showSuccessToasty
import com.landalin.basecode.utils.LogUtils
import com.landalin.basecode.utils.MoneyUtils
import com.landalin.basecode.utils.TimeUtils
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.baselibs.utils.UserUtils
import com.landalin.billcommon.BillOptViewModule
import com.landalin.billcommon.event.TaskListRefreshEvent
import com.landalin.billcommon.event.TravelListRefreshEvent
import com.landalin.billcommon.flow.param.OptParams
import com.landalin.commonviews.bean.CityItemBean
import com.landalin.module_travelmanage.R
import com.landalin.module_travelmanage.bean.ImageDataBean
import com.landalin.module_travelmanage.bean.ItineraryItemBean
import com.landalin.module_travelmanage.bean.ItineraryListItemBean
import com.landalin.module_travelmanage.bean.ItineraryPersonItemBean
import com.landalin.module_travelmanage.bean.LoanApplyItemBean
import com.landalin.module_travelmanage.bean.ShareMoneyDetailedBean
import com.landalin.module_travelmanage.bean.TravelApplyBean
import com.landalin.module_travelmanage.http.request.DataBean
import com.landalin.module_travelmanage.http.request.ITEMDATASETBean
import com.landalin.module_travelmanage.http.request.ItineraryApplyRequestBean
import com.landalin.module_travelmanage.http.request.PARTDATASETBean
import com.landalin.module_travelmanage.http.request.ParamBean
import com.landalin.module_travelmanage.http.request.SASLCCSQDJBean
import com.landalin.module_travelmanage.http.request.SASLCCSQRYAPFZBean
import com.landalin.module_travelmanage.http.request.SASLCCSQXCJHFZBean
import com.landalin.module_travelmanage.http.request.SASLCCSQ_XCJHFLBean
import com.landalin.module_travelmanage.http.request.SASLCCSQ_YSFYFTFLBean
import com.landalin.module_travelmanage.http.request.SATYBX_ZFFLBean
import com.landalin.module_travelmanage.http.response.BillInfoBean
import com.landalin.module_travelmanage.http.response.EOS
import com.landalin.module_travelmanage.http.response.ExpenseListBean
import com.landalin.module_travelmanage.http.response.TOOL
import com.landalin.module_travelmanage.ui.budget_adjustment.BudgetAdjustmentRepository
import com.landalin.network.BaseRetrofitClient
import com.landalin.psailibrary.bean.AIBillResponse

import java.math.BigDecimal
import java.util.Calendar

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

import org.greenrobot.eventbus.EventBus

/**
 * The expense repository goes both to BillOptViewModule and to the mExpenseApplyRepository field,
 * so the base class and this class share one instance. The unit, ZZJG and YWBM values that
 * parseResponseBillInfo writes into its mUnitId, mZzjg and mYWBM fields are therefore held on the
 * instance both of them use.
 */
class ExpenseApplyViewModule(mExpenseApplyRepository: ExpenseApplyRepository, val mBudgetAdjustmentRepository: BudgetAdjustmentRepository) : BillOptViewModule(mExpenseApplyRepository) {

    //加载单据的UNITID、ZZJG、YWBM
    var mLoadZZJG: String? = null
    /**
     * Null until parseResponseBillInfo reads a bill. From then on this field, mLoadZZJG and
     * mLoadUnitId mirror the loaded entity's F_YWBM, F_ZZJG and F_UNITID, and the same three
     * values are copied into the repository.
     */
    var mLoadYWBM: String? = null
    var mLoadUnitId: String? = null

    //默认交通工具数据
    private var mDefaultVehicleData: TOOL? = null

    //紧急通道配置
    private var mYJTD: EOS? = null

    //是否处于变更中、是否来自AI
    var isChange = false
    /**
     * Set to true only by setupAIBillData and never reset in this class. It makes
     * buildRequestUploadJson start F_ISMOBEL at "2" instead of "1", but edit mode replaces that
     * with the loaded bill's own F_ISMOBEL.
     */
    private var isFromAI = false

    /**
     * checkNeedShowYJTD acts only when this flag and isLoadDefaultFinish are both true, so the
     * emergency channel decision waits until both the bill and the default configuration are
     * present.
     */
    internal var isLoadBillInfoFinish = false
    /**
     * Cleared just before doSLFQX and set just after it returns, so it stays false while that
     * request is in flight and after it throws.
     */
    private var isLoadDefaultFinish = false

    //记录上传接口的初始数据，用于校验数据是否变更
    internal var mOldUploadData: String? = null

    //是否需要自动计算预估费用
    internal var isNeedAutoCountBudgetAdjustment = true

    //自动计算的异步任务
    private var mAutoCountBudgetAdjustment: Job? = null

    internal val mExpenseApplyRepository = mExpenseApplyRepository

    //添加一个新的行程
    val mOnAddNewItineraryAction = MutableLiveData<Int>()

    //加载列表数据
    val mBillListAction = MutableLiveData<ExpenseListBean>()

    //加载单据详情数据
    val mBillInfoAction = MutableLiveData<TravelApplyBean>()

    //加载预估费用数据
    val mShareMoneyDetailedAction = MutableLiveData<List<ShareMoneyDetailedBean>>()

    //加载图片详情
    val mImageDataAction = MutableLiveData<ImageDataBean>()

    //保存或者提交
    val mChangeSaveStatusAction = MutableLiveData<Int>()

    //操作待办
    val mBillOptAction = MutableLiveData<OptParams>()

    //保存单据数据成功
    val mBillSaveSuccessAction = MutableLiveData<Boolean>()

    //紧急通道状态变更
    val mChangeYJTDStatusAction = SingleLiveEvent<Boolean>()

    //是否显示紧急通道
    val mYJTDStatusAction = MutableLiveData<Boolean>()

    //出差申请单实体类
    val mBillInfoBean = TravelApplyBean()

    /**
     * 点击保存
     */
    val onClickSave = BindingCommand<View.OnClickListener>(object : BindingAction {
        // Posts 0, the plain save request. onClickSubmit posts 1 through the same LiveData when
        // the bill must be saved before it can be submitted, so the observer can tell the two
        // apart by the value.
        override fun call() {
            //保存单据数据
            mChangeSaveStatusAction.postValue(0)
        }
    })

    /**
     * 点击提交
     */
    val onClickSubmit = BindingCommand<View.OnClickListener>(object : BindingAction {
        // Submit goes straight to the task only when the bill is unchanged since it was loaded.
        // With no snapshot (a new or copied bill) or with edited content, it posts 1 so the page
        // saves first, and a submit is started only for content that matches the stored snapshot.
        override fun call() {
            //没有初始数据时走保存逻辑
            if (mOldUploadData == null) {
                mChangeSaveStatusAction.postValue(1)
            } else {
                //单据GUID
                val guid = mBillInfoBean.billInfoBean?.SASLCCSQDJ?.F_GUID ?: ""
                // Built with the same arguments as the snapshot in parseResponseBillInfo: edit
                // mode and not for upload. That mode blanks the date, time, SFBG, DJBH and GUID
                // fields, so equality depends only on the bill's content.
                val newJson = buildRequestUploadJson(true, guid)
                // Plain string comparison of two Gson outputs, so any field difference counts as a
                // change, and so does a different order of itineraries, legs or travellers.
                if (newJson == mOldUploadData) {
                    //与初始数据一致，走提交逻辑
                    startSubmitTask()
                } else {
                    //与初始数据不一致，走保存逻辑
                    mChangeSaveStatusAction.postValue(1)
                }
            }
        }
    })

    /**
     * 添加一个新的行程
     */
    val onClickAddNewItinerary = BindingCommand<View.OnClickListener>(object : BindingAction {
        override fun call() {
            // Only signals the page with 0. The bean does not change until addNewItineraryPlanData
            // is called with the new itinerary.
            mOnAddNewItineraryAction.postValue(0)
        }
    })

    /**
     * 底部操作按钮显示隐藏
     */
    fun changeBottomLayoutShowStatus(isShow: Boolean) {
        mBottomLayoutShowAction.value = isShow
    }

    fun setupAIBillData(billData: AIBillResponse) {
        // The flag is set before the bean is filled. Every later buildRequestUploadJson that does
        // not take F_ISMOBEL from a loaded header then sends "2".
        isFromAI = true
        mBillInfoBean.sy = billData.reason
        mBillInfoBean.ccmdMC = billData.purposeName
        mBillInfoBean.ccmdBH = billData.purposeId

        // Builds exactly one itinerary holding a round trip. The outbound leg runs from the start
        // city to the end city on startDate. The return leg reuses the same two CityItemBean
        // objects in swapped roles on endDate, and both legs carry the AI vehicle.
        val mNewItinerary = ItineraryItemBean()
        val mListCity = observerListOf<ItineraryListItemBean>()
        val startCity = CityItemBean()
        startCity.setName(billData.startCity, false)
        startCity.id = billData.startCityId
        val endCity = CityItemBean()
        endCity.setName(billData.endCity, false)
        endCity.id = billData.endCityId
        //增加去程
        val toCityData = ItineraryListItemBean()
        // The AI dates are parsed with the yyyyMMdd pattern. A missing date is passed on as an
        // empty string, and the result of simpleDateToParse becomes dateTime.
        toCityData.dateTime = TimeUtils.simpleDateToParse("yyyyMMdd",billData.startDate?:"")
        // isNewCreate false makes the leg count as an existing row. In edit mode
        // buildRequestUploadJson then sends its FLBH, FZBH and create/change dates, just as it
        // does for legs read from the server.
        toCityData.isNewCreate = false
        toCityData.vehicleId = billData.vehicleId
        toCityData.vehicleName = billData.vehicleName
        toCityData.startCity = startCity
        toCityData.endCity = endCity
        mListCity.add(toCityData)
        //添加返程
        val backCityData = ItineraryListItemBean()
        backCityData.dateTime = TimeUtils.simpleDateToParse("yyyyMMdd",billData.endDate?:"")
        backCityData.isNewCreate = false
        backCityData.vehicleId = billData.vehicleId
        backCityData.vehicleName = billData.vehicleName
        backCityData.startCity = endCity
        backCityData.endCity = startCity
        mListCity.add(backCityData)
        mNewItinerary.listCity = mListCity
        //添加行程人
        val mDefaultData = observerListOf<ItineraryPersonItemBean>()
        // The only traveller is the signed-in user, read from EnvironmentPreference and UserUtils.
        // These are the same sources buildRequestUploadJson uses as defaults for a new bill
        // header.
        val personData = ItineraryPersonItemBean()
        //人员名称
        personData.name = EnvironmentPreference.userCaption
        personData.bmMc = EnvironmentPreference.YWBM_MC
        //人员部门
        personData.bmbh = EnvironmentPreference.YWBM
        //人员组织机构
        personData.zzjg = EnvironmentPreference.SA_ZZJG
        personData.zzjgMc = EnvironmentPreference.BIZ_ZZJG_MC
        //人员报销级别
        personData.bxjb = UserUtils.BXJB
        //人员单位
        personData.unitdId = EnvironmentPreference.getUnitID()
        //人员编号
        personData.bh = UserUtils.HRBH
        mDefaultData.add(personData)
        mNewItinerary.personList = mDefaultData
        //添加其余的默认字段
        mNewItinerary.isNewCreate = false
        // Category and project id are both the fixed code "RC", and the display name comes from
        // the text_travel_daily string.
        mNewItinerary.projectCategory = "RC"
        mNewItinerary.projectId = "RC"
        mNewItinerary.projectName = getString(R.string.text_travel_daily)
        // The AI's isExceed becomes the itinerary's sfcb. When any itinerary's sfcb is "1",
        // buildRequestUploadJson raises the header F_SFCB to "1".
        mNewItinerary.sfcb = billData.isExceed
        // sfxcbg "0" with index 1 gives the plain trip plan label followed by 1, since this is the
        // only itinerary.
        mNewItinerary.titleName = getTripPlanName("0", 1)
        // Replaces any itineraries already in the bean instead of adding to them.
        mBillInfoBean.itineraryList.clear()
        mBillInfoBean.itineraryList.add(mNewItinerary)
    }

    /**
     * 加载单据图片数据
     */
    fun loadBillImageData(guid: String) {
        // No failure lambda is passed, so an error leaves mImageDataAction unchanged. A null
        // rowSetArray also posts nothing.
        httpLaunch({
            val response = mExpenseApplyRepository.loadBillImageData(guid)
            val baseData = response.responseObject?.rowSetArray
            if (baseData != null) {
                val mImageDataBean = ImageDataBean()
                val mImageDataList = mImageDataBean.imageUrlList
                val mGuidList = mImageDataBean.guidList
                // imageUrlList and guidList are filled in step, one entry each per row, even when
                // dataMap is null. Index i in one list therefore matches index i in the other.
                for (item in baseData) {
                    val data = item.dataMap
                    // Each URL is the mOspServerApi base joined to the row's imageUrl with a
                    // slash.
                    mImageDataList.add("${BaseRetrofitClient.mOspServerApi}/${data?.imageUrl}")
                    mGuidList.add(data?.F_ID?:"")
                }
                mImageDataAction.value = mImageDataBean
            }
        })
    }

    /**
     * 加载单据详情数据
     */
    fun loadBillInfo(guid: String, djbh: String, isSubmit: Boolean = false, isNeedRebuildBillUI: Boolean = false,
                     nodeId: String? = null, flowId: String? = null, pflowId: String? = null, isAutoSubmit: Boolean = false) {
        //关闭预估费用自动计算
        isNeedAutoCountBudgetAdjustment = false
        // Auto budget calculation was switched off just above, so filling the bean from the server
        // does not trigger an estimate. In this class only parseResponseBillInfo switches it back
        // on, and only for a copied bill that has no estimate lines.
        startGlobalLoading()
        httpLaunch({
            // All loading work is delegated to LoadBillInfoBlock, which receives this view model
            // together with every routing and flag argument.
            LoadBillInfoBlock(flowId, nodeId, isSubmit, this@ExpenseApplyViewModule, djbh, guid, pflowId, isNeedRebuildBillUI, isAutoSubmit).run()
        }) {
            // This lambda calls execLoadDefaultData with isCreate left at true, so that call shows
            // its own loader. With isNeedReplace false it keeps the bean's CCMD, itinerary
            // vehicles and SFCB values, but it still applies the configuration flags: the estimate
            // section, SFCB display, SQDYSDJPZ checks and the emergency channel.
            stopGlobalLoading()
            execLoadDefaultData(isNeedReplace = false)
        }
    }

    /**
     * 加载历史单据列表
     */
    fun loadBillList(page: Int) {
        // Both lambdas write to mBillListAction: the block posts the loaded page and the second
        // lambda posts null instead of a list.
        httpLaunch({
            val mListBean = suspendLoadBillList(page)
            mBillListAction.value = mListBean
        }, {
            mBillListAction.value = null
        })
    }

    suspend fun suspendLoadBillList(page: Int): ExpenseListBean {
        // Uses the fixed list type "slhistory" with the caller's page. loadBillList and
        // loadCopyBillInfo share it, so both see the same rows.
        return mExpenseApplyRepository.loadBillList("slhistory",page)
    }

    /**
     * 加载可复制的历史单据（日期取制单时间前8位 yyyyMMdd）
     */
    suspend fun loadCopyBillInfo(page: Int, toShowView: (hasMoreData: Boolean, list: List<ItemCopyBillData>) -> Unit) {
        val listBean = suspendLoadBillList(page)
        // Each history row becomes an ItemCopyBillData, with null DJBH, reason and GUID replaced
        // by empty strings. A null BillData gives an empty list.
        val copyDataList = listBean.BillData?.map {
            val time = it.F_ZDSJ ?: ""
            // Characters 0–3, 4–5 and 6–7 of F_ZDSJ are joined with dashes, turning a yyyyMMdd…
            // value into yyyy-MM-dd. A value shorter than eight characters gives an empty string
            // and never reaches substring.
            val timeBillStr = if (time.length < 8) "" else "${time.substring(0, 4)}-${time.substring(4, 6)}-${time.substring(6, 8)}"
            ItemCopyBillData(it.F_DJBH ?: "", it.F_SQSY ?: "", timeBillStr, it.F_GUID ?: "")
        } ?: listOf()
        // hasMoreData only says whether this page returned any rows, so a caller paging on it
        // stops at the first empty page.
        toShowView(copyDataList.isNotEmpty(), copyDataList)
    }

    /**
     * 检测本地所有数据是否合法，用来判断是否通知服务器计算预估费用
     * 需要检测的数据如下：
     * 1、出差目的地CCMDBH
     * 2、行程计划
     *      1）行程明细数据完整
     *      2）行程人
     */
    fun checkNeedAutoCountBudgetAdjustment() {
        //如果是未配置预估费用功能，直接拦截
        if (!mBillInfoBean.isShowYgfy) {
            // No estimate section means nothing to calculate, so the method returns before logging
            // or checking anything else.
            return
        }
        LogUtils.d("AutoCount", "------->>>检测数据有变换，需要进行校验是否可执行自动计算预估费用------->>>")
        // The flag is false after loadBillInfo starts and is turned back on here only by
        // parseResponseBillInfo for a copied bill without estimate lines. Edits to a normally
        // loaded bill therefore do not re-estimate through this path.
        if (!isNeedAutoCountBudgetAdjustment) {
            return
        }
        //检测通用字段是否合法
        val mCCMDBH = mBillInfoBean.ccmdBH
        val mItineraryList = mBillInfoBean.itineraryList
        // Only null is rejected here, so an empty ccmdBH passes this check.
        // execAutoCountBudgetAdjustment then stops on it and shows the destination toast.
        if (mCCMDBH == null || mItineraryList.isEmpty()) {
            return
        }
        // Every itinerary needs at least one traveller and one leg, and every leg must pass
        // checkDataComplete. The loop keeps scanning after a failure, but nothing sets the flag
        // back to true.
        var isCanCountBudget = true
        for (itinerary in mItineraryList) {
            if (itinerary.personList.isNullOrEmpty() ||
                    itinerary.listCity.isNullOrEmpty()) {
                isCanCountBudget = false
            } else {
                for (itItem in itinerary.listCity!!) {
                    if (!itItem.checkDataComplete()) {
                        isCanCountBudget = false
                    }
                }
            }
        }
        //如果为true，标识可以发送自动计算->取消之前的异步请求，重新发送一次，此过程对用户不做感知
        if (isCanCountBudget) {
            LogUtils.d("AutoCount", "所有数据校验有效，执行自动计算----->>>")
            // Called with isNeedShowDialog left false, so this background recalculation shows no
            // loading indicator.
            execAutoCountBudgetAdjustment()
        }
    }

    /**
     * 自动计算预估费用
     */
    fun execAutoCountBudgetAdjustment(isNeedShowDialog: Boolean = false) {
        // Being public, this method checks ccmdBH itself. A null or empty value shows the
        // text_travel_travel_desc2 toast and returns before any loader or request starts.
        val mCCMD = mBillInfoBean.ccmdBH
        //如果没有必要参数，直接提示提醒用户
        if (mCCMD.isNullOrEmpty()) {
            showErrorToasty(getString(R.string.text_travel_travel_desc2))
            return
        }
        if (isNeedShowDialog) {
            startGlobalLoading()
        }
        //已经开启异步，取消异步，重新发送异步
        if (mAutoCountBudgetAdjustment != null && mAutoCountBudgetAdjustment!!.isActive) {
            // A job that is still active is cancelled before the new one is stored. Only the most
            // recent estimate request keeps running, and repeated edits never stack requests.
            mAutoCountBudgetAdjustment?.cancel("再次执行重新计算，需要将上次未完成的任务取消！")
        }
        mAutoCountBudgetAdjustment = httpLaunch({
            // mCCMD is the non-empty ccmdBH checked above. ExecAutoCountBudgetAdjustmentBlock
            // receives it together with the bean and this view model.
            ExecAutoCountBudgetAdjustmentBlock(mBillInfoBean, this@ExpenseApplyViewModule, mCCMD).run()
        }) {
            stopGlobalLoading()
        }
    }

    /**
     * 获取行程计划名称
     */
    fun getTripPlanName(sfxcbg: String?, titleSN: Int): String {
        // Int overload that turns the index into text and delegates to the String version.
        return getTripPlanName(sfxcbg, "$titleSN")
   }

   fun getTripPlanName(sfxcbg: String?, titleSN: String): String {
       // A changed plan (sfxcbg "1") takes its title from the text_travel_trip_plan_change format
       // with the index inserted. Any other value, including null, appends the index to
       // text_travel_trip_plan, so index 2 gives that label followed by 2.
       return if ("1" == sfxcbg) {
           String.format(getString(R.string.text_travel_trip_plan_change), titleSN)
       } else {
           getString(R.string.text_travel_trip_plan) + titleSN
       }
   }

    /**
     * 加载默认数据
     */
    fun execLoadDefaultData(isCreate: Boolean = true, isNeedReplace: Boolean = true) {
        // isCreate controls the loader and, together with isNeedReplace, the reset of itinerary
        // SFCB and vehicles. isNeedReplace alone controls whether the default CCMD replaces the
        // bean's.
        if (isCreate) {
            startGlobalLoading()
        }
        httpLaunch({
            // Because the flag is cleared first and set only after doSLFQX returns,
            // checkNeedShowYJTD can see it true only after a successful response.
            isLoadDefaultFinish = false
            val mResponse = mExpenseApplyRepository.doSLFQX()
            isLoadDefaultFinish = true
            //覆盖默认交通工具数据
            mDefaultVehicleData = mResponse.TOOL
            // The vehicle and emergency configuration are kept in fields: addNewItineraryPlanData
            // applies mDefaultVehicleData to itineraries added later, and checkNeedShowYJTD reads
            // mYJTD.
            val mDefaultCCMD = mResponse.CCMD
            mYJTD = mResponse.EOS
            val mFromData = mResponse.FTJE
            //覆盖是否需要申请预算
            if (mFromData != null) {
                // When F_CCSQ_SFKZYS is "1", the estimate section is enabled and the amount is
                // reset to "0.00". saveBillData treats "0.00" as zero, so it refuses to save until
                // a non-zero estimate exists.
                if ("1" == mFromData.F_CCSQ_SFKZYS) {
                    updateBudgetAdjustmentToolsMoney("0.00")
                    mBillInfoBean.isShowYgfy = true
                }
                //有配置时按配置决定是否显示是否超标
                if (mFromData.F_SFYCZSFCB != null) {
                    // A configured value of "1" hides the over-standard field and any other
                    // non-null value shows it. Null leaves the bean's current setting.
                    mBillInfoBean.isNeedShowSFCB = "1" != mFromData.F_SFYCZSFCB
                }
                //有配置时按配置决定是否显示
                if (mFromData.SA_SQDYSDJPZ != null) {
                    // Only "1" turns on saveBillData's extra checks for the estimate lines'
                    // traveller, budget unit and budget department. Null keeps the current
                    // setting.
                    mBillInfoBean.isShowSQDYSDJPZ = "1" == mFromData.SA_SQDYSDJPZ
                }
            }
            //覆盖CCMD
            if (mDefaultCCMD != null && isNeedReplace) {
                // With replacement on, the server's default code and name overwrite whatever
                // ccmdBH and ccmdMC the bean already held, for example values from
                // setupAIBillData.
                mBillInfoBean.ccmdBH = mDefaultCCMD.F_BH
                mBillInfoBean.ccmdMC = mDefaultCCMD.F_MC
            }
            if (mYJTD != null) {
                // isFlow falls back to "0" when the configuration lacks isFLOW. isShowYjtd is true
                // only when isQYYJTD is exactly "1".
                mBillInfoBean.isFlow = mYJTD?.isFLOW ?: "0"
                mBillInfoBean.isShowYjtd = "1" == mYJTD?.isQYYJTD
            }
            //覆盖行程计划预设的数据（是否超标、交通工具）
            if (isCreate && isNeedReplace) {
                // For a new bill with replacement, every itinerary and every traveller is reset to
                // sfcb "0" and every leg gets the default vehicle. That vehicle is null when the
                // response had no TOOL.
                for (mPlanItem in mBillInfoBean.itineraryList) {
                    //默认不超标
                    mPlanItem.sfcb = "0"
                    //设置行程明细的交通工具为默认配置
                    if (mPlanItem.listCity != null) {
                        for (mCityItem in mPlanItem.listCity!!) {
                            mCityItem.vehicleId = mDefaultVehicleData?.F_BH
                            mCityItem.vehicleName = mDefaultVehicleData?.F_MC
                        }
                    }

                    if (mPlanItem.personList != null) {
                        for (personData in mPlanItem.personList!!) {
                            personData.sfcb = "0"
                        }
                    }
                }
            }
            //刷新单据信息
            mBillInfoBean.isNeedRemoveAllView = false
            // setValue notifies active observers synchronously, so they read isNeedRemoveAllView
            // as false during this dispatch. The flag goes back to true right after, so observers
            // that receive the bean later see true.
            mBillInfoAction.value = mBillInfoBean
            // checkNeedShowYJTD comes last because isLoadDefaultFinish and mYJTD were only just
            // set by this response.
            mBillInfoBean.isNeedRemoveAllView = true
            //检测是否显示紧急通道
            checkNeedShowYJTD()
        }) {
            if (isCreate) {
                stopGlobalLoading()
            }
        }
    }

    /**
     * 更新出差事由CCSY
     */
    fun updateCCSY(ccsy: String?) {
        mBillInfoBean.sy = ccsy
    }

    /**
     * 更新备注Note
     */
    fun updateBz(bz: String?) {
        mBillInfoBean.bz = bz
    }

    /**
     * 更新目的地CCMDBH
     */
    fun updateCCMDData(fMc: String, fBh: String) {
        // Name and code are always set together, so the displayed name and the code sent as F_CCXS
        // stay paired.
        mBillInfoBean.ccmdMC = fMc
        mBillInfoBean.ccmdBH = fBh
    }

    /**
     * 添加新的行程计划数据
     */
    fun addNewItineraryPlanData(itemBean: ItineraryItemBean) {
        // If defaults have loaded, their vehicle overwrites every leg of the new itinerary. Before
        // doSLFQX has answered, the legs keep their own vehicle.
        if (mDefaultVehicleData != null && itemBean.listCity != null) {
            for (mCityItem in itemBean.listCity!!) {
                mCityItem.vehicleId = mDefaultVehicleData?.F_BH
                mCityItem.vehicleName = mDefaultVehicleData?.F_MC
            }
        }
        // While the bill is in change mode (sfbg "1"), a new itinerary is flagged sfxcbg "1". That
        // flag selects the changed-plan title in getTripPlanName and is sent as F_SFXCBG.
        if ("1" == mBillInfoBean.sfbg) {
            itemBean.sfxcbg = "1"
        }
        mBillInfoBean.itineraryList.add(itemBean)
    }

    /**
     * 删除一条行程计划
     */
    fun removeItineraryPlanData(itemBean: ItineraryItemBean) {
        // Removal relies on the bean's equals, so the argument must be, or equal, an itinerary
        // already in the list. Remaining titles are not renumbered here.
        mBillInfoBean.itineraryList.remove(itemBean)
    }

    /**
     * 添加预估费用列表数据
     */
    fun addShareMoneyList(shareMoneyList: List<ShareMoneyDetailedBean>) {
        // Replaces the estimate lines wholesale. Unlike addBorrowMoneyList, an empty list clears
        // them.
        mBillInfoBean.shareMoneyList.clear()
        mBillInfoBean.shareMoneyList.addAll(shareMoneyList)
    }

    /**
     * 添加借款明细列表数据
     */
    fun addBorrowMoneyList(loanApplyListData: List<LoanApplyItemBean>?) {
        // A null or empty list is ignored, so this method can replace loan lines but can never
        // clear them.
        if (loanApplyListData.isNullOrEmpty()) return
        mBillInfoBean.loanApplyListData.clear()
        mBillInfoBean.loanApplyListData.addAll(loanApplyListData)
    }

    /**
     * 更新预估费用金额
     */
    fun updateBudgetAdjustmentToolsMoney(money: String) {
        // The amount is kept as text. buildRequestUploadJson converts it to F_GSJE through
        // MoneyUtils, and saveBillData parses it with BigDecimal.
        mBillInfoBean.gsje = money
    }

    /**
     * 重构单据数据，去除已被变更的行程，并清空其余行程的变更标记
     */
    internal fun BillInfoBean.rebuildBillUI() {
        //去除已经变更的行程数据
        val list = SASLCCSQDJ?.ITEM_DATA_SET?.SASLCCSQ_XCJHFL
        // Walks the raw plan list by index. An item with F_SFBBG "1" is removed and the index
        // stepped back, so the next item, which shifts into the same slot, is still checked. For
        // flags [1, 0], the first is removed at i = 0, i returns to 0, and the former second item
        // is then cleared.
        list?.let { planItems ->
            var i = 0
            while (i < planItems.size) {
                val item = planItems[i]
                if ("1" == item.F_SFBBG) {
                    planItems.removeAt(i)
                    i--
                } else {
                    // Items that stay lose their change flags and change reason, so the rebuilt
                    // bill no longer shows them as changed.
                    item.F_SFXCBG = null
                    item.F_SFBG = null
                    item.F_BGYY = null
                }
                i++
            }
        }
    }

    /**
     * 解析服务器返回的单据信息数据
     */
    internal fun parseResponseBillInfo(resultData: BillInfoBean, isCopyBill: Boolean = false) {
        //原始数据，用于操作不同待办按钮（同意、不同意、转发）时进行数据提交使用
        mBillInfoBean.billInfoBean = resultData

        // resultData stays on the bean for task actions and for edit-mode builds of the upload
        // JSON. The header fields are then copied into the bean, with isFlow defaulting to "0" and
        // gsje formatted from F_GSJE, or from 0.0 when it is absent.
        val entity = resultData.SASLCCSQDJ
        mBillInfoBean.isFlow = entity?.F_IS_FLOW ?: "0"
        mBillInfoBean.F_SFTGSP = entity?.F_SFTGSP
        mBillInfoBean.ccmdBH = entity?.F_CCXS
        mBillInfoBean.ccmdMC = entity?.F_CCXS_MC
        mBillInfoBean.sy = entity?.F_SQSY
        mBillInfoBean.bz = entity?.F_NOTE
        mBillInfoBean.sfbg = entity?.F_SFBG
        mBillInfoBean.zw = entity?.F_STR01
        mBillInfoBean.gsje = MoneyUtils.parseMoney(entity?.F_GSJE ?: 0.0)

        val unitId = entity?.F_UNITID
        val zzjg = entity?.F_ZZJG
        mLoadUnitId = unitId
        mLoadZZJG = zzjg
        mLoadYWBM = entity?.F_YWBM
        // Copies the loaded bill's unit, ZZJG and YWBM into the repository's fields, where they
        // stay until the next parse overwrites them.
        mExpenseApplyRepository.mUnitId = mLoadUnitId
        mExpenseApplyRepository.mZzjg = mLoadZZJG
        mExpenseApplyRepository.mYWBM = mLoadYWBM
        val zzjgmc = entity?.F_ZZJG_MC

        //借款明细数据解析
        entity?.ITEM_DATA_SET?.SATYBX_ZFFL?.let { itFyData ->
            mBillInfoBean.loanApplyListData.clear()
            // Loan lines are rebuilt from SATYBX_ZFFL and marked as not new, so edit mode sends
            // their FLBH and dates back. The old list is cleared only when that section exists in
            // the response.
            val mFyItemList = mutableListOf<LoanApplyItemBean>()
            for (item in itFyData) {
                val mItem = LoanApplyItemBean()
                mItem.bankNo = item.F_SK_YHBH
                mItem.bankName = item.F_SK_YHMC
                mItem.ywbm = item.F_YWBM
                mItem.money = MoneyUtils.parseMoney(item.F_JKJE)
                // F_SFHXBYJ "1" becomes isCheckPettyCash. buildRequestUploadJson keeps such a line
                // in the upload even when it has no positive amount.
                mItem.isCheckPettyCash = "1" == item.F_SFHXBYJ
                mItem.isNewCreate = false
                mItem.hrbh = item.F_SKFBH
                mItem.backPersonName = item.F_SKFMC
                mItem.cardNo = item.F_SKZH
                mItem.flbh = item.F_FLBH
                mItem.F_SK_KHH = item.F_SK_KHH
                mItem.F_SK_KHHHH = item.F_SK_KHHHH
                mItem.F_SK_KHHSZD = item.F_SK_KHHSZD
                mItem.F_SK_KHHSZDMC = item.F_SK_KHHSZDMC
                mItem.F_SK_KHMC = item.F_SK_KHMC
                mItem.F_JHXM = item.F_JHXM
                mItem.F_JHXM_MC = item.F_JHXM_MC
                mFyItemList.add(mItem)
            }
            mBillInfoBean.loanApplyListData.addAll(mFyItemList)
        }

        //预估费用数据解析
        entity?.ITEM_DATA_SET?.SASLCCSQ_YSFYFTFL?.let { itFyData ->
            mBillInfoBean.shareMoneyList.clear()
            // Estimate lines are mapped field for field and marked as not new. name and ywbmMc go
            // through setters, and buildRequestUploadJson later reads name back with get().
            val mFyItemList = mutableListOf<ShareMoneyDetailedBean>()
            for (item in itFyData) {
                val mItem = ShareMoneyDetailedBean()
                mItem.isNewCreate = false
                mItem.money = item.F_FYJE
                mItem.flbh = item.F_FLBH
                mItem.setName(item.F_FYXM_MC)
                mItem.id = item.F_FYXM
                mItem.ywbm = item.F_FYSSBM
                mItem.setYwbmMc(item.SABMZD_F_FYSSBM)
                mItem.projectCategory = item.F_YSLB
                mItem.projectCategoryName = item.F_YSLB_MC
                mItem.projectId = item.F_YSXM
                mItem.projectName = item.F_YSXM_MC
                mItem.cxrBH = item.F_CXRBH
                mItem.cxrMc = item.F_CXRMC
                mItem.ysBM = item.F_YS_BMBH
                mItem.ysBMMC = item.F_YS_BMMC
                mItem.ysUnitId = item.F_YS_UNITID
                mItem.ysUnitMc = item.F_YS_UNITMC
                mFyItemList.add(mItem)
            }
            mBillInfoBean.shareMoneyList.addAll(mFyItemList)
        } ?: run {
            // There is no estimate section at all. For a copied bill, auto calculation is switched
            // back on so that completing the copy triggers an estimate. For a loaded bill the
            // existing list is left as it was.
            if (isCopyBill) {
                //复制的单据没有预估费用数据时，需要自动计算预估费用
                isNeedAutoCountBudgetAdjustment = true
            }
        }
        //行程计划
        entity?.ITEM_DATA_SET?.SASLCCSQ_XCJHFL?.let { itPlanData ->
            val mPlanList = mutableListOf<ItineraryItemBean>()
            // mIndex starts at 1 and numbers the titles in response order, changed and unchanged
            // plans alike.
            var mIndex = 0
            for (ItineraryData in itPlanData) {
                mIndex++
                //按需解析
                val itineraryItemBean = ItineraryItemBean()
                // Missing flags default to "0", so the checks against "1" here and in
                // buildRequestUploadJson read them as unset.
                itineraryItemBean.sfbg = ItineraryData.F_SFBG ?: "0"
                itineraryItemBean.sfbbg = ItineraryData.F_SFBBG ?: "0"
                itineraryItemBean.sfxcbg = ItineraryData.F_SFXCBG ?: "0"
                itineraryItemBean.bgsy = ItineraryData.F_BGYY
                itineraryItemBean.sfzf = ItineraryData.F_XCZT ?: "0"
                itineraryItemBean.isZsfcb = "1" == ItineraryData.F_ZSFCB
                itineraryItemBean.projectId = ItineraryData.F_YSXM
                itineraryItemBean.projectName = ItineraryData.F_YSXM_MC
                itineraryItemBean.projectCategory = ItineraryData.F_YSLB
                itineraryItemBean.projectCategoryName = ItineraryData.F_YSLB_MC
                // The title follows the plan's own F_SFXCBG, so a changed plan gets the
                // changed-plan format with the same running index.
                itineraryItemBean.titleName = getTripPlanName(ItineraryData.F_SFXCBG, mIndex)
                //行程数据
                if (ItineraryData.PART_DATA_SET != null) {
                    //行程区域
                    val listObserverCity = observerListOf<ItineraryListItemBean>()
                    // listCity and personList are set only when PART_DATA_SET exists. Otherwise
                    // the itinerary keeps whatever ItineraryItemBean starts with.
                    ItineraryData.PART_DATA_SET!!.SASLCCSQ_XCJHFZ?.let { itCityData ->
                        val mCityList = mutableListOf<ItineraryListItemBean>()
                        for (cityItem in itCityData) {
                            val mCity = ItineraryListItemBean()
                            val xcrq = cityItem.F_XCRQ
                            mCity.fzbh = cityItem.F_FZBH
                            var itineraryDate: Long? = null
                            // Only an F_XCRQ of exactly eight characters, read as yyyyMMdd, is
                            // parsed. Anything else leaves dateTime null.
                            if (!TextUtils.isEmpty(xcrq) && xcrq!!.length == 8) {
                                val year = xcrq.substring(0, 4)
                                val month = xcrq.substring(4, 6)
                                val day = xcrq.substring(6)
                                val date = Calendar.getInstance()
                                // clear() zeroes every field, so the millis are midnight of that
                                // day in the default time zone. The month is lowered by one
                                // because Calendar months start at 0, so "03" becomes index 2.
                                date.clear()
                                // A non-numeric part throws NumberFormatException here. It is
                                // caught and the date stays null.
                                try {
                                    date[Integer.parseInt(year), Integer.parseInt(month) - 1] =
                                            Integer.parseInt(day)
                                    itineraryDate = date.timeInMillis
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            mCity.dateTime = itineraryDate
                            val startCity = CityItemBean()
                            // Each city gets its display name from the SYS_CITY_ fields and its id
                            // from F_CFD or F_MDD. buildRequestUploadJson sends only the ids back.
                            startCity.setName(cityItem.SYS_CITY_F_CFD, false)
                            startCity.id = cityItem.F_CFD
                            mCity.startCity = startCity
                            val endCity = CityItemBean()
                            endCity.setName(cityItem.SYS_CITY_F_MDD, false)
                            endCity.id = cityItem.F_MDD
                            mCity.endCity = endCity
                            mCity.isNewCreate = false
                            mCity.vehicleId = cityItem.F_JTGJ
                            mCity.vehicleName = cityItem.SAJTGJ_F_JTGJ
                            mCityList.add(mCity)
                        }
                        listObserverCity.addAll(mCityList)
                    }
                    // The observer list exists even when the leg section is missing, so listCity
                    // ends up empty rather than null and checkNeedAutoCountBudgetAdjustment sees
                    // it as incomplete.
                    itineraryItemBean.listCity = listObserverCity

                    //行程人
                    val listObserverPerson = observerListOf<ItineraryPersonItemBean>()
                    ItineraryData.PART_DATA_SET!!.SASLCCSQ_RYAPFZ?.let { itPersonData ->
                        val mPersonList = mutableListOf<ItineraryPersonItemBean>()
                        for (personItem in itPersonData) {
                            val mPersonItem = ItineraryPersonItemBean()
                            mPersonItem.bh = personItem.F_RYBH
                            mPersonItem.name = personItem.F_RYXM
                            mPersonItem.sfcb = personItem.F_SFCB
                            // A missing F_RYZT defaults to "0" and is sent back as F_RYZT.
                            mPersonItem.sfzf = personItem.F_RYZT?:"0"
                            mPersonItem.bmbh = personItem.F_RYBM
                            mPersonItem.bmMc = personItem.F_RYBM_MC
                            mPersonItem.bxjb = personItem.F_BXJB
                            mPersonItem.bxjbMc = personItem.F_BXJB_MC
                            //标记加载到CCBZ
                            mPersonItem.isLoadCcbz = true
                            //加载住宿费标准
                            mPersonItem.zsbz = personItem.F_ZSFBZ
                            //加载交通工具标准
                            mPersonItem.jtbz = personItem.F_JTGJ_MAX_MC
                            mPersonItem.isNewCreate = false
                            mPersonItem.fzbh = personItem.F_FZBH
                            // A traveller's ZZJG and its name come from the bill header, not from
                            // the person row.
                            mPersonItem.zzjg = zzjg
                            mPersonItem.zzjgMc = zzjgmc
                            mPersonItem.unitdId = personItem.F_UNITID
                            mPersonList.add(mPersonItem)
                        }
                        listObserverPerson.addAll(mPersonList)
                    }
                    itineraryItemBean.personList = listObserverPerson
                }
                mPlanList.add(itineraryItemBean)
            }
            // Itineraries are replaced only when the plan section is present, so a response
            // without one keeps the bean's current itineraries.
            mBillInfoBean.itineraryList.clear()
            mBillInfoBean.itineraryList.addAll(mPlanList)
        }

        //非复制单据时，将原始数据的Json保存，并且解析出待办节点数据
        if (!isCopyBill) {
            //获取单据的GUID
            val guid = resultData.SASLCCSQDJ?.F_GUID ?: ""
            //单据业务数据的原始本地数据
            mOldUploadData = buildRequestUploadJson(true, guid)
            //用于调用底部按钮的TaskData数据
            parseTaskDataForBottomOptUI(mBillInfoBean.billInfoBean?.TaskData?.toString())
        }

        //变更中的单据，设置变更状态
        if (isChange && "3" == mDJZT) {
            // The snapshot was taken before this call. Afterwards every itinerary carries sfbg
            // "1", so any itinerary that was not "1" before makes the next comparison report a
            // change, which sends submit through saving.
            changeBillStatusBG()
        }
        //刷新单据信息
        mBillInfoAction.value = mBillInfoBean
    }

    /**
     * 构建上传数据
     */
    private fun buildRequestUploadJson(isOpenEdit: Boolean, guid: String, isUploadToNet: Boolean = false): String {
        //初始化默认数据
        var fGuid: String? = guid
        // The defaults describe a new bill owned by the signed-in user. Edit mode replaces most of
        // them from the loaded header, and comparison mode blanks the date, time and identity
        // fields.
        var fDjbh: String? = null
        var fUnitId: String? = EnvironmentPreference.getUnitID()
        var fCrDate: String? = null
        var fDate: String? = null
        var fZdsj: String? = null
        var fSfbg: String? = null
        var fDjzt: String = "0"
        // F_ISMOBEL starts at "2" for AI-sourced bills and "1" otherwise. In edit mode the loaded
        // value replaces it, or an empty string when that value is null.
        var fIsMobel: String = if (isFromAI) "2" else "1"
        var fIsYscbxd: String = "0"
        var fXcbgTime: String? = null
        var fChDate: String? = null
        var fZzjg: String? = EnvironmentPreference.SA_ZZJG
        var fZzjgMc: String? = EnvironmentPreference.BIZ_ZZJG_MC
        var fBmbh: String? = EnvironmentPreference.YWBM
        var fBmMc: String? = EnvironmentPreference.YWBM_MC

        val userCaption = EnvironmentPreference.userCaption
        val userId = EnvironmentPreference.userID

        //上传数据实体类
        val mItineraryApplyRequestBean = ItineraryApplyRequestBean()

        //data实体类
        val mDataBean = DataBean()

        //param实体类
        val paramBean = ParamBean()

        //修改数据实体类
        if (isOpenEdit) {
            // FORMEDITSTATUS "2" is set only in edit mode. A new bill leaves the DataBean default
            // in place.
            mDataBean.FORMEDITSTATUS = "2"
            val originalEntity = mBillInfoBean.billInfoBean?.SASLCCSQDJ
            // With no loaded bill, edit mode still marks the form as edited but keeps the user
            // defaults and the guid argument.
            if (originalEntity != null) {
                fDjbh = originalEntity.F_DJBH
                fCrDate = originalEntity.F_CRDATE
                fChDate = originalEntity.F_CHDATE
                fDate = originalEntity.F_DATE
                fZdsj = originalEntity.F_ZDSJ
                // Loaded nulls become empty strings for most header fields. DJBH, the dates, SFBG
                // and CHDATE stay nullable.
                fIsMobel = originalEntity.F_ISMOBEL ?: ""
                fSfbg = originalEntity.F_SFBG
                fDjzt = originalEntity.F_DJZT?:""
                fIsYscbxd = originalEntity.F_ISYSCBXD ?: ""
                fZzjg = originalEntity.F_ZZJG ?: ""
                fZzjgMc = originalEntity.F_ZZJG_MC ?: ""
                fUnitId = originalEntity.F_UNITID ?: ""
                fBmbh = originalEntity.F_YWBM ?: ""
                fBmMc = originalEntity.F_YWBMMC ?: ""
                fXcbgTime = originalEntity.F_XCBG_TIME?: ""
                // The loaded header's GUID replaces the guid argument whenever a loaded header
                // exists.
                fGuid = originalEntity.F_GUID
            }
        } else {
            // A new bill is stamped with today's date (yyyyMMdd) and the current time
            // (yyyyMMddHHmmss), with sfbg "0".
            fDate = TimeUtils.dateToFormat("yyyyMMdd")
            fZdsj = TimeUtils.dateToFormat("yyyyMMddHHmmss")
            fSfbg = "0"
        }

        // In comparison mode (isUploadToNet false), date, time, SFBG, DJBH and GUID are blanked.
        // Two builds made at different moments, or before and after the server assigned numbers,
        // then still match. onClickSubmit, checkBillDataChange and the snapshot all use this mode.
        if (!isUploadToNet) {
            fDate = ""
            fZdsj = ""
            fSfbg = ""
            fDjbh = ""
            fGuid = ""
        }

        mItineraryApplyRequestBean.Data = mDataBean
        mItineraryApplyRequestBean.Param = paramBean

        // ---------初始化param实体类--------
        paramBean.Product = "BusinessService"
        // Fixed routing for the save call: product, model, flow and the start node. SAVE_TO_SUBMIT
        // is always "0" here.
        paramBean.MDL_ID = "SASLCCSQMODEL"
        paramBean.FLOW_ID = "CCSQSL"
        paramBean.NODE_ID = "start"
        paramBean.UserName = userId
        paramBean.UNIT_ID = fUnitId
        paramBean.UserCaption = userCaption
        paramBean.SAVE_TO_SUBMIT = "0"

        //提交数据实体类
        val submitDataBean: SASLCCSQDJBean = SASLCCSQDJBean()
        mDataBean.SASLCCSQDJ = submitDataBean

        // ---------设置SASLCCSQDJ字段data数据--------
        submitDataBean.F_GUID = fGuid
        submitDataBean.F_UNITID = fUnitId
        submitDataBean.F_ZZJG = fZzjg
        submitDataBean.F_ZZJG_MC = fZzjgMc
        submitDataBean.F_BMBH = fBmbh
        submitDataBean.F_BMMC = fBmMc
        submitDataBean.F_SQSY = mBillInfoBean.sy
        submitDataBean.F_NOTE = mBillInfoBean.bz
        submitDataBean.F_CCXS = mBillInfoBean.ccmdBH
        submitDataBean.F_CCXS_MC = mBillInfoBean.ccmdMC
        // F_SFTGSP falls back to "0" when the bean has none.
        submitDataBean.F_SFTGSP = mBillInfoBean.F_SFTGSP?:"0"
        submitDataBean.F_IS_FLOW = mBillInfoBean.isFlow
        // F_GSJE is set only when the estimate section is shown. An empty gsje sends 0.0. Any
        // other value goes through MoneyUtils.commafyback and moneyParseDouble.
        if (mBillInfoBean.isShowYgfy) {
            if (TextUtils.isEmpty(mBillInfoBean.gsje)) {
                submitDataBean.F_GSJE = 0.0
            } else {
                submitDataBean.F_GSJE =
                    MoneyUtils.moneyParseDouble(MoneyUtils.commafyback(mBillInfoBean.gsje))
            }
        }
        // F_DJLX and F_YWLX are fixed codes, the same for every bill this class builds.
        submitDataBean.F_DJLX = "SL001"
        submitDataBean.F_ZDR = userId
        submitDataBean.F_DATE = fDate
        submitDataBean.F_ZDSJ = fZdsj
        submitDataBean.F_YWLX = "3001"
        submitDataBean.F_ZDRMC = userCaption
        submitDataBean.F_YWBM = fBmbh
        submitDataBean.F_YWBMMC = fBmMc
        submitDataBean.F_SFBG = fSfbg
        submitDataBean.F_XCBG_TIME = fXcbgTime
        submitDataBean.F_ISMOBEL = fIsMobel
        submitDataBean.F_ISYSCBXD = fIsYscbxd
        submitDataBean.F_DJZT = fDjzt
        // Edit mode sends the loaded zw value as F_STR01. A new bill reads it from the user's
        // SA_ZW value.
        if (isOpenEdit) {
            submitDataBean.F_DJBH = fDjbh
            submitDataBean.F_CRDATE = fCrDate
            submitDataBean.F_CHDATE = fChDate
            submitDataBean.F_STR01 = mBillInfoBean.zw
        } else {
            submitDataBean.F_STR01 = UserUtils.getUserValue("SA_ZW")
        }
        //item数据
        val mItemData = ITEMDATASETBean()
        submitDataBean.ITEM_DATA_SET = mItemData

        // ---------设置ITEM_DATA_SET字段值--------
        // ---------1、设置借款字段值--------
        val mLoans = mutableListOf<SATYBX_ZFFLBean>()
        mItemData.SATYBX_ZFFL = mLoans
        // A loan line is sent only when it is marked as a petty-cash write-off or its money is a
        // number above zero. A line with money "0" and no mark is dropped.
        if (mBillInfoBean.loanApplyListData.isNotEmpty()) {
            for (loans in mBillInfoBean.loanApplyListData) {
                if (loans.isCheckPettyCash
                    || (!TextUtils.isEmpty(loans.money) && BigDecimal(loans.money).compareTo(
                        BigDecimal.ZERO
                    ) > 0)
                ) {
                    mLoans.add(SATYBX_ZFFLBean().apply {
                        if (isOpenEdit) {
                            F_DJBH = fDjbh
                            // FLBH and the create/change dates are copied only for lines read from
                            // the server. New lines go without FLBH.
                            if (!loans.isNewCreate) {
                                F_FLBH = loans.flbh
                                F_CHDATE = fChDate
                                F_CRDATE = fCrDate
                            }
                        }
                        F_GUID = fGuid
                        F_YWBM = loans.ywbm
                        F_SK_BH = loans.hrbh
                        F_SK_MC = loans.backPersonName
                        F_SK_ZH = loans.cardNo
                        F_ZZJG = fZzjg
                        // The header F_SFJK becomes "1" as soon as one kept line has a positive
                        // amount. Nothing in this build sets it back.
                        if ("1" != submitDataBean.F_SFJK
                            && BigDecimal(loans.money).compareTo(BigDecimal.ZERO) > 0
                        ) {
                            submitDataBean.F_SFJK = "1"
                        }
                        F_ZFJE = loans.money
                        F_SFHXBYJ = if (loans.isCheckPettyCash) "1" else "0"
                        F_SK_YHMC = loans.bankName
                        F_SK_YHBH = loans.bankNo
                        F_SK_KHH = loans.F_SK_KHH
                        F_SK_KHHHH = loans.F_SK_KHHHH
                        F_SK_KHHSZD = loans.F_SK_KHHSZD
                        F_SK_KHHSZDMC = loans.F_SK_KHHSZDMC
                        F_SK_KHMC = loans.F_SK_KHMC
                        F_JHXM = loans.F_JHXM
                        F_JHXM_MC = loans.F_JHXM_MC
                    })
                }
            }
        }
        // ---------2、设置预估费用字段值--------
        if (mBillInfoBean.isShowYgfy) {
            // Estimate lines are included only when isShowYgfy is true. Otherwise
            // SASLCCSQ_YSFYFTFL is left unset on the item data.
            val mShareMoney = mutableListOf<SASLCCSQ_YSFYFTFLBean>()
            mItemData.SASLCCSQ_YSFYFTFL = mShareMoney
            for (money in mBillInfoBean.shareMoneyList) {
                mShareMoney.add(SASLCCSQ_YSFYFTFLBean().apply {
                    F_GUID = fGuid
                    if (isOpenEdit) {
                        F_DJBH = fDjbh
                        if (!money.isNewCreate) {
                            F_FLBH = money.flbh
                            F_CRDATE = fCrDate
                            F_CHDATE = fChDate
                        }
                    }
                    F_YSLB = money.projectCategory
                    F_YSLB_MC = money.projectCategoryName
                    F_YSXM = money.projectId
                    F_YSXM_MC = money.projectName
                    F_FYSSBM = money.ywbm
                    F_FYJE = money.money
                    F_UNITID = fUnitId
                    F_FYXM = money.id
                    // name is an observable field, so its current text is read with get().
                    F_FYXM_MC = money.name.get()
                    F_CXRBH = money.cxrBH
                    F_CXRMC = money.cxrMc
                    F_YS_BMBH = money.ysBM
                    F_YS_BMMC = money.ysBMMC
                    F_YS_UNITID = money.ysUnitId
                    F_YS_UNITMC = money.ysUnitMc
                })
            }
        }
        // ---------3、设置行程计划字段值--------
        val mPlanLists = mutableListOf<SASLCCSQ_XCJHFLBean>()
        // One plan row is produced per itinerary, in list order, and each row carries its own
        // PART_DATA_SET of legs and travellers.
        mItemData.SASLCCSQ_XCJHFL = mPlanLists
        for (item in mBillInfoBean.itineraryList) {
            mPlanLists.add(SASLCCSQ_XCJHFLBean().apply {
                F_GUID = fGuid
                //行程计划的分录编号，仅编辑已有行程时有值
                var planFlbh: String? = null
                // planFlbh is filled only for existing itineraries in edit mode. It is reused as
                // F_FLBH on the itinerary's own existing legs and travellers, tying those child
                // rows to their plan line.
                if (isOpenEdit) {
                    F_XCZT = item.sfzf
                    F_DJBH = fDjbh
                    if (!item.isNewCreate) {
                        planFlbh = item.flbh?:""
                        F_FLBH = planFlbh
                        F_CRDATE = fCrDate
                        F_CHDATE = fChDate
                    }
                }
                F_ZSFCB = if (item.isZsfcb) "1" else "0"
                F_SFBBG = item.sfbbg
                F_SFBG = item.sfbg
                F_SFXCBG = item.sfxcbg
                F_BGYY = item.bgsy
                F_UNITID = fUnitId
                F_DATE = fDate
                F_YSLB = item.projectCategory
                F_YSLB_MC = item.projectCategoryName
                F_YSXM = item.projectId
                F_YSXM_MC = item.projectName
                F_SFCB = item.sfcb
                // The header F_SFCB becomes "1" if any itinerary is over standard, and it stays
                // "1" for the rest of the loop.
                if ("1" != submitDataBean.F_SFCB && "1" == item.sfcb) {
                    submitDataBean.F_SFCB = "1"
                }
                // Apportioned fee and fee department are always sent as 0 and empty.
                F_FTFY = 0
                F_FYBM = ""
                F_YWBM = fBmbh
                F_ZZJG = fZzjg
                val mPartItem = PARTDATASETBean()
                PART_DATA_SET = mPartItem
                //行程数据
                val mCityLists = mutableListOf<SASLCCSQXCJHFZBean>()
                mPartItem.SASLCCSQ_XCJHFZ = mCityLists
                // Legs without a start or an end city are skipped. A leg with a null date is
                // formatted from 0 millis.
                for (i in 0 until (item.listCity?.size ?: 0)) {
                    val cityData = item.listCity!![i]
                    val startCity: CityItemBean? = cityData.startCity
                    val endCity: CityItemBean? = cityData.endCity
                    if (startCity != null && endCity != null) {
                        mCityLists.add(SASLCCSQXCJHFZBean().apply {
                            F_GUID = fGuid
                            F_UNITID = fUnitId
                            F_YWBM = fBmbh
                            F_XCRQ = TimeUtils.dateToFormat("yyyyMMdd", cityData.dateTime ?: 0L)
                            F_CFD = startCity.id
                            F_MDD = endCity.id
                            F_ZZJG = fZzjg
                            F_JTGJ = cityData.vehicleId
                            if (isOpenEdit) {
                                F_DJBH = fDjbh
                                if (!cityData.isNewCreate) {
                                    // A leg read from the server gets its plan's FLBH and its own
                                    // FZBH, so it points to the same plan line as its parent.
                                    F_FLBH = planFlbh
                                    F_FZBH = cityData.fzbh
                                    F_CRDATE = fCrDate
                                    F_CHDATE = fChDate
                                }
                            }
                        })
                    }
                }

                //行程员工集合
                val mCityUserLists = mutableListOf<SASLCCSQRYAPFZBean>()
                mPartItem.SASLCCSQ_RYAPFZ = mCityUserLists

                // Every traveller is sent, with its own ZZJG rather than the header's.
                for (personItem in item.personList!!) {
                    mCityUserLists.add(SASLCCSQRYAPFZBean().apply {
                        F_GUID = fGuid
                        F_UNITID = fUnitId
                        F_YWBM = fBmbh
                        F_RYXM = personItem.name
                        F_RYBH = personItem.bh
                        F_RYBM = personItem.bmbh
                        F_ZZJG = personItem.zzjg
                        F_BXJB = personItem.bxjb
                        F_SFCB = personItem.sfcb
                        F_RYBM_MC = personItem.bmMc
                        F_BXJB_MC = personItem.bxjbMc
                        F_JTGJ_MAX_MC = personItem.jtbz
                        F_ZSFBZ = personItem.zsbz
                        F_RYZT = personItem.sfzf
                        if (isOpenEdit) {
                            F_DJBH = fDjbh
                            if (!personItem.isNewCreate) {
                                F_FLBH = planFlbh
                                F_FZBH = personItem.fzbh
                                F_CRDATE = fCrDate
                                F_CHDATE = fChDate
                            }
                        }
                    })
                }
            })
        }
        // Gson writes the fields in the beans' declared order, so identical content gives
        // identical strings for the snapshot comparison.
        return Gson().toJson(mItineraryApplyRequestBean)
    }

    /**
     * 执行设置SFBG标签
     * @param guid String 唯一标示符
     * @param isAutoSubmit Boolean 变更成功是否自动触发保存及提交
     */
    private fun execSetSFBGTag(guid: String, isAutoSubmit: Boolean) {
        httpLaunch({
            // The loader starts inside the coroutine and stays up on success. execChangeBreakTask
            // and the save it triggers stop it later.
            startGlobalLoading()
            //1、执行设置变更标记
            val params = mutableMapOf<String, String>()
            params["GUID"] = guid
            // The server is tagged "BG" with the bill's GUID before any local change. If this call
            // throws, none of the local flags below are set.
            mExpenseApplyRepository.execSetDataTag("BG", params)
            //2、本地数据标记为变更
            val billInfoBean = mBillInfoBean.billInfoBean
            // The stored response header and each of its plan lines are marked F_SFBG "1", so
            // edit-mode builds read "1" from that header.
            val mPlanItems = billInfoBean?.SASLCCSQDJ?.apply {
                F_SFBG = "1"
            }?.ITEM_DATA_SET?.SASLCCSQ_XCJHFL
            if (!mPlanItems.isNullOrEmpty()) {
                for (item in mPlanItems) {
                    item.F_SFBG = "1"
                }
            }
            // The editable bean and its itineraries are moved into change mode as well, matching
            // the stored response.
            changeBillStatusBG()
            //执行待办重置，成功后重新保存
            execChangeBreakTask(isAutoSubmit)
        }, {
            stopGlobalLoading()
            // When the error has no message, a fixed fallback text is shown instead.
            showErrorToasty(it.message?:"错误信息为空！")
        })
    }

    /**
     * 变更数据时设置单据状态BG
     */
    private fun changeBillStatusBG() {
        // Sets sfbg "1" on the bean and on every current itinerary. Itineraries added later get
        // their change flag from addNewItineraryPlanData instead.
        mBillInfoBean.sfbg = "1"
        for (item in mBillInfoBean.itineraryList) {
            item.sfbg = "1"
        }
    }

    /**
     * 执行重置操作，用于调用后台执行重置复位
     */
    private fun execChangeBreakTask(isAutoSubmit: Boolean) {
        val params = OptParams()
        // breakTask runs without a toast. startOptBill is called with isNeedStoupLoading false, so
        // the loader is not dropped between the reset and the save that follows.
        params.isNeedShowToast = false
        params.mOperateAction = "breakTask"
        // On success, the stored status becomes "0", mDJZT is cleared and isChange turns off
        // before saving. saveBillData then skips the change branch and does not call
        // execSetSFBGTag again.
        params.requestSuccess = {
            val billInfoBean = mBillInfoBean.billInfoBean
            billInfoBean?.SASLCCSQDJ?.F_DJZT = "0"
            mDJZT = ""
            isChange = false
            //重置成功后重新保存单据
            if (!saveBillData(mGuid, true, isAutoSubmit)) {
                // saveBillData returns false when validation stops it. In that case nothing else
                // would stop the loader, so it is stopped here.
                stopGlobalLoading()
            }
            //发送广播至列表，刷新列表数据状态
            EventBus.getDefault().post(TravelListRefreshEvent)
        }
        // On failure the loader is stopped and the user is asked to save again.
        params.requestFail = {
            stopGlobalLoading()
            showErrorToasty("单据重置失败，请点击保存重试！")
        }
        // The loading indicator stays up after the reset, because the save started on success
        // keeps using it. It is stopped on failure, or when that save does not start.
        startOptBill(params, false)
    }

    /**
     * 保存单据数据
     * @param guid: 单据唯一标识
     */
    fun saveBillData(guid: String,isOpenEdit: Boolean, isAutoSubmit: Boolean): Boolean {
        //单据处于变更中时，先设置变更标记
        if (isChange && "3" == mDJZT) {
            // Change mode short-circuits here. The tag, reset and save chain runs asynchronously,
            // and false tells the caller that no save was started by this call.
            execSetSFBGTag(guid, isAutoSubmit)
            return false
        }
        //判断通用数据是否合法，避免本地数据不合法，导致请求异常
        if (mBillInfoBean.ccmdBH.isNullOrEmpty()) {
            // These two checks return false without starting the loader.
            showErrorToasty(getString(R.string.text_travel_travel_desc2))
            return false
        }
        if (mBillInfoBean.sy.isNullOrEmpty()) {
            showErrorToasty(getString(R.string.text_travel_travel_desc1))
            return false
        }
        //如果需要编辑预估费用，并且预估费用为0，直接拦截
        if (mBillInfoBean.isShowYgfy) {
            val gsje = mBillInfoBean.gsje
            // A gsje that is null, empty or "0.00" counts as zero and blocks saving.
            if (BigDecimal(if (TextUtils.isEmpty(gsje)) "0" else gsje).compareTo(BigDecimal.ZERO) == 0) {
                showErrorToasty(getString(R.string.text_travel_travel_please_input_ygfy))
                return false
            } else {
                //校验预估费用
                for (shareItem in mBillInfoBean.shareMoneyList) {
                    // Traveller, budget unit and budget department, code and name alike, are
                    // required only when isShowSQDYSDJPZ is on. The first missing field stops the
                    // save with its own toast.
                    if (mBillInfoBean.isShowSQDYSDJPZ) {
                        if (shareItem.cxrBH.isNullOrEmpty()) {
                            showErrorToasty("预估费用，出行人不可为空")
                            return false
                        }
                        if (shareItem.cxrMc.isNullOrEmpty()) {
                            showErrorToasty("预估费用，出行人不可为空")
                            return false
                        }
                        if (shareItem.ysUnitId.isNullOrEmpty()) {
                            showErrorToasty("预估费用，预算机构不可为空")
                            return false
                        }
                        if (shareItem.ysUnitMc.isNullOrEmpty()) {
                            showErrorToasty("预估费用，预算机构不可为空")
                            return false
                        }
                        if (shareItem.ysBM.isNullOrEmpty()) {
                            showErrorToasty("预估费用，预算部门不可为空")
                            return false
                        }
                        if (shareItem.ysBMMC.isNullOrEmpty()) {
                            showErrorToasty("预估费用，预算部门不可为空")
                            return false
                        }
                    }
                    // Every estimate line needs an expense item, a department and a money value.
                    // The money check only tests for empty text, so "0" passes.
                    if (shareItem.id.isNullOrEmpty() || shareItem.name.get().isNullOrEmpty()) {
                        showErrorToasty("预估费用，费用要素不可为空")
                        return false
                    }
                    if (shareItem.ywbm.isNullOrEmpty() || shareItem.ywbmMc.get().isNullOrEmpty()) {
                        showErrorToasty("预估费用，部门不可为空")
                        return false
                    }
                    if (TextUtils.isEmpty(shareItem.money)) {
                        showErrorToasty(
                            shareItem.title + getString(R.string.text_travel_budget_adjustment_money_not_null)
                        )
                        return false
                    }
                }
            }
        }
        //解析业务数据为上传Json
        val mJson = buildRequestUploadJson(isOpenEdit,guid,true)
        //保存单据数据
        startGlobalLoading()
        // The JSON above was built in upload mode, so the real date, time, SFBG, DJBH and GUID are
        // sent.
        httpLaunch({
            val response = mExpenseApplyRepository.saveBill(mJson)
            // The loader stops and mBillSaveSuccessAction fires before TASK_LIST is read.
            stopGlobalLoading()
            mBillSaveSuccessAction.postValue(true)
            val jsonTaskDataArray = response.getJSONArray("TASK_LIST")
            // Only the first task's BIZ_DJBH is read. A null array or a missing value gives an
            // empty djbh for the reload.
            val taskJsonObject = jsonTaskDataArray?.getJSONObject(0)
            val djbh = taskJsonObject?.getString("BIZ_DJBH")?:""
            // With auto submit, the whole save response is parsed as task data and isAutoSubmit is
            // handed on to the reload. Otherwise the user gets a success toast and the travel list
            // is refreshed. Both paths then reload the bill.
            if (isAutoSubmit) {
                //解析后台返回的TASK_LIST，用于自动提交
                parseTaskDataForBottomOptUI(response.toJSONString())
            } else {
                //提示保存成功
                showSuccessToasty(getString(R.string.text_save_success))
                //发送广播至列表，刷新列表数据状态
                EventBus.getDefault().post(TravelListRefreshEvent)
            }
            //重新加载单据数据，重构UI
            loadBillInfo(guid, djbh, false, false, null, null, null, isAutoSubmit)
        }, {
            showErrorToasty(it.message?:"错误信息为空！")
            stopGlobalLoading()
        })
        // true only means a save request was started, not that it succeeded.
        return true
    }

    /**
     * 提交单据待办
     */
    internal fun startSubmitTask() {
        val params = OptParams()
        params.mOperateAction = "submitTask"
        // The pending task list is refreshed through a sticky event, so a list screen that
        // subscribes later still receives it. The travel list is refreshed and then the screen
        // closes.
        params.requestSuccess = {
            //将数据页面的待办更新到列表的待办页面
            EventBus.getDefault().postSticky(TaskListRefreshEvent("pending"))
            //发送广播至列表，刷新列表数据状态
            EventBus.getDefault().post(TravelListRefreshEvent)
            finishActivity()
        }
        // Uses the default isNeedStoupLoading true. startOptBill needs mOptBillTaskData to be
        // non-null, since it dereferences it with !!.
        startOptBill(params)
    }

    /**
     * 执行待办操作
     * @param optParams OptParams 待办操作同意、不同意、调整参数
     */
    private fun startOptBill(optParams: OptParams, isNeedStoupLoading: Boolean = true) {
        // 设置审批综合选人数据
        optParams.mAuditPersonArray = sysFlowTaskN2N
        // 设置待办数据
        optParams.mTaskData = mOptBillTaskData!!
        // 设置请求开始回调
        optParams.requestStart = {
            startGlobalLoading()
        }
        // 设置请求结束回调
        optParams.requestFinish = {
            if (isNeedStoupLoading) {
                // Skipped for the break-task reset, so the save that follows keeps the loader
                // running.
                stopGlobalLoading()
            }
        }

        // 设置完整请求参数数据
        mBillOptAction.value = optParams
    }

    /**
     * 校验单据内数据是否变更，避免不必要的保存
     */
    fun checkBillDataChange(): Boolean {
        //没有初始数据，视为已变更
        if (mOldUploadData == null) return true
        // Compares the current content with the snapshot through the same edit-mode comparison
        // build. With no snapshot, the bill is reported as changed.
        val billInfoBean = mBillInfoBean.billInfoBean
        //单据创建时的唯一ID
        val guid = billInfoBean?.SASLCCSQDJ?.F_GUID?: ""
        //获取构建的上传数据Json，与初始化对比，是否发生数据变化
        val newData = buildRequestUploadJson(true, guid)
        // true means the content differs, and the caller should save before any task action.
        return newData != mOldUploadData
    }

    /**
     * 启动紧急通道
     */
    fun onClickStartYjtd() {
        // Runs with plain launch instead of httpLaunch and sends the inherited mGuid, mDJBH and
        // mUnitId. Only after doSendOut returns does it show the toast and fire the single-shot
        // mChangeYJTDStatusAction.
        launch {
            mExpenseApplyRepository.doSendOut(mGuid, mDJBH, mUnitId)
            showSuccessToasty(getString(R.string.text_travel_emergency_channel_on))
            //通知页面更新紧急通道状态
            mChangeYJTDStatusAction.call()
        }
    }

    /**
     * 检测是否需要显示紧急通道
     */
    internal fun checkNeedShowYJTD() {
        //单据详情和默认数据都加载完成后才检测，来源为from_work时不显示
        if (isLoadBillInfoFinish && isLoadDefaultFinish) {
            // The button shows only when the task is not pending, the stored F_DJZT is "1", and
            // both isQYYJTD and isSPQYYJTD are "1". A from_work source leaves mYJTDStatusAction
            // unchanged.
            if ("from_work" == mFromSource) return
            //1、当前待办不是pending状态 2、单据状态为1 3、已开启紧急通道且审批中可开启
            mYJTDStatusAction.value = "pending" != mOptBillTaskData?.RESR_STATUS &&
                    "1" == mBillInfoBean.billInfoBean?.SASLCCSQDJ?.F_DJZT &&
                    "1" == mYJTD?.isQYYJTD &&
                    "1" == mYJTD?.isSPQYYJTD
        }
    }
}
