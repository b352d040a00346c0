/*
 * Shows a list of BaseInvoiceList items in a RecyclerView, inflating each row through data binding
 * from the layout id that the item reports as its view type. setData swaps in the caller's list by
 * reference, and setEditable flips a flag. Both then redraw every row, while removeItem drops one
 * row and notifies only that position. Each bind pushes four values into the row's binding: the
 * item, the editable flag, the view model as the click handler and the holder itself.
 */
package com.landalin.invoice.ui.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.landalin.invoice.BR
import com.landalin.invoice.bean.BaseInvoiceList
import com.landalin.invoice.ui.list.InvoiceViewModel

class InvoiceListAdapter(var viewModel: InvoiceViewModel) :
    RecyclerView.Adapter<InvoiceViewHolder>() {
    /**
     * The same list object is returned by getListData and replaced by setData. Any outside change
     * to it needs a matching notify call, or the rows fall out of sync.
     */
    private var mItemData: MutableList<BaseInvoiceList> = arrayListOf()
    private var mEditable = false

    fun setEditable(mEditable: Boolean) {
        this.mEditable = mEditable
        notifyDataSetChanged()
    }

    fun setData(data: MutableList<BaseInvoiceList>) {
        this.mItemData = data
        notifyDataSetChanged()
    }

    fun getListData(): MutableList<BaseInvoiceList> {
        return mItemData
    }

    fun getItem(position: Int): BaseInvoiceList {
        return mItemData[position]
    }

    fun removeItem(position: Int) {
        // An out-of-range position throws here, before any notify call is made. notifyItemRemoved
        // lets the rows that follow shift up by one.
        this.mItemData.removeAt(position)
        notifyItemRemoved(position)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceViewHolder {
        // viewType is the item's layoutId from getItemViewType, so it is a layout resource id.
        // Items with different layoutId values each get their own recycled holders.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            viewType,
            parent,
            false
        )
        return InvoiceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InvoiceViewHolder, position: Int) {
        holder.binding.setVariable(BR.itemBean, mItemData[position])
        holder.binding.setVariable(BR.editable,mEditable)
        holder.binding.setVariable(BR.itemClickOpt, viewModel)
        holder.binding.setVariable(BR.itemHolder, holder)
        // Applies the variables now rather than on the next frame, so a recycled row never shows
        // the previous item's data.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return mItemData.size
    }

    override fun getItemViewType(position: Int): Int {
        return mItemData[position].layoutId
    }
}
