/*
 * Data-binding adapters for TextView: typeface style, truncating text around a kept suffix,
 * cutting text to a line limit, enabled styling, password masking and coloring search-key
 * characters. The truncation adapters set the text first and then measure it inside post, where
 * the layout for that text is used to find where it breaks or is ellipsized.
 */
package com.landalin.basecode.binding.textview

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.landalin.basecode.R
import com.landalin.basecode.ex.text

@BindingAdapter(requireAll = false, value = ["textBold", "textOblique"])
fun TextView.setTextBold(isBold: Boolean?, isOblique: Boolean?) {
    // Missing attributes count as false, so binding neither flag resets the view to
    // Typeface.DEFAULT.
    val isBoldTemp = isBold ?: false
    val isObliqueTemp = isOblique ?: false
    typeface = when {
        isBoldTemp && isObliqueTemp -> Typeface.defaultFromStyle(Typeface.BOLD_ITALIC)
        isBoldTemp -> Typeface.defaultFromStyle(Typeface.BOLD)
        isObliqueTemp -> Typeface.defaultFromStyle(Typeface.ITALIC)
        else -> Typeface.DEFAULT
    }
}

/**
 * 文字在第二行被省略时,截断中间部分并保留结尾的 extName
 */
@BindingAdapter(value = ["ellipsisWithSuffix", "extName"])
fun TextView.ellipsisWithSuffix(text: String?, extName: String?) {
    // Empty text returns before anything is set, so the view keeps whatever it showed before.
    val s = text.text()
    if (s.isEmpty()) {
        return
    }
    this.text = s
    this.post {
        if (extName.isNullOrEmpty()) {
            return@post
        }
        //第二行被省略的字符数
        val ellipsisCount: Int = this.layout.getEllipsisCount(1)
        if (ellipsisCount == 0) {
            return@post
        }

        //长文本文件名
        var textStr: CharSequence = s.subSequence(0, s.length - ellipsisCount)
        // Starts so the tail is as long as extName (".pdf" gives i = 26). The loop then moves i
        // right while the tail is still wider on screen than extName.
        var i = textStr.length - extName.length
        while (checkCanAdd(this, extName, textStr, i)) {
            i++
        }
        //检测是否可添加
        if (!checkCanAdd(this, extName, textStr, i)) {
            // The loop has just stopped on a tail no wider than extName. Stepping back one makes
            // the removed tail at least slightly wider than extName.
            i--
        }
        textStr = textStr.subSequence(0, i)
        // The kept prefix is followed by "..." and the full extName, so the ending survives even
        // though the middle is cut.
        this.text = "$textStr..." + extName
    }
}

private fun checkCanAdd(
    view: TextView,
    extName: String,
    textStr: CharSequence,
    i: Int
): Boolean {
    val paint = view.paint
    // Both widths come from the view's own paint, so font size and typeface match what is drawn.
    return paint.measureText(extName) < paint.measureText(textStr.subSequence(i, textStr.length).toString())
}

@BindingAdapter(requireAll = false, value = ["maxTextLines"])
fun TextView.setTextLines(linesNum: Int) {
    post {
        if (layout.lineCount > linesNum) {
            // linesNum counts from 1 while getLineEnd counts from 0; linesNum 2 keeps text through
            // the end of the second line, then appends "...".
            val end = layout.getLineEnd(linesNum - 1)
            val subSequence = text.subSequence(0, end)
            text = subSequence.toString() + "..."
        }
    }
}

@BindingAdapter("isEnable")
fun TextView.setEnable(enable: Boolean) {
    // true gives the theme selector background with white text, false the gray selector with gray
    // text; isEnabled follows the same flag.
    background = ContextCompat.getDrawable(
        context,
        if (enable) R.drawable.selector_click_theme_color else R.drawable.selector_task_gray
    )
    setTextColor(
        ContextCompat.getColor(
            context,
            if (enable) R.color.white else R.color.text_gray_normal
        )
    )
    isEnabled = enable
}

@BindingAdapter("textVisible")
fun TextView.setTextVisible(textVisible: Boolean) {
    // true shows the characters as typed, false masks them with the password transformation.
    transformationMethod =
        if (textVisible) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
}

@BindingAdapter(requireAll = false, value = ["highlightText", "searchKey", "searchKeyColor"])
fun TextView.textSearchShow(text: String?, searchKey: String?, @ColorInt searchKeyColor: Int?) {
    if (text.isNullOrEmpty()) {
        this.text = ""
        return
    }
    if (searchKey.isNullOrEmpty()) {
        this.text = text
        return
    }
    // Each character of searchKey is colored separately, and only at its first occurrence: text
    // "banana" with key "an" colors index 1 ('a') and index 2 ('n').
    val cs: CharArray = searchKey.toCharArray()

    val s = SpannableString(text)
    // Without a color the spannable is still set, just with no highlight.
    searchKeyColor?.let {
        for (c in cs) {
            val i = text.indexOf(c)
            if (i >= 0) {
                // The span covers a single character, and text inserted at its edges is not
                // colored.
                s.setSpan(ForegroundColorSpan(searchKeyColor), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
    this.text = s
}
