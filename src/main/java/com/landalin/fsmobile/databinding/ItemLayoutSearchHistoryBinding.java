/*
 * Declares the typed handle for the item_layout_search_history row, which exposes one TextView and
 * has no bindable values, so callers set its text directly. The static factories inflate that
 * layout with or without a parent, or wrap a view already inflated from it, always with the
 * default binding component.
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

public abstract class ItemLayoutSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvSearchText;

  /**
   * The subclass passes in tvSearchText after locating it; the field is set once and never
   * reassigned.
   */
  protected ItemLayoutSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvSearchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSearchText = tvSearchText;
  }

  @NonNull
  public static ItemLayoutSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the view.
    return ViewDataBinding.<ItemLayoutSearchHistoryBinding>inflateInternal(inflater, R.layout.item_layout_search_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLayoutSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no container layout parameters.
    return ViewDataBinding.<ItemLayoutSearchHistoryBinding>inflateInternal(inflater, R.layout.item_layout_search_history, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLayoutSearchHistoryBinding bind(@NonNull View view) {
    // The cast holds only for the root of an item_layout_search_history inflation.
    return (ItemLayoutSearchHistoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_layout_search_history);
  }
}
