/*
 * A full-screen transparent popup that asks the user to complete missing information for the given
 * names. The names are quoted and joined into a string resource, and each quoted name is coloured.
 * While the popup shows, the host activity's window is dimmed, and the dismiss listener restores
 * full opacity. Both buttons ignore repeat taps within 500 ms. The improve button dismisses before
 * running the improveInfo callback.
 */
package com.landalin.billcommon.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.ex.getActivity
import com.landalin.billcommon.R
import com.landalin.billcommon.databinding.DialogLayoutImproveInfoBinding
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

class ImproveInfoPopWindow(private val context: Context,
                           private val names: List<String>,
                           internal val improveInfo: () -> Unit) : PopupWindow(context) {

    init {
        val contentView = View.inflate(context, R.layout.dialog_layout_improve_info, null)
        setContentView(contentView)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        val colorDrawable = GradientDrawable()
        colorDrawable.setColor(Color.TRANSPARENT)
        setBackgroundDrawable(colorDrawable)
        DataBindingUtil.bind<DialogLayoutImproveInfoBinding>(contentView)?.also { binding ->
            RxView.clicks(binding.btCancel).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                dismiss()
            }
            RxView.clicks(binding.btImproveInfo).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                dismiss()
                improveInfo()
            }

            val content = context.getString(R.string.text_improve_user_info_content)
            "“${names.joinToString("”、“")}”".let { format ->
                val parseContent = String.format(content, format)
                binding.tvImproveInfo.text = transformExpression(parseContent)
            }
        }

        isOutsideTouchable = true
        isFocusable = true
        isTouchable = true
        setOnDismissListener { bgAlpha(1f) }
    }
    private fun transformExpression(text: CharSequence): SpannableStringBuilder {
        val spannableString = SpannableStringBuilder(text)
        // The lazy match spans one quoted name at a time, quotes included, so two names give two
        // blue spans rather than one covering the separator.
        val matcher = Pattern.compile("\\“(.*?)\\”").matcher(text)
        while (matcher.find()) {
            spannableString.setSpan(
                ForegroundColorSpan(
                    Color.parseColor("#118EEA")),
                    matcher.start(),
                    matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    fun show() {
        bgAlpha(0.5f)
        val view = getActivity(context)?.findViewById<View>(android.R.id.content) as ViewGroup
        // The content view's first child only serves as the anchor for the window token; the popup
        // is centred regardless.
        showAtLocation(view.getChildAt(0), Gravity.CENTER, 0, 0)
    }

    private fun bgAlpha(bgAlpha: Float) {
        getActivity(context)?.also {  activity ->
            activity.window.attributes = activity.window.attributes.also {
                it.alpha = bgAlpha
            }
        }
    }
}
