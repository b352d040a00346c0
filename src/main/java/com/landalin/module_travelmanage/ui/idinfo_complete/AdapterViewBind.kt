/*
 * Binds one row of the identity list to its QueryUserInfoResponse, so the list items themselves
 * hold what the user edits. The card-type field shows the value half of the "key:value" entries
 * from Constant.getCardTypeData, and choosing from a throttled list dialog writes the key half
 * into F_TYPE. The three edit fields copy every text change into F_ID, F_BGDH and F_TEL. Each
 * watcher is kept in a view tag and replaced on rebind, so a reused row stops writing into the
 * item it showed before.
 */
package com.landalin.module_travelmanage.ui.idinfo_complete

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.ex.bindCanInputLetterAndNum
import com.landalin.baselibs.Constant
import com.landalin.baselibs.ex.listDialog
import com.landalin.module_travelmanage.R
import com.landalin.module_travelmanage.databinding.ItemLayoutIdInfoCompleteBinding
import com.landalin.module_travelmanage.http.response.QueryUserInfoResponse
import java.util.concurrent.TimeUnit

object AdapterViewBind {

    @BindingAdapter("bindIdInfoItem")
    @JvmStatic
    fun View.bindIDInfoItem(userInfoItem: QueryUserInfoResponse) {
        val view = this
        DataBindingUtil.getBinding<ItemLayoutIdInfoCompleteBinding>(view)?.apply {
            // Stays -1 when F_TYPE matches no entry; bindCardTypeData then changes nothing because
            // getOrNull(-1) is null, and the field is cleared so a reused row does not show the
            // previous item's type.
            var selectIndex = -1
            val typeDataList = Constant.getCardTypeData(view.context)
            for ((i,s) in typeDataList.withIndex()) {
                // Only the part before the colon is compared; if F_TYPE equals the key of the
                // third entry, selectIndex becomes 2.
                if (s.split(":")[0] == userInfoItem.F_TYPE) {
                    selectIndex = i
                    break
                }
            }

            bindCardTypeData(view,this,userInfoItem,selectIndex)
            if (selectIndex == -1) edLayoutCardType.editContent.setText("")

            // Ignore repeated clicks within 500 ms
            RxView.clicks(edLayoutCardType).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                // The dialog lists values in the same order as getCardTypeData, so the clicked
                // layoutPosition picks the matching entry in bindCardTypeData.
                val list = Constant.getCardTypeData(edLayoutCardType.context).map { it.split(":")[1] }
                edLayoutCardType.context.listDialog(edLayoutCardType.context.getString(R.string.text_travel_credentials_type_select), { _, viewHolder ->
                    bindCardTypeData(view,this,userInfoItem,viewHolder.layoutPosition)
                }, list.toMutableList())
            }

            edLayoutId.editContent.bindCanInputLetterAndNum()

            edLayoutId.editContent.bindTextChange {
                userInfoItem.F_ID = it?.toString()
            }

            edLayoutBgdh.editContent.bindTextChange {
                userInfoItem.F_BGDH = it?.toString()
            }

            edLayoutYddh.editContent.bindTextChange {
                userInfoItem.F_TEL = it?.toString()
            }
        }
    }

    /**
     * Sets both the shown value and the F_TYPE key from the entry at position; a position outside
     * the list leaves both unchanged.
     */
    private fun bindCardTypeData(view: View,binding: ItemLayoutIdInfoCompleteBinding,userInfoItem: QueryUserInfoResponse,position:Int){
        val keyValue = Constant.getCardTypeData(view.context).getOrNull(position)
        keyValue?.let {
            val (key,value) = it.split(":")
            binding.edLayoutCardType.editContent.setText(value)
            userInfoItem.F_TYPE = key
        }
    }

    // Swaps the watcher kept in the view tag, so a recycled item never holds more than one
    private fun EditText.bindTextChange(onChange: (CharSequence?) -> Unit) {
        getTag(com.landalin.basecode.R.id.bindTextChange)?.let {
            removeTextChangedListener(it as TextWatcher)
        }
        // onTextChanged passes the whole current text, so each edit overwrites the item field with
        // the full new content, not just the change.
        val watcher = object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                onChange(text)
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
        }
        addTextChangedListener(watcher)
        // Stored so the next bind of this EditText removes this watcher first.
        setTag(com.landalin.basecode.R.id.bindTextChange, watcher)
    }

}
