/*
 * Maps one view type to one item layout and pushes each row's data into that row's binding under a
 * fixed binding id. The constructor fills lists that run in parallel by view type; getLayoutResId
 * and bindViewHolder both turn a type into an index in those lists. createViewHolder returns the
 * same holder class for every type. Values given to bindOtherData are kept in one map and applied
 * to every row each time it is bound.
 */
package com.landalin.module_travelmanage.dialog.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter2;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;
import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.dialog.viewholder.BudgetProjectDialog3_mAdapter_ViewHolderIml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BudgetProjectDialog3_mAdapter_AdapterIml<T, D extends ViewDataBinding>
extends BaseRecyclerAdapter2<T, D> {

/**
 * A type's position in this list is the index used to read mLayoutResIdList and
 * mItemDataBindIdList, so all three must keep the same length and order.
 */
private List<Integer> mViewTypeList;
private List<Integer> mLayoutResIdList;
private List<Integer> mItemDataBindIdList;
/**
 * Never assigned in this class, so it stays null and the view-holder binding step in
 * bindViewHolder is skipped.
 */
private List<Integer> mViewHolderBindIds;
/**
 * Shared by all rows: a key here is a binding id and the value is what gets bound under it.
 */
private Map<Integer, Object> mItemOtherDataBindIdList;

public BudgetProjectDialog3_mAdapter_AdapterIml() {
  Integer[] viewTypeList = new Integer[] {  0  };

  Integer[] layoutResIdList = new Integer[] {  R.layout.item_layout_budget_project_dialog3  };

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
  // indexOf returns -1 for a type not in the list, and get(-1) then throws
  // IndexOutOfBoundsException; type 0 gives index 0 and so the only layout.
  int index = mViewTypeList.indexOf(i);
  return mLayoutResIdList.get(index);
}

@SuppressWarnings("unchecked")
@Override
public BaseBindingViewHolder<T, D> createViewHolder(View view, int i) {
  // The view type i is not used, and the click listener is read at the moment the holder is built.
  return new  BudgetProjectDialog3_mAdapter_ViewHolderIml(view, mOnItemClickListener);
}

@Override
public void bindOtherData(int bindId, Object data) {
  // A repeated bindId replaces the earlier value; nothing here removes entries, so each one
  // reaches every row bound afterward.
  this.mItemOtherDataBindIdList.put(bindId, data);
}

@Override
public void bindViewHolder(BaseBindingViewHolder<T, D> holder, int position, T data) {
  if( mItemDataBindIdList != null || mViewHolderBindIds != null ) {
    // The type is looked up again rather than assumed, so a type missing from mViewTypeList gives
    // index -1 and the get calls below throw.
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
    // Every stored entry is bound into this row, in HashMap order, which is unspecified.
    Iterator<Integer> keys = this.mItemOtherDataBindIdList.keySet().iterator();
    while (keys.hasNext()) {
      Integer key = keys.next();
      holder.bindUIOtherData(key, this.mItemOtherDataBindIdList.get(key));
    }
  }
}

}
