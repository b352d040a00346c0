/*
 * A caption-value row; valueMaxLength defaults to -1, spacing off.
 */
package com.landalin.taskdispose.bean

data class BillInfoContentBean(
        val caption: String?,
        val value: String?,
        var valueMaxLength: Int = -1,
        val isNeedSpace: Boolean = false)
