/*
 * Drives an invoice-picking screen: it loads pages of invoices from the repository into a bound
 * list adapter, lets the user tick items, and shows the running total of the ticked amounts.
 * initInvoiceResources must run first, because it binds the adapter and registers this object as
 * the item callback. The refresh and load-more commands then refetch pages through
 * updateResources. updateResources marks items as checked, either from the incoming guid list or
 * from the current selection. The shared set mCheckedInvoice is the single source for the total
 * and for the result, which is posted over EventBus when the screen closes.
 */
package com.landalin.billcommon.ui.invoice_choose

import android.view.View
import androidx.databinding.ObservableField
import com.alibaba.fastjson.JSONObject
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.binding.BindingAction
import com.landalin.basecode.binding.BindingCommand
import com.landalin.basecode.bus.event.SingleLiveEvent
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.utils.MoneyUtils
import com.landalin.basecode.utils.TimeUtils
import com.landalin.baselibs.arouter_navigation.invoice_ocr.ARouterNavigation
import com.landalin.billcommon.BR
import com.landalin.billcommon.databinding.ItemInvoiceChooseBinding
import com.landalin.billcommon.event.MsgFInvoiceList
import com.landalin.databindingex.ViewHolderOptCallback
import com.landalin.invoice.bean.DisplayInvoiceList
import com.landalin.invoice.ui.list.InvoiceRepository
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus

/**
 * 发票选择 ViewModel
 */
class InvoiceChooseViewModel(var mRepository: InvoiceRepository) : BaseViewModel(mRepository),
    ViewHolderOptCallback {
    /**
     * Page index sent to the repository; refresh resets it to 1, and page 1 also decides the empty
     * tip and the month header on the first row.
     */
    private var mCurrentPage: Int = 1

    val mRefreshFinish = ObservableField(false)
    val mLoadMoreFinish = ObservableField(false)

    //全选状态
    val mCheckedAllItem = ObservableField(false)

    //选中发票金额
    val mCheckedInvoiceAmount = ObservableField("0.00")

    //选中发票列表
    val mCheckedInvoice: MutableSet<DisplayInvoiceList> = LinkedHashSet()

    var mEmptyTipsVisible = ObservableField(View.GONE)

    val mFirstLoadEnd = SingleLiveEvent<Any>()

    @RVAdapter(
        bindDataIdNames = ["itemBean"],
        bindViewHolderNames = ["viewHolder"],
        layoutBindings = [ItemInvoiceChooseBinding::class]
    )
    /**
     * Filled by AdapterBind.bindObject in initInvoiceResources; touching it before that call
     * throws for an uninitialized lateinit.
     */
    lateinit var mAdapter: BaseRecyclerAdapter<DisplayInvoiceList, ItemInvoiceChooseBinding>

    //刷新
    val onRefreshEvent = BindingCommand<View>(BindingAction {
        httpLaunch {
            mCurrentPage = 1
            mRefreshFinish.set(false)
            // The selection is cleared before fetching, so the fallback in updateResources finds
            // no guids and the reloaded page comes back all unchecked.
            mCheckedInvoice.clear()
            mCheckedAllItem.set(false)
            calculateAmount()
            mAdapter.setupData(updateResources().toMutableList())
            mRefreshFinish.set(true)
        }
    })

    //加载更多
    val onLoadMoreEvent = BindingCommand<View>(BindingAction {
        httpLaunch {
            // The page number is increased before the fetch, so the repository is asked for the
            // next page.
            mCurrentPage++
            mLoadMoreFinish.set(false)
            // New rows are appended to the adapter's current list and then handed back, so earlier
            // pages stay visible.
            getAdapterResources().addAll(updateResources())
            mAdapter.setupData(getAdapterResources())
            mLoadMoreFinish.set(true)
        }
    })

    //完成选择
    val onSelectedEndClick = BindingCommand<View>(BindingAction {
        // Sends the live selection set itself, then closes the screen.
        EventBus.getDefault().post(MsgFInvoiceList(mCheckedInvoice))
        finishActivity()
    })

    /**
     * guidList holds guids that should start out checked; null or empty means nothing is
     * preselected.
     */
    fun initInvoiceResources(guidList: ArrayList<String>?) {
        AdapterBind.bindObject(this@InvoiceChooseViewModel)
        mAdapter.addViewHolderOptCallback(BR.itemOptCallback, this)
        httpLaunch {
            mAdapter.setupData(updateResources(guidList).toMutableList())
            mFirstLoadEnd.call()
        }
    }

    //全选状态改变
    fun onCheckedAllChanged() {
        mAdapter.listData?.forEach {
            it.isChecked = mCheckedAllItem.get()!!
        }
        if (mCheckedAllItem.get() == true) {
            // Because this is a set, adding every row again leaves rows that were already selected
            // as single entries.
            mAdapter.listData?.let { mCheckedInvoice.addAll(it) }
        } else {
            mCheckedInvoice.clear()
        }
        mAdapter.notifyDataSetChanged()
        calculateAmount()
    }

    fun onItemCheckedChanged(position: Int) {
        val itemViewModel = mAdapter.getItem(position)!!
        itemViewModel.isChecked = !itemViewModel.isChecked
        if (mCheckedInvoice.contains(itemViewModel)) {
            mCheckedInvoice.remove(itemViewModel)
        } else {
            mCheckedInvoice.add(itemViewModel)
        }
        // Select-all follows the count: for example, 3 selected out of 3 loaded rows turns it on,
        // and 2 out of 3 turns it off.
        mCheckedAllItem.set(mCheckedInvoice.size == mAdapter.itemCount)

        calculateAmount()
    }

    fun onItemClick(item: DisplayInvoiceList) {
        val invoiceDetail = JSONObject.toJSONString(item.resouce)
        ARouterNavigation.toInvoiceDetail(invoiceDetail)
    }

    fun onClickBackPress() {
        finishActivity()
    }

    suspend fun updateResources(defaultGuid: ArrayList<String>? = ArrayList()): List<DisplayInvoiceList> {
        // An empty list is treated the same as null, meaning no preselection.
        val guidResources = if (defaultGuid.isNullOrEmpty())
            null
        else
            defaultGuid
        val result = mRepository.getInvoiceByCloud(mCurrentPage)
        // The empty tip appears only when the first page is empty; an empty later page hides it.
        if (mCurrentPage == 1 && result.isEmpty()) {
            //数据为空
            mEmptyTipsVisible.set(View.VISIBLE)
        } else {
            mEmptyTipsVisible.set(View.GONE)
        }
        // With preselected guids, select-all is on when the guid count equals this page's size.
        // Otherwise the guids already in the selection are reused, so those rows stay checked.
        val refreshResources = if (guidResources != null) {
            mCheckedAllItem.set(guidResources.size == result.size)
            mCheckedInvoice.addAll(result.filter { guidResources.contains(it.guid) })
            calculateAmount()
            guidResources
        } else {
            mCheckedInvoice.map { it.guid }
        }

        val updatedInvoiceList = mutableListOf<DisplayInvoiceList>()
        result.forEachIndexed { index, it ->
            formatTitleTime(index, result)
            it.isChecked = refreshResources.contains(it.guid)
            if (it.isChecked) {
                updatedInvoiceList.add(it)
            }
        }
        mCheckedInvoice.addAll(updatedInvoiceList)
        return result
    }

    /**
     * A row shows its month header only when its month differs from the row above. The first row
     * of a later page is compared with the last row already loaded.
     */
    private fun formatTitleTime(index: Int, result: List<DisplayInvoiceList>) {
        result[index].titleTime =
            TimeUtils.formatTime(result[index].time, "yyyy-MM-dd", "yyyy年MM月")
        if (index == 0) {
            val listData = getAdapterResources()
            result[index].showTitleTime = if (listData.isNotEmpty() && mCurrentPage != 1) {
                listData.last().titleTime != result[index].titleTime
            } else {
                true
            }
        } else {
            result[index].showTitleTime =
                result[index].titleTime != result[index - 1].titleTime
        }
    }

    private fun calculateAmount() {
        var totalAmount = BigDecimal.ZERO
        mCheckedInvoice.forEach {
            try {
                // Thousands separators are removed before parsing, so "1,234.50" adds 1234.50; an
                // amount that fails to parse is skipped.
                totalAmount = totalAmount.add(BigDecimal(it.amount.replace(",", "")))
            } catch (e: Exception) {
            }
        }
        mCheckedInvoiceAmount.set(MoneyUtils.formatMoney(totalAmount.toString()))
    }

    private fun getAdapterResources(): MutableList<DisplayInvoiceList> {
        // If the adapter has no list yet, a new empty list is returned; it is kept only if it is
        // passed to setupData afterwards.
        return mAdapter.listData as MutableList<DisplayInvoiceList>? ?: mutableListOf()
    }
}
