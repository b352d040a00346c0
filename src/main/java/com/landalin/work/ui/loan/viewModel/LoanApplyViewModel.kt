/*
 * Backs the loan application form: it holds the bill being edited in loanApplyInfo, validates it,
 * saves or submits it through LoanApi, and loads currencies, accounts and exchange rates for it.
 * loanApplyInfo must be assigned before any command runs or loanAccountListData is first read,
 * since both dereference it. getAccountInfo fills the bill's entry list and the account choices.
 * queryBJFS hands back a rate and conversion mode through a callback once its request returns, and
 * changeHL uses it to refresh the rates of the bill and its entries. Saving checks the totals,
 * sends a trimmed copy with pay-account fields filled in, and reports the result through
 * billUIState and an EventBus event.
 */
package com.landalin.work.ui.loan.viewModel

import android.content.res.AssetManager
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.landalin.basecode.BaseContext
import com.landalin.basecode.binding.BindingAction
import com.landalin.basecode.binding.BindingCommand
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.ex.showSuccessToasty
import com.landalin.basecode.ex.showToasty
import com.landalin.basecode.ex.ToastyUtils
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.network.utils.ComQueryUtils
import com.landalin.work.R
import com.landalin.work.ui.loan.model.LoanApi
import com.landalin.work.ui.loan.model.data.BankcardUIInfo
import com.landalin.work.ui.loan.model.data.request.AccountParams
import com.landalin.work.ui.loan.model.data.request.Bjfs
import com.landalin.work.ui.loan.model.data.request.BjfsParams
import com.landalin.work.ui.loan.model.data.request.CoinKindParams
import com.landalin.work.ui.loan.model.data.request.LoanAccount
import com.landalin.work.ui.loan.model.data.request.LoanApplyBill
import com.landalin.work.ui.loan.model.data.request.LoanApplyParams
import com.landalin.work.ui.loan.model.data.request.OthersAccountParams
import com.landalin.work.ui.loan.model.data.request.PayAccount
import com.landalin.work.ui.loan.model.data.request.PayAccountParams
import com.landalin.work.ui.loan.model.data.request.bwb_to_wb
import com.landalin.work.ui.loan.model.data.response.AccountInfo
import com.landalin.work.ui.loan.model.data.response.BjfsResponse
import com.landalin.work.ui.loan.model.data.response.CoinKind
import com.landalin.work.ui.loan.model.data.response.LoanApplyResponse
import com.landalin.work.ui.loan.model.data.response.PayAccountResponse
import java.io.InputStreamReader
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import org.greenrobot.eventbus.EventBus

/**
 * The AssetManager is only used during construction to read the bank card map; it is not stored as
 * a property.
 */
class LoanApplyViewModel(private val loanApi: LoanApi, assets: AssetManager) : BaseLoanViewModel(loanApi) {

    /**
     * Left unassigned here; reading it, or running anything that touches it, before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var loanApplyInfo: LoanApplyBill
    /**
     * Within this class it is only read by getAccountInfo. There, true together with a non-null
     * currency code triggers a rate lookup for the default entry.
     */
    var F_QYWB: Boolean = false  //是否启用外币

    /**
     * Parsed once from the bundled data/bankCardMap.json as UTF-8. A missing asset or malformed
     * JSON makes construction throw.
     */
    var bankInfoMap: Map<String, BankcardUIInfo>

    init {
        val gson = Gson()
        // use closes the reader whether or not parsing succeeds.
        bankInfoMap = InputStreamReader(assets.open("data/bankCardMap.json"), "UTF-8").use {
            // An anonymous TypeToken subclass keeps the generic Map type, which a plain class
            // literal would lose to erasure.
            val token = object : TypeToken<Map<String, BankcardUIInfo>>() {}.type
            val map: Map<String, BankcardUIInfo> = gson.fromJson(it, token)
            map
        }
    }

    /**
     *  编辑状态, 上一个状态
     */
    var lastBillUIState = -1

    /**
     * Built on first read around the entry list as it is at that moment. A later reassignment of
     * loanApplyInfo is not picked up, and changes to the list reach observers only when value is
     * set again, as getAccountInfo does.
     */
    val loanAccountListData: MutableLiveData<List<LoanAccount>> by lazy {
        MutableLiveData(
            loanApplyInfo.ITEM_DATA_SET.SATYBX_ZFFL
        )
    }


    /**
     * Replaced wholesale by getCoinKindList on each successful response.
     */
    val coinKindList: MutableList<CoinKind> = ArrayList()
    /**
     * Appended to by getAccountInfo: at most one own account first, then all other accounts.
     */
    val accountInfoList: MutableList<AccountInfo> = ArrayList()


    var F_HLFS: String? = ""

    /**
     * billUIState values used here: 1 while editing, 2 after a successful save, 4 when the rate
     * lookup returns no conversion mode.
     */
    val uiChange = UIChangeObservable()

    /**
     * Switches the form back to editing and records 1 as the last state so the view can restore
     * it.
     */
    val onEditLoanApplyCommand = BindingCommand<View.OnClickListener>(object : BindingAction {
        override fun call() {
            uiChange.billUIState.value = 1
            lastBillUIState = 1
            Log.e("SATYBX_ZFFL", Gson().toJson(loanApplyInfo.ITEM_DATA_SET.SATYBX_ZFFL))
        }
    })

    /**
     * Runs every check in order and returns at the first failure with a toast. Nothing is sent
     * until all checks pass.
     */
    var onSaveLoanApplyCommand = BindingCommand<View.OnClickListener>(object : BindingAction {
        override fun call() {
            // 校验
            if (loanApplyInfo.SAJKDJ_F_SQSY.isBlank()) {
                ToastyUtils.show(getString(R.string.text_add_common_application_application_reasons_hint))
                return
            }

            // SAJKDJ_F_ISDBZ "1" selects the foreign-currency path, which checks SAJKDJ_F_WB_JKJE.
            // Any other value checks SAJKDJ_F_JKJE.
            if ("1" == loanApplyInfo.SAJKDJ_F_ISDBZ) {
                if (loanApplyInfo.SAJKDJ_F_WB_JKJE <= 0) {
                    ToastyUtils.show(getString(R.string.text_loan_sum_total_hint))
                    return
                }
            } else {
                if (loanApplyInfo.SAJKDJ_F_JKJE <= 0) {
                    ToastyUtils.show(getString(R.string.text_loan_sum_total_hint))
                    return
                }
            }

            // Collects the indices of entries with a zero amount. They stay in loanApplyInfo but
            // are left out of the copy that is saved.
            val deleteList = ArrayList<Int>()
            if ("1" == loanApplyInfo.SAJKDJ_F_ISDBZ) {
                // The bill-level conversion mode must be set before entries are converted.
                if (TextUtils.isEmpty(loanApplyInfo.bzfs)) {
                    showErrorToasty(getString(R.string.text_loan_no_bzfs))
                    return
                }
                // 本位币 校验
                var totalWBFL: Double = 0.0
                loanApplyInfo.ITEM_DATA_SET.SATYBX_ZFFL.forEachIndexed { index, v ->
                    Log.e(
                        "SAJKDJ_F_WB_JKJE", "${v.SATYBX_ZFFL_F_WB_ZFJE} * ${v.SATYBX_ZFFL_F_HL} --" +
                                "${BigDecimal.valueOf(v.SATYBX_ZFFL_F_WB_ZFJE).multiply(BigDecimal.valueOf(v.SATYBX_ZFFL_F_HL))}"
                    )
                    // Each entry is converted with its own mode. For example, 100 at rate 6.5
                    // gives 650.00 with mode "0" (multiply) and 15.38 with mode "1" (divide). Any
                    // other mode counts as 0.
                    totalWBFL += if (v.SATYBX_ZFFL_F_WB_ZFJE != 0.0) {  // 剔除空数据
                        val hl = BigDecimal.valueOf(v.SATYBX_ZFFL_F_HL)
                        val wb = BigDecimal.valueOf(v.SATYBX_ZFFL_F_WB_ZFJE)
                        when (v.bzfs) {
                            "0" -> {
                                wb.multiply(hl).setScale(2, RoundingMode.HALF_UP).toDouble()
                            }
                            "1" -> {
                                // The scale and rounding mode are passed to divide itself, so
                                // results such as 100/6.5 round to two places instead of throwing
                                // for a non-terminating decimal.
                                wb.divide(hl, 2, RoundingMode.HALF_UP).toDouble()
                            }
                            else -> {
                                0.0
                            }
                        }
                    } else {
                        deleteList.add(index)
                        0.0
                    }
                }

                Log.e(
                    "SAJKDJ_F_WB_JKJE", "${loanApplyInfo.SAJKDJ_F_WB_JKJE} * ${loanApplyInfo.SAJKDJ_F_HL} --" +
                            "${BigDecimal.valueOf(loanApplyInfo.SAJKDJ_F_WB_JKJE).multiply(BigDecimal.valueOf(loanApplyInfo.SAJKDJ_F_HL))}"
                )
                // In this path the converted total is only checked for being non-zero; it is not
                // compared with SAJKDJ_F_WB_JKJE.
                if (totalWBFL == 0.0) {
                    showToasty(getString(R.string.text_loan_je_zero))
                    return
                }
            } else {
                // Sums the domestic entry amounts as doubles; any entry that is exactly 0.0 is
                // marked for removal.
                var totalFL: Double = 0.0
                loanApplyInfo.ITEM_DATA_SET.SATYBX_ZFFL.forEachIndexed { index, v ->
                    Log.e(
                        "SAJKDJ_F_JKJE",
                        "${v.SATYBX_ZFFL_F_ZFJE}"
                    )
                    if (v.SATYBX_ZFFL_F_ZFJE != 0.0) {
                        totalFL += v.SATYBX_ZFFL_F_ZFJE
                    } else {
                        deleteList.add(index)
                    }
                }
                Log.e(
                    "SAJKDJ_F_JKJE",
                    "${loanApplyInfo.SAJKDJ_F_JKJE}"
                )
                // 合计 分录金额 == 申请总金额
                if (BigDecimal.valueOf(totalFL).setScale(2, RoundingMode.HALF_UP)
                        .compareTo(BigDecimal.valueOf(loanApplyInfo.SAJKDJ_F_JKJE).setScale(2, RoundingMode.HALF_UP)) != 0) {
                    // Both sides are rounded to two places before compareTo, so entries of 100.004
                    // and 50 total 150.004, round to 150.00 and match an amount of 150.
                    ToastyUtils.show(getString(R.string.text_loan_confirm_je_same))
                    return
                }
            }

            // The copy is the payload, so removing entries and adding pay-account fields below
            // leave loanApplyInfo untouched.
            val billCopy = buildSaveParam(loanApplyInfo, deleteList)
            val requestParams = LoanApplyParams(billCopy)
            // A null SAJKDJ_F_DJZT marks a new bill, which is stamped "0" once the save succeeds.
            // Otherwise the bill already exists and FORMEDITSTATUS "2" is sent. requestParams was
            // built from the copy before this, so the "0" stamp is not in the saved payload.
            if (loanApplyInfo.SAJKDJ_F_DJZT != null) {
                requestParams.Data.FORMEDITSTATUS = "2"
            }
            Log.e("LoanApplyViewModel", Gson().toJson(requestParams))
            // Paired with finallyCallback below, so the loading indicator is stopped whether the
            // request chain succeeds, returns early or fails.
            startGlobalLoading()
            httpLaunch({
                // 请求付款账号接口
                val payAccountParams = PayAccountParams(PayAccount())
                // The pay account is fetched on every save; a null response is replaced by
                // httpResultNull before its code is checked.
                val payInfo = loanApi.queryPayAccount(payAccountParams) ?: httpResultNull()
                if (payInfo.code != "0") {
                    val error =
                        payInfo.message ?: BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error)
                    showErrorToasty(error)
                    return@httpLaunch
                }
                if (payInfo.data == null) {
                    showErrorToasty(BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_data_empty))
                    return@httpLaunch
                } else {
                    // Every remaining entry in the payload gets the same payer unit and pay
                    // account from this single response.
                    val payAccount = payInfo.data as PayAccountResponse

                    requestParams.Data.SAJKDJ.ITEM_DATA_SET.SATYBX_ZFFL.forEach {
                        it.SATYBX_ZFFL_F_FK_DWBH = payAccount.F_DF_DWBH
                        it.SATYBX_ZFFL_F_FK_DWMC = payAccount.F_DF_DWMC

                        it.SATYBX_ZFFL_F_FKZH = payAccount.F_FKZH
                        it.SATYBX_ZFFL_F_FKZHMC = payAccount.F_FKZHMC
                    }

                    // 保存
                    val result = loanApi.saveLoanApplyBill(requestParams) as LoanApplyResponse
                    // The save result's code is compared as a number, unlike the string "0"
                    // checked on the other responses.
                    if (result.code == 0) {
                        ToastyUtils.show(getString(R.string.text_save_success))
                        EventBus.getDefault().post(EventLoanApplySaveSuccess())
                        // postValue is used here, so the state change is delivered on the main
                        // thread rather than set in place.
                        uiChange.billUIState.postValue(2)
                        lastBillUIState = 2
                        // loanApplyInfo is stamped only after a successful save, so later saves
                        // take the FORMEDITSTATUS "2" branch above.
                        if (loanApplyInfo.SAJKDJ_F_DJZT == null) {
                            loanApplyInfo.SAJKDJ_F_DJZT = "0"
                        }
                    } else {
                        showErrorToasty(result.message)
                    }
                }
            }, finallyCallback = { stopGlobalLoading() })
        }
    })

    var onSubmitLoanApplyCommand = BindingCommand<View.OnClickListener>(object : BindingAction {
        override fun call() {
            // submit comes from BaseLoanViewModel and is keyed by the bill GUID. The block runs
            // only on success: it announces the change through EventBus and closes the screen.
            submit(loanApplyInfo.SAJKDJ_F_GUID) {
                showSuccessToasty(getString(R.string.text_task_submit_success))
                EventBus.getDefault().post(EventLoanApplySaveSuccess())
                finishActivity()
            }
        }
    })


    /**
     * @description 获取币种信息
     */
    fun getCoinKindList() {
        // The request goes through ComQueryUtils.rsaRequestChange before it is sent. On an error
        // code or empty data, the existing list is kept.
        httpLaunch({
            val requestParams =
                CoinKindParams()
            val coinKindResult =
                loanApi.getCoinKindList(ComQueryUtils.rsaRequestChange(requestParams)) ?: httpResultNull()
            if (coinKindResult.code != "0") {
                val error =
                    coinKindResult.message ?: BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error)
                showErrorToasty(error)
                return@httpLaunch
            }
            if (coinKindResult.data == null) {
                showErrorToasty(BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_data_empty))
            } else {
                coinKindList.clear()
                // The unchecked cast assumes the response data is a List of CoinKind.
                coinKindList.addAll(coinKindResult.data as List<CoinKind>)
            }
        })
    }

    fun getAccountInfo(): Unit {
        httpLaunch({
            coroutineScope {
                val accountParams = AccountParams()
                val othersAccountParams = OthersAccountParams()
                // Both account requests start together inside coroutineScope, so neither waits for
                // the other before starting. The scope does not finish until both complete.
                val accountTask = async { loanApi.getAccountInfo(accountParams) }
                val otherTask =
                    async { loanApi.getOthersAccountInfo(ComQueryUtils.rsaRequestChange(othersAccountParams)) }

                val accountInfo = accountTask.await() ?: httpResultNull()
                if (accountInfo.code != "0") {
                    val error = accountInfo.message ?: BaseContext.application.getString(

                            com.landalin.baselibs.R.string.text_baselibs_unknow_error
                        )
                    showErrorToasty(error)
                } else {
                    if (accountInfo.data == null) {
                        showErrorToasty(BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_data_empty))
                    } else {
                        val dataList = accountInfo.data as List<AccountInfo>
                        if (dataList.isNotEmpty()) {
                            // Only the first own account is used.
                            val one = dataList[0]
                            // It is pre-selected only for a new bill, where SAJKDJ_F_DJZT is still
                            // null.
                            if (loanApplyInfo.SAJKDJ_F_DJZT == null) {
                                // 默认选中一个
                                one.selected = true
                            }
                            accountInfoList.add(one)

                            // For a new bill, the entry list is rebuilt from that account so the
                            // form starts with one entry in the bill's currency.
                            if (loanApplyInfo.SAJKDJ_F_DJZT == null) {
                                val loanAccount = LoanAccount(one)
                                loanAccount.SATYBX_ZFFL_F_GUID = loanApplyInfo.SAJKDJ_F_GUID
                                loanAccount.F_JYBZMC = loanApplyInfo.SAJKDJ_F_JKBZ_MC
                                loanAccount.F_JYBZBH = loanApplyInfo.SAJKDJ_F_JKBZ
                                // 若启用外币: 查询汇率与变价方式
                                if (loanAccount.F_JYBZBH != null && F_QYWB) {
                                    // queryBJFS launches its own request, so bzfs and the rate are
                                    // written into loanAccount later, after the list below has
                                    // already been published.
                                    queryBJFS(loanApplyInfo.SAJKDJ_F_BZ, loanApplyInfo.SAJKDJ_F_BZ) { hl, bjfs ->
                                        loanAccount.bzfs = bjfs
                                        loanAccount.SATYBX_ZFFL_F_HL = hl
                                    }
                                }


                                // Any existing entries are replaced by the single default entry,
                                // and the LiveData is set again so observers see the new list.
                                loanApplyInfo.ITEM_DATA_SET.SATYBX_ZFFL.clear()
                                loanApplyInfo.ITEM_DATA_SET.SATYBX_ZFFL.add(loanAccount)
                                loanAccountListData.value = loanApplyInfo.ITEM_DATA_SET.SATYBX_ZFFL
                            }
                        }
                    }
                }

                // Awaited even when the own-account response failed, so the other accounts are
                // still appended.
                val otherAccountInfo = otherTask.await() ?: httpResultNull()
                if (otherAccountInfo.code != "0") {
                    val error = otherAccountInfo.message ?: BaseContext.application.getString(

                            com.landalin.baselibs.R.string.text_baselibs_unknow_error
                        )
                    showErrorToasty(error)
                } else {
                    if (otherAccountInfo.data == null) {
                        showErrorToasty(BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_data_empty))
                    } else {
                        val otherDataList = otherAccountInfo.data as List<AccountInfo>
                        accountInfoList.addAll(otherDataList)
                    }
                }

            }
        })
    }


    /**
     * Delivers rate and mode only through callBack, after the request completes. Callers must not
     * read the updated fields right after calling this.
     */
    fun queryBJFS(bwb: String?, wb: String?, callBack: (Double, bjfs: String) -> Unit) {
        httpLaunch({
            // Null currencies and a null payment date are sent as empty strings.
            val f_bjfs = Bjfs(bwb ?: "", wb ?: "", loanApplyInfo.SAJKDJ_F_FKRQ ?: "")
            val requestParams = BjfsParams(f_bjfs)
            val info = loanApi.queryBJFS(requestParams) ?: httpResultNull()
            if (info.code != "0") {
                val error = info.message ?: BaseContext.application.getString(

                        com.landalin.baselibs.R.string.text_baselibs_unknow_error
                    )
                showErrorToasty(error)
            } else {
                if (info.data == null) {
                    showErrorToasty(BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_data_empty))
                } else {
                    val bjfs = info.data as BjfsResponse

                    // An empty conversion mode switches the UI to state 4 and skips callBack, so
                    // the caller's fields keep their old values.
                    if (TextUtils.isEmpty(bjfs.F_BJFS)) {
                        uiChange.billUIState.value = 4
                    } else {
                        callBack.invoke(bjfs.F_HL, bjfs.F_BJFS ?: "1")
                        Log.e("queryBJFS", bjfs.F_BJFS + ":" + bjfs.F_HL)
                    }
                }
            }

        }, {
            // Failures thrown by the request are shown as a toast of the exception message.
            showToasty(it.message.toString())
        }, { })
    }

    // 更新汇率
    fun changeHL() {
        // Compares the bill currency SAJKDJ_F_BZ with the loan currency SAJKDJ_F_JKBZ. The
        // bill-level rate is requested only when they differ.
        val f_bz = loanApplyInfo.SAJKDJ_F_BZ
        val f_jkbz = loanApplyInfo.SAJKDJ_F_JKBZ
        if (f_jkbz != f_bz) {
            queryBJFS(f_bz, f_jkbz) { hl, bjfs ->
                loanApplyInfo.bzfs = bjfs  // 此处不需再判断,由 queryBJFS 处理
                loanApplyInfo.SAJKDJ_F_HL = hl
            }
        }
        // Each entry whose currency differs from the bill currency gets its own lookup. Entries
        // already in the bill currency keep their rate and amounts.
        loanApplyInfo.ITEM_DATA_SET.SATYBX_ZFFL.forEachIndexed { index, account ->
            if (account.F_JYBZBH != f_bz) {  // 不允许本币种
                queryBJFS(f_bz, account.F_JYBZBH) { hl, bjfs ->
                    account.bzfs = bjfs  // 此处不需再判断,由 queryBJFS 处理
                    account.SATYBX_ZFFL_F_HL = hl
                    // Once the rate arrives, the domestic amount is recomputed from the foreign
                    // amount with bwb_to_wb and rounded half-up to two places.
                    account.SATYBX_ZFFL_F_ZFJE = BigDecimal(
                        bwb_to_wb(
                            account.SATYBX_ZFFL_F_WB_ZFJE,
                            account.SATYBX_ZFFL_F_HL,
                            account.bzfs
                        )
                    )
                        .setScale(2, RoundingMode.HALF_UP).toDouble()
                }
                // Writes the same object back at its index right away; its rate fields change
                // later, when the callback runs.
                loanApplyInfo.ITEM_DATA_SET.SATYBX_ZFFL[index] = account  // 赋值
            }
        }
    }


    /**
     * @param deleteList 分录删除,下标
     */
    fun buildSaveParam(
        bill: LoanApplyBill,
        deleteList: List<Int>
    ): LoanApplyBill {
        // A Gson round trip gives a separate copy of the bill and its entries, so removals do not
        // affect the caller's bill.
        val gson = Gson()
        val toDelete: MutableList<LoanAccount> = ArrayList()
        val json = gson.toJson(bill)

        val billCopy = gson.fromJson(json, LoanApplyBill::class.java)
        // The entries are collected by index before any removal, so removing one does not shift
        // the positions of the others still to be taken.
        deleteList.forEach {
            toDelete.add(billCopy.ITEM_DATA_SET.SATYBX_ZFFL[it])
        }
        billCopy.ITEM_DATA_SET.SATYBX_ZFFL.removeAll(toDelete)
        return billCopy
    }

    /**
     * billUIState starts at 1, so a new view model opens in the editing state.
     */
    class UIChangeObservable {
        val billUIState: MutableLiveData<Int> = MutableLiveData(1)
    }

    /**
     * Carries no data. Posted through EventBus after a successful save or submit.
     */
    class EventLoanApplySaveSuccess
}
