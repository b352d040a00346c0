/*
 * Holds typed references to nine views of item_mail_application, among them a CompoundButton and
 * ImageViews for the scan state. It also declares two bindable variables: a MailScan item and a
 * MailApplicationClickCallBack. A concrete subclass implements the abstract setters to record
 * changes and refresh the views, while the getters return the protected fields directly. inflate
 * creates the layout through ViewDataBinding.inflateInternal and bind wraps an existing root; each
 * resolves to the implementation for the layout id.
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
 * Binding base for item_mail_application: one mailing batch with its scan switch, details and delete.
 */
public abstract class ItemMailApplicationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivScan;

  @NonNull
  public final android.widget.ImageView ivStatus;

  @NonNull
  public final android.widget.LinearLayout llDetail;

  @NonNull
  public final android.widget.LinearLayout llMainApplicationDelete;

  /**
   * Typed as CompoundButton, so any checkable widget the layout declares at this position fits.
   */
  @NonNull
  public final android.widget.CompoundButton switchScan;

  @NonNull
  public final android.widget.TextView tvApplicationNumber;

  @NonNull
  public final android.widget.TextView tvCreateSuccess;

  @NonNull
  public final android.widget.TextView tvDelete;

  @NonNull
  public final android.widget.TextView tvDetail;

  /**
   * Null until setItemBean runs. The implementation reads this field when a tap arrives, so the
   * most recently set bean is the one handed to the callback.
   */
  @Bindable
  protected com.landalin.work.response.mail.MailScan mItemBean;

  /**
   * Null until set. In the implementation, a tap with no callback set does nothing.
   */
  @Bindable
  protected com.landalin.work.ui.post.MailApplicationViewModel.MailApplicationClickCallBack mItemClickCallBack;

  /**
   * Arguments are assigned by position, so the subclass must pass the views in exactly this order.
   */
  protected ItemMailApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivScan, android.widget.ImageView ivStatus, android.widget.LinearLayout llDetail, android.widget.LinearLayout llMainApplicationDelete, android.widget.CompoundButton switchScan, android.widget.TextView tvApplicationNumber, android.widget.TextView tvCreateSuccess, android.widget.TextView tvDelete, android.widget.TextView tvDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivScan = ivScan;
    this.ivStatus = ivStatus;
    this.llDetail = llDetail;
    this.llMainApplicationDelete = llMainApplicationDelete;
    this.switchScan = switchScan;
    this.tvApplicationNumber = tvApplicationNumber;
    this.tvCreateSuccess = tvCreateSuccess;
    this.tvDelete = tvDelete;
    this.tvDetail = tvDetail;
  }

  public abstract void setItemBean(@Nullable com.landalin.work.response.mail.MailScan itemBean);

  @Nullable
  public com.landalin.work.response.mail.MailScan getItemBean() {
    return mItemBean;
  }

  public abstract void setItemClickCallBack(@Nullable com.landalin.work.ui.post.MailApplicationViewModel.MailApplicationClickCallBack itemClickCallBack);

  @Nullable
  public com.landalin.work.ui.post.MailApplicationViewModel.MailApplicationClickCallBack getItemClickCallBack() {
    return mItemClickCallBack;
  }

  /**
   * Uses DataBindingUtil's default component, so a component installed there applies to this call
   * too.
   */
  @NonNull
  public static ItemMailApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMailApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is not yet added
    // to it.
    return ViewDataBinding.<ItemMailApplicationBinding>inflateInternal(inflater, R.layout.item_mail_application, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMailApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMailApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the row has no layout parameters until a container
    // adds it.
    return ViewDataBinding.<ItemMailApplicationBinding>inflateInternal(inflater, R.layout.item_mail_application, null, false, component);
  }

  /**
   * The view must be the root of item_mail_application, because the lookup is keyed on that layout
   * id.
   */
  public static ItemMailApplicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMailApplicationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this class's implementation.
    return (ItemMailApplicationBinding)bind(component, view, R.layout.item_mail_application);
  }
}
