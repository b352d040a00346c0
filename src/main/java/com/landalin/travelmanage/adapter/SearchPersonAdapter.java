/*
 * Binds person search results through BaseRecyclerAdapter: every row uses the same layout and a
 * SearchPersonViewHolder, which fills itself from its item in buildUI.
 */
package com.landalin.travelmanage.adapter;

import android.view.View;

import com.landalin.commonviews.adapter.BaseRecyclerAdapter;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.bean.SearchPersonItemBean;
import com.landalin.travelmanage.viewholder.SearchPersonViewHolder;

public class SearchPersonAdapter extends BaseRecyclerAdapter<SearchPersonItemBean.ItemBean, SearchPersonViewHolder> {

    @Override
    public int getLayoutResId(int position) {
        // Position is ignored; all rows share one layout.
        return R.layout.item_layout_itinerary_person_search;
    }

    @Override
    public SearchPersonViewHolder createViewHolder(View view, int viewItem) {
        return new SearchPersonViewHolder(view);
    }

    @Override
    public void bindViewHolder(SearchPersonViewHolder model, SearchPersonItemBean.ItemBean item) {
        model.buildUI(item);
    }
}
