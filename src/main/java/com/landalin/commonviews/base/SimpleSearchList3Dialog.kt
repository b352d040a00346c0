/*
 * Restyles the search list dialog around the version-3 search box. onCreate changes the close icon
 * and the cancel text color, then runs one shared divider and text restyle on both the plain list
 * and the search result list. The open and close hooks move the search view's end constraint: to
 * the cancel view while search is open, and back to the close icon when it closes.
 */
package com.landalin.commonviews.base

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.landalin.basecode.ex.addItemDivider
import com.landalin.basecode.ex.dpToPx
import com.landalin.commonviews.R
import com.landalin.commonviews.adapter.SimpleListAdapter

/**
 * 带搜索框的通用列表弹出窗，使用第三版搜索框、蓝色取消按钮和细分割线样式
 */
abstract class SimpleSearchList3Dialog(context: Context) : SimpleSearchListDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //修改关闭按钮图标
        updateCloseViewIcon(R.drawable.ic_vector_dialog_close2)

        //修改搜索样式中的取消按钮颜色
        mTvCancel.setTextColor(Color.parseColor("#0071FE"))

        //更改普通列表和搜索结果列表的分割线显示和字体样式
        changeUI(mListRecyclerView, mListAdapter)
        // Both lists get the same restyle, so results look the same as the plain list.
        changeUI(mSearchRecyclerView, mSearchAdapter)
    }

    private fun changeUI(recyclerView: androidx.recyclerview.widget.RecyclerView, adapter: SimpleListAdapter) {
        //修改分割线样式
        repeat(recyclerView.itemDecorationCount) {
            // Index 0 every time, because each removal shifts the remaining decorations down.
            recyclerView.removeItemDecorationAt(0)
        }
        recyclerView.addItemDivider(1, Color.parseColor("#EBEDF0"), 16, 16, false)

        //修改适配器字体样式与padding
        val paddingH = 16.dpToPx().toInt()
        val paddingV = 11.dpToPx().toInt()
        // Same padding layout as the plain list: horizontal values first and third, vertical
        // values second and fourth.
        adapter.changeTextDefault(intArrayOf(paddingH, paddingV, paddingH, paddingV), Color.parseColor("#26333F"), 14)
    }

    override fun onSearchLayoutClose() {
        // The base close logic runs first, then the end constraint is set. Reassigning
        // layoutParams applies it.
        super.onSearchLayoutClose()
        val sp = mSearchView.layoutParams as ConstraintLayout.LayoutParams
        sp.endToStart = mIvClose.id
        mSearchView.layoutParams = sp
    }

    override fun onSearchLayoutOpen() {
        // Anchors the search view's end to the cancel view while search is open.
        super.onSearchLayoutOpen()
        val sp = mSearchView.layoutParams as ConstraintLayout.LayoutParams
        sp.endToStart = mTvCancel.id
        mSearchView.layoutParams = sp
    }

    override fun buildSearchView(): EditText {
        // Supplies the base's version-3 field as the dialog's search view.
        return super.buildVersion3SearchView()
    }
}
