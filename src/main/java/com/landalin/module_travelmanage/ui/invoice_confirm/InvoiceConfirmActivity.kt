/*
 * Shows a confirmation screen that stacks one swipeable pager per invoice business type, plus one
 * pager of business-travel orders, each with a dot indicator. The view model drives the building:
 * initParam hands it a builder lambda to call with an invoice list, and the view model's LiveData
 * triggers the travel-order pager and the incomplete-invoice dialog. Each invoice group's adapter,
 * indicator and container are stored under one key. When an EventBus event moves an invoice
 * between types, both affected groups are found by that key and refreshed.
 */
package com.landalin.module_travelmanage.ui.invoice_confirm

import android.view.LayoutInflater
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.landalin.baselibs.base.BaseActivity
import com.landalin.commonviews.CitySelectDialog
import com.landalin.commonviews.adapter.BaseClickViewHolder
import com.landalin.commonviews.adapter.BaseRecyclerAdapter
import com.landalin.invoice.bean.FInvoiceBean
import com.landalin.module_travelmanage.BR
import com.landalin.module_travelmanage.R
import com.landalin.module_travelmanage.bean.BusinessTravel
import com.landalin.module_travelmanage.bean.ModifyInvoiceTypeBean
import com.landalin.module_travelmanage.constant.InvoiceCacheConstant
import com.landalin.module_travelmanage.databinding.ActivityInvoiceConfirmBinding
import com.landalin.module_travelmanage.utils.FInvoiceUtils
import com.landalin.module_travelmanage.widget.invoice_view.BusinessTravelOrderView
import com.landalin.module_travelmanage.widget.invoice_view.NormalInvoiceView
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import me.relex.circleindicator.CircleIndicator3
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

@CitySelectDialog.DownloadResTag
class InvoiceConfirmActivity : BaseActivity<ActivityInvoiceConfirmBinding, InvoiceConfirmViewModel>() {

    // 普通发票
    private val mViewPager2Map = HashMap<String, BaseRecyclerAdapter<FInvoiceBean, BaseClickViewHolder>>()
    /**
     * All three maps are filled together and keyed by FInvoiceUtils.getF_YWLX of a group's first
     * invoice, so the list passed to the builder must be non-empty.
     */
    private val mViewIndicator = HashMap<String, CircleIndicator3>()
    private val mInvoiceView = HashMap<String, View>()

    init {
        // Turned on so that onEventMessage can receive ModifyInvoiceTypeBean events.
        isRegisterEventBus = true
    }

    override fun getLayoutRes(): Int = R.layout.activity_invoice_confirm

    override fun initVariableId(): Int = BR.viewModel

    override fun initViewModel(): InvoiceConfirmViewModel =
        getViewModel<InvoiceConfirmViewModel>()

    override fun initParam() {
        mBaseContentLayout.tvTitle.text = getString(R.string.title_expense_confirm)
        // initChildrenView only returns the builder lambda; nothing is inflated until the view
        // model invokes it with a list.
        mViewModel.startInvoiceGroup(initChildrenView())

        InvoiceCacheConstant.mCacheActivityList.add(this)
    }

    override fun initViewObservable() {
        // 初始化商旅发票视图
        observe(mViewModel.mInitBTOrderView) { orderList ->
            initBTChildrenView(orderList)
        }
        // The dialog shows the view model's message with one action that only dismisses it.
        observe(mViewModel.mInvoiceNotComplete) { msg ->
            QMUIDialog.MessageDialogBuilder(this)
                .setTitle(R.string.text_travel_tips)
                .setMessage(msg)
                .addAction(R.string.common_text_confirm) { dialog, _ -> dialog?.dismiss() }
                .show()
        }
    }

    // region 初始化普通发票视图
    private fun initChildrenView(): (List<FInvoiceBean>) -> Unit = { invoiceList ->
        val view = LayoutInflater.from(this).inflate(R.layout.item_invoice_confirm_vp, null)
        val viewPager2 = view.findViewById<ViewPager2>(R.id.viewPager)
        val indicator = view.findViewById<CircleIndicator3>(R.id.circleIndicator)

        val adapter = object : BaseRecyclerAdapter<FInvoiceBean, BaseClickViewHolder>() {
            override fun getLayoutResId(type: Int): Int = R.layout.item_invoice_confirm_vp_item
            override fun createViewHolder(view: View, viewType: Int) = BaseClickViewHolder(view)
            // The bean may be null and is passed to NormalInvoiceView unchanged.
            override fun bindViewHolder(holder: BaseClickViewHolder, bean: FInvoiceBean?) {
                (holder.itemView.findViewById<NormalInvoiceView>(R.id.invoiceView))
                    .setData(bean)
            }
        }
        adapter.setupData(invoiceList as MutableList<FInvoiceBean>)
        viewPager2.adapter = adapter
        indicator.visibility = if (invoiceList.size > 1) View.VISIBLE else View.GONE
        indicator.setViewPager(viewPager2)
        adapter.registerAdapterDataObserver(indicator.adapterDataObserver)

        val ywlxKey = FInvoiceUtils.getF_YWLX(invoiceList[0])
        mViewPager2Map[ywlxKey] = adapter
        mViewIndicator[ywlxKey] = indicator
        mInvoiceView[ywlxKey] = view
        mDataBinding.normalInvoiceView.addView(view)
    }
    // endregion

    // region 初始化商旅发票视图
    private fun initBTChildrenView(result: MutableList<BusinessTravel.BTInvoiceBean>) {
        // Inflated without a parent because the view is attached later with addView; it reuses the
        // pager layout of the normal invoice groups.
        val view = LayoutInflater.from(this).inflate(R.layout.item_invoice_confirm_vp, null)
        val viewPager2 = view.findViewById<ViewPager2>(R.id.viewPager)
        val indicator = view.findViewById<CircleIndicator3>(R.id.circleIndicator)

        val adapter =
            object : BaseRecyclerAdapter<BusinessTravel.BTInvoiceBean, BaseClickViewHolder>() {
                override fun getLayoutResId(type: Int): Int = R.layout.item_invoice_confirm_bt_item
                override fun createViewHolder(view: View, viewType: Int) = BaseClickViewHolder(view)
                override fun bindViewHolder(
                    holder: BaseClickViewHolder,
                    bean: BusinessTravel.BTInvoiceBean?
                ) {
                    (holder.itemView.findViewById<BusinessTravelOrderView>(R.id.invoiceView))
                        .setData(bean)
                }
            }
        // Travel orders are not stored in the maps, so onEventMessage never updates this pager.
        adapter.setupData(result)
        viewPager2.adapter = adapter
        // Dots appear only for more than one page: one order hides them, two show them.
        indicator.visibility = if (result.size > 1) View.VISIBLE else View.GONE
        indicator.setViewPager(viewPager2)
        // Registering the indicator's observer keeps its dot count in step with later adapter
        // notifications.
        adapter.registerAdapterDataObserver(indicator.adapterDataObserver)

        // 商旅订单信息填充
        mDataBinding.businessTravelView.addView(view)
    }
    // endregion

    // region 订阅单据修改状态事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(bean: ModifyInvoiceTypeBean) {
        // The callback receives the invoice list for the new type, which is used only when that
        // type has no group yet.
        mViewModel.modifyInvoiceYWLX(bean) { invoiceList ->
            var adapter: BaseRecyclerAdapter<FInvoiceBean, BaseClickViewHolder>?
            adapter = mViewPager2Map[bean.afterYWLX]
            if (adapter != null) {
                // An existing target group is told of a single insertion at position 0, then shown
                // or hidden by its new count.
                adapter.notifyItemInserted(0)
                mInvoiceView[bean.afterYWLX]?.visibility =
                    if (adapter.itemCount > 0) View.VISIBLE else View.GONE
            } else {
                // Building a new group also registers it in all three maps, so the indicator
                // update below finds it.
                initChildrenView().invoke(invoiceList)
            }

            adapter = mViewPager2Map[bean.beforeYWLX]
            if (adapter != null) {
                // The source group is redrawn in full. Moving its only invoice leaves itemCount 0,
                // which hides its container.
                adapter.notifyDataSetChanged()
                mInvoiceView[bean.beforeYWLX]?.visibility =
                    if (adapter.itemCount > 0) View.VISIBLE else View.GONE
            }

            // Indicators are recomputed from current counts, and a missing group counts as 0. A
            // target going from one to two invoices shows its dots, and a source dropping to one
            // hides them.
            mViewIndicator[bean.afterYWLX]?.visibility =
                if ((mViewPager2Map[bean.afterYWLX]?.itemCount ?: 0) > 1) View.VISIBLE else View.GONE
            mViewIndicator[bean.beforeYWLX]?.visibility =
                if ((mViewPager2Map[bean.beforeYWLX]?.itemCount ?: 0) > 1) View.VISIBLE else View.GONE
        }
    }
    // endregion
}
