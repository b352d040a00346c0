/*
 * Gives typed access to the two image views of the item_rcv_upload_image layout. It declares no
 * binding variables, so the binding only locates views. The static inflate and bind methods all
 * pass that layout's id to ViewDataBinding, using the default binding component when the caller
 * gives none.
 */
package com.landalin.baselibs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.baselibs.R;

public abstract class ItemRcvUploadImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImageDelete;

  @NonNull
  public final ImageView ivImageShow;

  /**
   * The delete view comes before the show view in the argument list, so subclasses must keep that
   * order.
   */
  protected ItemRcvUploadImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImageDelete, ImageView ivImageShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageDelete = ivImageDelete;
    this.ivImageShow = ivImageShow;
  }

  @NonNull
  public static ItemRcvUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the root only supplies layout params and the caller adds the returned
   * view.
   */
  @NonNull
  @Deprecated
  public static ItemRcvUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRcvUploadImageBinding>inflateInternal(inflater, R.layout.item_rcv_upload_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRcvUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRcvUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRcvUploadImageBinding>inflateInternal(inflater, R.layout.item_rcv_upload_image, null, false, component);
  }

  public static ItemRcvUploadImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an item_rcv_upload_image layout; bind's result is cast to this
   * type.
   */
  @Deprecated
  public static ItemRcvUploadImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRcvUploadImageBinding)bind(component, view, R.layout.item_rcv_upload_image);
  }
}
