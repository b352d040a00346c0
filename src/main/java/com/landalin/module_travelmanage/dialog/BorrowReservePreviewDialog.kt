/*
 * Full-screen dialog that shows a fixed list of LoanApplyItemBean rows in preview mode. The init
 * block runs AdapterBind.bindObject, which the RVAdapter-annotated mAdapter depends on, because
 * nothing here assigns it. initTitleLayout hides the default title and drives the layout's own
 * header and close button. initContentLayout attaches the adapter, sets the isPreview binding flag
 * to true and adds six hard-coded beans in a fixed order. The rows differ only in card number,
 * name, amount and the petty-cash flag.
 */
package com.landalin.module_travelmanage.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.gyf.immersionbar.ktx.immersionBar
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter2
import com.landalin.basecode.ex.getActivity
import com.landalin.basecode.ex.linearLayoutAdapter
import com.landalin.basecode.ex.statusBarHeight
import com.landalin.commonviews.base.BaseFullDialog
import com.landalin.module_travelmanage.BR
import com.landalin.module_travelmanage.R
import com.landalin.module_travelmanage.bean.LoanApplyItemBean
import com.landalin.module_travelmanage.databinding.DialogLayoutBudgetAdjustmentPreviewBinding
import com.landalin.module_travelmanage.databinding.ItemLayoutDialogBorrowReserveBinding
import java.util.concurrent.TimeUnit

/**
 * 功能：预算调整预览
 *
 */
class BorrowReservePreviewDialog(context: Context) :
    BaseFullDialog<DialogLayoutBudgetAdjustmentPreviewBinding>(context, false) {

    init {
        AdapterBind.bindObject(this)
    }

    override fun getLayoutId() = R.layout.dialog_layout_budget_adjustment_preview

    override fun initTitleLayout() {
        mDefaultTitle.visibility = View.GONE
        // immersionBar needs the host Activity. The !! throws if getActivity finds none for this
        // context.
        immersionBar(getActivity(context)!!)
        (mDataBinding.headerTitle.layoutParams as ViewGroup.MarginLayoutParams).topMargin = -context.statusBarHeight()
        mDataBinding.tvTitle.text = "预算调整"
        // throttleFirst lets the first click in each 500 ms window through and drops the rest, so
        // quick repeated taps call dismiss only once.
        RxView.clicks(mDataBinding.ivClose).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
            this.dismiss()
        }
    }

    /**
     * Left empty, so the base title style is not configured here. The default title is hidden in
     * initTitleLayout anyway.
     */
    override fun initTitleLayoutStyle(layoutStyle: BaseFullDialog.TitleLayoutStyle) {
    }

    @RVAdapter(
        bindDataIdNames = ["itemBean"],
        bindViewHolderNames = ["viewHolder"],
        layoutBindings = [ItemLayoutDialogBorrowReserveBinding::class],
    )
    private lateinit var mAdapter: BaseRecyclerAdapter2<LoanApplyItemBean, ItemLayoutDialogBorrowReserveBinding>

    override fun initContentLayout() {
        mDataBinding.recyclerView.apply {
            linearLayoutAdapter(mAdapter)
            mAdapter.bindOtherData(BR.isPreview, true)
            // Each block builds a new bean before adding it. Reassigning the var only moves the
            // reference, so rows already added keep their own objects.
            var item = LoanApplyItemBean().apply {
                bankName = "中国银行"
                cardNo = "232223***2113"
                backPersonName = "李测试"
                money = "2231.11"
                isCheckPettyCash = true
            }
            mAdapter.addItem(item)
            item = LoanApplyItemBean().apply {
                bankName = "中国银行"
                cardNo = "232223***2114"
                backPersonName = "王测试"
                money = "12231.11"
                isCheckPettyCash = false
            }
            mAdapter.addItem(item)
            // isCheckPettyCash is not set here, so this row keeps the bean's default.
            item = LoanApplyItemBean().apply {
                bankName = "中国银行"
                cardNo = "232223***2115"
                backPersonName = "赵测试"
                money = "31.11"
            }
            mAdapter.addItem(item)
            item = LoanApplyItemBean().apply {
                bankName = "中国银行"
                cardNo = "232223***2116"
                backPersonName = "钱测试"
                money = "11231.11"
                isCheckPettyCash = true
            }
            mAdapter.addItem(item)
            item = LoanApplyItemBean().apply {
                bankName = "中国银行"
                cardNo = "232223***2117"
                backPersonName = "孙测试"
                money = "11.11"
                isCheckPettyCash = true
            }
            mAdapter.addItem(item)
            item = LoanApplyItemBean().apply {
                bankName = "中国银行"
                cardNo = "232223***2118"
                backPersonName = "周测试"
                money = "6666.11"
                isCheckPettyCash = true
            }
            mAdapter.addItem(item)
        }
    }

}
