/*
 * Drives a travel bill list screen through LiveData. loadBillList pages through bills from the
 * expense repository, maps each row to an ExpenseOrderBean and appends it to one shared list.
 * startLoadBXJE formats three amounts from the travel repository and posts them. setAuthorize
 * sends an "SQ" data tag for a bill and wraps the request in global loading. All requests run
 * through httpLaunch.
 */
package com.landalin.module_travelmanage.ui.travel_apply_list

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showSuccessToasty
import com.landalin.basecode.utils.MoneyUtils
import com.landalin.basecode.utils.TimeUtils
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.baselibs.utils.ARouterNavigationUtils
import com.landalin.billcommon.bean.ExpenseOrderBean
import com.landalin.module_travelmanage.R
import com.landalin.module_travelmanage.bean.BXJEDataBean
import com.landalin.module_travelmanage.ui.expense_apply.ExpenseApplyRepository

class TravelApplyListViewModule(
    private val mRepository: TravelApplyListRepository,
    private val mExpenseApplyRepository: ExpenseApplyRepository
) :
    BaseViewModel() {

    val mBillListAction = MutableLiveData<List<ExpenseOrderBean>>()
    val mLoadingAction = MutableLiveData<Boolean>()
    /**
     * Holds the ALLCOUNT reported by the latest successful page, which can be compared with
     * mBillListData.size.
     */
    var mAllItemCount = 0
    val mBXJEAction = MutableLiveData<BXJEDataBean>()

    /**
     * Index of the last page loaded successfully; it starts at 0, the same index a refresh
     * requests.
     */
    private var mPage: Int = 0

    fun onClickHistoryBill() {
        ARouterNavigationUtils.onClickNavigation("/travel/activity/TravelReimburseActivity")
    }

    val mBillListData = mutableListOf<ExpenseOrderBean>()

    fun loadBillList(type: String, isRefresh: Boolean = true, cclx: String? = null) {
        // After pages 0 and 1 have loaded, mPage is 1, so a non-refresh call asks for page 2.
        // mPage changes only after the request returns, so a failed load is retried with the same
        // page.
        val page = if (isRefresh) 0 else mPage + 1
        httpLaunch({
            val billListData =
                mExpenseApplyRepository.loadBillList(type, page, cclx)
            mPage = page
            mAllItemCount = billListData.ALLCOUNT
            if (isRefresh) {
                // The old rows are cleared only once the new first page has arrived, so a failed
                // refresh leaves the list as it was.
                mBillListData.clear()
            }
            billListData.BillData?.let {
                it.forEach { item ->
                    val expenseOrderBean = ExpenseOrderBean().apply {
                        title = item.F_SQSY
                        money = item.F_GSJE
                        id = item.F_GUID
                        sn = item.F_DJBH
                        // F_ZDSJ begins with yyyyMMdd; shown as yyyy-MM-dd
                        val date = item.F_ZDSJ
                        // The substrings assume the value has at least eight characters. A null
                        // value falls back to what TimeUtils.simpleDateToFormat gives for the
                        // yyyy-MM-dd pattern.
                        val itemDate = if (null != date) {
                            "${date.substring(0, 4)}-${date.substring(4, 6)}-${
                                date.substring(
                                    6,
                                    8
                                )
                            }"
                        } else {
                            TimeUtils.simpleDateToFormat("yyyy-MM-dd")
                        }
                        time = itemDate
                        sfbg = item.F_SFBG
                        status = item.F_DJZT
                        F_IS_FLOW = item.F_IS_FLOW
                        F_SFTGSP = item.F_SFTGSP
                        bxDJGUID = item.F_BXD_DSGUID
                        bxStatus = item.F_BXDJZT
                        // Keeps the whole source row as JSON next to the fields copied above.
                        itemJson = Gson().toJson(item)
                    }
                    mBillListData.add(expenseOrderBean)
                }
            }
            // The same mutable list instance is posted each time, so observers receive every row
            // accumulated across pages.
            mBillListAction.value = mBillListData
        }) {
            mLoadingAction.value = true
        }
    }

    fun startLoadBXJE() {
        httpLaunch({
            val bxjeResult = mRepository.loadBXJE()
            // A fresh bean is always posted. When the repository returns null, it still carries
            // its default values. Only F_JE, F_DZF and F_YZF are copied, each passed through
            // MoneyUtils.formatMoney.
            val data = BXJEDataBean()
            bxjeResult?.apply {
                data.F_JE = MoneyUtils.formatMoney(F_JE)
                data.F_DZF = MoneyUtils.formatMoney(F_DZF)
                data.F_YZF = MoneyUtils.formatMoney(F_YZF)
            }
            mBXJEAction.value = data
        })
    }

    fun setAuthorize(guid: String, djbh: String, toUser: String, toUserName: String) {
        // Global loading starts before the request and is stopped in httpLaunch's trailing block.
        startGlobalLoading()
        httpLaunch({
            val data = mutableMapOf<String, String>().also {
                it["GUID"] = guid
                it["DJBH"] = djbh
                it["TO_USER"] = toUser
                it["TO_USER_MC"] = toUserName
                // The FROM fields come from the stored current user, and the TO fields come from
                // the caller.
                it["FROM_USER"] = EnvironmentPreference.getUserID()
                it["FROM_USER_MC"] = EnvironmentPreference.getUserCaption()
            }

            mExpenseApplyRepository.execSetDataTag("SQ", data)
            showSuccessToasty(getString(R.string.text_travel_authorizer_setup_successful))
        }) {
            stopGlobalLoading()
        }
    }
}
