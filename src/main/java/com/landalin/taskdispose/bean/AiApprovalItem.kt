/*
 * Holds a titled count with its display background and text color, all mutable.
 */
package com.landalin.taskdispose.bean

import android.graphics.drawable.Drawable

data class AiApprovalItem(
        // 标题
        var title: String = "",
        // 背景
        var positionBg: Drawable? = null ,
        // 文字颜色
        var positionColor: Int = 0,
        var count: Int = 0)
