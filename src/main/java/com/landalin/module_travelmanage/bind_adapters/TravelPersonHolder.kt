/*
 * Binds one row of a traveller list. A row whose layoutPosition equals the passed itemCount
 * becomes an add button, and any other row shows a traveller name with a delete icon. Clicks on
 * either icon are throttled and forwarded to the delete and add lambdas given to the constructor.
 */
package com.landalin.module_travelmanage.bind_adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.jakewharton.rxbinding2.view.RxView
import com.landalin.commonviews.adapter.BaseClickViewHolder
import com.landalin.module_travelmanage.R
import com.landalin.module_travelmanage.http.response.TravelPersonResponse

import java.util.concurrent.TimeUnit

class TravelPersonHolder(itemView: View, var delete: (Int) -> Unit, var add: () -> Unit) :
    BaseClickViewHolder(itemView) {
    private val mTvName: TextView = itemView.findViewById(R.id.tv_person_name)
    private val mDeleteImage: ImageView = itemView.findViewById(R.id.iv_person_del)
    private val mImageAdd: ImageView = itemView.findViewById(R.id.iv_person_add)
    private val mConstraintContent: ConstraintLayout = itemView.findViewById(R.id.constraintContent)
    fun bindData(itemBean: TravelPersonResponse?, itemCount: Int) {
        // Example: with itemCount 3, positions 0 to 2 show the name and delete icon, while
        // position 3 hides the content block and shows only the add icon.
        if (layoutPosition != itemCount) {
            mTvName.text = itemBean?.F_RYXM
            mConstraintContent.visibility = View.VISIBLE
            mImageAdd.visibility = View.GONE
            // throttleFirst lets the first click through and drops further clicks within 500 ms,
            // so a quick double tap calls delete once.
            RxView.clicks(mDeleteImage)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // layoutPosition is read when the click fires, not when the row was bound, so
                    // the index passed to delete is the row's current position.
                    delete(layoutPosition)
                }
        } else {
            mConstraintContent.visibility = View.GONE
            mImageAdd.visibility = View.VISIBLE
            RxView.clicks(mImageAdd)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    add()
                }
        }
    }
}
