/*
 * Shows a bottom sheet that lists the visible items of a menu resource as centred text rows with
 * thin dividers, above a cancel row that dismisses it. setMenuRes and the cancel-colour setters
 * may run before or after onCreate: they store their values and touch views only once onCreate has
 * looked them up. onCreate then applies the stored colour and builds the rows. Tapping a row
 * passes the dialog and the item id to the registered listener.
 */
package com.landalin.commonviews.widget

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.content.ContextCompat
import com.landalin.basecode.ex.dpToPx
import com.landalin.commonviews.R
import com.landalin.commonviews.base.BaseBottomDialog

/**
 *  底部弹出通用Menu
 */
class BottomMenuDialog(context: Context) : BaseBottomDialog(context) {

    /**
     * Color.WHITE acts as no choice, because execChangeCancelColor skips it; the cancel text keeps
     * its layout colour until some other colour is set.
     */
    private var mCancelColor = Color.WHITE
    /**
     * Assigned in onCreate; the isInitialized checks let setters called earlier store their values
     * and put off the view work.
     */
    private lateinit var mLlCancel: LinearLayout
    private lateinit var mTvCancel: TextView
    private lateinit var mLlMenuParent: LinearLayout

    /**
     * Holds only the visible items from the latest setMenuRes, replaced as a whole each time.
     */
    private val mMenuList = mutableListOf<MenuItem>()
    private var mOnMenuItemClickListener: ((BottomMenuDialog, Int) -> Unit)? = null

    override fun getLayoutId() = R.layout.dialog_bottom_menu_base

    /**
     * 重写，让布局大小跟随子view变化
     */
    override fun getHeightPCT() = 0f

    /**
     * Only one listener is kept; setting a new one replaces the previous one.
     */
    fun setOnMenuItemClickListener(listener: (BottomMenuDialog, Int) -> Unit) {
        mOnMenuItemClickListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mIvClose.visibility = View.GONE
        mLlCancel = findViewById(R.id.ll_cancel_parent)
        mTvCancel = findViewById(R.id.tv_cancel)
        mLlMenuParent = findViewById(R.id.linearBottom)
        // Applies any colour set before the views existed, then builds rows from a menu that was
        // set earlier.
        execChangeCancelColor(mCancelColor)
        mLlCancel.setOnClickListener { dismiss() }
        notifyChangeMenuLayout()
    }

    /**
     * 修改取消按钮的颜色
     */
    fun changeCancelColor(mCancelColor: Int) {
        this.mCancelColor = mCancelColor
        execChangeCancelColor(mCancelColor)
    }

    fun changeCancelColorRes(colorRes: Int) {
        mCancelColor = ContextCompat.getColor(context, colorRes)
        execChangeCancelColor(mCancelColor)
    }

    /**
     * 设置Menu的布局
     */
    fun setMenuRes(menuRes: Int) {
        val menuBuilder = MenuBuilder(context)
        // Inflates into a MenuBuilder only to read visibleItems, so items marked invisible in the
        // resource are left out.
        MenuInflater(context).inflate(menuRes, menuBuilder)
        mMenuList.clear()
        mMenuList.addAll(menuBuilder.visibleItems)
        notifyChangeMenuLayout()
    }

    private fun execChangeCancelColor(colorRes: Int) {
        if (::mTvCancel.isInitialized && colorRes != Color.WHITE) {
            mTvCancel.setTextColor(colorRes)
        }
    }

    /**
     * 刷新Menu选项布局
     */
    private fun notifyChangeMenuLayout() {
        if (!::mLlMenuParent.isInitialized) return
        val parent = mLlMenuParent
        val count = parent.childCount
        // The container's last two children are kept; everything before them is earlier rows and
        // dividers. Example: three items left seven children, so the first five are removed.
        if (count > 2) {
            //移除已经存在的菜单
            for (i in 0 until count - 2) {
                parent.removeViewAt(0)
            }
        }
        // Inserting the reversed list at index 0 restores the original order. For A, B, C the adds
        // give C, then a divider and B, then a divider and A, ending as A, divider, B, divider, C
        // before the kept children.
        mMenuList.asReversed().forEachIndexed { index, menuItem ->
            if (index >= 1) {
                parent.addView(createMenuItemDividerView(), 0)
            }
            parent.addView(createMenuItemView(menuItem), 0)
        }
    }

    /**
     *  创建菜单条目布局
     */
    private fun createMenuItemView(menuItem: MenuItem) = TextView(context).apply {
        // The row's view id is the menu item id.
        id = menuItem.itemId
        text = menuItem.title
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        15.dpToPx().toInt().let {
            setPadding(it, it, it, it)
        }
        textSize = 16f
        setTextColor(ContextCompat.getColor(context, R.color.text_gray6_normal))
        gravity = Gravity.CENTER
        setOnClickListener {
            // The listener receives the item id rather than a position, and the dialog stays open
            // unless the listener dismisses it.
            mOnMenuItemClickListener?.invoke(this@BottomMenuDialog, menuItem.itemId)
        }
    }

    /**
     * 创建菜单条目之间的分割线
     */
    private fun createMenuItemDividerView() = View(context).apply {
        // A full-width line half a dp tall, truncated to whole pixels by toInt.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            0.5.dpToPx().toInt())
        setBackgroundColor(Color.parseColor("#D8D9DE"))
    }
}
