/*
 * Declares the typed handle for the item_layout_current_login_device row: two TextViews exposed as
 * fields and two bindable values, an AccountDevice and a device id string, each with a getter and
 * an abstract setter that a subclass implements. The static factories inflate that layout or wrap
 * a view already inflated from it, always with the default binding component, and the runtime
 * picks the concrete subclass from the layout id.
 */
package com.landalin.fsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.R;

public abstract class ItemLayoutCurrentLoginDeviceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvDeviceModel;

  @NonNull
  public final android.widget.TextView tvDeviceOffline;

  @Bindable
  protected com.landalin.fsmobile.ui.security.model.data.AccountDevice mDevice;

  @Bindable
  protected java.lang.String mDeviceId;

  /**
   * The subclass hands in the two TextViews it found while mapping the layout; they are stored
   * once and never reassigned.
   */
  protected ItemLayoutCurrentLoginDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvDeviceModel,
      android.widget.TextView tvDeviceOffline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDeviceModel = tvDeviceModel;
    this.tvDeviceOffline = tvDeviceOffline;
  }

  public abstract void setDevice(@Nullable com.landalin.fsmobile.ui.security.model.data.AccountDevice device);

  @Nullable
  public com.landalin.fsmobile.ui.security.model.data.AccountDevice getDevice() {
    return mDevice;
  }

  public abstract void setDeviceId(@Nullable java.lang.String deviceId);

  @Nullable
  public java.lang.String getDeviceId() {
    return mDeviceId;
  }

  @NonNull
  public static ItemLayoutCurrentLoginDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout parameters and the caller adds the
    // returned view itself.
    return ViewDataBinding.<ItemLayoutCurrentLoginDeviceBinding>inflateInternal(inflater, R.layout.item_layout_current_login_device, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLayoutCurrentLoginDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemLayoutCurrentLoginDeviceBinding>inflateInternal(inflater, R.layout.item_layout_current_login_device, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLayoutCurrentLoginDeviceBinding bind(@NonNull View view) {
    // The cast holds only for a view that is the root of this layout, since the layout id decides
    // which subclass the runtime returns.
    return (ItemLayoutCurrentLoginDeviceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_layout_current_login_device);
  }
}
