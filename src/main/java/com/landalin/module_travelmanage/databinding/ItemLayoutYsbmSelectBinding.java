/*
 * Typed entry point for item_layout_ysbm_select. It holds three TextViews, tvBh, tvBmMc and
 * tvZzjgName, and one bindable variable of type YSBMResponse. The static inflate and bind
 * factories hand R.layout.item_layout_ysbm_select to ViewDataBinding, which returns the concrete
 * subclass. A caller then supplies the row's data through setYsbmItemBean, whose implementation
 * decides which views change, and getYsbmItemBean returns whatever was last set, or null before
 * that.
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
import com.landalin.module_travelmanage.http.response.YSBMResponse;

public abstract class ItemLayoutYsbmSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBh;

  @NonNull
  public final TextView tvBmMc;

  @NonNull
  public final TextView tvZzjgName;

  /**
   * Last value passed to setYsbmItemBean; null until the first call.
   */
  @Bindable
  protected YSBMResponse mYsbmItemBean;

  /**
   * The three TextViews come from the subclass's mapped view array and are stored unchanged;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemLayoutYsbmSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBh, TextView tvBmMc, TextView tvZzjgName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBh = tvBh;
    this.tvBmMc = tvBmMc;
    this.tvZzjgName = tvZzjgName;
  }

  /**
   * The subclass stores the value and schedules a rebind rather than updating the views at once.
   */
  public abstract void setYsbmItemBean(@Nullable YSBMResponse ysbmItemBean);

  @Nullable
  public YSBMResponse getYsbmItemBean() {
    return mYsbmItemBean;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot false suits a RecyclerView, which adds
   * item views itself.
   */
  @NonNull
  public static ItemLayoutYsbmSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutYsbmSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutYsbmSelectBinding>inflateInternal(inflater, R.layout.item_layout_ysbm_select, root, attachToRoot, component);
  }

  /**
   * With no parent, layout params declared on the root element are not applied.
   */
  @NonNull
  public static ItemLayoutYsbmSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutYsbmSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutYsbmSelectBinding>inflateInternal(inflater, R.layout.item_layout_ysbm_select, null, false, component);
  }

  /**
   * The view must be the root of item_layout_ysbm_select for the lookup to produce this type.
   */
  public static ItemLayoutYsbmSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutYsbmSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLayoutYsbmSelectBinding)bind(component, view, R.layout.item_layout_ysbm_select);
  }
}
