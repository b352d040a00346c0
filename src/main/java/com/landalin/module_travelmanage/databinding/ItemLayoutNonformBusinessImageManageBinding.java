/*
 * Typed entry point for the item_layout_nonform_business_image_manage layout. It holds the root
 * FrameLayout, the photo and delete ImageViews, and three bindable variables: an ImageUploadData
 * record, an ImageOptCallback and the RecyclerView ViewHolder. Every inflate and bind factory ends
 * in ViewDataBinding.inflateInternal or bind with that layout id, which return the concrete
 * subclass. Callers then supply the variables through the abstract setters, whose implementations
 * mark them dirty and schedule a rebind. The getters return the last stored value, or null before
 * any set.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public abstract class ItemLayoutNonformBusinessImageManageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Drawn into ivPhoto on every rebind that touches it, including when it is null.
   */
  @Bindable
  protected ImageUploadData mImageManageBean;

  /**
   * Receives both photo and delete clicks; while it is null, clicks on either image do nothing.
   */
  @Bindable
  protected ImageOptCallback mImageOptCallback;

  /**
   * Read when a click happens rather than at bind time, to turn the click into an adapter position
   * for the callback.
   */
  @Bindable
  protected ViewHolder mViewHolder;

  /**
   * Only the subclass calls this, with views taken from the array mapped out of the inflated root;
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  protected ItemLayoutNonformBusinessImageManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flParent, ImageView ivDelete, ImageView ivPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flParent = flParent;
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
   * Uses the default DataBindingComponent; pass attachToRoot false inside a RecyclerView adapter,
   * since the RecyclerView adds item views itself.
   */
  @NonNull
  public static ItemLayoutNonformBusinessImageManageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutNonformBusinessImageManageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutNonformBusinessImageManageBinding>inflateInternal(inflater, R.layout.item_layout_nonform_business_image_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutNonformBusinessImageManageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutNonformBusinessImageManageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutNonformBusinessImageManageBinding>inflateInternal(inflater, R.layout.item_layout_nonform_business_image_manage, null, false, component);
  }

  /**
   * The view must be the root of this layout, or the lookup by layout id will not yield this
   * binding type.
   */
  public static ItemLayoutNonformBusinessImageManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutNonformBusinessImageManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemLayoutNonformBusinessImageManageBinding)bind(component, view, R.layout.item_layout_nonform_business_image_manage);
  }
}
