/*
 * Handles a click on the start point field of an invoice. If FInvoiceUtils.isPlantTrain says the
 * bean is a plane or train invoice, it opens the shared text input dialog prefilled with the
 * current start point and tagged FLAG_START_POINT; otherwise it opens the city selection dialog.
 */
package com.landalin.module_travelmanage.widget.invoice_view

import android.text.InputType
import android.view.View
import com.landalin.invoice.bean.FInvoiceBean
import com.landalin.module_travelmanage.R
import com.landalin.module_travelmanage.utils.FInvoiceUtils
import io.reactivex.functions.Consumer

/**
 * @ClassName StartPointClickConsumer 起点 点击
 */
internal class StartPointClickConsumer<T>(
        private val view: View,
        private val invoiceView: NormalInvoiceView,
        private val bean: FInvoiceBean?
        ) : Consumer<T> {
    override fun accept(t: T) {
        invoiceView.apply {
            // isStartCity and clickView are set before either dialog opens, because
            // EndPointClickConsumer sets the same fields to false for the end point.
            isStartCity = true
            clickView = view
            val isPlantTrain = FInvoiceUtils.isPlantTrain(bean)
            // A null bean is passed straight to isPlantTrain, so that method decides which dialog
            // a null bean gets.
            if (isPlantTrain) {
                // 飞机，火车运行直接输入
                mInputDialog.setHint(R.string.text_please_input_sfz)
                        .setText(mBinding.txtStartPoint.text.toString())
                        .setInputType(InputType.TYPE_CLASS_TEXT)
                        .showWithFlag(FLAG_START_POINT)
            } else {
                // 出租车选择行政区域
                citySelectDialog.show()
            }
        }
    }
}
