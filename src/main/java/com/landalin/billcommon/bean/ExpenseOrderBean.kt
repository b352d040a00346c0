/*
 * Holds one expense pre-application order as plain fields, and builds its display title with a
 * grey prefix.
 */
package com.landalin.billcommon.bean

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.landalin.basecode.BaseContext
import com.landalin.billcommon.R

/**
 * 费用预申请单
 */
data class ExpenseOrderBean (
    //标题
    var title: String? = null,
    //时间
    var time: String? = null,
    //状态
    var status: String? = null,
    //金额
    var money: String? = null,
    //单据编号
    var sn: String? = null,
    //单据id
    var id: String? = null,
    var itemJson: String? = null,
    var sfbg: String? = null,
    var isOpen: Boolean = false,
    var bxStatus: String? = null,
    var bxDJGUID: String? = null,
    var F_IS_FLOW: String? = null,
    var F_SFTGSP: String? = null
) {
    fun getTitleText(): SpannableString{
        // The prefix comes from the app's string resources, and if title is null, concatenation
        // appends the text "null".
        val content = BaseContext.application.getString(R.string.text_loan_apply_cause)
        return SpannableString(content + title).apply {
            // 给内容设置一个颜色
            val colorSpan = ForegroundColorSpan(Color.parseColor("#999999"))
            // Only the first content.length characters are grey, so the title keeps the default
            // color; for a 4-character prefix the span covers indices 0 to 3.
            setSpan(colorSpan, 0, content.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }
}
