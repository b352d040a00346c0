/*
 * Binds the item_layout_dialog_transport_select_right layout and exposes no view fields, only one
 * bindable TransportSelectRightItemBean. The static inflate and bind factories obtain the binding
 * through ViewDataBinding with that layout id. The setter is abstract; getItemBean returns the
 * protected field, which is null until a bean has been set.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.bean.TransportSelectRightItemBean;

public abstract class ItemLayoutDialogTransportSelectRightBinding extends ViewDataBinding {
  @Bindable
  protected TransportSelectRightItemBean mItemBean;

  /**
   * The binding holds no view references, so only the component, the root and _localFieldCount go
   * up to ViewDataBinding.
   */
  protected ItemLayoutDialogTransportSelectRightBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemBean(@Nullable TransportSelectRightItemBean itemBean);

  @Nullable
  public TransportSelectRightItemBean getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemLayoutDialogTransportSelectRightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component; attachToRoot decides whether the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutDialogTransportSelectRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutDialogTransportSelectRightBinding>inflateInternal(inflater, R.layout.item_layout_dialog_transport_select_right, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutDialogTransportSelectRightBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent, with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutDialogTransportSelectRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutDialogTransportSelectRightBinding>inflateInternal(inflater, R.layout.item_layout_dialog_transport_select_right, null, false, component);
  }

  public static ItemLayoutDialogTransportSelectRightBinding bind(@NonNull View view) {
    // The view is expected to come from the right-hand layout, because bind casts its result to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutDialogTransportSelectRightBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemLayoutDialogTransportSelectRightBinding)bind(component, view, R.layout.item_layout_dialog_transport_select_right);
  }
}
