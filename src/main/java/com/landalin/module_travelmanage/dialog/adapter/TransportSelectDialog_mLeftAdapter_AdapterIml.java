/*
 * Maps one view type to a single item layout and binds each row's data under one fixed binding id.
 * Parallel per-type lists are filled in the constructor, and getLayoutResId and bindViewHolder
 * reach their entries through the type's index in mViewTypeList. createViewHolder returns the same
 * holder class regardless of type. Extra values passed to bindOtherData go into a shared map and
 * are pushed into every row on each bind.
 */
package com.landalin.module_travelmanage.dialog.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter2;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;
import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.dialog.viewholder.TransportSelectDialog_mLeftAdapter_ViewHolderIml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TransportSelectDialog_mLeftAdapter_AdapterIml<T, D extends ViewDataBinding>
extends BaseRecyclerAdapter2<T, D> {

/**
 * A type's index here selects its layout and data binding id, so the lists must stay the same
 * length and order.
 */
private List<Integer> mViewTypeList;
private List<Integer> mLayoutResIdList;
private List<Integer> mItemDataBindIdList;
/**
 * Never set in this class, so it remains null and the view-holder binding branch never runs.
 */
private List<Integer> mViewHolderBindIds;
private Map<Integer, Object> mItemOtherDataBindIdList;

public TransportSelectDialog_mLeftAdapter_AdapterIml() {
  Integer[] viewTypeList = new Integer[] {  0  };

  Integer[] layoutResIdList = new Integer[] {  R.layout.item_layout_dialog_transport_select_left  };

  mViewTypeList = new ArrayList<>();
  mLayoutResIdList = new ArrayList<>();

  mViewTypeList.addAll(Arrays.asList(viewTypeList));
  mLayoutResIdList.addAll(Arrays.asList(layoutResIdList));

  mItemOtherDataBindIdList = new HashMap();

  Integer[] dataBindIdList = new Integer[] {  BR.itemBean  };
  mItemDataBindIdList = new ArrayList<>();

  // 获取其它数据绑定 id
  mItemOtherDataBindIdList = new HashMap();

  mItemDataBindIdList.addAll(Arrays.asList(dataBindIdList));
}

@Override
public int getLayoutResId(int i) {
  // indexOf yields -1 for any type other than 0, and get(-1) throws IndexOutOfBoundsException;
  // type 0 maps to the one layout.
  int index = mViewTypeList.indexOf(i);
  return mLayoutResIdList.get(index);
}

@SuppressWarnings("unchecked")
@Override
public BaseBindingViewHolder<T, D> createViewHolder(View view, int i) {
  // Does not look at the view type, and passes the click listener held when the holder is built.
  return new  TransportSelectDialog_mLeftAdapter_ViewHolderIml(view, mOnItemClickListener);
}

@Override
public void bindOtherData(int bindId, Object data) {
  // Replaces any earlier value for the same bindId; stored entries stay and apply to all later
  // binds.
  this.mItemOtherDataBindIdList.put(bindId, data);
}

@Override
public void bindViewHolder(BaseBindingViewHolder<T, D> holder, int position, T data) {
  if( mItemDataBindIdList != null || mViewHolderBindIds != null ) {
    // Only type 0 is listed, so any other reported type makes the get below throw.
    int index = mViewTypeList.indexOf(getItemViewType(position) );

    // 条目数据绑定
    if(mItemDataBindIdList != null) {
      holder.bindUIData(data, mItemDataBindIdList.get(index));
    }

    // ViewHolder 绑定
    if(mViewHolderBindIds != null) {
      holder.bindViewHolder(mViewHolderBindIds.get(index));
    }
  }

  // 封装其它数据绑定 id
  if(mItemOtherDataBindIdList != null && !mItemOtherDataBindIdList.isEmpty()) {
    // Every entry goes into every row on each bind, in unspecified HashMap order.
    Iterator<Integer> keys = this.mItemOtherDataBindIdList.keySet().iterator();
    while (keys.hasNext()) {
      Integer key = keys.next();
      holder.bindUIOtherData(key, this.mItemOtherDataBindIdList.get(key));
    }
  }
}

}
