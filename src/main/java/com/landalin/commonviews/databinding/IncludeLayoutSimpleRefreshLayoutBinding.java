/*
 * Gives typed access to include_layout_simple_refresh_layout, which pairs a RecyclerView with a
 * TwinklingRefreshLayout from the tkrefreshlayout library. The layout can be inflated directly, or
 * a view that is already inflated can be wrapped with bind. Both routes go through ViewDataBinding
 * using this layout id. Component-less overloads substitute DataBindingUtil's default component
 * before delegating.
 */
package com.landalin.commonviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.landalin.commonviews.R;

public abstract class IncludeLayoutSimpleRefreshLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * In IncludeLayoutSimpleRefreshLayoutBindingImpl this field is the root view itself, so it is
   * the view a caller adds to a parent.
   */
  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  /**
   * The RecyclerView parameter comes before refreshLayout. Both types differ, so a swap would not
   * compile.
   */
  protected IncludeLayoutSimpleRefreshLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TwinklingRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static IncludeLayoutSimpleRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload, with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLayoutSimpleRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If attachToParent is false, the refresh layout root is returned unattached, and parent only
    // shapes its layout parameters.
    return ViewDataBinding.<IncludeLayoutSimpleRefreshLayoutBinding>inflateInternal(inflater, R.layout.include_layout_simple_refresh_layout, parent, attachToParent, component);
  }

  @NonNull
  public static IncludeLayoutSimpleRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLayoutSimpleRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is created with no parent at all.
    return ViewDataBinding.<IncludeLayoutSimpleRefreshLayoutBinding>inflateInternal(inflater, R.layout.include_layout_simple_refresh_layout, null, false, component);
  }

  public static IncludeLayoutSimpleRefreshLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLayoutSimpleRefreshLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from include_layout_simple_refresh_layout, or the cast fails.
    return (IncludeLayoutSimpleRefreshLayoutBinding)bind(component, view, R.layout.include_layout_simple_refresh_layout);
  }
}
