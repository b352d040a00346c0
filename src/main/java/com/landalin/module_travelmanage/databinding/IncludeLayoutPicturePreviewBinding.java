/*
 * Holds references to a RecyclerView and a TextView from the picture preview layout and offers
 * static inflate and bind helpers. Calls without a component use DataBindingUtil's default and
 * forward to the deprecated overloads, which either inflate include_layout_picture_preview through
 * ViewDataBinding or wrap an existing view.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.module_travelmanage.R;

public abstract class IncludeLayoutPicturePreviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvYx;

  @NonNull
  public final TextView tvYx;

  /**
   * A subclass passes in the views already resolved from the layout; they are kept as final
   * fields.
   */
  protected IncludeLayoutPicturePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvYx, TextView tvYx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvYx = rvYx;
    this.tvYx = tvYx;
  }

  @NonNull
  public static IncludeLayoutPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLayoutPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // root view.
    return ViewDataBinding.<IncludeLayoutPicturePreviewBinding>inflateInternal(inflater, R.layout.include_layout_picture_preview, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLayoutPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLayoutPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller places the returned root where
    // needed.
    return ViewDataBinding.<IncludeLayoutPicturePreviewBinding>inflateInternal(inflater, R.layout.include_layout_picture_preview, null, false, component);
  }

  /**
   * For a view already inflated from this layout, with the default component.
   */
  public static IncludeLayoutPicturePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLayoutPicturePreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeLayoutPicturePreviewBinding)bind(component, view, R.layout.include_layout_picture_preview);
  }
}
