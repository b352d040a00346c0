/*
 * Drives an invoice list screen: loads invoices from the repository into InvoiceListAdapter and
 * refreshes or pages them through binding commands. Those commands toggle ObservableFields and
 * fire SingleLiveEvents that the UI observes. Selected rows are kept in mCheckedItem, which is
 * shared by the check, select-all, upload and delete paths. A row with an empty guid is a local,
 * database-only invoice, and any other row is a cloud invoice. Local and cloud rows take different
 * upload and delete routes. It can also open the WeChat card package to pick invoices.
 */
package com.landalin.invoice.ui.list

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import com.alibaba.fastjson.JSONObject
import com.landalin.basecode.BaseContext
import com.landalin.basecode.binding.BindingAction
import com.landalin.basecode.binding.BindingCommand
import com.landalin.basecode.bus.event.SingleLiveEvent
import com.landalin.basecode.ex.httpLaunch
import com.landalin.basecode.ex.ToastyUtils
import com.landalin.baselibs.preference.EnvironmentPreference
import com.landalin.databindingex.ViewHolderOptCallback
import com.landalin.invoice.R
import com.landalin.invoice.bean.DisplayInvoiceList
import com.landalin.invoice.ui.detail.InvoiceDetailActivity
import com.landalin.invoice.ui.detail.InvoiceDetailViewModel
import com.landalin.invoice.ui.list.adapter.InvoiceListAdapter
import com.tencent.mm.opensdk.modelbiz.ChooseCardFromWXCardPackage
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Also serves as the adapter's ViewHolderOptCallback, since it passes itself to
 * InvoiceListAdapter.
 */
class InvoiceViewModel constructor(
    private val mRepository: InvoiceRepository
) : InvoiceDetailViewModel(mRepository), ViewHolderOptCallback {

    /**
     * Page index sent to getInvoiceByCloud; it starts at 1, and onRefreshCommand sets it back to
     * 1.
     */
    private var mCurrentPage = 1

    /**
     * 发票列表是否可编辑
     */
    val mEditable: ObservableField<Boolean> = ObservableField(false)

    /**
     * 是否全选发票
     */
    val mCheckedAllInvoice: ObservableField<Boolean> = ObservableField(false)
    /**
     * False while a refresh request runs; the finally callback sets it back to true, even after a
     * failure.
     */
    val mRefreshFinished: ObservableField<Boolean> = ObservableField(true)
    val mLoadMoreFinished: ObservableField<Boolean> = ObservableField(true)
    /**
     * Holds a View visibility constant that shows the empty view.
     */
    val mShowEmptyView: ObservableField<Int> = ObservableField(View.GONE)
    val mTakePhoto: SingleLiveEvent<Any> = SingleLiveEvent()
    val mRefreshAction: SingleLiveEvent<Any> = SingleLiveEvent()
    /**
     * Carries mRepository.mNotEnableSwipePosition once a loaded list is non-empty.
     */
    val mInitListFinish: SingleLiveEvent<List<Int>> = SingleLiveEvent()
    val mListAdapter: InvoiceListAdapter = InvoiceListAdapter(this)
    val mCloseSkeleton: SingleLiveEvent<Any> = SingleLiveEvent()
    val onClickTakePhoto: BindingCommand<View.OnClickListener> = BindingCommand(BindingAction {
        mTakePhoto.call()
    })
    val onRefreshCommand: BindingCommand<View> = BindingCommand(BindingAction {
        // takeIf turns an empty result into null, so one isNullOrEmpty check covers both cases. On
        // data, the whole adapter list is replaced.
        httpLaunch(doWork = {
            mCurrentPage = 1
            mRefreshFinished.set(false)
            val dataList = mRepository.loadInvoiceInfo().takeIf { it.isNotEmpty() }
            if (dataList.isNullOrEmpty()) {
                mShowEmptyView.set(View.VISIBLE)
            } else {
                mInitListFinish.value = mRepository.mNotEnableSwipePosition
                mListAdapter.setData(dataList.toMutableList())
                mShowEmptyView.set(View.GONE)
            }
        }, finallyCallback = {
            mRefreshFinished.set(true)
        })
    })
    val onLoadMoreCommand: BindingCommand<View> = BindingCommand(BindingAction {
        // The page counter is bumped before the request and stepped back when nothing comes (a
        // failed load gives an empty list), so the next scroll asks for that page again; a
        // refresh resets it to 1.
        mCurrentPage++
        httpLaunch(doWork = {
            mLoadMoreFinished.set(false)
            val listData = mListAdapter.getListData()
            val dataList = mRepository.getInvoiceByCloud(mCurrentPage)
            if (dataList.isEmpty()) mCurrentPage--
            listData.addAll(dataList)
            mListAdapter.setData(listData)
        }, finallyCallback = {
            mLoadMoreFinished.set(true)
        })

    })

    /**
     * Selected invoice rows, read by upload and delete and kept in step by onItemChecked and
     * onCheckedAllInvoice.
     */
    private val mCheckedItem: MutableList<DisplayInvoiceList> = mutableListOf()

    /**
     * Initial load. mCloseSkeleton fires after either branch, so the skeleton closes whether or
     * not data arrived.
     */
    fun startLoadInfo() {
        httpLaunch {
            val dataList = mRepository.loadInvoiceInfo().takeIf { it.isNotEmpty() }
            if (!dataList.isNullOrEmpty()) {
                mListAdapter.setData(dataList.toMutableList())
                mInitListFinish.value = mRepository.mNotEnableSwipePosition
            } else {
                mShowEmptyView.set(View.VISIBLE)
            }
            mCloseSkeleton.call()
        }
    }

    /**
     * 上传选中的发票
     */
    fun uploadInvoiceList() {
        // Only selected rows with an empty guid (local) are uploaded, and their resouce lists are
        // flattened into one list. Two selected local rows holding 2 and 3 entries give 5 entries.
        val checkedRemote = mCheckedItem.filter {
            it.guid.isEmpty()
        }.flatMapTo(arrayListOf()) {
            it.resouce
        }
        mRepository.mIdentifyResult = checkedRemote

        // With no local row selected, only a warning toast is shown and nothing is uploaded.
        if (mRepository.mIdentifyResult.isEmpty()) {
            ToastyUtils.showWarning(
                BaseContext.application.getString(R.string.text_invoice_tips)
            )
            return
        }
        launch {
            mRepository.uploadCloud {
                // When isAllImageUploaded() is false, the error info goes to mUploadSuccess;
                // otherwise a success toast is shown. Either way the list is refreshed and the
                // selection cleared.
                if (!mRepository.isAllImageUploaded()) {
                    mUploadSuccess.value = mRepository.getErrorInfo()
                } else {
                    ToastyUtils.showSuccess(getString(R.string.text_head_upload_success))
                }
                onRefreshCommand.execute()
                mCheckedItem.clear()
            }
        }
    }

    /**
     * 删除选中的发票
     */
    fun deleteInvoiceList() {
        // Key true groups the local rows (empty guid), and key false groups the cloud rows.
        val groupByCheckList = mCheckedItem.groupBy { it.guid.isEmpty() }

        //删除本地的发票
        val localChecked = groupByCheckList[true]
        // Each local row leaves the selection, the adapter data and the database. Once the
        // database holds no invoices, row 0 is removed as well, the same step optDelete takes.
        localChecked?.forEach { data ->
            mCheckedItem.remove(data)
            mListAdapter.getListData().remove(data)
            mRepository.deleteInvoiceDB(data.resouce)
            //当发票删完后 刷新
            if (mRepository.getInvoiceByDB().isEmpty()) {
                mListAdapter.getListData().removeAt(0)
            }
            mListAdapter.notifyDataSetChanged()

        }

        //删除云端的发票
        val cloudChecked = groupByCheckList[false]
        cloudChecked?.apply {
            // All cloud guids go out in a single deleteInvoiceNet call.
            val guidList = map {
                it.guid
            } as MutableList<String>
            launch {
                // Rows are removed only inside the callback passed to deleteInvoiceNet, so cloud
                // rows stay listed until that callback runs.
                mRepository.deleteInvoiceNet(guidList) {
                    groupByCheckList[false]?.forEach {
                        mListAdapter.getListData().remove(it)
                        mCheckedItem.remove(it)
                    }
                    mListAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Returns a handler that takes an adapter position. A cloud row is deleted over the network
     * and then removed; if the list is then empty, mRefreshAction fires. A local row is removed
     * only when deleteInvoiceDB returns true.
     */
    fun optDelete(): (Int) -> Unit {
        return delete@{
            // A section title row has its menu too; its Delete deletes nothing.
            val invoiceData = mListAdapter.getItem(it) as? DisplayInvoiceList ?: return@delete
            val guid = invoiceData.guid.takeIf { value -> value.isNotEmpty() }
            guid?.let { guidValue ->
                launch {
                    mRepository.deleteInvoiceNet(mutableListOf(guidValue)) {
                        mListAdapter.removeItem(it)
                        if (mListAdapter.getListData().size == 0) {
                            mRefreshAction.call()
                        }
                    }
                }
            } ?: run {
                if (mRepository.deleteInvoiceDB(invoiceData.resouce)) {
                    mListAdapter.removeItem(it)
                    if (mRepository.getInvoiceByDB().isEmpty()) {
                        mListAdapter.removeItem(0)
                    }
                }
            }
        }
    }

    /**
     * Serializes the row's resouce with fastjson into the "invoiceInfoArray" extra for
     * InvoiceDetailActivity.
     */
    fun onItemClick(bean: DisplayInvoiceList) {
        val bundle = Bundle()
        bundle.putString("invoiceInfoArray", JSONObject.toJSONString(bean.resouce))
        startActivity(InvoiceDetailActivity::class.java,bundle)
    }

    /**
     * 发票选中或取消选中
     */
    fun onItemChecked(bean: DisplayInvoiceList, position: Int) {
        val check = bean.isChecked
        bean.isChecked = !check
        if (mCheckedItem.contains(bean)) {
            mCheckedItem.remove(bean)
        } else {
            mCheckedItem.add(bean)
        }
        //当选中的item和列表中item的size相等时,则全选按钮选中
        val filterIsInstanceList = mListAdapter.getListData().filterIsInstance<DisplayInvoiceList>()
        mCheckedAllInvoice.set(filterIsInstanceList.size == mCheckedItem.size)
        mListAdapter.notifyItemChanged(position)
    }

    /**
     * 全选和取消全选
     */
    fun onCheckedAllInvoice() {
        // Acts on the current value of mCheckedAllInvoice. True selects every invoice row and
        // false clears the selection; each row's flag is then set to match.
        mCheckedAllInvoice.get()?.let {
            val removeNoInvoiceData =
                mListAdapter.getListData().filterIsInstance<DisplayInvoiceList>()
            if (it) {
                // Clears first, then adds every invoice row, so each row appears once in
                // mCheckedItem.
                mCheckedItem.clear()
                mCheckedItem.addAll(removeNoInvoiceData)
            } else {
                mCheckedItem.clear()
            }
            removeNoInvoiceData.forEach { data ->
                data.isChecked = it
            }
            mListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Flips the flag and hands the same new value to the adapter, so both stay in step.
     */
    fun setListEditable() {
        mEditable.get()?.let {
            mEditable.set(!it)
            mListAdapter.setEditable(!it)
        }
    }

    /**
     * 拉起微信发票页面
     */
    fun onPullWxPackage() {
        // WXAPIFactory.createWXAPI is called with the configured WeChat app id.
        val iwxapi = WXAPIFactory.createWXAPI(
            BaseContext.application,
            EnvironmentPreference.wxAppId,
            false
        )
        // Seconds since the epoch, used as both the nonce string and the timestamp.
        val timeStamp = (System.currentTimeMillis() / 1000).toString()

        // Requests invoice cards from the WeChat card package, with multi-select enabled.
        val cardListRequest = ChooseCardFromWXCardPackage.Req()
        cardListRequest.run {
            appId = EnvironmentPreference.wxAppId
            cardType = "INVOICE"
            nonceStr = timeStamp
            this.timeStamp = timeStamp
            signType = "SHA1"
            locationId = ""
            cardId = ""
            canMultiSelect = "1"
        }
        with(cardListRequest) {
            // The signature is computed after the run block, so appId, nonceStr and cardType are
            // already set. nonceStr is passed in two places; it holds the same value as timeStamp.
            cardSign = mRepository.createSign(appId, nonceStr, nonceStr, cardType)
            iwxapi.sendReq(this)
        }


    }


}
