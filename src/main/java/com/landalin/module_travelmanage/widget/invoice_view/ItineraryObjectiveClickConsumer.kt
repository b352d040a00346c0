/*
 * Opens the given ItineraryObjectiveDialog each time a value arrives. The value is never read, so
 * the consumer can take any event type.
 */
package com.landalin.module_travelmanage.widget.invoice_view

import android.view.View
import com.landalin.billcommon.dialog.ItineraryObjectiveDialog
import io.reactivex.functions.Consumer

/**
 * @ClassName ItineraryObjectiveClickConsumer 选择弹窗显示
 */
internal class ItineraryObjectiveClickConsumer<T>(
        private val view: View,
        private val dialog: ItineraryObjectiveDialog
) : Consumer<T> {
    override fun accept(t: T) {
        dialog.show()
    }
}
