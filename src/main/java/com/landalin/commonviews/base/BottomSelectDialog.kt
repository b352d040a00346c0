/*
 * Shows a list in a titled bottom dialog and reports which row was tapped. Subclasses supply each
 * item's label through showText. onCreate fills the RecyclerView with CmnRcvAdapter over the list
 * given to the constructor, and a tap dismisses the dialog, then passes the row's position and
 * item to mListener. With no listener set, a tap only dismisses.
 */
package com.landalin.commonviews.base

import android.content.Context
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.adapter.CmnRcvAdapter
import com.landalin.commonviews.R
import com.landalin.commonviews.databinding.ItemDialogSimpleSelectorBinding
import java.util.concurrent.TimeUnit

/**
 * @fuction:简单底部选择Dialog
 */
abstract class BottomSelectDialog<T>(context: Context,title:String, dateList: List<T>) : BaseTitleBottomDialog(context) {

    /**
     * Held as given and handed to the adapter in onCreate.
     */
    private var dataList: List<T> = dateList

    private lateinit var selectRcv: RecyclerView

    var mListener: ((position: Int, data: T) -> Unit)? = null

    /**
     * Returns the dialog so the call can be chained after construction.
     */
    fun setListener(listener: ((position: Int, data: T) -> Unit)): BottomSelectDialog<T> {
        mListener = listener
        return this
    }

    init {
        setTitleText(title)
        setTitleText(title)
    }

    override fun getLayoutId(): Int = R.layout.dialog_layout_bottom_select

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectRcv = findViewById(R.id.selectRcv)
        selectRcv.adapter = object : CmnRcvAdapter<T>(R.layout.item_dialog_simple_selector, dataList) {
            override fun convert(holder: CmnRcvAdapter.CmnViewHolder, t: T, position: Int) {
                val binding = DataBindingUtil.bind<ItemDialogSimpleSelectorBinding>(holder.itemView)
                binding?.apply {
                    tvSelectItemText.text = showText(t)
                    RxView.clicks(holder.itemView)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(
                            {
                                // The dialog is dismissed before the listener runs, so the
                                // listener sees a closed dialog.
                                dismiss()
                                // position is the one passed to convert when the row was bound.
                                mListener?.let { it(position, t) }
                            }
                        )
                }
            }
        }
    }

    abstract fun showText(t: T): String

    override fun getHeightPCT(): Float = 0.7f

}
