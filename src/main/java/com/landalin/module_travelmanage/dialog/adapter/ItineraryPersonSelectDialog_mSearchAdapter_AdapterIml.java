/*
 * Binds one kind of row: view type 0 maps to a single item layout, and each row receives both its
 * data and its holder under fixed binding ids. It uses the same item layout and binding ids as
 * ItineraryPersonSelectDialog_mListAdapter_AdapterIml but creates its own holder class. The
 * constructor sets up lists that run in parallel by view type; getLayoutResId and bindViewHolder
 * read them through the type's index. Values given to bindOtherData are kept in a shared map and
 * pushed into every row on each bind.
 */
package com.landalin.module_travelmanage.dialog.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter2;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;
import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.dialog.viewholder.ItineraryPersonSelectDialog_mSearchAdapter_ViewHolderIml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ItineraryPersonSelectDialog_mSearchAdapter_AdapterIml<T, D extends ViewDataBinding>
extends BaseRecyclerAdapter2<T, D> {

/**
 * The index of a type in this list selects its layout, data binding id and view-holder binding id
 * from the other lists.
 */
private List<Integer> mViewTypeList;
private List<Integer> mLayoutResIdList;
private List<Integer> mItemDataBindIdList;
private List<Integer> mViewHolderBindIds;
private Map<Integer, Object> mItemOtherDataBindIdList;

public ItineraryPersonSelectDialog_mSearchAdapter_AdapterIml() {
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

  // Aligned with view type 0, so each row passes BR.viewHolder to the holder's bindViewHolder.
  Integer[] viewHolderBindIds = new Integer[] {  BR.viewHolder  };
  mViewHolderBindIds = new ArrayList<>();

  mViewHolderBindIds.addAll(Arrays.asList(viewHolderBindIds));
}

@Override
public int getLayoutResId(int i) {
  // Type 0 gives index 0 and the single layout; any other type gives -1, and get(-1) throws
  // IndexOutOfBoundsException.
  int index = mViewTypeList.indexOf(i);
  return mLayoutResIdList.get(index);
}

@SuppressWarnings("unchecked")
@Override
public BaseBindingViewHolder<T, D> createViewHolder(View view, int i) {
  // Every view type gets this holder, built with the click listener current at creation.
  return new  ItineraryPersonSelectDialog_mSearchAdapter_ViewHolderIml(view, mOnItemClickListener);
}

@Override
public void bindOtherData(int bindId, Object data) {
  // A second call with the same bindId overwrites the first, and nothing here clears the map, so
  // values persist for all later binds.
  this.mItemOtherDataBindIdList.put(bindId, data);
}

@Override
public void bindViewHolder(BaseBindingViewHolder<T, D> holder, int position, T data) {
  if( mItemDataBindIdList != null || mViewHolderBindIds != null ) {
    // Both lists below are read at this one index, so each needs an entry for every listed type.
    int index = mViewTypeList.indexOf(getItemViewType(position) );

    // 条目数据绑定
    if(mItemDataBindIdList != null) {
      holder.bindUIData(data, mItemDataBindIdList.get(index));
    }

    // ViewHolder 绑定
    if(mViewHolderBindIds != null) {
      // Always reached here, since mViewHolderBindIds is set in the constructor.
      holder.bindViewHolder(mViewHolderBindIds.get(index));
    }
  }

  // 封装其它数据绑定 id
  if(mItemOtherDataBindIdList != null && !mItemOtherDataBindIdList.isEmpty()) {
    // Applies each stored entry to this row; HashMap iteration order is unspecified.
    Iterator<Integer> keys = this.mItemOtherDataBindIdList.keySet().iterator();
    while (keys.hasNext()) {
      Integer key = keys.next();
      holder.bindUIOtherData(key, this.mItemOtherDataBindIdList.get(key));
    }
  }
}

}
