/*
 * Holds the views of the zzjg handoff dialog layout: a BreadCrumbsView, a RecyclerView and a plain
 * divider View. They live in final fields set once by the protected constructor. Instances come
 * from static inflate or bind methods, which end in ViewDataBinding.inflateInternal or
 * ViewDataBinding's bind with R.layout.dialog_layout_zzjg_handoff. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.landalin.module_travelmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.commonviews.widget.BreadCrumbsView;
import com.landalin.module_travelmanage.R;

public abstract class DialogLayoutZzjgHandoffBinding extends ViewDataBinding {
  @NonNull
  public final BreadCrumbsView bcvZzjg;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The divider is typed as a bare View because only its presence and position in the layout are
   * used here.
   */
  @NonNull
  public final View topDivider;

  /**
   * The views must be passed in the order breadcrumb, list, divider.
   */
  protected DialogLayoutZzjgHandoffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BreadCrumbsView bcvZzjg, RecyclerView recyclerView, View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bcvZzjg = bcvZzjg;
    this.recyclerView = recyclerView;
    this.topDivider = topDivider;
  }

  @NonNull
  public static DialogLayoutZzjgHandoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutZzjgHandoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root; a
    // non-null root also supplies layout params.
    return ViewDataBinding.<DialogLayoutZzjgHandoffBinding>inflateInternal(inflater, R.layout.dialog_layout_zzjg_handoff, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLayoutZzjgHandoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutZzjgHandoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<DialogLayoutZzjgHandoffBinding>inflateInternal(inflater, R.layout.dialog_layout_zzjg_handoff, null, false, component);
  }

  public static DialogLayoutZzjgHandoffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLayoutZzjgHandoffBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the zzjg handoff layout.
    return (DialogLayoutZzjgHandoffBinding)bind(component, view, R.layout.dialog_layout_zzjg_handoff);
  }
}
