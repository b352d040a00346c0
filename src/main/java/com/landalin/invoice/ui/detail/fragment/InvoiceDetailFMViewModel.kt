/*
 * Holds the state for an invoice detail screen. initAdapter must run first because mAdapter and
 * mFInvoiceBean are lateinit. It binds the adapter, keeps the bean, sets the header flags from
 * F_STATUS and status, prepares the editable name and fills the adapter with rows from the
 * repository. Later edits to mImageName are written back into the bean's F_MC. onSelectTime writes
 * a chosen date into one row and redraws only that row.
 */
package com.landalin.invoice.ui.detail.fragment

import android.content.Context
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.landalin.adapter.annotations.RVAdapter
import com.landalin.adapterlib.AdapterBind
import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter
import com.landalin.basecode.base.BaseViewModel
import com.landalin.basecode.utils.TimeUtils
import com.landalin.commonviews.CalendarDialog
import com.landalin.databindingex.ViewHolderOptCallback
import com.landalin.invoice.BR
import com.landalin.invoice.bean.DisplayInvoiceDetail
import com.landalin.invoice.bean.FInvoiceBean
import com.landalin.invoice.databinding.ItemInvoiceDetailBinding
import com.landalin.invoice.utils.InvoiceUtils
import com.landalin.invoice.utils.replaceAfterLasts
import java.util.Calendar

class InvoiceDetailFMViewModel(
    private val mRepository: InvoiceDetailFMRepository
) : BaseViewModel(), ViewHolderOptCallback {

    /**
     * This field is not assigned in this class; initAdapter calls AdapterBind.bindObject(this)
     * before it first uses mAdapter.
     */
    @RVAdapter(bindDataIdNames = ["itemBean"], bindViewHolderNames = ["itemHolder"], layoutBindings = [ItemInvoiceDetailBinding::class])
    lateinit var mAdapter: BaseRecyclerAdapter<DisplayInvoiceDetail, ItemInvoiceDetailBinding>

    val mInvoiceName = ObservableField<String>()
    val mIsCheckTrue = ObservableField(View.GONE)
    val mDisplayModifyBtn = ObservableField<Int>(View.GONE)
    val mImagePath = MutableLiveData<String>()
    val mImageName = ObservableField("")
    /**
     * Shows the edited name's length against 10, such as "3/10" for a three-letter name.
     */
    val mTxtInputNameNumber = ObservableField("")

    lateinit var mFInvoiceBean: FInvoiceBean

    fun initAdapter(invoice: FInvoiceBean){
        // This call has to come before mAdapter.run below, or reading the lateinit adapter throws.
        AdapterBind.bindObject(this)
        mFInvoiceBean = invoice
        mInvoiceName.set(InvoiceUtils.getNameByCode(invoice.F_FPTYPE))
        mIsCheckTrue.set(if ("2" == invoice.F_STATUS) View.VISIBLE else View.GONE)
        // The modify button shows only when F_STATUS is not "2" and status equals 1.
        mDisplayModifyBtn.set(if (invoice.F_STATUS != "2" && invoice.status == 1) View.VISIBLE else View.GONE)

        //图片名称格式
        val imgeFormat = if (invoice.imageFormat.isNullOrEmpty()){
            // This keeps the text from the last dot onward, so "a.b.jpg" gives ".jpg". A name with
            // no dot yields the empty missing-delimiter value, and ".png" is used instead.
            val format = invoice.F_MC.replaceBeforeLast(".", "", "")
            format.ifEmpty { ".png" }
        }else{
            invoice.imageFormat
        }
        mImagePath.value = invoice.imgePath
        //只有标题名称不超过十五个字符才能修改
        mImageName.set(if (invoice.F_MC.length <= 15) invoice.F_MC.replaceAfterLasts(".", "") else "")
        // The callback is added after the first set, so the starting name leaves F_MC and the
        // counter untouched; only later changes update them.
        mImageName.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                (sender?.let { observable -> (observable as ObservableField<*>).get() as String })?.let {
                    mTxtInputNameNumber.set("${it.length}/10")
                    mFInvoiceBean.apply {
                        // Re-attaches the saved extension to the edited name, e.g. "bill" with
                        // ".pdf" becomes "bill.pdf"; clearing the text empties F_MC.
                        F_MC = if (it.isNotEmpty()) it + imgeFormat else ""
                    }
                }
            }
        })
        //发票详情展示
        mAdapter.run {
            // The rows are built from the bean as it was passed in, before any name edits.
            setupData(mRepository.invoiceBean2List(invoice))
            // This registers the view model as the handler for the BR.itemClickOpt variable on
            // each item holder.
            addViewHolderOptCallback(BR.itemClickOpt,this@InvoiceDetailFMViewModel)
        }
    }

    /**
     * The calendar opens only for a row that is both modifiable and flagged as a date. position
     * should be the row's adapter index, so that the right item is redrawn.
     */
    fun onSelectTime(context: Context,display: DisplayInvoiceDetail, position: Int){
        if (display.isModify && display.selectData) {
            CalendarDialog(context).setDefaultDate(Calendar.getInstance())//设置默认选择
                .setNeedBefore(true)
                .setRangeSelect(false)//区间选择模式
                .setDateSelectCallback(object :CalendarDialog.DateSelectCallback{
                    override fun onDataSingleSelect(dialog: CalendarDialog, data:
                    Calendar) {
                        try {
                            // The result is year, month and day with zero-padded month and day and
                            // Chinese unit marks. If formatting throws, the trace is printed and
                            // the row stays as it was.
                            val dateStr = TimeUtils.dateToFormat("yyyy年MM月dd日", data.timeInMillis)
                            display.value = dateStr
                            mAdapter.notifyItemChanged(position)
                        }catch (e: Exception){
                            e.printStackTrace()
                        }
                    }

                    // Range selection is turned off above, so only the single-date callback does
                    // any work.
                    override fun onDateRangeSelect(
                        dialog: CalendarDialog,
                        startDate: Calendar,
                        endDate: Calendar,
                        rangeCount: Int
                    ) {

                    }
                }).show()
        }
    }
}
