/*
 * Shows the detail items of one expense claim in a list. initData sets the title, fills the
 * annotated adapter, injects router extras, hands the intent to the view model, starts the load
 * and then attaches the adapter to the list. Each value from the view model's result action
 * replaces the adapter's rows.
 */
package com.landalin.module_travelmanage.ui.expense_claim_info

import com.alibaba.android.arouter.launcher.ARouter
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter
import com.landalin.basecode.ex.simpleLinearLayoutAdapter
import com.landalin.baselibs.base.BaseActivity
import com.landalin.module_travelmanage.BR
import com.landalin.module_travelmanage.R
import com.landalin.module_travelmanage.bean.ExpenseClaimInfoBean
import com.landalin.module_travelmanage.databinding.ActivityExpenseClaimInfoBinding
import com.landalin.module_travelmanage.databinding.ItemLayoutExpenseClaimDetailedBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 费用详情
 * */
class ExpenseClaimInfoActivity : BaseActivity<ActivityExpenseClaimInfoBinding, ExpenseClaimInfoViewModule>() {

    @RVAdapter(
        bindDataIdNames = arrayOf("itemData"),
        layoutBindings = arrayOf(ItemLayoutExpenseClaimDetailedBinding::class)
    )
    /**
     * Left unassigned here and set by AdapterBind.bindObject from the annotation, so reading it
     * before that call throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: BaseRecyclerAdapter<ExpenseClaimInfoBean, ItemLayoutExpenseClaimDetailedBinding>

    override fun getLayoutRes(): Int = R.layout.activity_expense_claim_info

    override fun initVariableId(): Int = BR.viewModule

    override fun initViewModel(): ExpenseClaimInfoViewModule = getViewModel()

    override fun initData() {
        mBaseContentLayout.tvTitle.text = getString(R.string.text_travel_reimbursement_details)

        // Must run before initRecyclerView, which reads mAdapter.
        AdapterBind.bindObject(this)

        ARouter.getInstance().inject(this)

        mViewModel.bindIntentData(intent)

        mViewModel.startLoadBillInfo()

        initRecyclerView()
    }

    private fun initRecyclerView() {
        mDataBinding.recyclerView.simpleLinearLayoutAdapter(mAdapter)
    }

    override fun initViewObservable() {
        observe(mViewModel.mResultDataAction) {
            // A null result reaches setupData as null; otherwise the adapter gets a new mutable
            // copy of the list.
            mAdapter.setupData(it?.toMutableList())
        }
    }
}
