/*
 * Shows a dialog that lists the names needing more information, with every name highlighted in
 * blue. onCreate wraps the names in curly quotes and formats them into a string resource.
 * transformExpression then colours each quoted span, and a white rounded-corner window background
 * is set. Tapping outside does not close it. Cancel only dismisses, while the other button
 * dismisses and then calls improveInfo.
 */
package com.landalin.billcommon.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.databinding.DataBindingUtil
import com.landalin.billcommon.R
import com.landalin.billcommon.databinding.DialogLayoutImproveInfoBinding
import java.util.regex.Pattern

class ImproveInfoDialog(context: Context, private val names: List<String>, private val improveInfo: () -> Unit) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        val childView = layoutInflater.inflate(R.layout.dialog_layout_improve_info, null)
        val binding = DataBindingUtil.bind<DialogLayoutImproveInfoBinding>(childView)
        binding?.apply {
            btCancel.setOnClickListener {
                dismiss()
            }
            btImproveInfo.setOnClickListener {
                dismiss()
                improveInfo.invoke()
            }
            tvImproveInfo.text = transformExpression(
                String.format(
                    context.getString(R.string.text_improve_user_info_content),
                    names.joinToString(prefix = "“", postfix = "”", separator = "”、“")
                )
            )
        }
        setContentView(childView)
        window?.apply {
            val drawable = GradientDrawable()
            drawable.setColor(Color.WHITE)
            // Eight values give an x and y radius for each of the four corners, all 20 px.
            drawable.cornerRadii = floatArrayOf(20.0f, 20.0f, 20.0f, 20.0f, 20.0f, 20.0f, 20.0f, 20.0f)
            setBackgroundDrawable(drawable);//窗口设置成圆角
        }
    }


    private fun transformExpression(query: CharSequence): SpannableStringBuilder {
        //增加文本匹配，highlight显示
        val strBuilder = SpannableStringBuilder(query)
        // The non-greedy .*? makes “A”、“B” produce two matches instead of one span from the first
        // opening quote to the last closing one. Each span includes the quotes, and any quoted
        // text in the resource string itself is coloured too.
        val pattern = Pattern.compile("\\“(.*?)\\”") // 正则表达式提取 被“”包裹的字符
        val matcher = pattern.matcher(query)
        while (matcher.find()) {
            strBuilder.setSpan(
                ForegroundColorSpan(Color.parseColor("#118EEA")), matcher.start(), matcher.end(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return strBuilder
    }

}
