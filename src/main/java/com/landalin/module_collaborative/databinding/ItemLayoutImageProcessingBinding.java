/*
 * Declares the binding for the item_layout_image_processing row. It holds the five views found in
 * that layout and two bindable variables, the item data and the click handler. Instances come from
 * the static inflate and bind methods, and a concrete subclass implements the setters.
 */
package com.landalin.module_collaborative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_collaborative.R;
import com.landalin.module_collaborative.bean.ImageProcessingBean;
import com.landalin.module_collaborative.ui.image_processing.ImageProcessingActivity;

public abstract class ItemLayoutImageProcessingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flInvoice;

  @NonNull
  public final ImageView ivInvoice;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvInvoiceNote;

  @NonNull
  public final TextView tvInvoiceType;

  /**
   * Written only through the abstract setters; the getters return the last stored value, or null
   * before any set.
   */
  @Bindable
  protected ImageProcessingBean mItemData;

  @Bindable
  protected ImageProcessingActivity.OnItemViewClickOpt mItemViewClickOpt;

  /**
   * Takes views that are already located and keeps them in final fields; _localFieldCount is
   * passed to ViewDataBinding unchanged.
   */
  protected ItemLayoutImageProcessingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flInvoice, ImageView ivInvoice, TextView tvAmount,
      TextView tvInvoiceNote, TextView tvInvoiceType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flInvoice = flInvoice;
    this.ivInvoice = ivInvoice;
    this.tvAmount = tvAmount;
    this.tvInvoiceNote = tvInvoiceNote;
    this.tvInvoiceType = tvInvoiceType;
  }

  public abstract void setItemData(@Nullable ImageProcessingBean itemData);

  @Nullable
  public ImageProcessingBean getItemData() {
    return mItemData;
  }

  public abstract void setItemViewClickOpt(@Nullable ImageProcessingActivity.OnItemViewClickOpt itemViewClickOpt);

  @Nullable
  public ImageProcessingActivity.OnItemViewClickOpt getItemViewClickOpt() {
    return mItemViewClickOpt;
  }

  /**
   * Inflates with the default binding component; the view is added to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static ItemLayoutImageProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * These deprecated overloads take an explicit component, and the non-deprecated overloads
   * delegate to them.
   */
  @NonNull
  @Deprecated
  public static ItemLayoutImageProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutImageProcessingBinding>inflateInternal(inflater, R.layout.item_layout_image_processing, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has to be added to a
   * container by the caller.
   */
  @NonNull
  public static ItemLayoutImageProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutImageProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutImageProcessingBinding>inflateInternal(inflater, R.layout.item_layout_image_processing, null, false, component);
  }

  /**
   * Wraps an already inflated view of item_layout_image_processing using the default component.
   */
  public static ItemLayoutImageProcessingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutImageProcessingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemLayoutImageProcessingBinding)bind(component, view, R.layout.item_layout_image_processing);
  }
}
