/*
 * Shows a list of label/value lines as a single styled text in one TextView. Callers queue
 * BillInfoItem rows with addTabData, and passing isLast triggers execBuildInfoList. That method
 * joins all rows into one string and then lays spans over each row's label and value. Sizes and
 * colors come from XML attributes or the setters, and they must be set before the last row is
 * added to take effect.
 */
package com.landalin.billcommon.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LeadingMarginSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.landalin.basecode.ex.callPhone
import com.landalin.billcommon.R

/**
 * Sizes and colors start at -1, which the binding adapters treat as "not set".
 */
class BillInfoListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

    //每项值
    private val mBillItemList = arrayListOf<BillInfoItem>()
    /**
     * Rebuilt on each execBuildInfoList call and then set as the view's text.
     */
    private lateinit var mTextSpannableString: SpannableString
    //tab的文本颜色
    private var mTabTextColor = -1
    //tab的文本大小
    private var mTabTextSize = -1f
    //value的文本颜色
    private var mValueTextColor = -1
    //value的文本大小
    private var mValueTextSize = -1f

    init {
        // When an attribute is absent, the -1 default is kept.
        val array = context.obtainStyledAttributes(attrs, R.styleable.BillInfoListView)
        mTabTextSize = array.getDimension(R.styleable.BillInfoListView_tabTextSize, mTabTextSize)
        mTabTextColor = array.getColor(R.styleable.BillInfoListView_tabTextColor, mTabTextColor)
        mValueTextSize = array.getDimension(R.styleable.BillInfoListView_valueTextSize, mValueTextSize)
        mValueTextColor = array.getColor(R.styleable.BillInfoListView_valueTextColor, mValueTextColor)
        array.recycle()
    }

    /**
     * Rows only collect here. Nothing is drawn until a call passes isLast = true.
     */
    fun addTabData(tabName: String, tabValue: String?, isLast: Boolean = false) {
        addTabData(BillInfoItem(table = tabName, value = tabValue), isLast)
    }

    fun addTabData(infoItem: BillInfoItem, isLast: Boolean = false) {
        mBillItemList.add(infoItem)
        if (isLast) {
            execBuildInfoList()
        }
    }

    /**
     * Only clears the queued rows. The text already shown stays until the next build.
     */
    fun replace() {
        mBillItemList.clear()
    }

    /**
     * Takes sp and stores pixels, so getTabTextSize returns pixels, not the value that was passed.
     */
    fun setTabTextSize(tabTextSize: Int) {
        mTabTextSize = sp2Px(tabTextSize)
    }

    fun setValueTextSize(valueTextSize: Int) {
        mValueTextSize = sp2Px(valueTextSize)
    }

    fun getTabTextSize(): Float {
        return mTabTextSize
    }

    fun getValueTextSize(): Float {
        return mValueTextSize
    }

    fun setTabTextColor(tabTextColor: Int) {
        mTabTextColor = tabTextColor
    }

    fun setValueTextColor(valueTextColor: Int) {
        mValueTextColor = valueTextColor
    }

    fun getTabTextColor(): Int {
        return mTabTextColor
    }

    fun getValueTextColor(): Int {
        return mValueTextColor
    }


    /**
     * Builds all lines first, then places each key and value at its own line's position.
     */
    private fun execBuildInfoList() {
        // buildString fixes each row's text as key followed by value, so the offsets below can be
        // derived from lengths alone.
        this.mTextSpannableString = buildString()
        val textPaint = TextPaint(paint)
        textPaint.textSize = mTabTextSize
        // Running start of the current row. With rows ("Name","Tom") and ("Tel","123"), the text
        // is "NameTom\nTel123". Row 1 uses start 0 and valueStart 4, and the offset becomes 8. Row
        // 2 uses start 8 and valueStart 11.
        var offset = 0
        mBillItemList.forEach {
            val key = it.table ?: ""
            val value = it.value ?: ""
            val keyWidth = textPaint.measureText(key).toInt()
            // Each line starts right after the previous line and its newline, so spans follow
            // the line's own position even when a key or value is repeated.
            val start = offset
            val valueStart = start + key.length
            // The +1 skips the newline that buildString puts between rows.
            offset = valueStart + value.length + 1
            // Wrapped lines after a row's first line are indented by the key's width, so a long
            // value lines up under its own start.
            val leftSpan = LeadingMarginSpan.Standard(0, keyWidth)
            mTextSpannableString.setSpan(leftSpan, start, start + key.length + value.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            val tabTextSpan = ForegroundColorSpan(mTabTextColor)
            val valueTextSpan = ForegroundColorSpan(mValueTextColor)
            val tabAbsoluteSpan = AbsoluteSizeSpan(mTabTextSize.toInt())
            val valueAbsoluteSpan = AbsoluteSizeSpan(mValueTextSize.toInt())
            var clickableSpan: ClickableSpan? = null
            // Only rows of this type get a tappable value, which dials the row's value when
            // tapped.
            if (it.textType == TEXT_TYPE_PHONE) {
                //为了考虑到部分界面不需要的点击事件，需要前端调用方自己设置值
                clickableSpan = object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = ContextCompat.getColor(context, R.color.colorPrimary)
                        /**去掉下划线 */
                        ds.isUnderlineText = false
                    }

                    override fun onClick(widget: View) {
                        //点击拨打电话
                        context.callPhone(it.value)
                    }
                }
            }
            mTextSpannableString.setSpan(tabTextSpan, start, start + key.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            mTextSpannableString.setSpan(valueTextSpan, valueStart, valueStart + value.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            mTextSpannableString.setSpan(tabAbsoluteSpan, start, start + key.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            mTextSpannableString.setSpan(valueAbsoluteSpan, valueStart, valueStart + value.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            if (clickableSpan != null) {
                mTextSpannableString.setSpan(clickableSpan, valueStart, valueStart + value.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                // Without a LinkMovementMethod, a ClickableSpan would not receive taps.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
        text = mTextSpannableString
    }

    /**
     * Null keys or values become empty strings, keeping this text in step with the lengths used in
     * execBuildInfoList.
     */
    private fun buildString(): SpannableString {
        val billStr = StringBuilder()
        mBillItemList.forEach {
            val key = it.table ?: ""
            val value = it.value ?: ""
            val str = "$key$value"
            billStr.append(str).append("\n")
        }
        // Removes the trailing newline so no blank last line appears. An empty list yields empty
        // text.
        if (billStr.isNotEmpty())
            billStr.deleteCharAt(billStr.length - 1)
        return SpannableString(billStr.toString())
    }

    private fun sp2Px(sp: Int): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), context.resources.displayMetrics)
    }


    companion object {
        //text值显示类型
        const val TEXT_TYPE_DEFAULT = 0
        /**
         * Rows whose textType equals this value are shown as clickable phone numbers.
         */
        const val TEXT_TYPE_PHONE = 5

    }
}
