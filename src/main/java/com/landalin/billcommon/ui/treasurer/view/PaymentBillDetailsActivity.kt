/*
 * Shows a treasurer payment bill in four tabbed tables and lets the user send one of two task
 * buttons through the operate flow. On setup, the activity has ARouter inject the serialized task
 * string. It parses that string into a TaskDataBean, hands it to the view model and asks the view
 * model to load the bill. The view model's paymentBill LiveData is split into four lists, each fed
 * to its own PaymentBillFragment, while paymentFlowData opens a flow dialog. Both bottom buttons
 * reuse the view model's getTmisOperateParams object, which onButtonClick fills in before it goes
 * to OperateFlow.
 */
package com.landalin.billcommon.ui.treasurer.view

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.dbflow5.StringUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.adapter.BasePagerAdapter
import com.landalin.basecode.ex.ToastyUtils
import com.landalin.baselibs.base.BaseActivity
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.billcommon.BR
import com.landalin.billcommon.R
import com.landalin.billcommon.databinding.ActivityPaymentBillDetailsBinding
import com.landalin.billcommon.flow.OperateFlow
import com.landalin.billcommon.flow.param.OptParams
import com.landalin.billcommon.http.response.TaskDataBean
import com.landalin.billcommon.ui.treasurer.model.data.ContractInfo
import com.landalin.billcommon.ui.treasurer.model.data.PaymentDetail
import com.landalin.billcommon.ui.treasurer.model.data.PaymentMode
import com.landalin.billcommon.ui.treasurer.model.data.ProcessMode
import com.landalin.billcommon.ui.treasurer.viewmodel.PaymentBillDetailsViewModel

import java.util.concurrent.TimeUnit

import org.koin.androidx.viewmodel.ext.android.getViewModel

class PaymentBillDetailsActivity :
    BaseActivity<ActivityPaymentBillDetailsBinding, PaymentBillDetailsViewModel>() {

    @JvmField
    var mTaskDataStr = ""

    init {
        // Paired with getCustomTitleBar, which names tbPaymentBill as the title bar.
        isNeedDefaultTitle = false
    }

    override fun getCustomTitleBar(): Int {
        return R.id.tbPaymentBill
    }

    override fun getLayoutRes(): Int = R.layout.activity_payment_bill_details

    override fun initViewModel(): PaymentBillDetailsViewModel {
        return this.getViewModel()
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Injection must come first, because it copies the intent extra into mTaskDataStr, which
        // is checked next.
        ARouter.getInstance().inject(this)
        // A null or empty task string shows an error toast and returns early, so no load, tabs or
        // button handlers are set up.
        if (!StringUtils.isNotNullOrEmpty(mTaskDataStr)) {
            ToastyUtils.showError(getString(R.string.text_travel_data_error_desc2))
            return
        }
        val taskData = Gson().fromJson(mTaskDataStr, TaskDataBean::class.java)
        mViewModel.taskData = taskData
        mViewModel.getPaymentBillDetails()
        // Button captions come from the task data: MC2 labels the back button and MC1 the agree
        // button, both passed through getMultiLanguage.
        mDataBinding.tvPaymentBack.text = getMultiLanguage(taskData.C_BUTTON_MC2)
        mDataBinding.tvPaymentAgree.text = getMultiLanguage(taskData.C_BUTTON_MC1)
        RxView.clicks(mDataBinding.ivBack)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                onBackPressed()
            }
        val detailFragment = PaymentBillFragment<PaymentDetail>()

        val processModeFragment = PaymentBillFragment<ProcessMode>()

        val paymentModeFragment = PaymentBillFragment<PaymentMode>()

        // The contract tab is built with showTotal false and is never given a total below.
        val contractFragment = PaymentBillFragment<ContractInfo>(false)
        val adapter = BasePagerAdapter(this).apply {
            add(getString(R.string.text_payment_slip_details), fragment = detailFragment)
            add(getString(R.string.text_accounting_treatment), fragment = processModeFragment)
            add(getString(R.string.text_travel_payment_method), fragment = paymentModeFragment)
            add(getString(R.string.text_contract_info), fragment = contractFragment)
        }
        mDataBinding.vpTreasury.adapter = adapter
        // A limit of 4 covers all four pages, so once they are created none are dropped when the
        // user swipes between tabs.
        mDataBinding.vpTreasury.offscreenPageLimit = 4
        TabLayoutMediator(
            mDataBinding.tabTreasury,
            mDataBinding.vpTreasury
        ) { tab, position ->
            tab.text = adapter.getTitle(position)
            // The first tab starts selected, and the listener is only added after attach, so it
            // gets the bold custom view here.
            if (position == 0) {
                selectTab(tab)
            }
        }.attach()

        mDataBinding.tabTreasury.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                selectTab(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Clearing the custom view returns the tab to its default look; selectTab builds a
                // fresh view on each selection.
                tab?.customView = null
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        mViewModel.paymentBill.observe { paymentBill ->
            (paymentBill?.FKDMX ?: mutableListOf()).let {
                if (it.isEmpty()) it.add(PaymentDetail())
                detailFragment.setData(it)
                // A total is applied only when the bean carries one; otherwise the fragment keeps
                // whatever total it already had.
                paymentBill?.C_SUM_FKDMX?.let {
                    detailFragment.setTotal(it)
                }
            }

            (paymentBill?.FKDJSFS ?: mutableListOf()).let {
                if (it.isEmpty()) it.add(ProcessMode())
                processModeFragment.setData(it)
                paymentBill?.C_SUM_FKDJSFS?.let {
                    processModeFragment.setTotal(it)
                }
            }

            (paymentBill?.FKDZFFS ?: mutableListOf()).let {
                if (it.isEmpty()) it.add(PaymentMode())
                paymentModeFragment.setData(it)
                paymentBill?.C_SUM_FKDZFFS?.let {
                    paymentModeFragment.setTotal(it)
                }
            }
            (paymentBill?.FKDHTXX ?: mutableListOf()).let {
                if (it.isEmpty()) it.add(ContractInfo())
                contractFragment.setData(it)
            }


        }
        mViewModel.paymentFlowData.observe {
            // Every emission opens a new dialog; a null list is shown as empty.
            TreasurerFlowDialog(this, it ?: emptyList()).show()
        }
        // Back sends the task's second button (BH2/MC2) and agree sends the first (BH1/MC1). The
        // 500 ms throttle drops repeated taps, and nothing happens if taskData is null.
        RxView.clicks(mDataBinding.tvPaymentBack)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                val taskData = mViewModel.taskData
                taskData?.let {
                    onButtonClick(
                        mViewModel.getTmisOperateParams,
                        it,
                        it.C_BUTTON_BH2,
                        it.C_BUTTON_MC2
                    )
                }
            }
        RxView.clicks(mDataBinding.tvPaymentAgree)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                val taskData = mViewModel.taskData
                taskData?.let {
                    onButtonClick(
                        mViewModel.getTmisOperateParams,
                        it,
                        it.C_BUTTON_BH1,
                        it.C_BUTTON_MC1
                    )
                }
            }
    }

    private fun selectTab(tab: TabLayout.Tab?) {
        // A new bold, 15sp, dark-grey TextView holding the tab's text replaces the default view,
        // marking the selected tab.
        val textView = TextView(this)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        textView.setTypeface(Typeface.DEFAULT_BOLD)
        textView.setTextColor(Color.parseColor("#333333"))
        textView.text = tab?.text
        tab?.customView = textView
    }


    fun onButtonClick(
        optParams: OptParams,
        taskData: TaskDataBean,
        btnBH: String?,
        btnName: String?
    ) {
        // The params object from the view model is modified in place, so each click overwrites the
        // context, button code, name and task data left by the previous click before OperateFlow
        // receives it.
        OperateFlow.instance.operateBill(
            optParams.apply {
                mContext = this@PaymentBillDetailsActivity
                mTmisBtnBH = btnBH
                mTmisBtnName = btnName
                mTaskData = taskData
                mOperateAction = "TmisOpt"
            }
        )
    }

    /**
     * 多语言转换
     */
    private fun getMultiLanguage(key: String?): String {
        // In zh_CN the key is returned unchanged. In any other language the four listed labels map
        // to string resources and other keys pass through. A null key ends up as an empty string.
        return when (EnvironmentPreference.multilingualLanguage) {
            "zh_CN" ->
                key
            else -> {
                when (key) {
                    "同意" -> getString(R.string.task_list_common_text_confirm)
                    "审核" -> getString(R.string.text_approval)
                    "审批" -> getString(R.string.text_approval)
                    "不同意" -> getString(R.string.text_collaborative_disagree)
                    else -> key
                }
            }
        } ?: ""
    }
}
