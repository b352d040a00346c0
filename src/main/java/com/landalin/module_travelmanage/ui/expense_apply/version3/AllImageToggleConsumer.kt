/*
 * Rx consumer that toggles the image grid between its first 15 images and the full uploaded list,
 * updating the label and arrow rotation. It reads and flips the activity's isNeedShowAll flag, so
 * each call reverses the previous one.
 */
package com.landalin.module_travelmanage.ui.expense_apply.version3

import android.view.View

import com.landalin.basecode.ex.getRangeItems

import io.reactivex.functions.Consumer

/**
 * 展开或收起全部影像
 */
class AllImageToggleConsumer<T>(private val view: View, private val activity: ExpenseApplyActivity): Consumer<T> {

    override fun accept(t: T) {
        try {
            if (activity.isNeedShowAll) {
                activity.mDataBinding.tvShowOrHideAllImage.text = "查看全部影像"
                activity.mDataBinding.ivShowOrHideAllImage.rotation = 180f
                val needRemoveItemCount = activity.mImageAdapter.listData.count() - 15
                if (needRemoveItemCount >= 0) {
                    for (i in 0..needRemoveItemCount) {
                        // Removing at position 15 each time works because every removal shifts the
                        // following items down to that index.
                        activity.mImageAdapter.removeItem(15)
                    }
                }
            } else {
                activity.mDataBinding.tvShowOrHideAllImage.text = "收起"
                activity.mDataBinding.ivShowOrHideAllImage.rotation = 0f
                activity.mImageAdapter.addAll(activity.mAlreadyUploadImageList.getRangeItems(15))
            }

            // Flipped last, inside the try, so an exception skips the flip and is only printed.
            activity.isNeedShowAll = !activity.isNeedShowAll
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
