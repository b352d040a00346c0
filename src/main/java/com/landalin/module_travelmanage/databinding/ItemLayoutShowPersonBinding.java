/*
 * Typed entry point for item_layout_show_person, whose only view reference is tvPersonName and
 * whose only bindable variable is the String itemData. The inflate and bind factories pass
 * R.layout.item_layout_show_person to ViewDataBinding and return the concrete subclass.
 * setItemData, implemented there, stores the text and schedules a rebind, while getItemData
 * returns the last value or null.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_travelmanage.R;

public abstract class ItemLayoutShowPersonBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPersonName;

  /**
   * Text shown in tvPersonName once a rebind runs; null leaves the view empty.
   */
  @Bindable
  protected String mItemData;

  /**
   * tvPersonName comes from the subclass's mapped view array; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ItemLayoutShowPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPersonName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPersonName = tvPersonName;
  }

  public abstract void setItemData(@Nullable String itemData);

  @Nullable
  public String getItemData() {
    return mItemData;
  }

  /**
   * attachToRoot false lets a RecyclerView or other caller add the view itself later.
   */
  @NonNull
  public static ItemLayoutShowPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutShowPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutShowPersonBinding>inflateInternal(inflater, R.layout.item_layout_show_person, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutShowPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutShowPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutShowPersonBinding>inflateInternal(inflater, R.layout.item_layout_show_person, null, false, component);
  }

  /**
   * The view must have been inflated from item_layout_show_person for the cast to hold.
   */
  public static ItemLayoutShowPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutShowPersonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLayoutShowPersonBinding)bind(component, view, R.layout.item_layout_show_person);
  }
}
