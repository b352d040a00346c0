/*
 * Binding adapter that writes edits from three text fields of a user-info list row straight back
 * into that row's QueryUserInfoResponse: the ID number field into F_ID, the office phone field
 * into F_BGDH and the mobile field into F_TEL. Each field keeps its current watcher in its own
 * view tag, so a later bind of the same view can find and detach it before attaching one for the
 * new item.
 */
package com.landalin.travelmanage.ui.idinfo_complete

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil

import com.landalin.travelmanage.databinding.ItemLayoutIdInfoCompleteBinding
import com.landalin.travelmanage.http.response.QueryUserInfoResponse

import kotlin.jvm.JvmStatic

object AdapterViewBind {

    /**
     * 绑定人员信息完善子项数据
     */
    @JvmStatic
    @BindingAdapter("bindIdInfoItem")
    fun View.bindIDInfoItem(userInfoItem: QueryUserInfoResponse) {
        // When the view has no data binding attached, getBinding yields null and no watcher is
        // wired.
        DataBindingUtil.getBinding<ItemLayoutIdInfoCompleteBinding>(this)?.apply {
            // Rows are reused for other items, so the watcher stored in the tag is removed first;
            // otherwise it would keep writing typing into the previous item's record, and each
            // rebind would stack one more listener on the field.
            edLayoutId.editContent.apply {
                (tag as TextWatcher?)?.let {
                    removeTextChangedListener(it)
                }
                val textWatcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // Runs on every change, so the record always mirrors the field; clearing
                        // the field stores an empty string.
                        userInfoItem.F_ID = s?.toString()
                    }

                    override fun afterTextChanged(s: Editable?) {

                    }
                }
                addTextChangedListener(textWatcher)
                // Kept in the tag only so the next bind of this same view can detach it.
                tag=textWatcher
            }
            // Same pattern as above for the office phone field, targeting F_BGDH.
            edLayoutBgdh.editContent.apply {
                (tag as TextWatcher?)?.let {
                    removeTextChangedListener(it)
                }
                val textWatcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        userInfoItem.F_BGDH = s?.toString()
                    }

                    override fun afterTextChanged(s: Editable?) {

                    }
                }
                addTextChangedListener(textWatcher)
                tag=textWatcher
            }
            // Same pattern for the mobile phone field, targeting F_TEL.
            edLayoutYddh.editContent.apply {
                (tag as TextWatcher?)?.let {
                    removeTextChangedListener(it)
                }
                val textWatcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        userInfoItem.F_TEL = s?.toString()
                    }

                    override fun afterTextChanged(s: Editable?) {

                    }
                }
                addTextChangedListener(textWatcher)
                tag=textWatcher
            }
        }
    }

}
