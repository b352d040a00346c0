/*
 * Declares the binding for layout item_layout_business_type_select, with two view fields and three
 * bindable variables. The variables are the item data selectBean, the row's
 * RecyclerView.ViewHolder and an ItemClickCallback from BusinessTypeSelectActivity. Callers set
 * them through the abstract setters, which the concrete subclass implements to mark state dirty
 * and schedule a rebind. The getters return what was last stored, or null before any set. The
 * static inflate and bind overloads build the binding for that layout, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.landalin.module_collaborative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.module_collaborative.R;
import com.landalin.module_collaborative.bean.BusinessTypeSelectBean;
import com.landalin.module_collaborative.ui.business_type_select.BusinessTypeSelectActivity;

public abstract class ItemLayoutBusinessTypeSelectBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView tvData;

  /**
   * Protected so the subclass setter can assign it. The implementing subclass reads it only when a
   * click arrives, not during binding.
   */
  @Bindable
  protected RecyclerView.ViewHolder mViewHolder;

  @Bindable
  protected BusinessTypeSelectActivity.ItemClickCallback mItemOptCallback;

  /**
   * Supplies the row's name text and selected state.
   */
  @Bindable
  protected BusinessTypeSelectBean mSelectBean;

  protected ItemLayoutBusinessTypeSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomDivider, TextView tvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.tvData = tvData;
  }

  /**
   * Implementations store the holder and request a rebind. The holder's layout position is what
   * gets reported on click.
   */
  public abstract void setViewHolder(@Nullable RecyclerView.ViewHolder viewHolder);

  @Nullable
  public RecyclerView.ViewHolder getViewHolder() {
    return mViewHolder;
  }

  public abstract void setItemOptCallback(@Nullable BusinessTypeSelectActivity.ItemClickCallback itemOptCallback);

  @Nullable
  public BusinessTypeSelectActivity.ItemClickCallback getItemOptCallback() {
    return mItemOptCallback;
  }

  public abstract void setSelectBean(@Nullable BusinessTypeSelectBean selectBean);

  @Nullable
  public BusinessTypeSelectBean getSelectBean() {
    return mSelectBean;
  }

  @NonNull
  public static ItemLayoutBusinessTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutBusinessTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<ItemLayoutBusinessTypeSelectBinding>inflateInternal(inflater, R.layout.item_layout_business_type_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutBusinessTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutBusinessTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the view gets no layout parameters until it is attached somewhere.
    return ViewDataBinding.<ItemLayoutBusinessTypeSelectBinding>inflateInternal(inflater, R.layout.item_layout_business_type_select, null, false, component);
  }

  public static ItemLayoutBusinessTypeSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutBusinessTypeSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemLayoutBusinessTypeSelectBinding)bind(component, view, R.layout.item_layout_business_type_select);
  }
}
