/*
 * Data-binding adapters for itinerary traveller rows. They send throttled remove clicks to a
 * TravelPersonOptCallback and toggle a person's info panel open and closed. They also build the
 * travel-standards text and mark void or over-standard persons with an icon and changed text
 * colors. The info toggle keeps its open state in the bean's isShowInfo, and the standards text
 * depends on the bean's isLoadCcbz flag.
 */
package com.landalin.module_travelmanage.bind_adapters

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.jakewharton.rxbinding2.view.RxView
import com.landalin.basecode.ex.getSupDrawable
import com.landalin.module_travelmanage.R
import com.landalin.module_travelmanage.bean.ItineraryPersonItemBean
import com.landalin.module_travelmanage.ui.expense_apply.TravelPersonOptCallback

import java.util.concurrent.TimeUnit

object TravelPersonViewAdapters {
    @JvmStatic
    @BindingAdapter(value = ["bindPersonRemoveClick", "personOptCallback"])
    fun ImageView.bindOptRemoveClick(position: Int, optCallback: TravelPersonOptCallback) {
        RxView.clicks(this)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                optCallback.onClickPersonRemove(position)
            }
    }

    @JvmStatic
    @BindingAdapter(value = ["bindOptInfoClick", "bindPersonInfoView"])
    fun TextView.bindOptInfoClick(itemBean: ItineraryPersonItemBean?, personInfoView: TextView) {
        RxView.clicks(this)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                val textView: TextView = this

                // Each click flips isShowInfo. If it is true, the panel is hidden and an
                // expand-more arrow is shown. If it is false, the panel is shown with expand-less.
                // A null bean stores no state, so every click opens the panel.
                val (drawable, vis) = if (itemBean?.isShowInfo == true) {
                    val drawable = textView.context.getSupDrawable(R.drawable.ic_vector_expand_more)
                    itemBean.isShowInfo = false
                    drawable to View.GONE
                } else {
                    val drawable = textView.context.getSupDrawable(R.drawable.ic_vector_expand_less)
                    itemBean?.isShowInfo = true
                    drawable to View.VISIBLE
                }

                // Only the end drawable is set, and the start, top and bottom drawables are
                // cleared.
                textView.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, drawable, null
                )
                personInfoView.visibility = vis

            }
    }

    @JvmStatic
    @BindingAdapter(value = ["bindPersonInfoData"])
    fun TextView.bindPersonInfoData(itemBean: ItineraryPersonItemBean?) {
        // The loading text shows until isLoadCcbz is true. After that, jtbz and zsbz each fall
        // back to their own not-maintained string when null or empty. Example: jtbz set and zsbz
        // empty gives the standards label, two spaces, the traffic label with jtbz, and then the
        // accommodation-not-maintained string.
        text = if (itemBean?.isLoadCcbz == true) {
            val jtbz = if (TextUtils.isEmpty(itemBean.jtbz)) context.getString(R.string.text_travel_standards_not_maintained)
            else "  " + context.getString(R.string.text_travel_standards_traffic) + itemBean.jtbz

            val zsbz = if (TextUtils.isEmpty(itemBean.zsbz)) context.getString(R.string.text_travel_accommodation_standards_not_maintained)
            else context.getString(R.string.text_travel_hotel) + itemBean.zsbz
            context.getString(R.string.text_travel_standards) + jtbz + zsbz
        } else {
            context.getString(R.string.text_travel_standards_loading)
        }
    }

    /**
     * Restores the normal text colors in the branches that are not void, so a view last bound to a
     * void person does not keep its grey text.
     */
    private fun showDefaultTextColor(tvBM: TextView, tvName: TextView, tvInfo: TextView) {
        tvBM.setTextColor(Color.parseColor("#999999"))
        tvName.setTextColor(Color.parseColor("#333333"))
        tvInfo.setTextColor(Color.parseColor("#666666"))
    }

    @JvmStatic
    @BindingAdapter(value = ["bindPersonStatus", "personNameView", "personBMView", "personInfoView"])
    fun ImageView.bindPersonStatus(itemBean: ItineraryPersonItemBean?, tvName: TextView, tvBM: TextView, tvInfo: TextView) {
        // The void check runs first, so a person with both sfzf and sfcb equal to "1" gets the
        // void icon. Any other value, including a null bean, hides the icon.
        when {
            "1" == itemBean?.sfzf -> { //作废
                visibility = View.VISIBLE
                setImageResource(R.drawable.ic_vector_zuofei)
                tvBM.setTextColor(Color.parseColor("#C8C8C8"))
                tvName.setTextColor(Color.parseColor("#C8C8C8"))
                tvInfo.setTextColor(Color.parseColor("#CCCCCC"))
            }
            "1" == itemBean?.sfcb -> { //超表
                visibility = View.VISIBLE
                setImageResource(R.drawable.ic_vector_chaobiao)
                showDefaultTextColor(tvBM, tvName, tvInfo)
            }
            else -> {
                visibility = View.GONE
                showDefaultTextColor(tvBM, tvName, tvInfo)
            }
        }
    }
}
