/*
 * Backs the payment screen. It loads traveller bank accounts into mBankAdapter, checks that the
 * amounts split across them add up to the reimburse total, submits the split and then creates the
 * reimbursement bill. The traveller list and the travel parameter bean come from
 * InvoiceCacheConstant and are shared with other screens, and onCacheData writes rows back into
 * that bean. Results reach the activity only through the three SingleLiveEvent fields.
 * submitPaymentInfo must succeed before createReimburseBill runs, except for a zero amount, where
 * the bill is created at once.
 */
package com.landalin.module_travelmanage.ui.payment

import androidx.databinding.ObservableField
import com.alibaba.fastjson.JSONObject
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter
import com.landalin.basecode.BaseContext
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.bus.event.SingleLiveEvent
import com.landalin.basecode.ex.deleteLastChar
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.ex.ToastyUtils
import com.landalin.basecode.utils.MoneyUtils
import com.landalin.baselibs.http.response.HttpResult
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.billcommon.event.TravelListRefreshEvent
import com.landalin.module_travelmanage.R
import com.landalin.module_travelmanage.bean.PaymentDetailBean
import com.landalin.module_travelmanage.constant.InvoiceCacheConstant
import com.landalin.module_travelmanage.constant.InvoiceCacheConstant.mTravelParamsBean
import com.landalin.module_travelmanage.constant.InvoiceCacheConstant.mTravelPersonList
import com.landalin.module_travelmanage.databinding.ItemPaymentBankInfoBinding
import com.landalin.module_travelmanage.http.RetrofitClient
import com.landalin.module_travelmanage.http.response.QueryAccountResponseBean
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus

//当前只有一个人
const val PERSON_ONLY_ONE = "1"
//当前有人多人
const val PERSON_MANY = "2"

class PaymentViewModel : BaseViewModel() {
    /**
     * Holds the failure text shown when bill creation is rejected or returns no data.
     */
    val mCreateFailTips = SingleLiveEvent<String>()
    /**
     * Fired with call(), so its value carries nothing. Only the event itself matters.
     */
    val mAmountNotEqualsTips = SingleLiveEvent<Any>()
    /**
     * Always holds a single entry keyed by PERSON_ONLY_ONE or PERSON_MANY. The activity reads the
     * key to decide whether to offer account maintenance.
     */
    val mNoBankInfoTips = SingleLiveEvent<HashMap<String, String>>()

    /**
     * Read once when the view model is built. It falls back to "0.00" when the cached bean or its
     * formatted amount is null.
     */
    val mReimburseAmount = ObservableField<String>(mTravelParamsBean?.getFormatAmount() ?: "0.00")

    /**
     * Comma-joined traveller names, filled by getTravelPersonCodes and read by showNoBankInfoTips.
     */
    var mTravelPersonNames = ""

    @RVAdapter(
        layoutBindings = [ItemPaymentBankInfoBinding::class],
        bindDataIdNames = ["itemBean"],
        bindViewHolderNames = ["holder"]
    )
    /**
     * The item layout binds each PaymentDetailBean as itemBean. listData is what
     * onCreateReimburseBill sums and submitPaymentInfo sends.
     */
    lateinit var mBankAdapter: BaseRecyclerAdapter<PaymentDetailBean, ItemPaymentBankInfoBinding>

    init {
        // This fills the lateinit mBankAdapter, so it must run before any method touches the
        // adapter.
        AdapterBind.bindObject(this)
    }

    /**
     * The default argument is evaluated on every call without one. Each such call therefore also
     * rebuilds mTravelPersonNames, even when the cached branch is taken.
     */
    fun getTravelPersonBank(personCodes: String = getTravelPersonCodes()) {
        // Payment rows cached by onCacheData are shown again instead of being re-queried, so
        // amounts the user entered survive leaving and returning.
        if (null != mTravelParamsBean && !mTravelParamsBean?.paymentInfo.isNullOrEmpty()) {
            mBankAdapter.setupData(mTravelParamsBean?.paymentInfo)
        } else {
            // Nothing is queried when there are no traveller codes or the amount is zero.
            if (personCodes.isNotEmpty() && !reimburseAmountIsEmpty()) {
                // The account query runs inside a coroutine launched here. The result handling
                // below runs after the suspend call returns.
                launch {
                    val paramData = HashMap<String, Any>().apply {
                        put("zgbh", personCodes)
                        put("unit", EnvironmentPreference.unitID)
                        put("Product", "BusinessService")
                        put("UserName", EnvironmentPreference.userID)
                    }
                    // A null response goes to httpResultNull. A response with code "0" counts as
                    // success. Any other code shows the server message, or the unknown-error text
                    // when that is null.
                    RetrofitClient.mApiService.queryAccount(paramData)?.apply {
                        if ("0" == code) {
                            if (null != data) {
                                //因返回字段与PaymentDetailBean不统一，单独处理下
                                if (data!!.isNotEmpty()) {
                                    // Each account is converted with the total row count, so a
                                    // single account is prefilled with the full amount.
                                    mBankAdapter.setupData(data!!.map { result ->
                                        convertPaymentDetail(result, data!!.size)
                                    } as MutableList<PaymentDetailBean>)
                                } else {
                                    // When no accounts are found for the travellers, the lookup is
                                    // repeated once with SA_HRBH alone. The repeat cannot recurse
                                    // again, because its personCodes then contains SA_HRBH and
                                    // goes to the tips branch.
                                    if (!personCodes.contains(EnvironmentPreference.SA_HRBH)) {
                                        getTravelPersonBank(EnvironmentPreference.SA_HRBH)
                                    } else {
                                        showNoBankInfoTips()
                                    }
                                }
                            } else {
                                // A success code with null data is shown as an empty-data toast
                                // and leaves the adapter unchanged.
                                showErrorToasty(
                                    BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_data_empty)
                                )
                            }
                        } else {
                            showErrorToasty(
                                message ?: BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error)
                            )
                        }
                    } ?: httpResultNull()
                }
            }
        }
    }

    fun onCreateReimburseBill() {
        // A zero amount needs no payment allocation, so the bill is created directly without
        // checking bank rows.
        if (reimburseAmountIsEmpty()) {
            launch {
                createReimburseBill()
            }
        } else {
            // With a nonzero amount, at least one bank row is required before anything is summed
            // or sent.
            if (mBankAdapter.itemCount == 0) {
                showNoBankInfoTips()
            } else {
                var totalAmount = BigDecimal.ZERO
                mBankAdapter?.listData?.forEach { bean ->
                    MoneyUtils.commafyback(bean.F_AMOUNT).apply {
                        totalAmount = totalAmount.add(BigDecimal(this))
                    }
                }
                // The summed split must match allAmount, compared as doubles. For example,
                // "1,200.50" and "799.50" add to 2000.00 and pass against 2000. Any mismatch shows
                // the tip and submits nothing.
                if (totalAmount.toDouble() == mTravelParamsBean?.allAmount?.toDouble()) {
                    submitPaymentInfo()
                } else {
                    mAmountNotEqualsTips.call()
                }
            }
        }
    }

    /**
     * Builds one adapter row from an account returned by queryAccount.
     */
    private fun convertPaymentDetail(result: QueryAccountResponseBean, size: Int): PaymentDetailBean {
        val bean = PaymentDetailBean()
        // A row is prefilled with the whole reimburse amount only when it is the sole account or
        // belongs to SA_HRBH. Every other row starts without an amount for the user to split.
        if (size == 1 || EnvironmentPreference.SA_HRBH == result.F_ZGBH) {
            //默认全额
            bean.F_AMOUNT = mReimburseAmount.get()
        }
        // The remaining fields come from PaymentDetailBean.convert, which is given the response
        // and the cached traveller list.
        bean.convert(result, mTravelPersonList)

        return bean
    }

    //格式化出差人工号
    private fun getTravelPersonCodes(): String {
        // Example: travellers with F_RYBH "A" and "B" and F_RYXM "X" and "Y" produce "A;B" as the
        // return value and "X,Y" as mTravelPersonNames.
        val codeStr = StringBuilder()
        val nameStr = StringBuilder()
        mTravelPersonList.forEach { response ->
            codeStr.append(response.F_RYBH).append(";")
            nameStr.append(response.F_RYXM).append(",")
        }
        // This fills mTravelPersonNames as a side effect, which showNoBankInfoTips reads later.
        // The default argument of getTravelPersonBank is what triggers it.
        mTravelPersonNames = nameStr.deleteLastChar().toString()

        return codeStr.deleteLastChar().toString()
    }

    private fun showNoBankInfoTips() {
        // Key "1" means the only traveller is SA_HRBH and names the traveller. Key "2" names the
        // current user instead. The observer tells the cases apart by the key.
        if (mTravelPersonList.size == 1 && mTravelPersonList[0].F_RYBH == EnvironmentPreference.SA_HRBH) {
            mNoBankInfoTips.value = HashMap<String, String>().apply {
                put(PERSON_ONLY_ONE, "${mTravelPersonNames}${getString(R.string.text_travel_account_not_maintained)}")
            }
        } else {
            mNoBankInfoTips.value = HashMap<String, String>().apply {
                put(PERSON_MANY, "${EnvironmentPreference.userCaption}${getString(R.string.text_travel_account_not_maintained)}")
            }
        }
    }

    /**
     * A null amount counts as zero, and separators are removed before parsing.
     */
    private fun reimburseAmountIsEmpty(): Boolean = MoneyUtils.commafyback(mReimburseAmount.get() ?: "0.0").toDouble() == 0.0

    //生成报销单
    private suspend fun createReimburseBill() {
        // paramsData is the outer body. The object built in the apply below holds the actual
        // fields and is stored in it under "params".
        val paramsData = JSONObject()
        JSONObject().apply {
            put("UNITID", EnvironmentPreference.unitID)
            put("Product", "BusinessService")
            put("UserName", EnvironmentPreference.userID)
            put("F_CCSQ_GUID", mTravelParamsBean?.mGUID)
            put("LY", "Mobile")
            put("XTBH", "GXFWMOBILE")
            put("UserCaption", EnvironmentPreference.userCaption)
            put("YWBM", EnvironmentPreference.YWBM)
            put("YWBMMC", EnvironmentPreference.YWBM_MC)
            put("imageList", mTravelParamsBean?.imageString)
            put("subsidyList", mTravelParamsBean?.paramsBeans)
            put("confirmSubsidy", "1") //确认补贴
            put("F_CCSQ_SFKZYS", EnvironmentPreference.f_CCSQ_SFKZYS)
            put("SA_SQDYSDJPZ", EnvironmentPreference.SA_SQDYSDJPZ)
            put("SA_UNIT", EnvironmentPreference.unitID)
            put("SA_ZZJG", EnvironmentPreference.SA_ZZJG)
            put("SA_ZZJG_MC", EnvironmentPreference.BIZ_ZZJG_MC)
            put("SA_YWBM", EnvironmentPreference.YWBM)
        }.apply {
            //查询返回机票和酒店ID
            var slHotel: List<String?>? = mTravelParamsBean?.slHotel
            // These hotel and traffic ID lists are read from the cached travel bean, which was
            // filled on an earlier screen.
            var slTraffic: List<String>? = mTravelParamsBean?.slTraffic
            var result: HttpResult<Any>? = null
            // When either list is non-empty, both are added to the params, even if one of them is
            // null or empty.
            if (!slHotel.isNullOrEmpty() || !slTraffic.isNullOrEmpty()) {
                this.put("trafficIdList", slTraffic)
                this.put("hotelIdList", slHotel)
                //先调用带机票和酒店ID的接口
                result = RetrofitClient.mApiService.makeReimburseBill2(paramsData.also {
                    it.put("params", this)
                })
            }
            //调用接口为空时，调普通生成接口
            if (result == null) {
                result = RetrofitClient.mApiService.makeReimburseBill(paramsData.also {
                    it.put("params", this)
                })
            }
            result?.apply {
                // Success needs both code "0" and non-null data. Any other outcome leaves the
                // pages open and posts mCreateFailTips for the activity.
                if ("0" == code) {
                    if (null != data) {
                        // The home card and the travel list are refreshed before the pages close, so
                        // they show the new bill.
                        EventBus.getDefault().post("update_home_travel_apply")
                        EventBus.getDefault().post(TravelListRefreshEvent)
                        ToastyUtils.showSuccess(getString(R.string.text_travel_build_success))
                        //关闭相关页面
                        InvoiceCacheConstant.mCacheActivityList.forEach {
                            it.finish()
                        }
                        finishActivity()
                        InvoiceCacheConstant.clearCache()
                    } else {
                        mCreateFailTips.value = BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_data_empty)
                    }
                } else {
                    mCreateFailTips.value =
                        message ?: BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error)
                }
            } ?: httpResultNull()
        }
    }

    /**
     * Only rows whose numeric amount is above zero are sent. Rows the user left at zero drop out
     * of the split. Each row is encoded as F_ZGBH:amount:F_BMBH.
     */
    private fun submitPaymentInfo() {
        val SA_HRBH_BUILDER = StringBuilder()
        mBankAdapter.listData?.forEach { bean ->
            if ((bean.amount ?: 0.0) > 0.0) {
                SA_HRBH_BUILDER.append(bean.F_ZGBH).append(":")
                    .append(bean.amount).append(":")
                    .append(bean.F_BMBH).append(",")
            }
        }
        //提交人员分摊信息
        launch {
            // The body has the shape {"params": {...}}, matching the nesting used by
            // createReimburseBill.
            RetrofitClient.mApiService.submitPaymentInfo(JSONObject().apply {
                val jsonObj = JSONObject()
                jsonObj.put("UNITID", EnvironmentPreference.unitID)
                jsonObj.put("Product", "BusinessService")
                jsonObj.put("GUID", mTravelParamsBean?.mGUID)
                jsonObj.put("DJBH", mTravelParamsBean?.mDJBH)
                jsonObj.put("TYPE", "ZF")
                // Removes the final comma, so "A:100.0:D1,B:50.0:D2," becomes
                // "A:100.0:D1,B:50.0:D2".
                jsonObj.put("SA_HRBH", SA_HRBH_BUILDER.deleteLastChar())
                this.put("params", jsonObj)
            })?.apply {
                // The bill is created only after the allocation call succeeds, still inside the
                // same coroutine. A failure shows a toast and stops there.
                if ("0" == code) {
                    //创建报销单
                    createReimburseBill()
                } else {
                    showErrorToasty(
                        message ?: BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error)
                    )
                }
            } ?: httpResultNull()
        }
    }

    //缓存报销金额到全局变量
    fun onCacheData() {
        // Stores the current rows, including user-edited amounts, for reuse by
        // getTravelPersonBank.
        mTravelParamsBean?.paymentInfo = mBankAdapter.listData as MutableList<PaymentDetailBean>?
    }
}
