/*
 * Builds a person-list adapter that reports one position more than its data, giving the list a
 * trailing extra row. Every holder receives the delete and add callbacks, plus the index of the
 * last position so it can tell that row apart.
 */
package com.landalin.module_travelmanage.bind_adapters

import android.view.View
import com.landalin.commonviews.adapter.BaseRecyclerAdapter
import com.landalin.module_travelmanage.R
import com.landalin.module_travelmanage.http.response.TravelPersonResponse

fun travelPersonAdapter(delete: (idx: Int) -> Unit, add: () -> Unit) =
    object : BaseRecyclerAdapter<TravelPersonResponse, TravelPersonHolder>() {
        override fun getLayoutResId(viewType: Int) = R.layout.item_travel_person

        override fun createViewHolder(rootView: View, viewType: Int) =
            TravelPersonHolder(rootView, delete, add)

        override fun getItemCount(): Int {
            // The +1 adds a position beyond the data. For example, 2 persons give an itemCount of
            // 3.
            return super.getItemCount() + 1
        }

        override fun bindViewHolder(holder: TravelPersonHolder, itemBean: TravelPersonResponse?) {
            // The item may be null here. itemCount - 1 is the last position, so with 2 persons the
            // holder gets 2.
            holder.bindData(itemBean, itemCount - 1)
        }
    }
