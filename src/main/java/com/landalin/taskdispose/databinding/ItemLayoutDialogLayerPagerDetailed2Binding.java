/*
 * Declares the handles for the item_layout_dialog_layer_pager_detailed2 layout, a name TextView, a
 * data TextView and a Space, together with one bindable BillInfoContentBean.
 * ItemLayoutDialogLayerPagerDetailed2BindingImpl implements setItemBean and writes the bean's
 * caption, value and maximum value length into those views. The static inflate and bind methods
 * create or attach an instance for that layout. They use DataBindingUtil.getDefaultComponent()
 * when no component is given.
 */
package com.landalin.taskdispose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.taskdispose.R;
import com.landalin.taskdispose.bean.BillInfoContentBean;

public abstract class ItemLayoutDialogLayerPagerDetailed2Binding extends ViewDataBinding {
  @NonNull
  public final Space spaces;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvName;

  /**
   * Bean read by the subclass; when it is null, both texts are set to null and the name width to 0
   * ems.
   */
  @Bindable
  protected BillInfoContentBean mItemBean;

  protected ItemLayoutDialogLayerPagerDetailed2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Space spaces, TextView tvData, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spaces = spaces;
    this.tvData = tvData;
    this.tvName = tvName;
  }

  public abstract void setItemBean(@Nullable BillInfoContentBean itemBean);

  @Nullable
  public BillInfoContentBean getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemLayoutDialogLayerPagerDetailed2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutDialogLayerPagerDetailed2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout and, only when attachToRoot is true, adds it to root.
    return ViewDataBinding.<ItemLayoutDialogLayerPagerDetailed2Binding>inflateInternal(inflater, R.layout.item_layout_dialog_layer_pager_detailed2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutDialogLayerPagerDetailed2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutDialogLayerPagerDetailed2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ItemLayoutDialogLayerPagerDetailed2Binding>inflateInternal(inflater, R.layout.item_layout_dialog_layer_pager_detailed2, null, false, component);
  }

  public static ItemLayoutDialogLayerPagerDetailed2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutDialogLayerPagerDetailed2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_layout_dialog_layer_pager_detailed2 for the cast to hold.
    return (ItemLayoutDialogLayerPagerDetailed2Binding)bind(component, view, R.layout.item_layout_dialog_layer_pager_detailed2);
  }
}
