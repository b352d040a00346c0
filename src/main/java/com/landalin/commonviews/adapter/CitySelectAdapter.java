/*
 * Shows a city picker list on top of SortAdapter, where each CityItemBean is either a plain city
 * row or a group row. getItemViewType, getChildLayoutId and onCreateChildViewHolder all branch on
 * isGroup(), so the view type, child layout and holder class stay in step. A group row carries its
 * own nested list of child cities and an optional delete area that fires OnClickCleanHisCallback.
 * Clicks reach callers only through the CityItemBean-based setOnItemClickListener. It wraps the
 * base click listener and passes on the bean of a plain row or of a nested child.
 */
package com.landalin.commonviews.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.landalin.commonviews.R;
import com.landalin.commonviews.bean.CityItemBean;
import com.landalin.commonviews.viewholder.CityContentViewHolder;
import com.landalin.commonviews.viewholder.CityGroupViewHolder;

import java.util.List;

public class CitySelectAdapter extends SortAdapter<CityItemBean, SortAdapter.ViewHolder> {

    private static final int ITEM_TYPE_ITEM = 0;
    private static final int ITEM_TYPE_GROUP = 1;

    @Override
    protected int getChildLayoutId(int viewType) {
        int layoutId;
        if (viewType == ITEM_TYPE_GROUP) {
            layoutId = R.layout.item_layout_city_select_group;
        } else {
            layoutId = R.layout.item_layout_city_select_content;
        }
        return layoutId;
    }

    @Override
    public void setOnItemClickListener(BaseClickAdapter.OnItemClickListener listener) {
        // The holder-based listener is blocked, so callers must use the overload below, which
        // resolves the clicked bean itself.
        throw new RuntimeException("当前Adapter不可用此方法");
    }

    /**
     * Removes whatever item sits at position 0 and animates its removal; the list must hold at
     * least one item.
     */
    public void removeHisData(){
        list.remove(0);
        notifyItemRemoved(0);
    }

    private OnItemClickListener mOnItemClickListener;
    public void setOnClickCleanHisCallback(OnClickCleanHisCallback callback){
        mOnClickCleanHisCallback = callback;
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
        super.setOnItemClickListener(new BaseClickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {
                // Layout position indexes the adapter list directly; group rows are filtered out
                // so only city rows reach the caller.
                int position = holder.getLayoutPosition();
                CityItemBean bean = getItem(position);

                if(!bean.isGroup())
                    mOnItemClickListener.onItemClick(bean);
            }
        });
    }

    @Override
    protected ViewHolder onCreateChildViewHolder(View view, int viewType) {
        if (viewType == ITEM_TYPE_GROUP) {
            return new CityGroupViewHolder(view);
        } else {
            return new CityContentViewHolder(view);
        }
    }

    @Override
    protected void onBindViewData(ViewHolder holder, CityItemBean itemData, int position) {
        if (itemData.isGroup()) {//组标题
            holder.llDel.setVisibility(itemData.isNeedDel() ? View.VISIBLE : View.GONE);
            holder.llDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mOnClickCleanHisCallback != null)
                        mOnClickCleanHisCallback.onClickCleanHis();
                }
            });
            // Overwrites the letter text that SortAdapter put in catalog, so a group row shows its
            // group name as its header.
            holder.catalog.setText(itemData.getGroupName());
            CityGroupViewHolder groupViewHolder = (CityGroupViewHolder) holder;
            List<CityItemBean> childList = itemData.getChildList();
            groupViewHolder.setupGroupList(childList, new BaseClickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView.ViewHolder holder) {
                    // The nested list's layout position indexes childList, so the caller receives
                    // the tapped child bean.
                    mOnItemClickListener.onItemClick(childList.get(holder.getLayoutPosition()));
                }
            });
        } else {
            CityContentViewHolder contentViewHolder = (CityContentViewHolder) holder;
            contentViewHolder.setupCityName(itemData.getName());
        }
    }

    @Override
    public int getItemViewType(int position) {
        CityItemBean itemData = getItem(position);
        if (itemData.isGroup()) {
            return ITEM_TYPE_GROUP;
        } else {
            return ITEM_TYPE_ITEM;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(CityItemBean item);
    }

    private OnClickCleanHisCallback mOnClickCleanHisCallback;

    public interface OnClickCleanHisCallback {
        void onClickCleanHis();
    }
}
