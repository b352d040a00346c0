/*
 * Keeps at most one blocking progress dialog: show replaces any existing one, updateMessage
 * changes its text only while it is visible, and dismiss closes and forgets it.
 */
package com.landalin.basecode.utils

import android.app.ProgressDialog
import android.content.Context

object ProgressDialogUtil {
    /**
     * Held between calls; a dialog that is no longer showing stays referenced until the next show.
     */
    private var dialog: ProgressDialog? = null

    /**
     * 显示ProgressDialog
     *
     * @param context 上下文
     * @param msg     要显示的信息
     */
    fun show(context: Context, msg: String) {
        //如果已经存在dialog，则 消失
        dialog?.dismiss()
        //新建progressDialog实例
        dialog = ProgressDialog(context)
        // With both cancel paths disabled, the caller must call dismiss() to close it.
        dialog?.let { dialog ->
            //定义进度对话框要显示的信息
            dialog.setMessage(msg)
            //设置是否可以通过点击Back键取消
            dialog.setCancelable(false)
            //设置在点击Dialog外是否取消Dialog进度条
            dialog.setCanceledOnTouchOutside(false)
            //显示此对话框
            dialog.show()
        }
    }

    /**
     * 更新ProgressDialog内容
     *
     * @param msg 要显示的信息
     */
    fun updateMessage(msg: String?) {
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.setMessage(msg)
        }
    }

    /**
     * 关闭ProgressDialog
     */
    fun dismiss() {
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
            dialog = null
        }
    }
}
