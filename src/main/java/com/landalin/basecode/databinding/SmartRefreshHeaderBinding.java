/*
 * Gives typed access to the one ImageView, animateImage, in the smart_refresh_header layout.
 * SmartRefreshHeaderBindingImpl passes that view to the protected constructor. Each inflate
 * overload funnels into ViewDataBinding.inflateInternal with R.layout.smart_refresh_header, and
 * bind wraps a view tree that is already inflated. Overloads without a component use
 * DataBindingUtil's default one.
 */
package com.landalin.basecode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.basecode.R;

public abstract class SmartRefreshHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView animateImage;

  /**
   * The Impl passes 0 for _localFieldCount, because the layout has no observable fields.
   */
  protected SmartRefreshHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView animateImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animateImage = animateImage;
  }

  @NonNull
  public static SmartRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the header to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmartRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmartRefreshHeaderBinding>inflateInternal(inflater, R.layout.smart_refresh_header, root, attachToRoot, component);
  }

  @NonNull
  public static SmartRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmartRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root gets no container layout parameters; the caller attaches it.
    return ViewDataBinding.<SmartRefreshHeaderBinding>inflateInternal(inflater, R.layout.smart_refresh_header, null, false, component);
  }

  public static SmartRefreshHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmartRefreshHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated smart_refresh_header, or the cast does not hold.
    return (SmartRefreshHeaderBinding)bind(component, view, R.layout.smart_refresh_header);
  }
}
