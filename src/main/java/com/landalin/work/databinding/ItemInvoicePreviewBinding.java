/*
 * Declares the binding for the item_invoice_preview layout, which exposes one image view and no
 * data variables. The static inflate and bind factories all pass R.layout.item_invoice_preview to
 * ViewDataBinding.inflateInternal or bind; the default-component variants fetch DataBindingUtil's
 * default component first.
 */
package com.landalin.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.work.R;

public abstract class ItemInvoicePreviewBinding extends ViewDataBinding {
  /**
   * Preview image; with no variables in the layout, callers load the picture into it themselves.
   */
  @NonNull
  public final ImageView ivUploadPreview;

  protected ItemInvoicePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUploadPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUploadPreview = ivUploadPreview;
  }

  /**
   * root and attachToRoot keep their LayoutInflater meaning; the component passed on is null
   * unless the app set a default.
   */
  @NonNull
  public static ItemInvoicePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvoicePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInvoicePreviewBinding>inflateInternal(inflater, R.layout.item_invoice_preview, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached, so the caller adds the returned root view to a
   * container itself.
   */
  @NonNull
  public static ItemInvoicePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvoicePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInvoicePreviewBinding>inflateInternal(inflater, R.layout.item_invoice_preview, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_invoice_preview layout, because the layout id
   * passed on is fixed.
   */
  public static ItemInvoicePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvoicePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInvoicePreviewBinding)bind(component, view, R.layout.item_invoice_preview);
  }
}
