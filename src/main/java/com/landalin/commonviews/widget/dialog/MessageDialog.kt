/*
 * Gives AlertDialogBuilder the views of the dialog_layout_message data-binding layout, inflated
 * once in init with no parent. Each IAlertDialog property reads the binding, so repeated reads
 * return the same view objects. onShow sets the message's minimum height from whether a title is
 * shown.
 */
package com.landalin.commonviews.widget.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.landalin.basecode.ex.dpToPx
import com.landalin.commonviews.R
import com.landalin.commonviews.databinding.DialogLayoutMessageBinding

class MessageDialog(context: Context): IAlertDialog {

    var mDataBinding: DialogLayoutMessageBinding

    init {
        val inflater = LayoutInflater.from(context)
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_layout_message, null, false)
    }

    override val rootView: View
        get() = mDataBinding.root

    override val iconView: ImageView
        get() = mDataBinding.icon
    override val titleView: TextView
        get() = mDataBinding.title
    override val messageView: TextView
        get() = mDataBinding.message
    override val customViewParent: ViewGroup
        get() = mDataBinding.llContent
    override val positiveView: TextView
        get()= mDataBinding.positiveButton
    override val negativeView: TextView
        get() = mDataBinding.negativeButton

    override fun onShow() {
        val titleStr = mDataBinding.title.text
        // With no title the message gets a 55 dp minimum height; with a title both minimums reset
        // to 0, undoing an earlier setting.
        if(null == titleStr || titleStr.isEmpty()){
            val minHeight = 55.dpToPx().toInt()
            mDataBinding.message.minimumHeight = minHeight
            // Both are set because TextView keeps its own minimum height apart from
            // View.minimumHeight.
            mDataBinding.message.minHeight = minHeight
        }else{
            mDataBinding.message.minimumHeight = 0
            mDataBinding.message.minHeight = 0
        }

    }


}
