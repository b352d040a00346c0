/*
 * Abstract typed binding for item_layout_myself_select, a list row with one named TextView and one
 * SelectItemBean variable. The static inflate and bind methods create or attach the binding and
 * return the generated ItemLayoutMyselfSelectBindingImpl. Its setSelectItemBean stores the bean in
 * mSelectItemBean and schedules the views to be refreshed.
 */
package com.landalin.citylinkage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.citylinkage.R;
import com.landalin.citylinkage.bean.SelectItemBean;

public abstract class ItemLayoutMyselfSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @Bindable
  protected SelectItemBean mSelectItemBean;

  protected ItemLayoutMyselfSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  /**
   * Implemented by the generated subclass, which also marks the binding dirty; a null bean is
   * accepted and hides the row's image.
   */
  public abstract void setSelectItemBean(@Nullable SelectItemBean selectItemBean);

  @Nullable
  public SelectItemBean getSelectItemBean() {
    // Returns the last bean set, or null before any call.
    return mSelectItemBean;
  }

  @NonNull
  public static ItemLayoutMyselfSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutMyselfSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutMyselfSelectBinding>inflateInternal(inflater, R.layout.item_layout_myself_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutMyselfSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutMyselfSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row gets no layout parameters until a parent such as a
    // RecyclerView adds it.
    return ViewDataBinding.<ItemLayoutMyselfSelectBinding>inflateInternal(inflater, R.layout.item_layout_myself_select, null, false, component);
  }

  @NonNull
  public static ItemLayoutMyselfSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutMyselfSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLayoutMyselfSelectBinding)bind(component, view, R.layout.item_layout_myself_select);
  }
}
