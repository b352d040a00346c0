/*
 * Declares the binding for the item_invoice_preview_recycler layout. It exposes a delete icon, a
 * preview image and their ConstraintLayout container, plus three @Bindable variables: the
 * ViewHolder, an upload-item click callback and the ImageBean shown in the row. The setters are
 * abstract, and the static factories all pass R.layout.item_invoice_preview_recycler to
 * ViewDataBinding.inflateInternal or bind.
 */
package com.landalin.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.work.R;
import com.landalin.work.response.base.ImageBean;
import com.landalin.work.ui.imageupload.InvoiceImageUploadViewModel;

public abstract class ItemInvoicePreviewRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUploadImageDelete;

  @NonNull
  public final ImageView ivUploadPreview;

  @NonNull
  public final ConstraintLayout llUpload;

  /**
   * The RecyclerView.ViewHolder that holds this row; it stays null until setViewHolder is called.
   */
  @Bindable
  protected RecyclerView.ViewHolder mViewHolder;

  /**
   * Click callback from InvoiceImageUploadViewModel; it stays null until setItemClickCallBack is
   * called.
   */
  @Bindable
  protected InvoiceImageUploadViewModel.UpLoadImageItemClickCallBack mItemClickCallBack;

  /**
   * The image record shown in this row; it stays null until setItemBean is called.
   */
  @Bindable
  protected ImageBean mItemBean;

  protected ItemInvoicePreviewRecyclerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivUploadImageDelete, ImageView ivUploadPreview,
      ConstraintLayout llUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUploadImageDelete = ivUploadImageDelete;
    this.ivUploadPreview = ivUploadPreview;
    this.llUpload = llUpload;
  }

  /**
   * A concrete subclass must implement this; the base class only stores the field and exposes it
   * through getViewHolder.
   */
  public abstract void setViewHolder(@Nullable RecyclerView.ViewHolder viewHolder);

  public abstract void setItemClickCallBack(@Nullable InvoiceImageUploadViewModel.UpLoadImageItemClickCallBack itemClickCallBack);

  public abstract void setItemBean(@Nullable ImageBean itemBean);

  @Nullable
  public RecyclerView.ViewHolder getViewHolder() {
    return mViewHolder;
  }

  @Nullable
  public InvoiceImageUploadViewModel.UpLoadImageItemClickCallBack getItemClickCallBack() {
    return mItemClickCallBack;
  }

  @Nullable
  public ImageBean getItemBean() {
    return mItemBean;
  }

  /**
   * root and attachToRoot keep their LayoutInflater meaning; the component passed on is null
   * unless the app set a default.
   */
  @NonNull
  public static ItemInvoicePreviewRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvoicePreviewRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInvoicePreviewRecyclerBinding>inflateInternal(inflater, R.layout.item_invoice_preview_recycler, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached, so the caller must add the returned root view
   * before the row is displayed.
   */
  @NonNull
  public static ItemInvoicePreviewRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvoicePreviewRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInvoicePreviewRecyclerBinding>inflateInternal(inflater, R.layout.item_invoice_preview_recycler, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_invoice_preview_recycler layout, because the
   * layout id passed on is fixed.
   */
  public static ItemInvoicePreviewRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvoicePreviewRecyclerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemInvoicePreviewRecyclerBinding)bind(component, view, R.layout.item_invoice_preview_recycler);
  }
}
