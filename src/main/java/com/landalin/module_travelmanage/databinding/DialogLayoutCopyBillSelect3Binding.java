/*
 * Exposes the RecyclerView and TwinklingRefreshLayout of dialog_layout_copy_bill_select3 and the
 * static entry points that create or wrap that layout. Inflate overloads call
 * ViewDataBinding.inflateInternal, and bind overloads call ViewDataBinding.bind, both with that
 * layout id. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated forms.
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

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.landalin.module_travelmanage.R;

public abstract class DialogLayoutCopyBillSelect3Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  /**
   * recyclerView and refreshLayout have distinct types, so swapping the arguments is a compile
   * error. Both fields are final and set only here.
   */
  protected DialogLayoutCopyBillSelect3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TwinklingRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * attachToRoot true adds the inflated view to root, while false uses root only for layout
   * parameters.
   */
  @NonNull
  public static DialogLayoutCopyBillSelect3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutCopyBillSelect3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLayoutCopyBillSelect3Binding>inflateInternal(inflater, R.layout.dialog_layout_copy_bill_select3, root, attachToRoot, component);
  }

  /**
   * Null parent and no attaching, so the caller must add the returned root view itself.
   */
  @NonNull
  public static DialogLayoutCopyBillSelect3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutCopyBillSelect3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLayoutCopyBillSelect3Binding>inflateInternal(inflater, R.layout.dialog_layout_copy_bill_select3, null, false, component);
  }

  /**
   * The view must be the root of dialog_layout_copy_bill_select3, because that layout id picks the
   * type cast here.
   */
  public static DialogLayoutCopyBillSelect3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLayoutCopyBillSelect3Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogLayoutCopyBillSelect3Binding)bind(component, view, R.layout.dialog_layout_copy_bill_select3);
  }
}
