/*
 * Maps one view type to one item layout and binds each row's data under a single fixed binding id.
 * The constructor fills parallel per-type lists, and both getLayoutResId and bindViewHolder reach
 * a layout or binding id through the type's index in mViewTypeList. Every type gets the same
 * holder class from createViewHolder. Extra values passed to bindOtherData sit in a shared map and
 * are applied to every row on each bind.
 */
package com.landalin.module_travelmanage.dialog.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter2;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;
import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.dialog.viewholder.CopyBillSelectDialog_mListAdapter_ViewHolderIml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CopyBillSelectDialog_mListAdapter_AdapterIml<T, D extends ViewDataBinding>
extends BaseRecyclerAdapter2<T, D> {

/**
 * Index order here fixes which layout and data binding id belong to each view type.
 */
private List<Integer> mViewTypeList;
private List<Integer> mLayoutResIdList;
private List<Integer> mItemDataBindIdList;
/**
 * Left unassigned, so it stays null and rows never get the view-holder binding step.
 */
private List<Integer> mViewHolderBindIds;
private Map<Integer, Object> mItemOtherDataBindIdList;

public CopyBillSelectDialog_mListAdapter_AdapterIml() {
  Integer[] viewTypeList = new Integer[] {  0  };

  Integer[] layoutResIdList = new Integer[] {  R.layout.item_layout_copy_bill_select3  };

  mViewTypeList = new ArrayList<>();
  mLayoutResIdList = new ArrayList<>();

  mViewTypeList.addAll(Arrays.asList(viewTypeList));
  mLayoutResIdList.addAll(Arrays.asList(layoutResIdList));

  mItemOtherDataBindIdList = new HashMap();

  Integer[] dataBindIdList = new Integer[] {  BR.itemCopyBillData  };
  mItemDataBindIdList = new ArrayList<>();

  // 获取其它数据绑定 id
  mItemOtherDataBindIdList = new HashMap();

  mItemDataBindIdList.addAll(Arrays.asList(dataBindIdList));
}

@Override
public int getLayoutResId(int i) {
  // An unknown type makes indexOf return -1, and get(-1) throws IndexOutOfBoundsException; type 0
  // maps to index 0 and the single layout.
  int index = mViewTypeList.indexOf(i);
  return mLayoutResIdList.get(index);
}

@SuppressWarnings("unchecked")
@Override
public BaseBindingViewHolder<T, D> createViewHolder(View view, int i) {
  // Ignores the view type and hands over the click listener held at creation time.
  return new  CopyBillSelectDialog_mListAdapter_ViewHolderIml(view, mOnItemClickListener);
}

@Override
public void bindOtherData(int bindId, Object data) {
  // Overwrites any value already stored for bindId; entries stay until the map is replaced.
  this.mItemOtherDataBindIdList.put(bindId, data);
}

@Override
public void bindViewHolder(BaseBindingViewHolder<T, D> holder, int position, T data) {
  if( mItemDataBindIdList != null || mViewHolderBindIds != null ) {
    // With only type 0 listed, any other reported type yields -1 and the get call below throws.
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
    // Each entry is applied to each row on every bind, in the map's unspecified iteration order.
    Iterator<Integer> keys = this.mItemOtherDataBindIdList.keySet().iterator();
    while (keys.hasNext()) {
      Integer key = keys.next();
      holder.bindUIOtherData(key, this.mItemOtherDataBindIdList.get(key));
    }
  }
}

}
