/*
 * Shows a titled screen whose WebView loads a link fetched at runtime. It asks the view model for
 * the link, enables JavaScript, pop-up windows and DOM storage on the WebView, then loads every
 * value the view model posts into tradeUrlData.
 */
package com.landalin.home.ui.trade

import android.webkit.WebViewClient
import com.landalin.baselibs.base.BaseActivity
import com.landalin.home.R
import com.landalin.home.databinding.ActivityTradeBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 业务分析Activity
 * **/
class TradeActivity : BaseActivity<ActivityTradeBinding,TradeViewModel>(){
    override fun getLayoutRes(): Int {
        return R.layout.activity_trade
    }

    override fun initViewModel(): TradeViewModel {
        return getViewModel()
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mBaseContentLayout.tvTitle.text = getString(R.string.text_business_analysis)
        mViewModel.getTradeUrl()
        // A plain WebViewClient makes links open inside this WebView rather than in another app.
        mDataBinding.wvTrade.webViewClient = WebViewClient()
        val setting = mDataBinding.wvTrade.settings
        setting.javaScriptEnabled = true
        setting.javaScriptCanOpenWindowsAutomatically = true
        setting.domStorageEnabled = true
        observe(mViewModel.tradeUrlData){
            mDataBinding.wvTrade.loadUrl(it)
        }
    }
}
