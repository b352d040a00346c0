/*
 * Shows a searchable list of mail application records and turns the user's choices into
 * navigation. The view model's adapter is attached to the list, and every change to the search
 * field goes to searchData. Two LiveData streams drive navigation: a scan request opens the scan
 * route for a result, and a tapped record is wrapped as a MailScan and opens the detail list. A
 * MailScanDJBHEvent fills the search field with its bill number and filters the list.
 */
package com.landalin.work.ui.post

import com.alibaba.android.arouter.launcher.ARouter
import com.landalin.baselibs.arouter_navigation.mailApplication.MailApplicationNavigation
import com.landalin.baselibs.base.BaseActivity
import com.landalin.work.BR
import com.landalin.work.R
import com.landalin.work.databinding.ActivityMailApplicationListBinding
import com.landalin.work.response.mail.MailScan
import com.landalin.work.response.mail.MailScanDetail
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.getKoin

class MailApplicationListActivity :
    BaseActivity<ActivityMailApplicationListBinding, MailApplicationListViewModel>() {

    companion object {
        /**
         * Request code sent with the scan navigation, so a returned result can be matched to this
         * request.
         */
        const val REQUESTCODE = 1
    }

    init {
        // Asks the base class to register with EventBus; getMessage below needs this to receive
        // MailScanDJBHEvent.
        this.setRegisterEventBus(true)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_mail_application_list
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): MailApplicationListViewModel {
        // The view model comes from Koin's root scope.
        return getKoin().rootScope.get()
    }

    override fun initData() {
        super.initData()
        mBaseContentLayout.tvTitle.text = getString(R.string.text_mail_application)
        // The adapter belongs to the view model and is backed by mShowDatas, so each searchData
        // call changes what the list shows.
        mDataBinding.rcMailList.adapter = mViewModel.mAdapter
        initEdit()
    }

    private fun initEdit() {
        mDataBinding.etMailDetailSearch.addTextChangedListener(object :
            android.text.TextWatcher {
            // Called after every edit, so each keystroke filters again; clearing the field gives
            // blank text, which restores the full list.
            override fun afterTextChanged(s: android.text.Editable?) {
                val content = s.toString()
                mViewModel.searchData(content)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

        })
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observe(mViewModel.startScanLiveData) {
            ARouter.getInstance()
                .build("/zxing/activity/scan")
                .withInt("type", 11)
                .navigation(this@MailApplicationListActivity, REQUESTCODE)
        }

        observe(mViewModel.showMailDetailListLiveData) {
            // Wraps the tapped record in a MailScan with a single detail entry: KDDH becomes the
            // track number, and GUID and DJBH go onto the detail.
            val mMailScan = MailScan()
            mMailScan.trackNumber = it.KDDH
            val mail = MailScanDetail()
            mail.GUID = it.GUID
            mail.BM = it.DJBH
            mail.type = "cnpcBill"
            mMailScan.scanList.add(mail)
            MailApplicationNavigation.MailApllicationDetailListActivity.goToMailApllicationDetailListActivity(
                mMailScan,
                getString(R.string.text_mail_application),
                false
            )
        }
    }

    /**
     * Runs on the main thread because it writes to the search field; the received bill number
     * becomes the search text and filters the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMessage(event: MailScanDJBHEvent) {
        val djbh = event.djbh
        mDataBinding.etMailDetailSearch.setText(djbh.toCharArray(), 0, djbh.length)
        mViewModel.searchData(djbh)
    }

}
