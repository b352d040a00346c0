/*
 * Declares the typed handle for the item_layout_search_function row, which exposes a single
 * TextView and holds no bindable values, so callers write its text directly through the field. The
 * static factories inflate that layout, with or without a parent, or wrap a view already inflated
 * from it, always with the default binding component.
 */
package com.landalin.fsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.R;

public abstract class ItemLayoutSearchFunctionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvSearchFunText;

  /**
   * tvSearchFunText is located by the subclass while mapping the layout and stored once.
   */
  protected ItemLayoutSearchFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvSearchFunText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSearchFunText = tvSearchFunText;
  }

  @NonNull
  public static ItemLayoutSearchFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller attaches the view.
    return ViewDataBinding.<ItemLayoutSearchFunctionBinding>inflateInternal(inflater, R.layout.item_layout_search_function, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLayoutSearchFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ItemLayoutSearchFunctionBinding>inflateInternal(inflater, R.layout.item_layout_search_function, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLayoutSearchFunctionBinding bind(@NonNull View view) {
    // The cast holds only for the root of an item_layout_search_function inflation.
    return (ItemLayoutSearchFunctionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_layout_search_function);
  }
}
