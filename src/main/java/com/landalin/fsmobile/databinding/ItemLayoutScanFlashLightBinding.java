/*
 * Declares the binding type for the scan flashlight item layout. It exposes one ImageView,
 * ivClose, and holds one bindable ObservableField of Boolean that a subclass sets through setLight
 * and getLight returns. The inflate methods build R.layout.item_layout_scan_flash_light, and the
 * bind methods wrap an existing view. The short overloads pass the default binding component to
 * the deprecated overloads that take one explicitly.
 */
package com.landalin.fsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.R;

/**
 * Only ivClose is public. Other views in the layout are left to the subclass.
 */
public abstract class ItemLayoutScanFlashLightBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * An observable holder whose value the subclass watches. It is null until setLight is called.
   */
  @Bindable
  protected ObservableField<Boolean> mLight;

  /**
   * ivClose is located by the subclass. _localFieldCount is how many observable fields the base
   * class will watch.
   */
  protected ItemLayoutScanFlashLightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
  }

  public abstract void setLight(@Nullable ObservableField<Boolean> light);

  @Nullable
  public ObservableField<Boolean> getLight() {
    return mLight;
  }

  /**
   * attachToRoot true adds the view to root. false uses root only for layout parameters.
   */
  @NonNull
  public static ItemLayoutScanFlashLightBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutScanFlashLightBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutScanFlashLightBinding>inflateInternal(inflater, R.layout.item_layout_scan_flash_light, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned view is detached.
   */
  @NonNull
  public static ItemLayoutScanFlashLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutScanFlashLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutScanFlashLightBinding>inflateInternal(inflater, R.layout.item_layout_scan_flash_light, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  public static ItemLayoutScanFlashLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutScanFlashLightBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLayoutScanFlashLightBinding)bind(component, view, R.layout.item_layout_scan_flash_light);
  }
}
