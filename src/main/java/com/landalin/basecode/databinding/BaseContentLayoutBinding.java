/*
 * Abstract data-binding type for base_content_layout, exposing its root LinearLayout llRoot, the
 * Toolbar, the FrameLayout flTitleParent, the ImageView ivBack and the TextView tvTitle. Static
 * inflate and bind factories fill in DataBindingUtil's default component where it is omitted and
 * forward to ViewDataBinding with R.layout.base_content_layout. BaseContentLayoutBindingImpl maps
 * the views and passes them through the protected constructor.
 */
package com.landalin.basecode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.basecode.R;

public abstract class BaseContentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTitleParent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order differs from the Impl's slot order: flTitleParent is slot 2, ivBack slot 3,
   * llRoot slot 0 (the root), toolbar slot 1 and tvTitle slot 4.
   */
  protected BaseContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTitleParent, ImageView ivBack, LinearLayout llRoot, Toolbar toolbar,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTitleParent = flTitleParent;
    this.ivBack = ivBack;
    this.llRoot = llRoot;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BaseContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseContentLayoutBinding>inflateInternal(inflater, R.layout.base_content_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BaseContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent and no attach, so the caller places the returned root.
    return ViewDataBinding.<BaseContentLayoutBinding>inflateInternal(inflater, R.layout.base_content_layout, null, false, component);
  }

  public static BaseContentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseContentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing tree; the cast assumes view was inflated from base_content_layout.
    return (BaseContentLayoutBinding)bind(component, view, R.layout.base_content_layout);
  }
}
