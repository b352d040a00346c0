/*
 * Loads the data for the loan page in two chained requests. getLoanForeignCoinState fetches the
 * currency policy, keeps its first entry in coinInfo and posts it on EventBus. It then passes that
 * entry's two currency fields to getLoanInfo, which appends the returned loans to loanInfo and
 * sets initBanner and showEmpty. The first request leaves stopping the global loading indicator to
 * the second once an entry is found, so loading stays on across both calls.
 */
package com.landalin.work.ui.loan.viewModel

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.landalin.basecode.BaseContext
import com.landalin.basecode.adapter.SimpleAdapter
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.binding.BindingAction
import com.landalin.basecode.binding.BindingCommand
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.ex.ToastyUtils
import com.landalin.baselibs.http.response.httpResultNull
import com.landalin.network.utils.ComQueryUtils
import com.landalin.work.R
import com.landalin.work.databinding.ItemBannerLoanBinding
import com.landalin.work.ui.loan.model.LoanApi
import com.landalin.work.ui.loan.model.data.request.CoinInfoParams
import com.landalin.work.ui.loan.model.data.request.LoanInfoParams
import com.landalin.work.ui.loan.model.data.response.CoinInfo
import com.landalin.work.ui.loan.model.data.response.LoanInfo
import com.landalin.work.ui.loan.view.LoanApplyActivity
import org.greenrobot.eventbus.EventBus

class MyLoanViewModel(private val loanApi: LoanApi) : BaseViewModel() {
    /**
     * Set only by getLoanForeignCoinState; while it is null, jumpLoanApply shows an error instead
     * of opening the apply screen.
     */
    var coinInfo: CoinInfo? = null
    /**
     * getLoanInfo appends to this list with addAll, and nothing in this class clears it.
     */
    val loanInfo = ArrayList<LoanInfo>()

    //   是否显示无数据view
    var showEmpty = MutableLiveData(true)
    //   是否初始化banner
    var initBanner = MutableLiveData<Boolean>()

    //   按钮接口
    val jumpLoanApply: BindingCommand<View> = BindingCommand(object : BindingAction {
        override fun call() {
            if (coinInfo != null) {
                LoanApplyActivity.actionStart(coinInfo!!)
            } else {
                // Reached when no policy entry has been stored, e.g. before the policy request
                // returns or when it returned an empty list.
                ToastyUtils.showError(getString(R.string.text_loan_no_standard_info))
            }
        }
    })

    /**
     *  在借人被允许贷款的外币政策，这里请求coinInfo
     */
    fun getLoanForeignCoinState() {
        // Read in finallyCallback to decide whether this request or getLoanInfo stops the loading
        // indicator.
        var stopLoadingAtEnd= true
        startGlobalLoading()
        httpLaunch(
            doWork = {
                val loanForeignCoinState =
                    loanApi.getLoanForeignCoinState(ComQueryUtils.rsaRequestChange(CoinInfoParams()))
                when {
                    loanForeignCoinState == null -> httpResultNull()
                    "0" == loanForeignCoinState.code -> {
                        if (loanForeignCoinState.data != null) {
                            // Only the first entry is used; an empty list yields null, so coinInfo
                            // keeps its old value and this request stops the loading itself.
                            val coinInfo = loanForeignCoinState.data?.firstOrNull()
                            coinInfo?.let {
                                // getLoanInfo takes over stopping the loading in its own
                                // finallyCallback.
                                stopLoadingAtEnd = false
                                this@MyLoanViewModel.coinInfo = it
                                // Null currency fields are sent as empty strings; getLoanInfo then
                                // replaces an empty F_QYWB with "0".
                                getLoanInfo(it.F_QYWB ?: "", it.F_BWB ?: "")
                                // Posts the same object that was just stored in coinInfo.
                                EventBus.getDefault().post(this@MyLoanViewModel.coinInfo)
                            }

                        } else {
                            showErrorToasty(
                                BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_data_empty)
                            )
                        }
                    }
                    else -> showErrorToasty(
                        loanForeignCoinState.message
                            ?: BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error)
                    )
                }
            },
            finallyCallback = {
                if (stopLoadingAtEnd){
                    stopGlobalLoading()
                }
            }
        )
    }

    /**
     *  获取贷款信息
     */
    private fun getLoanInfo(f_QYWB: String, f_BWB: String) {
        startGlobalLoading()
        httpLaunch(
            doWork = {
                val finalF_QYWB = if ("" == f_QYWB) "0" else f_QYWB
                val loanInfo = loanApi.getLoanInfo(
                    Gson().fromJson(
                        Gson().toJson(LoanInfoParams(finalF_QYWB, f_BWB)),
                        object : TypeToken<Map<String, String>>() {}.type
                    )
                )
                when {
                    "0" == loanInfo.code -> {
                        if (loanInfo.data != null) {
                            // The !! is covered by the null check on the line above.
                            this@MyLoanViewModel.loanInfo.addAll(loanInfo.data!!)
                        }
                    }
                    else -> showErrorToasty(
                        loanInfo.message
                            ?: BaseContext.application.getString(com.landalin.baselibs.R.string.text_baselibs_unknow_error)
                    )
                }
                initBanner.value = true
                showEmpty.value = this@MyLoanViewModel.loanInfo.isEmpty()

            },
            finallyCallback = {
                stopGlobalLoading()
            }
        )
    }

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The binding is made on first access by binding the item view, and lazy keeps it to one
         * bind per holder.
         */
        val binding by lazy { DataBindingUtil.bind<ItemBannerLoanBinding>(itemView) }
    }

    class LoanItemCallBack : SimpleAdapter.SimleViewHolderCallBack {
        fun itemClick(loanInfo: LoanInfo, coin: CoinInfo) {
            // Passes both objects to the routed screen as Serializable extras under the keys
            // loanInfo and coinInfo.
            ARouter.getInstance().build("/loan/LoanBalanceActivity")
                .withSerializable("loanInfo", loanInfo)
                .withSerializable("coinInfo", coin)
                .navigation()
        }
    }
}
