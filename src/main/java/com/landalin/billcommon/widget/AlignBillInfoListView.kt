/*
 * Lays out bill rows as two columns, with each row's key (its table text) on the left and its
 * value on the right. Every value starts at the same x, set by the widest key plus a margin. Rows
 * passed to addData are built only once, on the first onLayout, because buildChildLayout needs
 * measuredWidth to size the two vertical column containers. updateBillText adds each value view to
 * the right column at once, then posts a 10 ms callback that adds the matching key using the value
 * view's laid-out height. An optional divider goes into both columns after row mDividerForLines;
 * most styling is read from XML in init.
 */
package com.landalin.billcommon.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.IntDef
import androidx.annotation.IntRange
import androidx.appcompat.widget.LinearLayoutCompat
import com.landalin.basecode.ex.dpToPx
import com.landalin.basecode.ex.spToPx
import com.landalin.basecode.utils.LogUtils
import com.landalin.billcommon.R
import com.landalin.commonviews.widget.MediumBoldTextView

/**
 * After a build this view holds exactly two children, the left and right column containers, placed
 * side by side.
 */
class AlignBillInfoListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

    /**
     * Set by the first onLayout and never cleared, so rows are built once per instance; later
     * layouts, addData calls or setter calls do not rebuild them.
     */
    private var isInitOver: Boolean = false

    /**
     * Only set from abilv_showDivider, so whether dividers appear is decided in XML.
     */
    private var isShowDivider: Boolean = false

    /** key的最大宽度 */
    private var mKeyMaxWidth = 0
    /**
     * Holds the key TextViews and the left divider or its placeholder; it is attached with width
     * mKeyMaxWidth.
     */
    private lateinit var mLlLeftParent: LinearLayoutCompat
    /**
     * Holds value views, money rows, FlexboxLayout rows and the right divider; its width is
     * whatever content width the left column leaves.
     */
    private lateinit var mLlRightParent: LinearLayoutCompat

    /** key最大宽度回调 */
    private var mOnKeyMaxWidthCallback: ((maxWidth: Int) -> Unit)? = null

    /**
     * Comma-separated 1-based row numbers whose value text uses mOtherValueColor, e.g. "2,4"
     * colors the second and fourth rows; each entry goes through Integer.decode, so hex forms such
     * as "0x2" also match.
     */
    private var mOtherValueColorLines: String? = null

    /**
     * The order of this list sets the 1-based row numbers compared with mMoneyLines,
     * mOtherValueColorLines and mDividerForLines.
     */
    private val mBillInfoList: MutableList<BillInfoItem> = mutableListOf()

    /** 左侧key的文字颜色，默认为灰色 */
    private var mTabTextColor = Color.parseColor("#999999")

    /** 左侧key的文字大小 */
    private var mTabTextSize: Float = spToPx(14f)

    /** 右侧value的文字颜色，默认为深色 */
    private var mValueTextColor = Color.parseColor("#333333")

    /** 右侧value的文字大小 */
    private var mValueTextSize: Float = spToPx(14f)

    /** value左对齐的margin值，根据具体情况调整 */
    private var mValueAlignLeftMargin: Int = dpToPx(17).toInt()

    /** 每一项距离上一项有10dp的间距 */
    private var mTextTopMargin: Int = dpToPx(10).toInt()
    /**
     * Extra line spacing in px applied to keys and values; -1 leaves the TextView default spacing.
     */
    private var mTextLineSpacing: Int = -1

    /** 特定行的其他颜色 */
    private var mOtherValueColor: Int = Color.parseColor("#333333")

    /**
     * 1-based row whose value is shown as a bold sign plus amount; -1 means there is no money row.
     */
    @IntRange(from = 1)
    private var mMoneyLines: Int = -1
    /**
     * The sign and amount sizes have no XML attribute, unlike the other text sizes.
     */
    private var mMoneySignTextSize: Float = spToPx(11)
    private var mMoneyTextSize: Float = spToPx(15)

    /**
     * getMDividerView builds a plain View for BEELINE and a DashedDividerLineView for any other
     * value.
     */
    @IntDef(DIVIDER_MODE_BEELINE, DIVIDER_MODE_DASHED)
    @Target(AnnotationTarget.FIELD)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class DividerMode

    @DividerMode
    private var mDividerMode: Int = DIVIDER_MODE_DASHED
    /**
     * When false, the left column gets an empty View with the divider's size instead, so both
     * columns still move down by the same height.
     */
    private var isNeedShowLeftDivider = true
    /**
     * Shared background of every solid divider, colored from abilv_dividerColor; dashed dividers
     * set their own fixed color instead.
     */
    private val mDividerBgBeeline: ColorDrawable by lazy { ColorDrawable() }
    private var mDividerHeight = dpToPx(1).toInt()

    /** 默认第二项后面需要添加分割 */
    private var mDividerForLines = 2
    /**
     * Both columns' dividers get these top and bottom margins through addDividerMargin.
     */
    private var mDividerTopMargin: Int = dpToPx(15f).toInt()
    private var mDividerBottomMargin: Int = dpToPx(5f).toInt()
    private var mDividerStartMargin: Int = dpToPx(16f).toInt()
    private var mDividerEndMargin: Int = dpToPx(16f).toInt()

    /**
     * abilv_dividerMode is read from XML as a plain int and compared with these values.
     */
    companion object {

        /** 实线分割 */
        const val DIVIDER_MODE_BEELINE = 1

        /** 虚线分割 */
        const val DIVIDER_MODE_DASHED = 2
    }

    /**
     * Only the empty column containers are created here; rows wait for the first layout, when the
     * width is known.
     */
    init {
        attrs?.let { initAttrs(it) }
        initViews()
    }

    /**
     * Returns a new view on each call, because a View can have only one parent and each column
     * needs its own divider. Width fills the column and height is mDividerHeight.
     */
    private fun getMDividerView(): View {
        return if (mDividerMode == DIVIDER_MODE_BEELINE) {
            View(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    mDividerHeight
                )
                background = mDividerBgBeeline
            }
        } else {
            DashedDividerLineView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    mDividerHeight
                )
                setColor(Color.parseColor("#EBEDF0"))
            }
        }
    }


    /**
     * Only replaces the stored rows. Views are made from them on the first onLayout, so this must
     * be called before that pass for the rows to show.
     */
    fun addData(list: MutableList<BillInfoItem>) {
        mBillInfoList.clear()
        mBillInfoList.addAll(list)
    }

    /**
     * 设置key的文本颜色
     */
    fun setLeftTextColor(@ColorInt leftTextColor: Int) {
        // The color is read only when key views are created, so it must be set before the rows are
        // built.
        mTabTextColor = leftTextColor
    }

    /**
     * 设置value的文本颜色
     */
    fun setRightTextColor(@ColorInt rightTextColor: Int) {
        mValueTextColor = rightTextColor
    }

    /**
     * 设置key最大宽度的回调
     */
    fun setOnKeyMaxWidthCallback(callback: (Int) -> Unit) {
        mOnKeyMaxWidthCallback = callback
        // If a build has already measured the keys, the callback runs at once with the stored
        // width, which includes mValueAlignLeftMargin; otherwise buildChildLayout invokes it.
        if (mKeyMaxWidth != 0) {
            callback(mKeyMaxWidth)
        }
    }

    private fun initAttrs(attrs: AttributeSet) {
        // Each field falls back to its current default when its attribute is absent; the array is
        // recycled at the end.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.AlignBillInfoListView)

        // Sizes are read as whole pixels, so the sp default is truncated by toInt before it serves
        // as the fallback.
        mTabTextSize = ta.getDimensionPixelSize(
            R.styleable.AlignBillInfoListView_leftTextSize,
            mTabTextSize.toInt()
        ).toFloat()
        mTabTextColor =
            ta.getColor(R.styleable.AlignBillInfoListView_leftTextColor, mTabTextColor)

        mValueTextSize = ta.getDimensionPixelSize(
            R.styleable.AlignBillInfoListView_rightTextSize,
            mValueTextSize.toInt()
        ).toFloat()
        mValueTextColor =
            ta.getColor(R.styleable.AlignBillInfoListView_rightTextColor, mValueTextColor)

        mValueAlignLeftMargin = ta.getDimensionPixelSize(
            R.styleable.AlignBillInfoListView_valueLeftAlignLeftMargin,
            mValueAlignLeftMargin
        )

        isShowDivider = ta.getBoolean(R.styleable.AlignBillInfoListView_abilv_showDivider, false)
        isNeedShowLeftDivider =
            ta.getBoolean(R.styleable.AlignBillInfoListView_abilv_showLeftDivider, true)
        mDividerMode =
            ta.getInt(R.styleable.AlignBillInfoListView_abilv_dividerMode, DIVIDER_MODE_DASHED)

        mOtherValueColorLines =
            ta.getString(R.styleable.AlignBillInfoListView_abilv_otherValueColorLines)
        mOtherValueColor = ta.getColor(
            R.styleable.AlignBillInfoListView_abilv_otherValueColor,
            mOtherValueColor
        )

        // This color is used only for solid dividers.
        val dividerColor =
            ta.getColor(R.styleable.AlignBillInfoListView_abilv_dividerColor, Color.BLACK)
        mDividerBgBeeline.color = dividerColor
        mDividerHeight =
            ta.getDimensionPixelSize(
                R.styleable.AlignBillInfoListView_abilv_dividerHeight,
                mDividerHeight
            )

        mTextLineSpacing = ta.getDimensionPixelSize(
            R.styleable.AlignBillInfoListView_abilv_textLineSpacing,
            mTextLineSpacing
        )
        // Any int is accepted; 0 or a number above the row count matches no row, so no money row
        // appears.
        mMoneyLines = ta.getInt(R.styleable.AlignBillInfoListView_abilv_moneyLines, mMoneyLines)
        ta.recycle()
    }

    /**
     * HORIZONTAL places the two columns side by side once buildChildLayout adds them.
     */
    private fun initViews() {
        orientation = HORIZONTAL
        mLlLeftParent = LinearLayoutCompat(context).apply {
            orientation = VERTICAL

        }
        mLlRightParent = LinearLayoutCompat(context).apply {
            orientation = VERTICAL
        }
    }

    /**
     * The build waits for layout because column widths come from measuredWidth. Children added
     * during the build cause further layout passes, and the flag makes those return early.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (isInitOver) {
            return
        }
        isInitOver = true
        updateBillText()
    }

    /**
     * The right side of each row is added synchronously in this loop, while each key is added in a
     * callback posted 10 ms later. Keys keep their row order because callbacks posted with the
     * same delay run in the order they were queued.
     */
    private fun updateBillText() {
        if (mBillInfoList.isEmpty()) {
            return
        }

        // 根据Key的最大宽度确定value的宽度
        val width = buildChildLayout()
        LogUtils.d("AlignBillInfoListView", "通知开始构建------>>>>${mBillInfoList.size},width = $width")
        // width is the right column's width in px. At zero or less nothing is built, and because
        // isInitOver is already set, no later layout retries.
        if (width <= 0) {
            return
        }

        for ((index, billInfo) in mBillInfoList.withIndex()) {
            // 1-based, to match mMoneyLines, mOtherValueColorLines and mDividerForLines.
            val rowNum = index + 1
            var view: TextView? = null
            // Number of lines the value wraps to at the right column's width; stays 1 for
            // multi-part rows, and is passed on to createKeyView.
            var lines = 1
            // 特殊多文件处理 以|为文件标识区分
            val value = billInfo.value
            // A value containing | is split into parts shown in a FlexboxLayout, e.g. "a|b" gives
            // two TextViews. A null value also takes this branch, since null != -1, which adds a
            // FlexboxLayout with no children.
            if (value?.indexOf("|") != -1) {
                // 如果有多个文件，添加进FlexboxLayout
                val split = value?.split("|")
                val flexboxLayout = FlexboxLayout(context).apply {
                    setMaxLines(-1)
                    setChildLeftMargin(0)
                    setSpaceWidth(dpToPx(20f).toInt())
                    setSpaceHeight(dpToPx(10f).toInt())
                }
                mLlRightParent.addView(flexboxLayout)
                (flexboxLayout.layoutParams as LayoutParams).topMargin = mTextTopMargin
                if (split != null) {
                    for (child in split) {
                        val childText = createValueTextView().apply {
                            layoutParams = ViewGroup.LayoutParams(
                                LayoutParams.WRAP_CONTENT,
                                LayoutParams.WRAP_CONTENT
                            )
                            text = child
                        }
                        // createValueTextView has already attached the view to the right column,
                        // and it must be detached before addView, because a View can have only one
                        // parent.
                        mLlRightParent.removeView(childText)
                        flexboxLayout.addView(childText)
                    }
                }
            } else {
                // The money row puts the bold amount in a horizontal wrapper; every other row uses
                // a plain value view.
                view = if (mMoneyLines != -1 && rowNum == mMoneyLines) {
                    createMoneyTextView()
                } else {
                    createValueTextView()
                }

                mOtherValueColorLines
                    ?.split(",")
                    ?.forEach {
                        // Each listed number is compared with this row's number; a match switches
                        // the value to mOtherValueColor.
                        val line = Integer.decode(it)
                        if (line != null && line == rowNum) {
                            view.setTextColor(mOtherValueColor)
                        }
                    }
                view.text = value
                // 构造内容的layout，用于计算出文本字符串所占行数
                lines = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    StaticLayout.Builder.obtain(/* source = */value!!, /* start = */
                        0, /* end = */
                        value.length, /* paint = */
                        view.paint, /* width = */
                        width
                    ).build().lineCount
                } else {
                    StaticLayout(
                        value,
                        view.paint,
                        width,
                        Layout.Alignment.ALIGN_NORMAL,
                        1F,
                        0F,
                        false
                    ).lineCount
                }
            }
            // 等value测量完成后，用它的高度来设置左侧的key的view，使同一行的key和value对齐
            (view ?: mLlLeftParent).postDelayed({
                // The key is created only after a short delay, once the value TextView has a real
                // height. The key row is then given that exact height so the key lines up with a
                // value that wraps. Flexbox rows have no such view, so their key is added after the
                // same delay with wrap_content height.
                val height = view?.height ?: 0
                LogUtils.d("测量value = ${view?.text},height = $height")
                createKeyView(lines, height, billInfo)
                // 如果需要在第两行或者指定行处添加分割（需要判断左右分割都要有，其中一处数量不足分割）
                if (isShowDivider && rowNum == mDividerForLines && mBillInfoList.size > mDividerForLines) {
                    addLeftDividerToLayout()
                }
            }, 10L)

            // The right divider follows this row's value at once, while the left one is added in
            // the posted callback after this row's key. Both require more rows than
            // mDividerForLines, so a divider never ends the list.
            if (isShowDivider && rowNum == mDividerForLines && mBillInfoList.size > mDividerForLines) {
                addRightDividerToLayout()
            }
        }
    }

    /**
     * Both branches add a view of the divider's size to the left column, keeping the columns level
     * below it.
     */
    private fun addLeftDividerToLayout() {
        var dividerView: View = getMDividerView()
        if (isNeedShowLeftDivider) {
            mLlLeftParent.addView(dividerView)
        } else {
            val placeholderView = View(context)
            placeholderView.layoutParams = dividerView.layoutParams
            mLlLeftParent.addView(placeholderView)
            dividerView = placeholderView
        }
        addDividerMargin(dividerView)
    }


    /**
     * Added synchronously, directly after the row's value view.
     */
    private fun addRightDividerToLayout() {
        val dividerView: View = getMDividerView()
        mLlRightParent.addView(dividerView)
        addDividerMargin(dividerView)
    }

    /**
     * Whatever params the column keeps for the divider are margin params, so the cast holds.
     * Margins are set after addView so they land on the params in use.
     */
    private fun addDividerMargin(dividerView: View) {
        (dividerView.layoutParams as MarginLayoutParams).let {
            it.topMargin = mDividerTopMargin
            it.bottomMargin = mDividerBottomMargin
        }
    }

    /**
     * 创建左侧Item
     * @param it BillInfoItem
     * @param lines 行数
     * @param height value控件的高度
     */
    private fun createKeyView(
        lines: Int,
        height: Int,
        it: BillInfoItem
    ) {
        // Appends to the end of the left column, so keys follow the order in which their callbacks
        // run.
        val keyView = createKeyTextView(height)
        keyView.text = it.table
        LogUtils.d("AlignBillInfoListView", "----------->>> ${it.table}")
    }


    /**
     * 添加2个布局，用以实现左对齐
     */
    private fun buildChildLayout(): Int {
        // Clears this view and both columns so the build starts from empty containers.
        removeAllViews()
        mLlLeftParent.removeAllViews()
        mLlRightParent.removeAllViews()

        // Content width shared by the two columns.
        val parentWidth = measuredWidth - (paddingStart + paddingEnd)

        var value = 0f
        val tp = TextPaint()
        tp.textSize = mTabTextSize
        // Finds the widest key in px at the key text size, e.g. keys of 42 and 56 px give 56.
        // Adding mValueAlignLeftMargin (17dp by default) gives the left column's width, so every
        // value starts at the same x.
        for (billInfo in mBillInfoList) {
            val item = tp.measureText(billInfo.table)
            if (value <= item) {
                value = item
            }
        }
        value += mValueAlignLeftMargin
        mKeyMaxWidth = value.toInt()
        mOnKeyMaxWidthCallback?.invoke(mKeyMaxWidth)
        val keywordLp = LinearLayout.LayoutParams(mKeyMaxWidth, LayoutParams.WRAP_CONTENT)
        addView(mLlLeftParent, keywordLp)
        // The right column gets the rest, e.g. 360 px of content minus a 100 px left column leaves
        // 260 px, which is also returned for counting lines.
        val width = (parentWidth - value).toInt()
        val valueLp = LinearLayout.LayoutParams(width, LayoutParams.WRAP_CONTENT)
        addView(mLlRightParent, valueLp)
        return width
    }

    /**
     * 创建左侧TextView
     */
    private fun createKeyTextView(viewHeight: Int): TextView {
        val view = TextView(context).apply {
            setTextColor(mTabTextColor)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, mTabTextSize)
            if (mTextLineSpacing != -1) {
                setLineSpacing(mTextLineSpacing.toFloat(), 1f)
            }
        }
        // A height of 0, from a flexbox row with no value view or a view not yet laid out, falls
        // back to wrap_content.
        val layoutHeight = if (viewHeight <= 0) ViewGroup.LayoutParams.WRAP_CONTENT else viewHeight
        // Uses the same top margin as the value rows, so each key starts level with its value.
        val lp = LayoutParams(LayoutParams.MATCH_PARENT, layoutHeight).apply {
            topMargin = mTextTopMargin
        }
        mLlLeftParent.addView(view, lp)
        return view
    }

    /**
     * 创建右侧Money TextView
     */
    private fun createMoneyTextView(): TextView {
        // The money row is a horizontal sign-then-amount pair, and the row's top margin goes on
        // the wrapper rather than on the amount.
        val linearLayout = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
        }
        val llLp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            topMargin = mTextTopMargin
        }
        mLlRightParent.addView(linearLayout, llLp)

        val signView = MediumBoldTextView(context).apply {
            setTextColor(mValueTextColor)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, mMoneySignTextSize)
            text = context.getString(R.string.text_task_amount_flag)
        }
        val signLp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            marginEnd = dpToPx(1).toInt()
        }
        linearLayout.addView(signView, signLp)

        val moneyView = MediumBoldTextView(context).apply {
            setTextColor(mValueTextColor)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, mMoneyTextSize)
        }
        linearLayout.addView(moneyView)

        // Only the amount view is returned, so the caller's text, color and line count apply to it
        // and not to the sign.
        return moneyView
    }

    /**
     * 创建右侧value TextView
     */
    private fun createValueTextView(): TextView {

        // Each value view is appended to the right column as soon as it is created, so a caller
        // that places it elsewhere must detach it first.
        val view = TextView(context).apply {
            setTextColor(mValueTextColor)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, mValueTextSize)
        }
        val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            topMargin = mTextTopMargin
        }
        if (mTextLineSpacing != -1) {
            view.setLineSpacing(mTextLineSpacing.toFloat(), 1f)
        }
        mLlRightParent.addView(view, lp)
        return view
    }
}
