/*
 * Places children left to right in rows, wrapping when a child would pass the right margin, and
 * stops after mMaxLines rows (-1 means no limit). A trailing view set by bindLastView is left out
 * of the row flow only when its tag is LAST_VIEW_TAG. On the last allowed row it can be pushed to
 * the right edge in place of the children that no longer fit. onMeasure counts rows with the same
 * cursor to size the height, and onLayout walks the children again to place them.
 */
package com.landalin.billcommon.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.landalin.basecode.ex.dpToPx
import com.landalin.basecode.utils.LogUtils

/**
 * 数据多时，自动换行，最后一个view如果不换行就显示完全，如果换行，就折叠剩余的，如果在最后一行显示完全，就正常显示
 */
class FlexboxLayout @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0) :
    ViewGroup(
        context,
        attr,
        defStyleAttr
    ) {

    private var mMaxLines = 3 // 默认3行
    private var mLastView: View? = null
    /**
     * Used as the measured height when the row computation gives 0, for example when there are no
     * children.
     */
    private var mDefaultHeight = 0

    private val mLastViewEndMargin by lazy {
        5f.dpToPx().toInt()
    }

    private var mChildLeftMargin = 16f.dpToPx().toInt()

    private var mChildRightMargin = 16f.dpToPx().toInt()

    private var mSpaceWidth = 11f.dpToPx().toInt()

    private var mSpaceHeight = 0

    companion object {
        const val LAST_VIEW_TAG = "last_view"
    }

    fun setDefaultHeight(defaultHeight: Int) {
        mDefaultHeight = defaultHeight
    }

    fun bindLastView(lastView: View) {
        mLastView = lastView
        addView(lastView)
    }


    fun setMaxLines(maxLines: Int) {
        mMaxLines = maxLines
    }

    fun setChildLeftMargin(leftMargin: Int) {
        mChildLeftMargin = leftMargin
    }

    fun setChildRightMargin(rightMargin: Int) {
        mChildRightMargin = rightMargin
    }

    fun setSpaceWidth(spaceWidth: Int) {
        mSpaceWidth = spaceWidth
    }

    fun setSpaceHeight(spaceHeight: Int) {
        mSpaceHeight = spaceHeight
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val childCount = childCount
        var childTop = 0
        var childLeft = mChildLeftMargin
        // Children wrap at the width minus the right margin, but the trailing view may reach the
        // full width. Example: width 300, both margins 16, gap 11. Children of width 100 go at
        // 16..116 and 127..227, and the next child would end at 338 > 284, so it starts a new row
        // at 16.
        val maxWidth = width - mChildRightMargin
        val wrapMaxWidth = width
        var currentLine = 1
        for (index in 0 until childCount) {
            if (mMaxLines != -1 && currentLine > mMaxLines) return
            val child = getChildAt(index)
            if (child.tag != LAST_VIEW_TAG) {
                val childWidth = child.measuredWidth
                val childHeight = child.measuredHeight
                // The trailing view's width plus a 5 dp end margin, or just 5 dp when no trailing
                // view is bound.
                val lastViewWidth = (mLastView?.measuredWidth ?: 0) + mLastViewEndMargin
                if (childLeft + childWidth > maxWidth) {
                    // 如果有最后一个View，并且此时需要换行，那么判断换行后能否正常显示最后一个View，放不下就需要管最后一个View，否则正常显示
                    val showLastViewWhenLineFeed =
                        mLastView != null && (currentLine == mMaxLines && childLeft - mSpaceWidth + lastViewWidth < wrapMaxWidth)
                    if (showLastViewWhenLineFeed) {
                        LogUtils.d("放下一个View时需要换行，放最后一个View可以，所以不执行换行操作！")
                    } else {
                        childLeft = mChildLeftMargin
                        childTop += mSpaceHeight + childHeight
                        currentLine++
                    }
                }
                val childRight = childLeft + childWidth
                val childBottom = childTop + childHeight
                // 判断下一个view是否需要换行
                if (currentLine == mMaxLines) {
                    // 下一个view需要换行时则判断是否强行将最后一个view挤到第三行末端
                    if (mLastView != null && (childRight + lastViewWidth) > wrapMaxWidth) { // 如果挤不下，则挤
                        // childLeft minus the gap is where the previous child ended. Example on
                        // the last row: width 300, trailing view 60 wide (65 with margin), and a
                        // child at 127 that is 120 wide. 247 + 65 = 312 > 300, but 116 + 65 = 181
                        // < 300, so the trailing view goes at 240..300, and neither this child nor
                        // any later child is laid out.
                        if (childLeft - mSpaceWidth + lastViewWidth < wrapMaxWidth) {// 判断左边的view是否支持空间全部容下最后一个view,支持才挤
                            mLastView?.apply {
                                val l = wrapMaxWidth - measuredWidth;
                                val t = childTop;
                                val r = wrapMaxWidth - measuredWidth + this.measuredWidth;
                                val b = childTop + measuredHeight;
                                layout(l, t, r, b)
                            }
                            return
                        }
                    }
                } else if (currentLine > mMaxLines) {
                    return
                }
                child.layout(childLeft, childTop, childRight, childBottom)
                childLeft += childWidth + mSpaceWidth
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val childCount = childCount
        var maxHeight = 0
        val maxWidth = View.MeasureSpec.getSize(widthMeasureSpec) - mChildRightMargin
        // The horizontal cursor, starting at the left margin like in onLayout.
        var childLeft = mChildLeftMargin
        var currentLine = 1
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            if (child.tag != LAST_VIEW_TAG) {// 计算前先将最后一个View排除掉

                val lp = child.layoutParams
                child.measure(
                    getChildMeasureSpec(widthMeasureSpec, 0, lp.width),
                    getChildMeasureSpec(heightMeasureSpec, 0, lp.height)
                )

                val childHeight = child.measuredHeight
                // maxHeight ends as the height of the last measured row child, and every row is
                // counted at that height.
                maxHeight = childHeight

                val childWidth = child.measuredWidth
                // maxWidth <= 0 时不换行
                if (childLeft + childWidth > maxWidth && maxWidth > 0) {
                    childLeft = mChildLeftMargin
                    currentLine++
                }
                childLeft = childLeft + childWidth + mSpaceWidth
            }
        }

        // The trailing view is measured separately, with maxHeight passed to getChildMeasureSpec
        // as its requested height.
        mLastView?.apply {
            measure(
                getChildMeasureSpec(widthMeasureSpec, 0, layoutParams.width),
                getChildMeasureSpec(heightMeasureSpec, 0, maxHeight)
            )
        }

        if (mMaxLines != -1 && currentLine > mMaxLines) {
            currentLine = mMaxLines
        }
        // Example: 3 rows of height 40 with mSpaceHeight 0 give 120, and rows beyond mMaxLines are
        // not counted.
        var height = (currentLine * maxHeight).plus((mSpaceHeight * (currentLine - 1)))
        if (height == 0) height = mDefaultHeight
        setMeasuredDimension(widthMeasureSpec, height)
    }
}
