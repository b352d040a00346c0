/*
 * Declares the binding for the PDF-downloading popup layout, which exposes its one ImageView and
 * has no variables. Static inflate overloads load R.layout.pop_layout_pdf_downloading, either into
 * an optional parent or unattached. bind wraps an existing view of that layout. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.landalin.invoice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.invoice.R;

@SuppressWarnings("deprecation")
public abstract class PopLayoutPdfDownloadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPopPdfDownloading;

  /**
   * The subclass passes in the image view it found, and it is kept in a public final field so
   * callers can reach it directly, for example to animate it.
   */
  protected PopLayoutPdfDownloadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPopPdfDownloading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPopPdfDownloading = ivPopPdfDownloading;
  }

  @NonNull
  public static PopLayoutPdfDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopLayoutPdfDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<PopLayoutPdfDownloadingBinding>inflateInternal(inflater, R.layout.pop_layout_pdf_downloading, root, attachToRoot, component);
  }

  @NonNull
  public static PopLayoutPdfDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopLayoutPdfDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned unattached and without parent layout params, so the caller must add it
    // to a container or popup.
    return ViewDataBinding.<PopLayoutPdfDownloadingBinding>inflateInternal(inflater, R.layout.pop_layout_pdf_downloading, null, false, component);
  }

  public static PopLayoutPdfDownloadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopLayoutPdfDownloadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind looks up the binding for this view against
    // R.layout.pop_layout_pdf_downloading, and the result is cast to this type.
    return (PopLayoutPdfDownloadingBinding)bind(component, view, R.layout.pop_layout_pdf_downloading);
  }
}
