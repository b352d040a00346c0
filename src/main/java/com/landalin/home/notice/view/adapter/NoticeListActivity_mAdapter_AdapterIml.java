/*
 * Adapts notice list items to a RecyclerView by using parallel lists keyed by view type. Type 0
 * selects item_layout_notice, the item binding id and the holder binding id, all at one shared
 * index. Extra values registered through bindOtherData are held in a map and applied to every
 * holder at each bind.
 */
package com.landalin.home.notice.view.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;
import com.landalin.home.BR;
import com.landalin.home.R;
import com.landalin.home.notice.view.viewholder.NoticeListActivity_mAdapter_ViewHolderIml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NoticeListActivity_mAdapter_AdapterIml<T, D extends ViewDataBinding> extends BaseRecyclerAdapter<T, D> {

	private List<Integer> mViewTypeList;
	private List<Integer> mLayoutResIdList;
	public NoticeListActivity_mAdapter_AdapterIml(){
		// The arrays line up by index: the type at position i uses the layout, item id and holder
		// id at position i, so all four must grow together.
		Integer[] rvViewTypes = {0};
		Integer[] rvLayoutIds = {R.layout.item_layout_notice};

		mViewTypeList = new ArrayList<>();
		mLayoutResIdList = new ArrayList<>();
		mViewTypeList.addAll(Arrays.asList(rvViewTypes));
		mLayoutResIdList.addAll(Arrays.asList(rvLayoutIds));

		 mItemOtherDataBindIdList = new HashMap<>();
		Integer[] rvItemDataBindIds = {BR.notice};
		Integer[] rvItemDataHolderBindIds = {BR.noticeItemHolder};
		mItemDataBindIdList = new ArrayList<>();
		mItemOtherDataBindIdList = new HashMap<>();
		mItemDataBindIdList.addAll(Arrays.asList(rvItemDataBindIds));

		mViewHolderBindIds = new ArrayList<>();
		mViewHolderBindIds.addAll(Arrays.asList(rvItemDataHolderBindIds));
	}

	@Override
	public int getLayoutResId(int viewType) {
		// A view type missing from mViewTypeList yields -1 here, and the get that follows then
		// throws IndexOutOfBoundsException.
		int index = mViewTypeList.indexOf(viewType);
		return mLayoutResIdList.get(index);
	}

	 @Override
	public BaseBindingViewHolder<T, D> createViewHolder(View view, int viewType) {
		BaseBindingViewHolder h = new NoticeListActivity_mAdapter_ViewHolderIml(view, mOnItemClickListener);
	    return h;
	}

	private Map<Integer, Object> mItemOtherDataBindIdList;

	@Override
	public void bindOtherData(int bindId, Object data){
		// Keys are binding ids, so registering one id twice keeps only the newer value.
		mItemOtherDataBindIdList.put(bindId, data);
	}


	private List<Integer> mItemDataBindIdList;
	private List<Integer> mViewHolderBindIds;

	@Override public void bindViewHolder(BaseBindingViewHolder<T, D> holder, int position, T item) {
		/** 绑定条目数据和 ViewHolder */
		if(mItemDataBindIdList != null || mViewHolderBindIds != null){
			int viewType = getItemViewType(position);
			// For type 0 the index is 0, so the item is bound under BR.notice and the holder under
			// BR.noticeItemHolder.
			int index = mViewTypeList.indexOf(viewType);
			if(mItemDataBindIdList != null)
				holder.bindUIData(item, mItemDataBindIdList.get(index));
			if(mViewHolderBindIds != null)
				holder.bindViewHolder(mViewHolderBindIds.get(index));
		}
		/** 绑定其他数据 */
		if(mItemOtherDataBindIdList != null && !mItemOtherDataBindIdList.isEmpty()){
			Set<Integer> keys = mItemOtherDataBindIdList.keySet();
			// The extras are re-applied at each bind in the map's unspecified iteration order.
			for(Integer integer : keys){
				holder.bindUIOtherData(integer, mItemOtherDataBindIdList.get(integer));
			}
		}
	}
}
