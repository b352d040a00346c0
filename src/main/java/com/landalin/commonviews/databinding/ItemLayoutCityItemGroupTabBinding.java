/*
 * Abstract data binding for the item_layout_city_item_group_tab layout, carrying one CityItemBean
 * for the concrete subclass to render. The overloads without a component supply DataBindingUtil's
 * default one and then reach ViewDataBinding.inflateInternal or bind with this layout's resource
 * id. After creating it, a caller sets the bean through setItemBean and can read it back through
 * getItemBean.
 */
package com.landalin.commonviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.commonviews.R;
import com.landalin.commonviews.bean.CityItemBean;

/**
 * Binding for R.layout.item_layout_city_item_group_tab with one variable, itemBean, and no views
 * exposed by id.
 */
public abstract class ItemLayoutCityItemGroupTabBinding extends ViewDataBinding {
  @Bindable
  protected CityItemBean mItemBean;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the implementation passes
   * 0 because it observes none.
   */
  protected ItemLayoutCityItemGroupTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is allowed; expressions in the layout then see a null bean.
   */
  public abstract void setItemBean(@Nullable CityItemBean itemBean);

  @Nullable
  public CityItemBean getItemBean() {
    // Returns the last value set, or null before any setter call.
    return mItemBean;
  }

  @NonNull
  public static ItemLayoutCityItemGroupTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutCityItemGroupTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent false leaves attaching to the caller, as a RecyclerView adapter requires.
    return ViewDataBinding.<ItemLayoutCityItemGroupTabBinding>inflateInternal(inflater, R.layout.item_layout_city_item_group_tab, parent, attachToParent, component);
  }

  @NonNull
  public static ItemLayoutCityItemGroupTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutCityItemGroupTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root has no parent layout params until the
    // caller adds it to a container.
    return ViewDataBinding.<ItemLayoutCityItemGroupTabBinding>inflateInternal(inflater, R.layout.item_layout_city_item_group_tab, null, false, component);
  }

  public static ItemLayoutCityItemGroupTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutCityItemGroupTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from item_layout_city_item_group_tab.
    return (ItemLayoutCityItemGroupTabBinding)bind(component, view, R.layout.item_layout_city_item_group_tab);
  }
}
