/*
 * Restyles YSBMSelectDialog: the search view is not centred, onCreate swaps the close icon and the
 * cancel text colour, and the search field comes from buildVersion3SearchView. Opening or closing
 * the search layout moves the search view's end constraint to the cancel text or the close icon,
 * so the field ends beside the control then in use.
 */
package com.landalin.module_travelmanage.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.landalin.commonviews.R

/**
 * version3 样式的 YSBM 选择 Dialog
 */
class YSBMSelect3Dialog(context: Context) : YSBMSelectDialog(context) {

    init {
        setSearchViewNotCenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateCloseViewIcon(R.drawable.ic_vector_dialog_close2)
        mTvCancel.setTextColor(Color.parseColor("#0071FE"))
    }

    override fun onSearchLayoutClose() {
        super.onSearchLayoutClose()
        mSearchView.layoutParams = (mSearchView.layoutParams as ConstraintLayout.LayoutParams).also {
            it.endToStart = mIvClose.id
        }
    }

    override fun onSearchLayoutOpen() {
        super.onSearchLayoutOpen()
        mSearchView.layoutParams = (mSearchView.layoutParams as ConstraintLayout.LayoutParams).also {
            it.endToStart = mTvCancel.id
        }
    }

    override fun buildSearchView(): EditText {
        return buildVersion3SearchView()
    }
}
