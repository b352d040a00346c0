/*
 * Recycler adapter for the travel-apply list, with the single view type 0 drawn from layout
 * item_home_travel_apply. View types, layout ids and item bind ids are kept in lists that share an
 * index, filled once in the constructor. Layout lookup and item binding both go through the view
 * type's index in mViewTypeList. Extra values given to bindOtherData are kept by bind id and
 * applied to each holder during bindViewHolder.
 */
package com.landalin.fsmobile.ui.main.homefragment.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;
import com.landalin.fsmobile.R;
import com.landalin.fsmobile.ui.main.homefragment.viewholder.HomeViewModel_mTravelApplyAdapter_ViewHolderIml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HomeViewModel_mTravelApplyAdapter_AdapterIml<T, D extends ViewDataBinding> extends BaseRecyclerAdapter<T, D> {

	/**
	 * Parallel to the two lists below it: the same index links a view type to its layout and its
	 * bind id.
	 */
	private List<Integer>                                mViewTypeList;
	private List<Integer>                                mLayoutResIdList;
	private List<Integer>                                mItemDataBindIdList;
	private List<Integer>                                mViewHolderBindIds;
	private Map<Integer,Object>                                mItemOtherDataBindIdList;

	public HomeViewModel_mTravelApplyAdapter_AdapterIml() {
		super();
				Integer[] viewTypes   = {
					0
				};
				Integer[] layoutResIds = {
					R.layout.item_home_travel_apply,
				};
				this.mViewTypeList = new ArrayList<>();
				this.mLayoutResIdList = new ArrayList<>();
				mViewTypeList.addAll(Arrays.asList(viewTypes));
				mLayoutResIdList.addAll(Arrays.asList(layoutResIds));
				this.mItemOtherDataBindIdList = new HashMap<>();

				Integer[] dataBindIds = {
					55,
				};
				this.mItemDataBindIdList = new ArrayList<>();
				this.mItemOtherDataBindIdList = new HashMap<>();
				mItemDataBindIdList.addAll(Arrays.asList(dataBindIds));
	}

	@Override
	public int getLayoutResId(int viewType) {
		// For view type 0 the index is 0, so item_home_travel_apply is returned.
		int index = mViewTypeList.indexOf(viewType);
		return mLayoutResIdList.get(index);
   }

	@Override
	public BaseBindingViewHolder<T, D> createViewHolder(View itemView, int viewType) {
		// The adapter's item-click listener is handed to each new holder.
		return new HomeViewModel_mTravelApplyAdapter_ViewHolderIml(itemView,mOnItemClickListener);
	}

	@Override
	public void bindOtherData(int bindId, Object data) {
		// A repeated bind id overwrites the earlier value; holders see it when they are next
		// bound.
		this.mItemOtherDataBindIdList.put(bindId, data);
			}

	@Override
	public void bindViewHolder(BaseBindingViewHolder<T, D> viewHolder, int position, T item) {
			if (mItemDataBindIdList != null || mViewHolderBindIds != null) {
				// The index of the item's view type picks its bind id; with type 0 that is entry
				// 0, id 55.
				int viewType = mViewTypeList.indexOf(getItemViewType(position));
				if (mItemDataBindIdList != null) {
				viewHolder.bindUIData(item, mItemDataBindIdList.get(viewType));
			}
				if (mViewHolderBindIds != null) {
				viewHolder.bindViewHolder(mViewHolderBindIds.get(viewType));
			}
			}
			// All stored extra values are applied to the holder being bound, in the map's key
			// order.
			if (this.mItemOtherDataBindIdList != null && !this.mItemOtherDataBindIdList.isEmpty()) {
				Set<Integer> keys = this.mItemOtherDataBindIdList.keySet();
				for (Integer key : keys) {
					viewHolder.bindUIOtherData(key, mItemOtherDataBindIdList.get(key));
				}
			}
		}
}
