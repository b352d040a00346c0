/*
 * Abstract data binding for the copy-bill tips layout. It exposes the close image and two text
 * views as final fields. Its static factories either inflate R.layout.layout_copy_bill_tips or
 * attach to an already inflated view. The shorter overloads pass DataBindingUtil's default
 * component to the deprecated overloads that take an explicit component. Those overloads call
 * ViewDataBinding, which resolves the concrete binding for this layout id.
 */
package com.landalin.billcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.billcommon.R;

public abstract class LayoutCopyBillTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCopyBillClose;

  @NonNull
  public final TextView tvCopyBill;

  @NonNull
  public final TextView tvNeedCopyBill;

  /**
   * The subclass passes in the view references after it maps the view tree, and _localFieldCount
   * is how many observable fields it tracks.
   */
  protected LayoutCopyBillTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCopyBillClose, TextView tvCopyBill, TextView tvNeedCopyBill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCopyBillClose = ivCopyBillClose;
    this.tvCopyBill = tvCopyBill;
    this.tvNeedCopyBill = tvNeedCopyBill;
  }

  @NonNull
  public static LayoutCopyBillTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which is null unless the app installed
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCopyBillTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<LayoutCopyBillTipsBinding>inflateInternal(inflater, R.layout.layout_copy_bill_tips, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCopyBillTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCopyBillTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root has no parent until the caller adds it.
    return ViewDataBinding.<LayoutCopyBillTipsBinding>inflateInternal(inflater, R.layout.layout_copy_bill_tips, null, false, component);
  }

  public static LayoutCopyBillTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCopyBillTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from layout_copy_bill_tips, since the base bind
    // looks the binding up by that layout id.
    return (LayoutCopyBillTipsBinding)bind(component, view, R.layout.layout_copy_bill_tips);
  }
}
