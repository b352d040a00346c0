/*
 * Row holder that nests a three-column grid of cities, installing a new CityGroupTabAdapter on
 * each non-empty setupGroupList call. setupGroupList stores the row count in mCountLines before
 * setting the adapter, and the item decoration reads that count to drop the bottom gap on the last
 * row. An empty or null list clears the existing adapter's data instead.
 */
package com.landalin.commonviews.viewholder;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.commonviews.R;
import com.landalin.commonviews.adapter.BaseClickAdapter;
import com.landalin.commonviews.adapter.CityGroupTabAdapter;
import com.landalin.commonviews.adapter.SortAdapter;
import com.landalin.commonviews.bean.CityItemBean;
import com.landalin.commonviews.utils.SystemUtils;

import java.util.List;

public class CityGroupViewHolder extends SortAdapter.ViewHolder {

    private RecyclerView groupView;
    /**
     * Must match the span count of 3 given to the GridLayoutManager below, because the decoration
     * works out columns and rows from this value.
     */
    private int mColumn = 3;
    private int mCountLines;

    public CityGroupViewHolder(View view) {
        super(view);
        setNeedClick(false);
        groupView = view.findViewById(R.id.group_recycler_view);
        GridLayoutManager layoutManager = new GridLayoutManager(view.getContext(), 3);
        groupView.setLayoutManager(layoutManager);
        groupView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildLayoutPosition(view);
                // Converted to a 1-based index; an unknown layout position (-1) becomes 0 and
                // still gets the right gap.
                position += 1;
                // Every column except the last gets a 10dp right gap: positions 1 and 2 get it,
                // position 3 gets 0.
                if (position == 0 || position % mColumn > 0) {
                    outRect.right = SystemUtils.getDp2Px(view.getContext(), 10);
                } else {
                    outRect.right = 0;
                }
                if (parent.getAdapter() != null) {
                    double currentLines = Math.ceil((double) position / mColumn);
                    if (mCountLines == currentLines) {
                        outRect.bottom = 0;
                    } else {
                        outRect.bottom = SystemUtils.getDp2Px(view.getContext(), 7);
                    }
                }
            }
        });
    }

    public void setupGroupList(List<CityItemBean> list, BaseClickAdapter.OnItemClickListener listener) {
        if (list != null && !list.isEmpty()) {
            int size = list.size();
            // Ceiling division, so 7 items give 7/3 + 1 = 3 rows and 6 items give 2.
            mCountLines = size % mColumn != 0 ? size / mColumn + 1 : size / mColumn;
            CityGroupTabAdapter adapter = new CityGroupTabAdapter();
            groupView.setAdapter(adapter);
            adapter.setOnItemClickListener(listener);
            adapter.setupList(list);
        } else {
            RecyclerView.Adapter adapter = groupView.getAdapter();
            // With no adapter installed yet, an empty list changes nothing.
            if (adapter != null) {
                ((CityGroupTabAdapter) adapter).cleanData();
            }
        }
    }
}
