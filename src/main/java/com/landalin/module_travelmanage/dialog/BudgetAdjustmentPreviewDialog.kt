/*
 * Shows a full-screen dialog with a custom header and a vertical list of allocation cards. Each
 * card is built from a title and a list of strings holding a label and a value separated by a
 * semicolon. The annotated adapter field is filled by AdapterBind during construction, so
 * initContentLayout can attach it to the RecyclerView and append the cards.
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
import com.landalin.module_travelmanage.R
import com.landalin.module_travelmanage.databinding.DialogLayoutBudgetAdjustmentPreviewBinding
import com.landalin.module_travelmanage.databinding.ItemLayoutBudgetAdjustmentPreviewBinding

import java.util.concurrent.TimeUnit

class BudgetAdjustmentPreviewDialog(context: Context) :
    BaseFullDialog<DialogLayoutBudgetAdjustmentPreviewBinding>(context,false) {

    /**
     * The annotation ties each TestBean to ItemLayoutBudgetAdjustmentPreviewBinding, binding it to
     * the data variable named test in that item layout.
     */
    @RVAdapter(
        bindDataIdNames = ["test"],
        layoutBindings = [ItemLayoutBudgetAdjustmentPreviewBinding::class]
    )
    private lateinit var mAdapter:
            BaseRecyclerAdapter2<TestBean, ItemLayoutBudgetAdjustmentPreviewBinding>

    init {
        // This has to run before mAdapter is used. Nothing in this class assigns the lateinit
        // field otherwise, and reading it unassigned throws UninitializedPropertyAccessException.
        AdapterBind.bindObject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_layout_budget_adjustment_preview
    }

    override fun initTitleLayout() {
        mDefaultTitle.visibility = View.GONE

        // The !! throws if the dialog's context does not resolve to an Activity, which
        // immersionBar needs.
        immersionBar(getActivity(context)!!)

        val layoutParams = mDataBinding.headerTitle.layoutParams as ViewGroup.MarginLayoutParams
        // A negative top margin equal to the status bar height pulls the header up under the
        // status bar; with a 24 px status bar, the header starts 24 px higher.
        layoutParams.topMargin = -context.statusBarHeight()
        mDataBinding.tvTitle.text = "预算调整"
        // throttleFirst keeps only the first click in each 500 ms window, so a double tap calls
        // dismiss once.
        RxView.clicks(mDataBinding.ivClose).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            dismiss()
        }
    }

    /**
     * The override does not call super, so the base implementation is skipped entirely.
     */
    override fun initTitleLayoutStyle(layoutStyle: TitleLayoutStyle) {
    }

    override fun initContentLayout() {
        // Attaches mAdapter with a linear layout; the three addItem calls below each append one
        // card, in order.
        mDataBinding.recyclerView.linearLayoutAdapter(mAdapter)

        // Each card gets eight entries, with the label before the semicolon and the value after
        // it.
        mAdapter.addItem(TestBean().apply {
            title = "分摊1"
            dataList = listOf<String>().toMutableList().apply {
                add("出行人;张三")
                add("预算项目;日常")
                add("预算类别;日常项目")
                add("费用要素;差旅费")
                add("部门;总部机关")
                add("分摊金额;221.11")
                add("预算机构;预算机构显示")
                add("预算部门;预算部门显示")
            }
        })

        mAdapter.addItem(TestBean().apply {
            title = "分摊2"
            dataList = listOf<String>().toMutableList().apply {
                add("出行人;张三")
                add("预算项目;日常")
                add("预算类别;日常项目")
                add("费用要素;差旅费")
                add("部门;总部机关")
                add("分摊金额;221.11")
                add("预算机构;预算机构显示")
                add("预算部门;预算部门显示")
            }
        })

        mAdapter.addItem(TestBean().apply {
            title = "分摊3"
            dataList = listOf<String>().toMutableList().apply {
                add("出行人;张三")
                add("预算项目;日常")
                add("预算类别;日常项目")
                add("费用要素;差旅费")
                add("部门;总部机关")
                add("分摊金额;221.11")
                add("预算机构;预算机构显示")
                add("预算部门;预算部门显示")
            }
        })
    }

    /**
     * As an inner class, each instance keeps a reference to the enclosing dialog; both properties
     * are nullable and default to null.
     */
    inner class TestBean(
        var title:String? = null,
        var dataList:List<String>? = null
    )
}
