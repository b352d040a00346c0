/*
 * A calendar dialog that restyles CalendarDialog (title, margins, close icon, weekday colors) and
 * uses Calendar3Adapter for its cells. In range mode, once a start date is picked and no end date
 * is set, it floats a "请选择返回日期" tip above the start cell. The tip is created once, added to
 * mClParent and moved on every selection update and list scroll. mBindView marks the tip as
 * active: it is set while an end date is awaited and cleared on any other state or on dismiss.
 */
package com.landalin.commonviews

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.ex.delayForMain
import com.landalin.basecode.ex.dpToPx
import com.landalin.commonviews.adapter.Calendar3Adapter
import com.landalin.commonviews.adapter.CalendarAdapter
import com.landalin.commonviews.databinding.DialogLayoutCalendarBinding
import java.util.concurrent.TimeUnit

class Calendar3Dialog(context: Context) : CalendarDialog(context) {

    init {
        isNeedTouchEffects = false
        isNeedTitlePadding = false
        mTitleViewTopMargin = 13.0f.dpToPx().toInt()
        mTitleViewBottomMargin = 12.0f.dpToPx().toInt()
        isNeedRangeSelectClose = false
        setTitleText("选择日期")
    }

    private val mDataBinding: DialogLayoutCalendarBinding by lazy {
        DialogLayoutCalendarBinding.bind(this.childLayout)
    }

    /**
     * The range flag also switches the bottom confirm bar through isNeedBottomSelect before the
     * parent handles the change.
     */
    override fun setRangeSelect(isRangeSelect: Boolean): CalendarDialog {
        isNeedBottomSelect = isRangeSelect
        return super.setRangeSelect(isRangeSelect)
    }


    /**
     * Makes the dialog slightly taller than the parent's fraction, e.g. 0.7 becomes 0.717.
     */
    override fun getHeightPCT(): Float {
        return super.getHeightPCT() + 0.017f
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateCloseViewIcon(R.drawable.ic_vector_dialog_close2)
        // throttleFirst ignores taps within 500 ms of an accepted one, and dismissal waits 150 ms.
        RxView.clicks(mIvClose).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            mIvClose.context.delayForMain(150) {
                dismiss()
            }
        }
        (mDataBinding.llWeekBar.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 0
        mDataBinding.llWeekBar.setBackgroundColor(Color.WHITE)
        mCLBottomSelectConfirmParent.visibility = View.VISIBLE
        for (i in 0 until mLlWeekBar.childCount) {
            val tvWeek = mLlWeekBar.getChildAt(i) as TextView
            // The first and last weekday labels get the lighter gray; all others get the dark
            // color.
            if (i == 0 || i == mLlWeekBar.childCount - 1) {
                changeTextColor(tvWeek, Color.parseColor("#D4D8DC"))
            } else
                changeTextColor(tvWeek, Color.parseColor("#26333F"))
        }
        // The listener keeps the floating tip aligned with the start cell while the month list
        // scrolls.
        mMonthRecyclerView.addOnScrollListener(mOnScrollChangeListener)
    }

    override fun getAdapter(): CalendarAdapter {
        return Calendar3Adapter()
    }

    private var mBindView: View? = null
    private var mTipsHeight: Int = 0
    private var mTipsWidth: Int = 0

    /**
     * 显示返回日期提示view
     */
    private var mTipsView: TextView? = null
    override fun updateCalendarSelect() {
        super.updateCalendarSelect()
        if (!isRangeSelect) return
        // A start position with no end position means the user still has to pick the return date.
        if (mStartPosition != -1 && mEndPosition == -1) {
            //已选择完起始日期，接下来是选择返回日期
            mBindView = mMonthRecyclerView.layoutManager?.findViewByPosition(mStartPosition)
            if (mTipsView == null) {
                mTipsView = TextView(mContext).apply {
                    text = "请选择返回日期"
                    textSize = 12f
                    setTextColor(Color.WHITE)
                    background = GradientDrawable().apply {
                        setColor(Color.parseColor("#80000000"))
                        cornerRadius = 90.0f.dpToPx()
                    }
                    val v = 4.0f.dpToPx().toInt()
                    val h = 16.0f.dpToPx().toInt()
                    setPadding(h, v, h, v)
                    val rect = Rect()
                    // The tip's size comes from the measured text bounds plus padding, because its
                    // on-screen size is not known before layout; e.g. text height 30 plus 2×8
                    // padding gives 46.
                    paint?.getTextBounds(text.toString(), 0, text.length, rect)
                    mTipsHeight = rect.height() + v * 2
                    mTipsWidth = rect.width() + h * 2
                    visibility = View.GONE
                }
                mClParent.addView(
                    mTipsView, ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        this.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        this.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    }
                )
            }
            val location = intArrayOf(0, 0)
            mBindView?.getLocationInWindow(location)
            // Integer halves center the tip on the cell; e.g. cell x 900 and width 100 with tip
            // width 200 give cx 850.
            val cx =
                location[0].toFloat() + (mBindView?.width ?: 0) / 2 - mTipsWidth / 2
            // Clamps the tip inside the parent's width: cx 850 with width 200 in 1000 gives dx
            // −50, so x becomes 800; a negative cx is moved to 0.
            val dx = when {
                cx + mTipsWidth > mClParent.width -> {
                    -(mTipsWidth - (mClParent.width - cx))
                }
                cx < 0 -> {
                    -cx
                }
                else -> {
                    0f
                }
            }.toInt()
            mTipsView?.x = (cx + dx)
            // The tip sits 10dp above the cell's top and stays hidden while that spot is not below
            // the week bar.
            val cy = location[1].toFloat() - mTipsHeight - 10.0f.dpToPx()
            if (cy > mLlWeekBar.bottom)
                tipsShow()
             else
                tipsDismiss()
            mTipsView?.y = cy
        } else {
            tipsDismiss()
            mBindView = null
        }
    }

    private val mOnScrollChangeListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (mBindView != null) {
                //已选择完起始日期，接下来是选择返回日期
                var sy = ((mTipsView?.y ?: 0f).toInt() - dy).toFloat()
                mTipsView?.y = sy
                // The tip hides when it reaches the week bar or when sy minus its height reaches
                // the top of the confirm bar.
                if (sy <= mLlWeekBar.bottom || sy - mTipsHeight >= mCLBottomSelectConfirmParent.top)
                    tipsDismiss()
                else
                    tipsShow()
            }
        }
    }

    /**
     * Hides the tip and clears the bound cell, so the scroll listener stops moving it.
     */
    override fun dismiss() {
        tipsDismiss()
        mBindView = null
        super.dismiss()
    }

    private fun tipsShow() {
        mTipsView?.visibility = View.VISIBLE
    }

    private fun tipsDismiss() {
        mTipsView?.visibility = View.GONE
    }

    private fun changeTextColor(textView: TextView, textColor: Int) {
        textView.setTextColor(textColor)
    }
}
