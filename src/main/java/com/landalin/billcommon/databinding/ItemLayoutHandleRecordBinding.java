/*
 * Declares the typed view fields and bindable variables for the handle-record row layout, leaving
 * the setters that schedule rebinding to a subclass. The static inflate and bind methods create
 * the binding for item_layout_handle_record with the default binding component and return it as
 * this type. The six TextViews are fixed at construction and are read directly by callers and by
 * the subclass's binding pass.
 */
package com.landalin.billcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.landalin.billcommon.R;

public abstract class ItemLayoutHandleRecordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvOptDate;

  @NonNull
  public final android.widget.TextView tvOptName;

  @NonNull
  public final android.widget.TextView tvOptNodeName;

  @NonNull
  public final android.widget.TextView tvOptNote;

  @NonNull
  public final android.widget.TextView tvOptTime;

  @NonNull
  public final android.widget.TextView tvUsername;

  /**
   * The subclass setter writes this field and also marks it dirty. Assigning the field directly
   * would not trigger a rebind.
   */
  @Bindable
  protected com.landalin.billcommon.bean.HandleRecordItemBean mItemBean;

  @Bindable
  protected androidx.recyclerview.widget.RecyclerView.ViewHolder mViewHolder;

  protected ItemLayoutHandleRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvOptDate, android.widget.TextView tvOptName, android.widget.TextView tvOptNodeName, android.widget.TextView tvOptNote, android.widget.TextView tvOptTime, android.widget.TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOptDate = tvOptDate;
    this.tvOptName = tvOptName;
    this.tvOptNodeName = tvOptNodeName;
    this.tvOptNote = tvOptNote;
    this.tvOptTime = tvOptTime;
    this.tvUsername = tvUsername;
  }

  public abstract void setItemBean(@Nullable com.landalin.billcommon.bean.HandleRecordItemBean itemBean);

  @Nullable
  public com.landalin.billcommon.bean.HandleRecordItemBean getItemBean() {
    return mItemBean;
  }

  public abstract void setViewHolder(@Nullable androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder);

  @Nullable
  public androidx.recyclerview.widget.RecyclerView.ViewHolder getViewHolder() {
    return mViewHolder;
  }

  @NonNull
  public static ItemLayoutHandleRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated row is added to root. With a null root and false, as
    // in the one-argument overload, the row is returned unattached.
    return ViewDataBinding.<ItemLayoutHandleRecordBinding>inflateInternal(inflater, R.layout.item_layout_handle_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLayoutHandleRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemLayoutHandleRecordBinding>inflateInternal(inflater, R.layout.item_layout_handle_record, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLayoutHandleRecordBinding bind(@NonNull View view) {
    // Expects a view already inflated from item_layout_handle_record, since the layout id passed
    // here is fixed.
    return (ItemLayoutHandleRecordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_layout_handle_record);
  }
}
