/*
 * Lists travellers for a plan. Each view holder gets its person, the full person list and the
 * create flag, plus a change callback when one is set.
 */
package com.landalin.travelmanage.adapter;

import android.view.View;

import com.landalin.commonviews.adapter.BaseRecyclerAdapter;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.bean.ItineraryPersonItemBean;
import com.landalin.travelmanage.viewholder.ItineraryPersonViewHolder;
import com.landalin.travelmanage.viewholder.optcallback.OnPersonChangeCallback;

/**
 * 行程安排 出行人员 适配器
 *
 */
public class ItineraryPersonAdapter extends BaseRecyclerAdapter<ItineraryPersonItemBean, ItineraryPersonViewHolder> {

    /**
     * Defaults to true, so the no-argument constructor builds the adapter in create mode.
     */
    private boolean isCreate = true;

    private OnPersonChangeCallback mCallback;

    public ItineraryPersonAdapter() {
    }

    /**
     * @param isCreate 新建状态为真
     */
    public ItineraryPersonAdapter(boolean isCreate) {
        super();
        this.isCreate = isCreate;
    }

    public void setOnPersonChangeCallback(OnPersonChangeCallback callback) {
        this.mCallback = callback;
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_layout_itinerary_person;
    }

    @Override
    public ItineraryPersonViewHolder createViewHolder(View view, int viewType) {
        return new ItineraryPersonViewHolder(view);
    }

    @Override
    public void bindViewHolder(ItineraryPersonViewHolder holder, ItineraryPersonItemBean itemBean) {
        // Passing getListData gives the holder the sibling travellers as well as its own row.
        holder.setupPerson(itemBean, getListData(), this.isCreate);
        // A null callback leaves whatever callback the holder already had in place.
        if (mCallback != null) {
            holder.setOnPersonChangeCallback(mCallback);
        }
    }
}
