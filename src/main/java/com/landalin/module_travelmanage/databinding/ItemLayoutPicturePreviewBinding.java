/*
 * Typed entry point for item_layout_picture_preview. It exposes the delete and photo ImageViews
 * and the same three bindable variables as the image-manage item: an image upload record, an
 * ImageOptCallback and the RecyclerView ViewHolder. Unlike that layout, the root FrameLayout has
 * no public field here and is held only by the concrete subclass. Instances come from the inflate
 * and bind factories, which pass R.layout.item_layout_picture_preview to ViewDataBinding; callers
 * then fill the variables through the abstract setters.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.landalin.baselibs.imageupload.bean.ImageUploadData;
import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.utils.BillCardFactory.ImageOptCallback;

public abstract class ItemLayoutPicturePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Drawn into ivPhoto on rebind; a null value is still passed to the image call.
   */
  @Bindable
  protected ImageUploadData mImageManageBean;

  /**
   * Receives photo and delete clicks; with no callback set, those clicks do nothing.
   */
  @Bindable
  protected ImageOptCallback mImageOptCallback;

  /**
   * Consulted only when a click happens, to get the adapter position sent to the callback.
   */
  @Bindable
  protected ViewHolder mViewHolder;

  /**
   * No root view is passed in, because the subclass keeps the root FrameLayout private.
   */
  protected ItemLayoutPicturePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDelete, ImageView ivPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivPhoto = ivPhoto;
  }

  public abstract void setImageManageBean(@Nullable ImageUploadData imageManageBean);

  public abstract void setImageOptCallback(@Nullable ImageOptCallback imageOptCallback);

  public abstract void setViewHolder(@Nullable ViewHolder viewHolder);

  @Nullable
  public ViewHolder getViewHolder() {
    return mViewHolder;
  }

  @Nullable
  public ImageOptCallback getImageOptCallback() {
    return mImageOptCallback;
  }

  @Nullable
  public ImageUploadData getImageManageBean() {
    return mImageManageBean;
  }

  /**
   * attachToRoot false lets a RecyclerView add the item view itself.
   */
  @NonNull
  public static ItemLayoutPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutPicturePreviewBinding>inflateInternal(inflater, R.layout.item_layout_picture_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutPicturePreviewBinding>inflateInternal(inflater, R.layout.item_layout_picture_preview, null, false, component);
  }

  /**
   * The view must come from item_layout_picture_preview for the lookup by layout id to give this
   * type.
   */
  public static ItemLayoutPicturePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutPicturePreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemLayoutPicturePreviewBinding)bind(component, view, R.layout.item_layout_picture_preview);
  }
}
