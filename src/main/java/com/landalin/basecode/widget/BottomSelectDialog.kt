/*
 * Shows a generic list in a bottom dialog with a RecyclerView, where each subclass turns an item
 * into its row text through showText. A tap on a row dismisses the dialog and then passes that
 * row's position and item to the listener stored by setListener.
 */
package com.landalin.basecode.widget

import android.content.Context
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.landalin.basecode.R
import com.landalin.basecode.adapter.CmnRcvAdapter
import com.landalin.basecode.databinding.ItemDialogSimpleSelectorBinding
import com.landalin.commonviews.base.BaseTitleBottomDialog

abstract class BottomSelectDialog<T>(context: Context,title: String, dateList: List<T>) :
    BaseTitleBottomDialog(context) {
   private var dataList = dateList
    /**
     * When this is null, a tap only dismisses the dialog.
     */
    var mListener: ((position: Int, addr: T)->Unit)? = null
    init {
        titleText = title
        titleText = title
    }
    private lateinit var selectRcv: RecyclerView
    override fun getHeightPCT()=0.7F

    override fun getLayoutId(): Int {
        return R.layout.dialog_layout_bottom_select
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // selectRcv is only assigned here, so it cannot be read before onCreate has run.
        selectRcv = findViewById(R.id.selectRcv)
        selectRcv.adapter =  object : CmnRcvAdapter<T>(R.layout.item_dialog_simple_selector,dataList){
            override fun convert(holder: CmnViewHolder, item: T, position: Int) {
               // If the binding comes back null, the row keeps its default text and gets no click
               // handler.
               val bind = DataBindingUtil.bind<ItemDialogSimpleSelectorBinding>(holder.itemView)
                bind?.let {
                    it.tvSelectItemText.text = showText(item)
                    holder.itemView.setOnClickListener {
                        dismiss()
                        // The position is the one given to convert when this row was bound. The
                        // callback runs after dismiss().
                        mListener?.invoke(position,item)
                    }
                }
            }
        }
    }

    /**
     * Returns this so that it can be chained straight after construction.
     */
    fun setListener(listener: (position: Int, item: T) -> Unit) :BottomSelectDialog<T>{
        this.mListener = listener
        return this
    }

    /**
     * Subclasses supply the text shown for each item.
     */
    abstract fun showText(item : T) : String
}
