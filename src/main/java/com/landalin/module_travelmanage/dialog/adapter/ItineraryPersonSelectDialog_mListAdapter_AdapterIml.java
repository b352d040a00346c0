/*
 * Shows one kind of row: a single view type maps to one item layout, and each row is bound both
 * with its data and with its holder object. The constructor builds three lists that run in
 * parallel by view type plus an empty map; getLayoutResId and bindViewHolder find entries through
 * the type's index in mViewTypeList. createViewHolder returns the same holder class for every
 * type. Values passed to bindOtherData are kept in the shared map and applied to every row each
 * time it is bound.
 */
package com.landalin.module_travelmanage.dialog.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter2;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;
import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.dialog.viewholder.ItineraryPersonSelectDialog_mListAdapter_ViewHolderIml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ItineraryPersonSelectDialog_mListAdapter_AdapterIml<T, D extends ViewDataBinding>
extends BaseRecyclerAdapter2<T, D> {

/**
 * Entry k of this list pairs with entry k of the layout, data-binding-id and
 * view-holder-binding-id lists, so they must keep equal length and order.
 */
private List<Integer> mViewTypeList;
private List<Integer> mLayoutResIdList;
private List<Integer> mItemDataBindIdList;
private List<Integer> mViewHolderBindIds;
private Map<Integer, Object> mItemOtherDataBindIdList;

public ItineraryPersonSelectDialog_mListAdapter_AdapterIml() {
  Integer[] viewTypeList = new Integer[] {  0  };

  Integer[] layoutResIdList = new Integer[] {  R.layout.item_layout_dialog_itinerary_person_select  };

  mViewTypeList = new ArrayList<>();
  mLayoutResIdList = new ArrayList<>();

  mViewTypeList.addAll(Arrays.asList(viewTypeList));
  mLayoutResIdList.addAll(Arrays.asList(layoutResIdList));

  mItemOtherDataBindIdList = new HashMap();

  Integer[] dataBindIdList = new Integer[] {  BR.personItemBean  };
  mItemDataBindIdList = new ArrayList<>();

  // 获取其它数据绑定 id
  mItemOtherDataBindIdList = new HashMap();

  mItemDataBindIdList.addAll(Arrays.asList(dataBindIdList));

  // Index 0 matches view type 0, so type-0 rows pass BR.viewHolder to the holder's bindViewHolder.
  Integer[] viewHolderBindIds = new Integer[] {  BR.viewHolder  };
  mViewHolderBindIds = new ArrayList<>();

  mViewHolderBindIds.addAll(Arrays.asList(viewHolderBindIds));
}

@Override
public int getLayoutResId(int i) {
  // A type not in mViewTypeList gives -1 and get(-1) throws IndexOutOfBoundsException; type 0
  // gives the only layout.
  int index = mViewTypeList.indexOf(i);
  return mLayoutResIdList.get(index);
}

@SuppressWarnings("unchecked")
@Override
public BaseBindingViewHolder<T, D> createViewHolder(View view, int i) {
  // The view type is not consulted, and the listener passed is the one held when the holder is
  // made.
  return new  ItineraryPersonSelectDialog_mListAdapter_ViewHolderIml(view, mOnItemClickListener);
}

@Override
public void bindOtherData(int bindId, Object data) {
  // Setting the same bindId again replaces the earlier value, and entries are not removed here, so
  // they reach every later row.
  this.mItemOtherDataBindIdList.put(bindId, data);
}

@Override
public void bindViewHolder(BaseBindingViewHolder<T, D> holder, int position, T data) {
  if( mItemDataBindIdList != null || mViewHolderBindIds != null ) {
    // One index serves both binding steps below, which is why the lists must stay aligned with
    // mViewTypeList.
    int index = mViewTypeList.indexOf(getItemViewType(position) );

    // 条目数据绑定
    if(mItemDataBindIdList != null) {
      holder.bindUIData(data, mItemDataBindIdList.get(index));
    }

    // ViewHolder 绑定
    if(mViewHolderBindIds != null) {
      // Runs on every bind because the constructor fills mViewHolderBindIds.
      holder.bindViewHolder(mViewHolderBindIds.get(index));
    }
  }

  // 封装其它数据绑定 id
  if(mItemOtherDataBindIdList != null && !mItemOtherDataBindIdList.isEmpty()) {
    // Every stored entry goes into every row, in the HashMap's unspecified order.
    Iterator<Integer> keys = this.mItemOtherDataBindIdList.keySet().iterator();
    while (keys.hasNext()) {
      Integer key = keys.next();
      holder.bindUIOtherData(key, this.mItemOtherDataBindIdList.get(key));
    }
  }
}

}
