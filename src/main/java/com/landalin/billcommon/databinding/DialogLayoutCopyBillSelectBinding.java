/*
 * Holds the SwipeRecyclerView and the SwipeRefreshLayout of dialog_layout_copy_bill_select. It
 * declares no bindable variables, so it provides typed access to views only. All the static
 * inflate and bind overloads go through ViewDataBinding with
 * R.layout.dialog_layout_copy_bill_select. The subclass passes the two views into the protected
 * constructor.
 */
package com.landalin.billcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landalin.billcommon.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class DialogLayoutCopyBillSelectBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * recyclerView comes first and refreshLayout second. The subclass passes them in that order from
   * its mapped array.
   */
  protected DialogLayoutCopyBillSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static DialogLayoutCopyBillSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component for the attach-aware inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutCopyBillSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLayoutCopyBillSelectBinding>inflateInternal(inflater, R.layout.dialog_layout_copy_bill_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLayoutCopyBillSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutCopyBillSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLayoutCopyBillSelectBinding>inflateInternal(inflater, R.layout.dialog_layout_copy_bill_select, null, false, component);
  }

  @NonNull
  public static DialogLayoutCopyBillSelectBinding bind(@NonNull View view) {
    // Expects view to be the root of a tree inflated from dialog_layout_copy_bill_select.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutCopyBillSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class that comes back, and the cast narrows it to this
    // type.
    return (DialogLayoutCopyBillSelectBinding)bind(component, view, R.layout.dialog_layout_copy_bill_select);
  }
}
