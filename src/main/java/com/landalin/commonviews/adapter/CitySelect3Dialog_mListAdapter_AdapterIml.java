/*
 * Sets up a BaseRecyclerAdapter2 for three item kinds through parallel lists that share the same
 * index. View types 0, 1 and 2 map to the group-tab, city-group and city-item layouts, and to the
 * binding variables itemBean, groupItemBean and itemBean. getLayoutResId and bindViewHolder both
 * find a view type's index in mViewTypeList and read the other lists at that index. Values passed
 * to bindOtherData are stored by view id and pushed into every holder on each bind.
 */
package com.landalin.commonviews.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter2;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;
import com.landalin.commonviews.BR;
import com.landalin.commonviews.R;
import com.landalin.commonviews.viewholder.CitySelect3Dialog_mListAdapter_ViewHolderIml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 * description 这是列表类型Item的Adapter
 * </pre>
 */
public class CitySelect3Dialog_mListAdapter_AdapterIml<T, D extends ViewDataBinding> extends BaseRecyclerAdapter2<T, D> {
	/**
	 * Entry i of each list belongs to the view type at index i. Reordering one list without the
	 * others pairs a view type with the wrong layout or variable.
	 */
	private List<Integer> mViewTypeList;
	private List<Integer> mLayoutResIdList;
	private List<Integer> mItemDataBindIdList;
	private Map<Integer, Object> mItemOtherDataBindIdList;
	private List<Integer> mViewHolderBindIds;

	public CitySelect3Dialog_mListAdapter_AdapterIml() {
		Integer[] viewTypes = new Integer[]{
					0,1,2
					};
		Integer[] layoutResIds = new Integer[]{
					R.layout.item_layout_city_item_group_tab,
					R.layout.item_layout_city_group,
					R.layout.item_layout_city_item
					};
		this.mViewTypeList = new ArrayList<>();
		this.mLayoutResIdList = new ArrayList<>();
		this.mViewTypeList.addAll(Arrays.asList(viewTypes));
		this.mLayoutResIdList.addAll(Arrays.asList(layoutResIds));
		mItemOtherDataBindIdList = new HashMap<>();
		Integer[] dataBindIds = new Integer[]{
			BR.itemBean,
			BR.groupItemBean,
			BR.itemBean
					};
		this.mItemDataBindIdList = new ArrayList<>();
		this.mItemOtherDataBindIdList = new HashMap<>();
		this.mItemDataBindIdList.addAll(Arrays.asList(dataBindIds));
   }

	@Override
	public int getLayoutResId(int viewType) {
		// Example: viewType 1 gives index 1, which gives R.layout.item_layout_city_group. A type
		// that is not in the list gives -1, and get(-1) throws IndexOutOfBoundsException.
		int typeIndex = mViewTypeList.indexOf(viewType);
		return mLayoutResIdList.get(typeIndex);
	}

	@Override
	@SuppressWarnings("unchecked")
	public BaseBindingViewHolder<T, D> createViewHolder(View root, int viewType) {
		// Every view type uses the same holder class, and the holder receives the base adapter's
		// mOnItemClickListener.
		return (BaseBindingViewHolder<T, D>) new CitySelect3Dialog_mListAdapter_ViewHolderIml(root, mOnItemClickListener);
	}
	@Override
	public void bindOtherData(int viewHolderId, Object anyData) {
		// A second call with the same view id replaces the earlier value.
		this.mItemOtherDataBindIdList.put(viewHolderId, anyData);
	}

	@Override
	public void bindViewHolder(BaseBindingViewHolder<T, D> holder, int position, T data) {
		if (this.mItemDataBindIdList != null || this.mViewHolderBindIds != null) {
			int index = mViewTypeList.indexOf(getItemViewType(position));
			if (this.mItemDataBindIdList != null) {
				// Example: an item of view type 1 is bound to BR.groupItemBean, while types 0 and
				// 2 are bound to BR.itemBean.
				holder.bindUIData(data, this.mItemDataBindIdList.get(index));
			}
		if (this.mViewHolderBindIds != null) {
			holder.bindViewHolder(this.mViewHolderBindIds.get(index));
			}
		}
		if (this.mItemOtherDataBindIdList != null && !this.mItemOtherDataBindIdList.isEmpty()) {
			// Every stored value is applied again on each bind, in HashMap iteration order, which
			// is unspecified.
			for (Integer viewId : this.mItemOtherDataBindIdList.keySet()) {
				holder.bindUIOtherData(viewId,this.mItemOtherDataBindIdList.get(viewId));
			}
		}
	}
}
