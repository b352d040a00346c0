/*
 * Fetches the ZTHXBYJDJ list for the current loanInfo and publishes it through ZTHXBYJDJList for
 * observers. The request params are built from QYWB and loanInfo, then passed through
 * ComQueryUtils.rsaRequestChange before the call. Callers must assign loanInfo before calling
 * getZTHXBYJDJ. A global loading indicator is started before the request and stopped in
 * finallyCallback.
 */
package com.landalin.work.ui.loan.viewModel

import androidx.lifecycle.MutableLiveData
import com.landalin.basecode.BaseContext
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.baselibs.R
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.network.utils.ComQueryUtils
import com.landalin.work.ui.loan.model.LoanApi
import com.landalin.work.ui.loan.model.data.request.ZTHXBYJDJParams
import com.landalin.work.ui.loan.model.data.response.CoinInfo
import com.landalin.work.ui.loan.model.data.response.LoanInfo
import com.landalin.work.ui.loan.model.data.response.ZTHXBYJDJ

class LoanBalanceViewModel(private val loanApi: LoanApi) : BaseViewModel() {

    var loanInfo: LoanInfo? = null

    var coinInfo: CoinInfo? = null

    //启用外币/人民币币种查询余额
    var QYWB: Boolean = false

    val ZTHXBYJDJList = MutableLiveData<List<ZTHXBYJDJ>>()

    fun getZTHXBYJDJ() {
        startGlobalLoading()
        httpLaunch({
            // loanInfo!! throws if loanInfo is still null, so it must be set before this method
            // runs.
            val result = loanApi.getZTHXBYJDJ(
                ComQueryUtils.rsaRequestChange(ZTHXBYJDJParams().isQYWB(QYWB, loanInfo!!))
            )
            if (result != null) {
                // Only code "0" counts as success; any other code shows the server message, or the
                // generic unknown-error text when the message is null.
                if ("0" == result.code) {
                    if (null != result.data) {
                        val list = result.data as List<ZTHXBYJDJ>
                        // An empty list still reaches ZTHXBYJDJList below, so observers replace
                        // old rows with nothing while the empty view is shown.
                        if (list.isEmpty()) {
                            loadEmptyView()
                        } else {
                            hideEmptyView()
                        }
                        // Copies the QYWB value used for this request onto every returned item, so
                        // each item records the mode it was fetched in.
                        list.forEachIndexed { index, _ ->
                            list[index].QYWB = QYWB
                        }
                        ZTHXBYJDJList.value = list
                    } else {
                        showErrorToasty(BaseContext.getApplication().getString(R.string.text_baselibs_data_empty))
                    }
                } else {
                    val message = result.message ?: BaseContext.getApplication().getString(
                        R.string.text_baselibs_unknow_error
                    )
                    showErrorToasty(message)
                }
            } else {
                httpResultNull()
            }
        }, finallyCallback = {
            stopGlobalLoading()
        })
    }
}
