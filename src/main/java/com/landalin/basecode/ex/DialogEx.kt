/*
 * Builds and shows a QMUI message dialog from any Context, adding a cancel and a confirm button
 * only when their callbacks are given, and keeps a deprecated launch wrapper that forwards
 * straight to the receiver-less httpLaunch.
 */
package com.landalin.basecode.ex

import android.content.Context
import com.landalin.basecode.R
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import kotlinx.coroutines.CoroutineScope

@Deprecated(message = "具体请参考com.landalin.basecode.ex包下的HttpLaunchKt文件中的相关用法",
        replaceWith = ReplaceWith(expression = "httpLaunch(doWork, errorCallBack, finallyCallBack)"))
fun launch(doWork: suspend CoroutineScope.() -> Unit,
           errorCallBack: ((Throwable) -> Unit)? = null,
           finallyCallBack: (suspend () -> Unit)? = null) = httpLaunch(doWork, errorCallBack, finallyCallBack)

/**
 * 警告框
 *
 * @param title 标题
 * @param message 提示消息内容
 * @param cancelName 取消按钮名称
 * @param cancelBlock 点击取消按钮回调
 * @param confirmName 确定按钮名称
 * @param confirmBlock 点击确定按钮回调
 **/
fun Context.alter(
    title: String = getString(R.string.text_travel_tips),
    message: String,
    cancelName: String = getString(R.string.text_cancel),
    cancelBlock: (Dismiss_Dialog)? = null,
    confirmName: String = getString(R.string.text_travel_confirm),
    confirmBlock: (Dismiss_Dialog)? = null
) {

    QMUIDialog.MessageDialogBuilder(this)
        .setTitle(title)
        .setMessage(message)
        .apply {
            // With no cancelBlock no cancel button is added, so if both blocks are null the dialog
            // shows with no buttons at all.
            if (cancelBlock != null) {
                //取消按钮
                addAction(cancelName){dialog,_ -> cancelBlock(dialog)}
            }
            // Buttons are added in cancel-then-confirm order, and each block receives the dialog
            // its button belongs to.
            if (confirmBlock != null) {
                //确定按钮
                addAction(confirmName){dialog,_ -> confirmBlock(dialog)}
            }
        }
        .show()
}

/**
 * Callback type used by both buttons of alter.
 */
typealias Dismiss_Dialog = (QMUIDialog) -> Unit
