/*
 * Binds the item_layout_dialog_transport_select_left layout without exposing any of its views,
 * only a single bindable TransportSelectLeftItemBean. The static inflate and bind factories obtain
 * the binding through ViewDataBinding using that layout id. setItemBean is abstract, and
 * getItemBean returns the protected field, which stays null until a subclass setter stores a bean.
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
import com.landalin.module_travelmanage.bean.TransportSelectLeftItemBean;

public abstract class ItemLayoutDialogTransportSelectLeftBinding extends ViewDataBinding {
  @Bindable
  protected TransportSelectLeftItemBean mItemBean;

  /**
   * No view arguments are taken, so none of the layout's views has a public field here;
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected ItemLayoutDialogTransportSelectLeftBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemBean(@Nullable TransportSelectLeftItemBean itemBean);

  @Nullable
  public TransportSelectLeftItemBean getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemLayoutDialogTransportSelectLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component; with attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutDialogTransportSelectLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutDialogTransportSelectLeftBinding>inflateInternal(inflater, R.layout.item_layout_dialog_transport_select_left, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutDialogTransportSelectLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent: root is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutDialogTransportSelectLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutDialogTransportSelectLeftBinding>inflateInternal(inflater, R.layout.item_layout_dialog_transport_select_left, null, false, component);
  }

  public static ItemLayoutDialogTransportSelectLeftBinding bind(@NonNull View view) {
    // The view must have been inflated from the left-hand layout, because the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutDialogTransportSelectLeftBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemLayoutDialogTransportSelectLeftBinding)bind(component, view, R.layout.item_layout_dialog_transport_select_left);
  }
}
