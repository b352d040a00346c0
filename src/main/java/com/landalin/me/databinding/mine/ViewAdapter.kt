/*
 * Turns each toggle of a SwitchCompat into one command call carrying the new checked state and the
 * bound MainConfigResponse.
 */
package com.landalin.me.databinding.mine

import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.BindingAdapter
import com.landalin.basecode.binding.BindingCommand
import com.landalin.me.bean.MainConfigResponse

object ViewAdapter {
    @BindingAdapter(value = ["onSwitchTouchCommand", "onBindMainConfigData"], requireAll = true)
    @JvmStatic
    fun onSwitchTouchCommand(
        view: SwitchCompat,
        onSwitchCommand: BindingCommand<MutableList<Any>>,
        bean: MainConfigResponse
    ) {
        view.setOnCheckedChangeListener { _, isChecked ->
            onSwitchCommand.execute(mutableListOf<Any>().apply {
                // Index 0 holds the Boolean state and index 1 the bean, so consumers must read the
                // list by position.
                add(isChecked)
                add(bean)
            })
        }

    }
}
