/*
 * Extension helpers for measuring, deleting and formatting files, plus a confirm dialog. size and
 * suicide walk directory trees recursively, formatMemorySize turns a byte count into a unit string
 * with two decimals, and alert runs its callback only on the positive button.
 */
package com.landalin.fsmobile.utils

import android.app.AlertDialog
import android.content.Context

import java.io.File
import java.math.BigDecimal

/**
 * 格式化单位
 */
fun Long.formatMemorySize(): String {
    // Divides by 1024 per step and stops at the first unit whose next step falls below 1, e.g.
    // 1536 bytes is 1.5 KB but 0.0015 MB, giving "1.50K"; 0 gives "0.00K".
    val kiloByte = this / 1024.0

    val megaByte = kiloByte / 1024.0
    if (megaByte < 1) {
        // Building from toString rounds the double's decimal form rather than its exact binary
        // expansion, rounding half up to two places.
        val size = BigDecimal(kiloByte.toString())
        return "${size.setScale(2, BigDecimal.ROUND_HALF_UP)}K"
    }

    val gigaByte = megaByte / 1024.0
    if (gigaByte < 1) {
        val size = BigDecimal(megaByte.toString())
        return "${size.setScale(2, BigDecimal.ROUND_HALF_UP)}M"
    }

    val teraBytes = gigaByte / 1024.0
    if (teraBytes < 1) {
        val size = BigDecimal(gigaByte.toString())
        return "${size.setScale(2, BigDecimal.ROUND_HALF_UP)}G"
    }
    val size = BigDecimal(teraBytes.toString())
    return "${size.setScale(2, BigDecimal.ROUND_HALF_UP)}T"
}

/**
 * 获取指定文件大小
 */
fun File.size(): Long {
    var size = 0L
    // Any exception is printed, and the bytes summed up to that point are returned.
    try {
        if (this.isFile) {
            size += this.length()
        }
        if (this.isDirectory) {
            // listFiles returns null for an unreadable directory, which then adds nothing.
            this.listFiles()?.forEach {
                size += it.size()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return size
}

/**
 * 文件自杀
 */
fun File.suicide() {
    if (this.isFile) {
        this.delete()
    }
    // Children are removed first because File.delete only removes an empty directory.
    if (this.isDirectory) {
        this.listFiles()?.forEach {
            it.suicide()
        }
        this.delete()
    }
}

/**
 * 弹窗，可自定义文字，回调
 *
 * @param message 消息内容
 * @param confirmText 确认按钮文字
 * @param cancelText 取消按钮文字
 * @param onConfirm 确认回调
 */
fun Context.alert(message: String, confirmText: String, cancelText: String, onConfirm: () -> Unit) {
    AlertDialog.Builder(this)
        .setMessage(message)
        .setNegativeButton(cancelText) { dialog, _ ->
            dialog.dismiss()
        }
        .setPositiveButton(confirmText) { dialog, _ ->
            dialog.dismiss()
            // Dismissing the dialog any other way, such as with the cancel button, never runs the
            // callback.
            onConfirm.invoke()
        }
        .show()
}
