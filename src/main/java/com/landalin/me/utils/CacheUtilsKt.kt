/*
 * Helpers used by CacheUtils: a recursive size sum, a recursive delete and a size formatter over
 * java.io.File, plus a two-button AlertDialog whose callback runs only on confirm.
 */
package com.landalin.me.utils

import android.app.AlertDialog
import android.content.Context

import java.io.File
import java.math.BigDecimal

/**
 * 格式化单位
 */
fun Long.formatMemorySize(): String {
    // Divides by 1024 at each step and stops at the first unit under 1: 1536 gives "1.50K",
    // 5242880 gives 5120 K and then "5.00M", and 0 gives "0.00K".
    val kiloByte = this / 1024.0
    val megaByte = kiloByte / 1024.0
    if (megaByte < 1) {
        return "${BigDecimal(kiloByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)}K"
    }
    val gigaByte = megaByte / 1024.0
    if (gigaByte < 1) {
        return "${BigDecimal(megaByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)}M"
    }
    val teraBytes = gigaByte / 1024.0
    if (teraBytes < 1) {
        return "${BigDecimal(gigaByte.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)}G"
    }
    return "${BigDecimal(teraBytes.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)}T"
}

/**
 * 获取文件大小 递归
 */
fun File.size(): Long {
    var blockSize: Long = 0
    try {
        // A missing path is neither a file nor a directory and counts as 0, as does a directory
        // whose listFiles returns null.
        if (isFile) {
            blockSize = length()
        }
        if (isDirectory) {
            val files = listFiles()
            if (files != null) {
                for (f in files) {
                    blockSize = blockSize + f.size()
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return blockSize
}

/**
 * 删除缓存
 */
fun File.suicide() {
    if (isFile) {
        delete()
    }
    // Children are deleted first because File.delete removes a directory only when it is empty.
    if (isDirectory) {
        listFiles()?.let {
            for (child in it) {
                child.suicide()
            }
        }
        delete()
    }
}

/**
 * 弹出窗
 */
fun Context.alert(
    message: String,
    confirmText: String,
    cancelText: String,
    onConfirm: () -> Unit
) {
    AlertDialog.Builder(this)
        .setMessage(message)
        .setNegativeButton(cancelText) { di, _ -> di.dismiss() }
        .setPositiveButton(confirmText) { di, _ ->
            di.dismiss()
            onConfirm()
        }.show()
}
