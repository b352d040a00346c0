/*
 * Abstract binding for the item_upload_image layout that exposes the delete and upload ImageViews
 * as final fields and holds a bindable ImageUploadData item. The factories without a component
 * argument pass DataBindingUtil's default component to the overloads that take one. Those
 * overloads either inflate R.layout.item_upload_image or bind an existing view through
 * ViewDataBinding. A concrete subclass supplies setItemBeam.
 */
package com.landalin.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.baselibs.imageupload.bean.ImageUploadData;
import com.landalin.work.R;

@SuppressWarnings("unused")
public abstract class ItemUploadImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImageDelete;

  @NonNull
  public final ImageView ivUploadImage;

  @Bindable
  protected ImageUploadData mItemBeam;

  /**
   * Both views arrive already located in the inflated tree, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ItemUploadImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImageDelete, ImageView ivUploadImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageDelete = ivImageDelete;
    this.ivUploadImage = ivUploadImage;
  }

  public abstract void setItemBeam(@Nullable ImageUploadData itemBeam);

  @Nullable
  public ImageUploadData getItemBeam() {
    return mItemBeam;
  }

  @NonNull
  public static ItemUploadImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUploadImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUploadImageBinding>inflateInternal(inflater, R.layout.item_upload_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ItemUploadImageBinding>inflateInternal(inflater, R.layout.item_upload_image, null, false, component);
  }

  @NonNull
  public static ItemUploadImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUploadImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_upload_image, and the cast relies on that layout.
    return (ItemUploadImageBinding)bind(component, view, R.layout.item_upload_image);
  }
}
