/*
 * Shows a horizontally scrolling row of breadcrumb tabs, where each added name becomes a checkable
 * RadioButton inside one RadioGroup and a separator view sits before every tab except the first. A
 * pluggable TabView builds both tabs and separators, and it only affects tabs added after it is
 * bound. Adding a tab checks it after a delay and then scrolls to the end. When the user checks an
 * earlier tab, the callback is told, and every tab and separator after it is removed. mTabList
 * holds only the tabs, in order, so its indices differ from the group's child indices.
 */
package com.landalin.commonviews.widget

import android.animation.LayoutTransition
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

class BreadCrumbsView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : HorizontalScrollView(context, attr, defStyleAttr, defStyleRes) {
    /**
     * Holds tabs and separators interleaved; as the scroll view's only child, it is what scrolls.
     */
    private val mContentParent by lazy {
        RadioGroup(context).apply {
            orientation = RadioGroup.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }
    }
    private val mTabList = ArrayList<RadioButton>()
    /**
     * Set only around the posted check of a new tab, so the checked-change listener ignores that
     * check.
     */
    private var isAddNewTab = false
    private var mTabView: TabView = DefaultTabView(context)
    private var mTextColorStateList: ColorStateList
    /**
     * Length of the group's appearing animation, used to time the delayed check and the scroll.
     */
    private var mAppearingTime = 0L
    private var mOnTabClickCallback: OnTabClickCallback? = null

    init {
        val ta = context.obtainStyledAttributes(intArrayOf(android.R.attr.colorAccent))
        val selectColor = ta.getColor(0, Color.BLACK)
        // The first state matches checked tabs and the second matches unchecked ones.
        mTextColorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_checked)
            ), intArrayOf(Color.GRAY, selectColor)
        )
        ta.recycle()
        init()
    }

    fun bindTabView(tabView: TabView) {
        mTabView = tabView
    }

    fun addNewTab(name: String) {
        execAddNewTab(name)
    }

    /**
     * The next added tab gets no separator, because the group is empty again.
     */
    fun cleanAllTab() {
        mTabList.clear()
        mContentParent.removeAllViews()
    }

    fun changeTextColor(selectColor: Int, unSelectColor: Int) {
        mTextColorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_checked)
            ), intArrayOf(selectColor, unSelectColor)
        )
        // Only existing tabs are recolored here; later tabs take the current list in
        // execAddNewTab.
        mTabList.forEach {
            it.setTextColor(mTextColorStateList)
        }
    }

    fun setOnTabClickCallback(callback: OnTabClickCallback) {
        mOnTabClickCallback = callback
    }

    fun setItemCheck(position: Int) {
        // Goes through the group's listener, so it fires the callback and drops later tabs; throws
        // for an index outside mTabList.
        mTabList[position].isChecked = true
    }

    fun canBack(): Boolean {
        // True when the first tab is not the checked one; needs at least one tab.
        return !mTabList[0].isChecked
    }

    fun onBackPressed() {
        // Checking the tab before the last lets the listener remove the last tab and its
        // separator; needs at least two tabs.
        mTabList[mTabList.size - 2].isChecked = true
    }

    private fun init() {
        // The row wraps its width and fills the height, so it grows sideways and can scroll.
        addView(mContentParent, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT))
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        mContentParent.layoutTransition = LayoutTransition()
        mAppearingTime = mContentParent.layoutTransition.getDuration(LayoutTransition.APPEARING)
        mContentParent.setOnCheckedChangeListener { group, checkedId ->
            // Checks made while a new tab is being added are not user clicks
            if (isAddNewTab) {
                return@setOnCheckedChangeListener
            }
            // Converts the group's checked id back to a position counted among tabs only.
            val index = mTabList.indexOfFirst { it.id == checkedId }
            val tab = mTabList[index]
            mOnTabClickCallback?.onTabClick(tab, index)
            // Drop every tab and separator after the clicked one
            val position = mContentParent.indexOfChild(tab) + 1
            mContentParent.removeViews(position, mContentParent.childCount - position)
            ((index + 1) until mTabList.size).forEach { _ ->
                mTabList.removeAt(index + 1)
            }
        }
    }

    private fun execAddNewTab(name: String) {
        // The separator is added first so it sits before the new tab.
        val navigationView = tryToAttachNavigationView()
        val newTabView = mTabView.createTab(name)
        newTabView.setTextColor(mTextColorStateList)
        mTabList.add(newTabView)
        mContentParent.addView(newTabView)
        // This is the separator's width alone when there is one, otherwise the new tab's width.
        val viewWidth: Int =
            if (navigationView != null) getViewWidth(navigationView) else (0 + getViewWidth(newTabView))
        var isNeedAnimator = navigationView != null
        // Animation timing is used only when the row already reaches the screen width.
        if (isNeedAnimator) {
            isNeedAnimator =
                (mContentParent.width + viewWidth) >= getScreenWidth(context) &&
                        (mContentParent.width >= getScreenWidth(context))
        }
        scrollToCurrent(newTabView, isNeedAnimator)
    }

    private fun tryToAttachNavigationView(): View? {
        return if (mContentParent.childCount >= 1) {
            mTabView.createNavigationView().apply {
                mContentParent.addView(this)
            }
        } else {
            null
        }
    }

    private fun scrollToCurrent(addNewTab: RadioButton, isNeedAnimator: Boolean) {
        // The flag wraps the posted check so the listener skips it; the scroll waits past the
        // appearing animation so the width includes the new tab.
        mContentParent.postDelayed({
            isAddNewTab = true
            addNewTab.isChecked = true
            isAddNewTab = false
        }, if (isNeedAnimator) mAppearingTime - 50 else 0)
        mContentParent.postDelayed({
            smoothScrollTo(mContentParent.width, 0)
        }, mAppearingTime + 50)
    }

    /**
     * An UNSPECIFIED spec gives the view's natural width before any layout.
     */
    private fun getViewWidth(view: View): Int {
        val w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(w, w)
        return view.measuredWidth
    }

    private fun getScreenWidth(context: Context): Int {
        val dm = context.resources.displayMetrics
        return dm.widthPixels
    }

    interface TabView {
        fun createTab(name: String): RadioButton
        fun createNavigationView(): View
    }

    /**
     * Used until bindTabView replaces it: a " > " text separator, and tabs with no radio button or
     * background, padded 20dp horizontally and 15dp vertically.
     */
    private class DefaultTabView(private val context: Context) : TabView {
        override fun createNavigationView(): View {
            return TextView(context).apply {
                text = " > "
            }
        }

        override fun createTab(name: String): RadioButton {
            return RadioButton(context).apply {
                setButtonDrawable(null)
                background = null
                text = name
                setPadding(
                    dp2Px(
                        20f,
                        context
                    ), dp2Px(
                        15f,
                        context
                    ), dp2Px(
                        20f,
                        context
                    ), dp2Px(
                        15f,
                        context
                    )
                )
            }
        }
    }

    interface OnTabClickCallback {
        fun onTabClick(tab: View, position: Int)
    }
}
