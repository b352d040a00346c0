package com.landalin.module_travelmanage.ui.expense_apply.version3

import android.view.View

import com.landalin.commonviews.widget.BottomMenuDialog
import com.landalin.module_travelmanage.R

import io.reactivex.functions.Consumer

/**
 * Click consumer that builds a new bottom menu from R.menu.photo_select on each click and shows
 * it, leaving PhotoMenuItemListener to choose between camera and album.
 */
class PhotoSourceClickConsumer<T>(private val view: View, private val activity: ExpenseApplyActivity):
    Consumer<T> {
    override fun accept(t: T) {
        BottomMenuDialog(view.context)
            .apply {
                setMenuRes(R.menu.photo_select)
                setOnMenuItemClickListener(PhotoMenuItemListener(activity))
            }
            .show()
    }

}
