/*
 * Holds the scan overlay's views as public final fields and the MailScan item in mItemData. Static
 * inflate and bind methods build an instance for R.layout.item_post_scan through ViewDataBinding,
 * and the subclass supplies setItemData. The overloads without a component forward
 * DataBindingUtil's default component.
 */
package com.landalin.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.work.R;

/**
 * Binding base for item_post_scan: the mail scan overlay (title bar, bill number, counts, cancel and upload).
 */
public abstract class ItemPostScanBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View titleBar;

  @NonNull
  public final android.widget.TextView tvAlreadyUpload;

  @NonNull
  public final android.widget.TextView tvDJBH;

  @NonNull
  public final android.widget.TextView tvSQ;

  @NonNull
  public final android.widget.TextView tvScanCancel;

  @NonNull
  public final android.widget.TextView tvScanConfirm;

  @NonNull
  public final android.widget.TextView tvScaningMailNumber;

  @Bindable
  protected com.landalin.work.response.mail.MailScan mItemData;

  /**
   * The subclass passes the mapped views in exactly this parameter order. Swapping two TextView
   * arguments would still compile but would bind the wrong views.
   */
  protected ItemPostScanBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View titleBar, android.widget.TextView tvAlreadyUpload, android.widget.TextView tvDJBH, android.widget.TextView tvSQ, android.widget.TextView tvScanCancel, android.widget.TextView tvScanConfirm, android.widget.TextView tvScaningMailNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvAlreadyUpload = tvAlreadyUpload;
    this.tvDJBH = tvDJBH;
    this.tvSQ = tvSQ;
    this.tvScanCancel = tvScanCancel;
    this.tvScanConfirm = tvScanConfirm;
    this.tvScaningMailNumber = tvScaningMailNumber;
  }

  /**
   * The subclass implements this; it also marks the binding dirty and requests a rebind.
   */
  public abstract void setItemData(@Nullable com.landalin.work.response.mail.MailScan itemData);

  @Nullable
  public com.landalin.work.response.mail.MailScan getItemData() {
    return mItemData;
  }

  /**
   * Inflates using root's layout params; attachToRoot decides whether the new view is also added
   * to root.
   */
  @NonNull
  public static ItemPostScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPostScanBinding>inflateInternal(inflater, R.layout.item_post_scan, root, attachToRoot, component);
  }

  /**
   * With no parent, null root and false attachToRoot are passed, so the view is neither attached
   * nor given parent layout params.
   */
  @NonNull
  public static ItemPostScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPostScanBinding>inflateInternal(inflater, R.layout.item_post_scan, null, false, component);
  }

  /**
   * Binds a view already inflated from item_post_scan instead of inflating a new one.
   */
  public static ItemPostScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostScanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPostScanBinding)bind(component, view, R.layout.item_post_scan);
  }
}
