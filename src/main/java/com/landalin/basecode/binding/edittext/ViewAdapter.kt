/*
 * Data-binding adapters for EditText: one installs a money input filter, and the other calls a
 * two-way binding listener on every text change. The watcher is kept in a view tag so that each
 * view holds at most one.
 */
package com.landalin.basecode.binding.edittext

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import com.landalin.basecode.R
import com.landalin.basecode.utils.EditTextEx

object ViewAdapter {

    // 限制输入格式（保留几位小数）
    @BindingAdapter("bindMoneyFilter")
    @JvmStatic
    fun EditText.bindMoneyFilter(position: Int) {
        // Assigning a new array replaces any filters already set on the view.
        filters = arrayOf(EditTextEx.EffectiveMoneyInputFilter())
    }

    @BindingAdapter("onTextChange")
    @JvmStatic
    fun EditText.bindOnTextChange(
        onTextChange: InverseBindingListener
    ) {
        // 先移除之前绑定的监听，避免重复添加
        val oldMTextWatcher =
            getTag(R.id.bindTextChange)
        // A watcher left by an earlier binding is removed first; without this, each rebind would
        // add another watcher and fire onChange more than once per edit.
        if (null != oldMTextWatcher) {
            removeTextChangedListener(oldMTextWatcher as TextWatcher?)
        }
        val mTextWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                onTextChange.onChange()
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        }
        addTextChangedListener(mTextWatcher)
        // The tag lets the next call to this adapter find and remove this watcher.
        setTag(R.id.bindTextChange, mTextWatcher)
    }

}
