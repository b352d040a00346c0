/*
 * Data-binding adapters that pass check-state changes to a BindingCommand: a CheckBox reports
 * through its change listener, and a CheckedTextView reports through throttled clicks.
 */
package com.landalin.basecode.binding.checkbox

import android.widget.CheckBox
import android.widget.CheckedTextView
import androidx.databinding.BindingAdapter
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.binding.BindingCommand
import java.util.concurrent.TimeUnit

/**
 * Check封装控件的使用
 *
 */
object ViewAdapter {

    @BindingAdapter(value = ["onCheckedChangedCommand"], requireAll = false)
    @JvmStatic
    fun setCheckedChanged(checkBox: CheckBox, bindingCommand: BindingCommand<Boolean>) {
        // Setting this listener replaces any earlier one on the same CheckBox.
        checkBox.setOnCheckedChangeListener{
            _,isChecked ->
            bindingCommand.execute(isChecked)
        }
    }

    @BindingAdapter(value = ["onTextCheckedChangedCommand"], requireAll = false)
    @JvmStatic
    fun CheckedTextView.setTextCheckedChanged(bindingCommand: BindingCommand<Boolean>) {
        // 500ms 内只响应第一次点击
        RxView.clicks(this)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // Toggling first means the command below receives the state after the click.
                toggle()
                bindingCommand.execute(isChecked)
            }
    }

}
