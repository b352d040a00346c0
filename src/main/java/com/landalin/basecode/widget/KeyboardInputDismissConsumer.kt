/*
 * Dismisses the dialog on each emitted click, which makes the dialog report its typed text.
 */
package com.landalin.basecode.widget

import android.view.View
import io.reactivex.functions.Consumer

/**
 * 点击完成按钮关闭弹窗
 */
class KeyboardInputDismissConsumer(private val view:View, private val dialog: KeyboardInputDialog) : Consumer<Any> {
    override fun accept(t: Any?) { dialog.dismiss() }
}
