/*
 * Lists the plan's travellers with one fixed layout, passing each ItineraryPersonItemBean and the
 * create flag to its view holder through bingItemBean.
 */
package com.landalin.travelmanage.adapter;

import android.view.View;

import com.landalin.commonviews.adapter.BaseRecyclerAdapter;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.bean.ItineraryPersonItemBean;
import com.landalin.travelmanage.viewholder.ItineraryListPersonViewHolder;

/**
 * 行程安排 出行人员 适配器
 *
 */
public class ItineraryListPersonAdapter extends BaseRecyclerAdapter<ItineraryPersonItemBean, ItineraryListPersonViewHolder> {

    /**
     * Fixed at construction and passed unchanged to every holder on bind.
     */
    private boolean isCreate;

    public ItineraryListPersonAdapter(boolean isCreate) {
        this.isCreate = isCreate;
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_layout_itinerary_list_person;
    }

    @Override
    public ItineraryListPersonViewHolder createViewHolder(View view, int viewType) {
        return new ItineraryListPersonViewHolder(view);
    }

    @Override
    public void bindViewHolder(ItineraryListPersonViewHolder holder, ItineraryPersonItemBean personItem) {
        holder.bingItemBean(personItem, isCreate);
    }
}
