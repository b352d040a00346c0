/*
 * Click consumer that ignores the emitted value and shows a one-button alert explaining the
 * emergency channel, using the bound view only for its context.
 */
package com.landalin.module_travelmanage.ui.expense_apply.version3

import android.view.View

import com.landalin.commonviews.widget.dialog.AlertDialogBuilder

import io.reactivex.functions.Consumer

/**
 * 显示应急通道详情弹窗
 */
class EmergencyChannelInfoConsumer<T>(private val view: View) : Consumer<T> {
    override fun accept(t: T) {
        AlertDialogBuilder(view.context)
            .setTitle("应急通道")
            .setMessage("若出差任务紧急，可开启应急通道快速办理差旅预订，同时请确保出差申请审批通过")
            .setPositiveButton("知道了")
            .show()
    }
}
