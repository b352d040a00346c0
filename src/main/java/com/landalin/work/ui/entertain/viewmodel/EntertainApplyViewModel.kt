/*
 * Drives the entertainment application form: the `entertain` object holds the draft bill that
 * every method reads or changes, and each lookup runs inside httpLaunch, with startGlobalLoading
 * before it and stopGlobalLoading in the final callback. Type, style, currency and exchange-rate
 * queries fill LiveData for the screen, or write straight into `entertain`. The style list needs
 * `entertain.typeCode` first; queryEntertainTypeList can fill it with a default. getBillData swaps
 * in a copied bill and signals refreshUI. save checks the draft field by field, sends it, then
 * posts EntertainRefresh, opens the details screen and finishes the activity.
 */
package com.landalin.work.ui.entertain.viewmodel

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.landalin.basecode.binding.BindingAction
import com.landalin.basecode.binding.BindingCommand
import com.landalin.basecode.ex.formatNumPosition
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.ex.showToasty
import com.landalin.basecode.utils.LogUtils
import com.landalin.basecode.utils.TimeUtils
import com.landalin.baselibs.bus.event.OrgChangedEvent
import com.landalin.baselibs.http.response.PageInfo2
import com.landalin.baselibs.http.response.getResult
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.billcommon.BillOptRepository
import com.landalin.billcommon.bean.ItemCopyBillData
import com.landalin.billcommon.dialog.CopyBillListDialog
import com.landalin.work.R
import com.landalin.work.ui.entertain.model.EntertainApi
import com.landalin.work.ui.entertain.model.data.EntertainApply
import com.landalin.work.ui.entertain.model.data.EntertainApplyParams
import com.landalin.work.ui.entertain.model.data.EntertainBillDetailsData
import com.landalin.work.ui.entertain.model.data.EntertainCoinKind
import com.landalin.work.ui.entertain.model.data.EntertainInfo
import com.landalin.work.ui.entertain.model.data.EntertainRefresh
import com.landalin.work.ui.entertain.model.data.EntertainStyle
import com.landalin.work.ui.entertain.model.data.EntertainType
import org.greenrobot.eventbus.EventBus
import java.util.UUID

/**
 * The request methods share one pattern: a code of "0" with non-null data is success, a null data
 * toasts the data-empty message, another code toasts the server message or the unknown-error text,
 * and a null response goes to httpResultNull.
 */
class EntertainApplyViewModel(
    private val entertainApi: EntertainApi,
    entertainRepository: BillOptRepository
) : EntertainBaseViewModel(entertainRepository) {

    /**
     * When true, save sets FORMEDITSTATUS to "2" on the outgoing params, so the bill is sent as an
     * edit rather than a new entry.
     */
    var isEdit = false

    /**
     * Replaced wholesale by getBillData, so the screen should rebind from this field when
     * refreshUI fires instead of keeping an old reference.
     */
    var entertain = EntertainApply()

    //组织机构发生变化
    val orgDesc = MutableLiveData<String>(OrgChangedEvent.getSimpleOrgDesc())

    /**
     * Opens the personal organization screen with tempEdit set to true; orgDesc itself is only
     * given its first value here.
     */
    val changeOrgCommand = BindingCommand<View.OnClickListener>(BindingAction {
        //组织机构
        ARouter.getInstance().build("/me/info/PersonalOrgActivity")
            .withBoolean("tempEdit", true)
            .navigation()
    })

    var entertainTypeList: List<EntertainType> = mutableListOf()    //招待类型
    /**
     * Set to true by inputRate and by the exchange-rate fallback for a currency other than "1001".
     */
    val needInputRate = MutableLiveData<Boolean>()    //需要手动输入汇率
    /**
     * Set to true only after getBillData has loaded a copied bill into entertain.
     */
    val refreshUI = MutableLiveData<Boolean>()  //刷新页面


    /**
     * Returns the whole text, with only the match that formatNumPosition reports at index 0
     * colored red; other matches stay plain.
     */
    fun transformText(text: String): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(text)
        text.formatNumPosition { index, matcher ->
            when(index){
                0 -> {
                    val colorSpan = ForegroundColorSpan(Color.RED)
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the match
                    // uncolored.
                    spannableStringBuilder.setSpan(colorSpan, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return spannableStringBuilder
    }

    /**
     * 查询招待事项列表
     */
    fun queryEntertainTypeList(){
        startGlobalLoading()
        httpLaunch({
            val params = mutableMapOf<String, Any>()
            val data = mutableMapOf<String, Any>()
            data["UNITID"] = entertain.F_UNITID
            data["ZZJG"] = entertain.F_ZZJG
            params["params"] = data
            val result = entertainApi.getEntertainType(params).getResult()
            entertainTypeList = result
            // A default is picked only when no type is chosen yet, so a bill that already has a
            // type, such as an edited or copied one, keeps it.
            if (entertain.typeCode.isBlank()){
                for (item in result){
                    // The loop does not break, so if several items have f_BH "0001", the last one
                    // supplies type, code and limit.
                    if ("0001" == item.f_BH){
                        entertain.type = item.f_MC
                        entertain.typeCode = item.f_BH
                        // A missing or non-numeric f_JE gives a limit of 0.0 rather than failing.
                        entertain.limit = item.f_JE?.toDoubleOrNull() ?: 0.0
                    }
                }
            }
        }, finallyCallback = { stopGlobalLoading() })

    }

    val entertainStyleListData = MutableLiveData<List<EntertainStyle>>()
    fun getEntertainStyleList(){
        // Styles are filtered by the type code sent as ZDLB, so without one the method toasts and
        // returns before any loading starts.
        if (entertain.typeCode.isBlank()){
            showToasty(getString(R.string.text_select_entertain_type_first))
            return
        }
        startGlobalLoading()
        httpLaunch({
            val params = mutableMapOf<String, Any>()
            val data = mutableMapOf<String, Any>()
            data["UNITID"] = entertain.F_UNITID
            data["ZZJG"] = entertain.F_ZZJG
            data["ZDLB"] = entertain.typeCode     //招待类别(费用类型)编码  【必须】
            params["params"] = data
            val result = entertainApi.getEntertainStyle(params)
            if (result != null) {
                if ("0" == result.code) {
                    val data = result.data
                    if (data != null) {
                        entertainStyleListData.value = data
                    } else {
                        showErrorToasty(getString(R.string.text_baselibs_data_empty))
                    }
                } else {
                    showErrorToasty(result.message ?: getString(R.string.text_baselibs_unknow_error))
                }
            } else {
                httpResultNull()
            }
        }, finallyCallback = {stopGlobalLoading()})
    }

    val coinKindListData = MutableLiveData<List<EntertainCoinKind>>()
    fun getCoinKindList(){
        startGlobalLoading()
        httpLaunch({
            // The unit id is passed on its own here, not wrapped in a params map like the other
            // queries.
            val params = entertain.F_UNITID
            val result = entertainApi.getCoinKindList(params)
            if (result != null) {
                if ("0" == result.code) {
                    val data = result.data
                    if (data != null) {
                        coinKindListData.value = data
                    } else {
                        showErrorToasty(getString(R.string.text_baselibs_data_empty))
                    }
                } else {
                    showErrorToasty(result.message ?: getString(R.string.text_baselibs_unknow_error))
                }
            } else {
                httpResultNull()
            }
        }, finallyCallback = {stopGlobalLoading()})

    }

    fun inputRate(){
        needInputRate.value = true
    }

    fun getExchangeRate(coinCode: String){
        startGlobalLoading()
        httpLaunch({
            val params = mutableMapOf<String, Any>()
            val data = mutableMapOf<String, Any>()
            // The rate is asked for today's date, formatted as yyyyMMdd, with "1001" fixed as the
            // base currency.
            data["djDate"] = TimeUtils.dateToFormat("yyyyMMdd")    //查询汇率日期
            data["zzjg"] = entertain.F_ZZJG              //组织机构代码
            data["bwb"] = "1001"                         //本位币码
            data["wb"] = coinCode                        //外币码
            params["params"] = data

            val result = entertainApi.getExchangeRate(params)
            // A present F_HL becomes the rate; a missing F_HL, a null data or a non-"0" code all
            // fall back; a null response goes only to httpResultNull and leaves the rate
            // unchanged.
            if (result != null) {
                if ("0" == result.code) {
                    val data = result.data
                    if (data != null) {
                        if (data.F_HL == null) {
                            getExchangeRateFailBack(coinCode, this@EntertainApplyViewModel)
                        } else {
                            entertain.rate = data.F_HL
                        }
                    } else {
                        getExchangeRateFailBack(coinCode, this@EntertainApplyViewModel)
                    }
                } else {
                    getExchangeRateFailBack(coinCode, this@EntertainApplyViewModel)
                }
            } else {
                httpResultNull()

            }
        }, {
            // The second lambda passed to httpLaunch also runs the fallback, so a failed call does
            // not leave the rate silently unset.
            getExchangeRateFailBack(coinCode, this)
        }, {
            stopGlobalLoading()
        })
    }

    /**
     * When coinCode is "1001", the base currency, the rate is simply 1.0; for any other code the
     * user is asked to type the rate through needInputRate.
     */
    private fun getExchangeRateFailBack(coinCode: String, viewModel: EntertainApplyViewModel){
        when (coinCode){
            "1001" -> {
                //本位币，不需要手动输入
                viewModel.entertain.rate = 1.toDouble()
            }
            else -> {
                viewModel.needInputRate.value = true
            }
        }


    }


    //最近使用的单据
    fun queryCopyData(pageNum: Int, dialog: CopyBillListDialog) {
        startGlobalLoading()
        httpLaunch({
            val data = mutableMapOf<String, Any>()
            data["UNITID"] = entertain.F_UNITID
            // Only bills whose ZDR matches the signed-in user name are listed, ten per page, with
            // pageNum as the current page.
            data["ZDR"] = EnvironmentPreference.userName
            data["firstPage"] = 0
            data["curPage"] = pageNum
            data["pageSize"] = 10
            data["pagination"] = true
            val result = entertainApi.getHisList(data)
            if (result != null) {
                if ("0" == result.code) {
                    val data = result.data
                    if (data != null) {
                        // Unchecked cast: the response data is assumed to hold EntertainInfo
                        // items.
                        val pageInfo = data as PageInfo2<EntertainInfo>
                        val list = mutableListOf<ItemCopyBillData>()
                        // Null fields become empty strings, and a null pageData leaves the list
                        // empty while the dialog is still told that loading finished.
                        pageInfo.pageData?.forEach {
                            list.add(
                                ItemCopyBillData(
                                    it.f_DJBH ?: "",
                                    it.f_SQSY ?: "",
                                    it.f_ZDSJ ?: "",
                                    it.f_GUID ?: ""
                                )
                            )
                        }
                        dialog.notifyLoadFinish()
                        // totalCount is passed along with this page so the dialog can tell whether
                        // more pages remain.
                        dialog.setupListData(pageInfo.totalCount, list)
                    } else {
                        showErrorToasty(getString(R.string.text_baselibs_data_empty))
                    }
                } else {
                    showErrorToasty(result.message ?: getString(R.string.text_baselibs_unknow_error))
                }
            } else {
                httpResultNull()

            }
        }, finallyCallback = {
            stopGlobalLoading()
        })
    }


    //获取单据详情
    fun getBillData(djbh: String, guid: String) {
        startGlobalLoading()
        httpLaunch({
            val vo = loadBillInfo(
                djbh, guid,
                "SATYSQMODEL",
                "", "SQ006", "SQ006"
            )
            // The loaded object is written to JSON and read back as EntertainBillDetailsData,
            // which turns the loose result into the typed bill.
            val gson = Gson()
            val json = gson.toJson(vo)
            val billDetails: EntertainBillDetailsData = gson.fromJson(json, object : TypeToken<EntertainBillDetailsData?>() {}.type)
            val data = billDetails.SATYSQDJ


            // When SATYSQDJ is null, entertain stays as it was and refreshUI is not fired.
            if (data != null) {
                LogUtils.e("applyParams", Gson().toJson(data))
                // The copy gets a fresh GUID, an empty bill number and status "0", so saving it
                // creates a new bill instead of overwriting the one it was copied from.
                val newGuid = UUID.randomUUID().toString()
                data.F_GUID = newGuid
                data.F_DJBH = ""
                data.F_DJZT = "0"
                data.F_ISMOBEL = "1"
                entertain = data
                refreshUI.value = true
            }
        }, finallyCallback = {
            stopGlobalLoading()
        })
    }

    //保存
    fun save(submit: Boolean){
        // data and entertain are the same object, so writes through either one, such as isSaved
        // below, change the draft itself.
        val data = entertain
        LogUtils.e("save","entertain="+Gson().toJson(entertain))

        // Checks run in a fixed order and stop at the first failure with a toast, before any
        // request is sent: reason, target, type, style, hotel when external, guest count,
        // companion count, drinks rules, then estimated cost.
        if (data.reason.isBlank()){
            showErrorToasty(getString(R.string.text_fill_to_entertain_reason))
            return
        }
        if (data.target.isBlank()){
            showErrorToasty(getString(R.string.text_fill_to_entertain_target))
            return
        }
        if (data.typeCode.isBlank()){
            showErrorToasty(getString(R.string.text_entertain_select_type))
            return
        }
        if (data.styleCode.isBlank()){
            showErrorToasty(getString(R.string.text_entertain_select_style))
            return
        }

        //如果位外部招待，需要填写酒店信息
        if (data.isExternal) {
            if (data.hotelName.isBlank()) {
                showErrorToasty(getString(R.string.text_fill_to_entertain_hotel))
                return
            }
        }
        if (data.entertainNum == null){
            showErrorToasty(getString(R.string.text_fill_to_entertain_num))
            return
        }
        if (data.accompanyNum == null){
            showErrorToasty(getString(R.string.text_fill_to_accompany_num))
            return
        }
        // All drinks rules apply only when drinks is "1".
        if ("1" == data.drinks && data.drinksForeignAmount == null){
            showErrorToasty(getString(R.string.text_fill_to_drinks_amount))
            return
        }

        // The drinks amount text is cleared here and below, so the user must enter the amount
        // again.
        if ("1" == data.drinks && entertain.isShowNonZero()) {
            showErrorToasty(getString(R.string.text_drinks_amount_tips))
            entertain.drinksForeignAmountStr = ""
            return
        }

        if ("1" == data.drinks && entertain.isShowExceedStandard) {
            showErrorToasty(getString(R.string.text_drinks_exceed))
            entertain.drinksForeignAmountStr = ""
            return
        }

        // Drinks also need at least one attached image page.
        if ("1" == data.drinks && entertain.imagePages == 0){
            showErrorToasty(getString(R.string.text_drinks_image))
            return
        }

        if (data.estimatedCost == null) {
            showErrorToasty(getString(R.string.text_add_common_application_application_estimated_cost_hint))
            return
        }
        val params = EntertainApplyParams(data)
        //如果时编辑状态提交
        if (isEdit){
            params.Data.FORMEDITSTATUS = "2"
        }

        //是否是直接提交  0：保存   1：提交
        params.Param.SAVE_TO_SUBMIT = if (submit){
            "1"
        }else{
            "0"
        }

        LogUtils.e("save","params="+Gson().toJson(params))

        startGlobalLoading()
        httpLaunch({
            val result = entertainApi.saveEntertainApplyBill(params)
            if (result != null) {
                if ("0" == result.code) {
                    val taskData = result.data
                    if (taskData != null) {
                        LogUtils.e("save","params="+Gson().toJson(taskData))
                        // Marked as saved, and EntertainRefresh is posted so other screens can
                        // reload before this one closes.
                        data.isSaved = true
                        EventBus.getDefault().post(EntertainRefresh())

                        // The details screen opens with the number and GUID the server returned,
                        // or empty strings if either is null, and then the current activity is
                        // finished.
                        ARouter.getInstance().build("/entertain/EntertainBillDetailsActivity")
                            .withString("djbh",taskData.BIZ_DJBH?:"")
                            .withString("guid",taskData.OBJ_GUID?:"")
                            .navigation()


                        finishActivity()
                    } else {
                        showErrorToasty(getString(R.string.text_baselibs_data_empty))
                    }
                } else {
                    showErrorToasty(result.message ?: getString(R.string.text_baselibs_unknow_error))
                }
            } else {
                httpResultNull()

            }
        }, finallyCallback = {
            stopGlobalLoading()
        })
    }

}
