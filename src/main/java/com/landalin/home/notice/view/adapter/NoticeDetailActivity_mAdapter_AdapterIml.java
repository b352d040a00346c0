/*
 * Adapts notice detail items to a RecyclerView. The constructor fills index-aligned lists that map
 * view type 0 to one layout, one item binding id and one holder binding id. The overrides look up
 * a view type's index and read the matching entries. Values passed to bindOtherData are kept and
 * pushed into the holder on every bind.
 */
package com.landalin.home.notice.view.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;
import com.landalin.home.BR;
import com.landalin.home.R;
import com.landalin.home.notice.view.viewholder.NoticeDetailActivity_mAdapter_ViewHolderIml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NoticeDetailActivity_mAdapter_AdapterIml<T, D extends ViewDataBinding> extends BaseRecyclerAdapter<T, D> {

	private List<Integer> mViewTypeList;
	private List<Integer> mLayoutResIdList;
	public NoticeDetailActivity_mAdapter_AdapterIml(){
		// Position i in each of the four arrays belongs to the same view type, so adding a type
		// means adding an entry to all four at the same index.
		Integer[] rvViewTypes = {0};
		Integer[] rvLayoutIds = {R.layout.item_layout_notice_affix};

		mViewTypeList = new ArrayList<>();
		mLayoutResIdList = new ArrayList<>();
		mViewTypeList.addAll(Arrays.asList(rvViewTypes));
		mLayoutResIdList.addAll(Arrays.asList(rvLayoutIds));

		 mItemOtherDataBindIdList = new HashMap<>();
		Integer[] rvItemDataBindIds = {BR.affix};
		Integer[] rvItemDataHolderBindIds = {BR.noticeAffixItemHolder};
		mItemDataBindIdList = new ArrayList<>();
		mItemOtherDataBindIdList = new HashMap<>();
		mItemDataBindIdList.addAll(Arrays.asList(rvItemDataBindIds));

		mViewHolderBindIds = new ArrayList<>();
		mViewHolderBindIds.addAll(Arrays.asList(rvItemDataHolderBindIds));
	}

	@Override
	public int getLayoutResId(int viewType) {
		// An unregistered view type gives index -1, and get(-1) throws IndexOutOfBoundsException.
		int index = mViewTypeList.indexOf(viewType);
		return mLayoutResIdList.get(index);
	}

	 @Override
	public BaseBindingViewHolder<T, D> createViewHolder(View view, int viewType) {
		BaseBindingViewHolder h = new NoticeDetailActivity_mAdapter_ViewHolderIml(view, mOnItemClickListener);
	    return h;
	}

	private Map<Integer, Object> mItemOtherDataBindIdList;

	@Override
	public void bindOtherData(int bindId, Object data){
		// A later call with the same bindId replaces the earlier value. All stored pairs reach a
		// holder the next time it is bound.
		mItemOtherDataBindIdList.put(bindId, data);
	}


	private List<Integer> mItemDataBindIdList;
	private List<Integer> mViewHolderBindIds;

	@Override public void bindViewHolder(BaseBindingViewHolder<T, D> holder, int position, T item) {
		/** 绑定条目数据和 ViewHolder */
		if(mItemDataBindIdList != null || mViewHolderBindIds != null){
			int viewType = getItemViewType(position);
			// With only type 0 registered, index is 0, so the item goes to BR.affix and the holder
			// to BR.noticeAffixItemHolder.
			int index = mViewTypeList.indexOf(viewType);
			if(mItemDataBindIdList != null)
				holder.bindUIData(item, mItemDataBindIdList.get(index));
			if(mViewHolderBindIds != null)
				holder.bindViewHolder(mViewHolderBindIds.get(index));
		}
		/** 绑定其他数据 */
		if(mItemOtherDataBindIdList != null && !mItemOtherDataBindIdList.isEmpty()){
			Set<Integer> keys = mItemOtherDataBindIdList.keySet();
			// HashMap iteration order is unspecified, so code must not rely on the order in which
			// extras are applied.
			for(Integer integer : keys){
				holder.bindUIOtherData(integer, mItemOtherDataBindIdList.get(integer));
			}
		}
	}
}
