/*
 * Click consumer that ignores the emitted value and shows a one-button alert explaining the
 * estimated cost, using the bound view only for its context.
 */
package com.landalin.module_travelmanage.ui.expense_apply.version3

import android.view.View

import com.landalin.commonviews.widget.dialog.AlertDialogBuilder

import io.reactivex.functions.Consumer

/**
 * 显示预估费用详情弹窗
 */
class EstimatedCostInfoConsumer<T>(private val view: View) : Consumer<T> {
    override fun accept(t: T) {
        AlertDialogBuilder(view.context)
            .setTitle("预估费用")
            .setMessage("预估费用是根据行程信息自动计算出的本次出差预算金额，您也可通过预算调整功能手动调整")
            .setPositiveButton("知道了")
            .show()
    }
}
