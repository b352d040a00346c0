/*
 * Shows a titled screen whose web view, with JavaScript on, loads the address passed in the
 * intent's "URL" extra. The view model comes from Koin and is bound to the layout under
 * BR.viewModule.
 */
package com.landalin.taskdispose.ui.cqsl.gobook

import com.tencent.smtt.sdk.WebViewClient
import com.landalin.baselibs.base.BaseActivity
import com.landalin.taskdispose.BR
import com.landalin.taskdispose.R
import com.landalin.taskdispose.databinding.ActivityCqslGoBookBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * CQSL 申请单去记账(/task/cqsl/gobook)：加载 rest/sa/cqsl 返回的记账页面，地址在 "URL" 中
 */
class CQSLGoBookActivity : BaseActivity<ActivityCqslGoBookBinding, CQSLGoBookViewModule>() {

    override fun getLayoutRes(): Int = R.layout.activity_cqsl_go_book

    override fun initVariableId(): Int = BR.viewModule

    override fun initViewModel(): CQSLGoBookViewModule = getViewModel()

    override fun initData() {
        mBaseContentLayout.tvTitle.text = getString(R.string.text_cqsl_go_book)
        mDataBinding.goBookDWV.settings.javaScriptEnabled = true
        mDataBinding.goBookDWV.webViewClient = WebViewClient()
        // A missing extra falls back to an empty string, so loadUrl always gets a non-null
        // argument.
        mDataBinding.goBookDWV.loadUrl(intent.getStringExtra("URL") ?: "")
    }
}
