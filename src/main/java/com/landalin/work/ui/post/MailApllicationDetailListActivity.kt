/*
 * Shows a searchable list of scanned mail details. Once ARouter has copied the intent extras into
 * the fields, it sets the page title, gives the scan record and delete flag to the view model,
 * attaches the view model's adapter, starts the load and wires up the search box. Typing and a
 * MailScanDJBHEvent both drive the view model's search, and an emission of scanLiveData opens the
 * scanner.
 */
package com.landalin.work.ui.post

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.landalin.baselibs.arouter_navigation.mailApplication.MailApplicationNavigation
import com.landalin.baselibs.base.BaseActivity
import com.landalin.work.BR
import com.landalin.work.R
import com.landalin.work.databinding.ActivityMailApllicationDetailListBinding
import com.landalin.work.response.mail.MailScan

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.getKoin

class MailApllicationDetailListActivity : BaseActivity<ActivityMailApllicationDetailListBinding, MailApplicationDetailViewModel>() {

    // Filled from the "mail" extra
    @JvmField
    var mailScan: MailScan? = null

    // Filled from the "sqsy" extra
    @JvmField
    var titleStr: String = ""//申请事由

    // Filled from the "showDelete" extra
    @JvmField
    var showDelete = true //是否展示删除按钮

    /**
     * Both flags are set during construction, so they are in place before any lifecycle callback
     * runs; the EventBus flag is what lets getMessage receive events.
     */
    init {
        setNeedDefaultTitle(false)
        setRegisterEventBus(true)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_mail_apllication_detail_list
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): MailApplicationDetailViewModel {
        return getKoin().get()
    }

    override fun initParam() {
        super.initParam()
        // Overwrites the three fields from the intent; the steps below read them, so without this
        // the title stays empty, mailScan stays null and showDelete stays true.
        ARouter.getInstance().inject(this)

        mDataBinding.includeTitleBar.tvMailDetailTitle.text = titleStr

        // A missing "mail" extra becomes a blank MailScan, so the view model never receives null.
        mViewModel.mailScan = mailScan ?: MailScan()
        mViewModel.showDelete = showDelete
        initRc()
        initEdit()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observe(mViewModel.scanLiveData) {
            MailApplicationNavigation.MailApllicationDetailListActivity.goToScan(10)
        }
    }

    private fun initEdit() {
        mDataBinding.etMailDetailSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val str = s.toString()
                // Runs after every edit with the whole current text, so clearing the box searches
                // with an empty string.
                mViewModel.searchData(str)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun initRc() {
        // The adapter is attached before the load starts, so the view model fills the list that is
        // already on screen.
        mDataBinding.rcMailDetail.adapter = mViewModel.mAdapter
        mViewModel.loadDetailListData()
    }

    override fun getCustomTitleBar(): Int {
        return R.id.include_titleBar
    }

    override fun showEmptyView(): View {
        // The list itself serves as the empty view.
        return mDataBinding.rcMailDetail
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMessage(event: MailScanDJBHEvent) {
        val djbh = event.djbh
        // The box shows the value that searchDJBH returns for the event's number; setting the text
        // also fires the watcher, so searchData runs from the watcher as well as directly below.
        mDataBinding.etMailDetailSearch.setText(mViewModel.searchDJBH(djbh))
        mViewModel.searchDJBH(djbh)
        mViewModel.searchData(djbh)
    }
}
