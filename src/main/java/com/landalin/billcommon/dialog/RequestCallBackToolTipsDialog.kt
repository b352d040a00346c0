/*
 * Shows a full-screen popup that reports a success count and a fail count, draws those two numbers
 * larger and in colour, and can show a scrollable failure message. The constructor inflates and
 * binds the layout and fills it in. show() dims the host activity window to half alpha and then
 * centres the popup. The close button is the path here that dismisses the popup and sets the
 * window alpha back to 1.
 */
package com.landalin.billcommon.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.ScrollingMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.ex.formatNumPosition
import com.landalin.basecode.ex.getActivity
import com.landalin.billcommon.R
import com.landalin.billcommon.databinding.PopupTooltipsBinding
import java.util.concurrent.TimeUnit

class RequestCallBackToolTipsDialog(
  private val context: Context, private val successNum: Int,
  private val failNum: Int, private val failMessage: String
) : PopupWindow(
  context
) {
  init {
    //初始化弹窗
    // 加载布局文件
    val view: View =
      View.inflate(context, R.layout.popup_tooltips, null)
    // 设置contentView
    setContentView(view)
    setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
    setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
    // 设置背景
    val colorDrawable = GradientDrawable()
    // Colour 0 is fully transparent, so only the inflated layout draws over the dimmed window.
    colorDrawable.setColor(0)
    setBackgroundDrawable(colorDrawable)
    val binding = DataBindingUtil.bind<PopupTooltipsBinding>(view)
    // If binding returns null, no text is set and the close button gets no click handler.
    binding?.let {
      val mString: String = context.getString(R.string.text_popup_tip_message)
      // The counts fill the resource's placeholders in argument order; transformExpression then
      // styles the numbers by their order of appearance in the resulting text.
      val str: String =
        String.format(mString, successNum, failNum)
      it.failTooltips.setMovementMethod(ScrollingMovementMethod.getInstance())
      it.requestCallMessage.text = transformExpression(str)
      // An empty failMessage hides both the title and the divider, and the failure text is then
      // set to empty.
      it.failMessageTitle.visibility = if (failMessage.isEmpty()) View.GONE else View.VISIBLE
      it.divider.visibility = if (failMessage.isEmpty()) View.GONE else View.VISIBLE
      it.failTooltips.text = failMessage
      // throttleFirst passes the first tap and drops further taps for 500 ms, so a double tap
      // closes the popup only once.
      RxView.clicks(it.popBtn).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
        dismiss()
        bgAlpha(1f)
      }
    }
  }
  /**
   * Each match from formatNumPosition is styled by its index: index 0 becomes black and index 1
   * becomes red, both at 1.2 times size. Any later match stays plain.
   */
  private fun transformExpression(text: CharSequence): SpannableStringBuilder {
    val span = SpannableStringBuilder(text)
    text.formatNumPosition { index, matchResult ->
      if (index == 0) {
        // 第一个数字：黑色放大显示
        val colorSpan =
          ForegroundColorSpan(Color.parseColor("#000000"))
        span.setSpan(colorSpan, matchResult.start(), matchResult.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(RelativeSizeSpan(1.2f), matchResult.start(), matchResult.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
      } else if (index == 1) {
        // 第二个数字：红色放大显示
        val colorSpan =
          ForegroundColorSpan(Color.parseColor("#E65C5C"))
        span.setSpan(colorSpan, matchResult.start(), matchResult.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(RelativeSizeSpan(1.2f), matchResult.start(), matchResult.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
      }
    }
    return span
  }
  fun show() {
    bgAlpha(0.5f)
    // If getActivity returns null, the cast of null to a non-null ViewGroup throws.
    val layoutShow = getActivity(context)?.findViewById<View>(android.R.id.content) as ViewGroup
    // The popup is anchored on the first child of the content view, centred with no offset.
    showAtLocation(layoutShow.getChildAt(0), Gravity.CENTER, 0, 0)
  }
  /**
   * 背景渐变
   */
  internal fun bgAlpha(alpha: Float) {
    getActivity(context)?.let {
      val layoutParams = it.window.attributes
      layoutParams.alpha = alpha
      it.window.attributes = layoutParams
    }
  }
}
