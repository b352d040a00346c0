/*
 * Serves a list with two kinds of row, view types 0 and 1, each mapped by index to its own item
 * layout. The constructor builds lists that run in parallel by view type, so a type's position in
 * mViewTypeList selects its layout, data binding id and view-holder binding id. Both types bind
 * their data under BR.itemData and their holder under BR.viewHolder. createViewHolder builds the
 * same holder class for either type, and values passed to bindOtherData are applied to every row.
 */
package com.landalin.module_travelmanage.dialog.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter;
import com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder;
import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.dialog.viewholder.LoanApplyDialog_mAdapter_ViewHolderIml;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class LoanApplyDialog_mAdapter_AdapterIml<T, D extends ViewDataBinding>
extends BaseRecyclerAdapter<T, D> {

private List<Integer> mViewTypeList;
private List<Integer> mLayoutResIdList;
private List<Integer> mItemDataBindIdList;
private List<Integer> mViewHolderBindIds;
private Map<Integer, Object> mItemOtherDataBindIdList;

public LoanApplyDialog_mAdapter_AdapterIml() {
  // Order matters: index 0 pairs type 0 with item_layout_loan_apply_dialog and index 1 pairs type
  // 1 with item_layout_loan_apply_dialog_add_btn.
  Integer[] viewTypeList = new Integer[] {  0, 1  };

  Integer[] layoutResIdList = new Integer[] {  R.layout.item_layout_loan_apply_dialog, R.layout.item_layout_loan_apply_dialog_add_btn  };

  mViewTypeList = new ArrayList<>();
  mLayoutResIdList = new ArrayList<>();

  mViewTypeList.addAll(Arrays.asList(viewTypeList));
  mLayoutResIdList.addAll(Arrays.asList(layoutResIdList));

  mItemOtherDataBindIdList = new HashMap();

  // Both types bind under BR.itemData, so the second entry only keeps the list as long as
  // mViewTypeList.
  Integer[] dataBindIdList = new Integer[] {  BR.itemData, BR.itemData  };
  mItemDataBindIdList = new ArrayList<>();

  // 获取其它数据绑定 id
  mItemOtherDataBindIdList = new HashMap();

  mItemDataBindIdList.addAll(Arrays.asList(dataBindIdList));

  // Repeated for the same reason: index 1 must exist when a type-1 row is bound.
  Integer[] viewHolderBindIds = new Integer[] {  BR.viewHolder, BR.viewHolder  };
  mViewHolderBindIds = new ArrayList<>();

  mViewHolderBindIds.addAll(Arrays.asList(viewHolderBindIds));
}

@Override
public int getLayoutResId(int i) {
  // Type 1 gives index 1 and the add_btn layout; a type outside 0 and 1 gives -1, and get(-1)
  // throws IndexOutOfBoundsException.
  int index = mViewTypeList.indexOf(i);
  return mLayoutResIdList.get(index);
}

@SuppressWarnings("unchecked")
@Override
public BaseBindingViewHolder<T, D> createViewHolder(View view, int i) {
  // Both view types get this one holder class, which carries the click listener held at creation.
  return new  LoanApplyDialog_mAdapter_ViewHolderIml(view, mOnItemClickListener);
}

@Override
public void bindOtherData(int bindId, Object data) {
  // A later call with the same bindId replaces the value, and entries persist for all rows bound
  // afterward.
  this.mItemOtherDataBindIdList.put(bindId, data);
}

@Override
public void bindViewHolder(BaseBindingViewHolder<T, D> holder, int position, T data) {
  if( mItemDataBindIdList != null || mViewHolderBindIds != null ) {
    // For a type-1 row this yields 1, so the row gets BR.itemData and BR.viewHolder taken from the
    // second slot of each list.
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
    // Each stored entry is bound into every row of either type, in the HashMap's unspecified
    // order.
    Iterator<Integer> keys = this.mItemOtherDataBindIdList.keySet().iterator();
    while (keys.hasNext()) {
      Integer key = keys.next();
      holder.bindUIOtherData(key, this.mItemOtherDataBindIdList.get(key));
    }
  }
}

}
