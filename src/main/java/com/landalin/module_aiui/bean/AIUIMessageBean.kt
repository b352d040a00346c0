/*
 * Holds one assistant chat message with its display flags and an optional attached view.
 */
package com.landalin.module_aiui.bean

import android.view.View

data class AIUIMessageBean(
    var message: String,
    var isShowHint: Boolean = false,
    var isShowChange: Boolean = false,
    var isSelf: Boolean = false,
    var appendView: View? = null
)
