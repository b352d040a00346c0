/*
 * Declares the typed handle for the item_layout_version row: tvVersionName and tvVersionTime as
 * fields and one bindable VersionDataResponse with a getter and an abstract setter. The factories
 * inflate that layout or wrap an already inflated view with the default binding component; after
 * inflation the caller sets the bean and the subclass fills both texts from it.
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

public abstract class ItemLayoutVersionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvVersionName;

  @NonNull
  public final android.widget.TextView tvVersionTime;

  @Bindable
  protected com.landalin.fsmobile.responsebean.VersionDataResponse mItemBean;

  /**
   * The subclass passes the two TextViews in name-then-time order, and both are stored once.
   */
  protected ItemLayoutVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvVersionName,
      android.widget.TextView tvVersionTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVersionName = tvVersionName;
    this.tvVersionTime = tvVersionTime;
  }

  public abstract void setItemBean(@Nullable com.landalin.fsmobile.responsebean.VersionDataResponse itemBean);

  @Nullable
  public com.landalin.fsmobile.responsebean.VersionDataResponse getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemLayoutVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the returned
    // view.
    return ViewDataBinding.<ItemLayoutVersionBinding>inflateInternal(inflater, R.layout.item_layout_version, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLayoutVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemLayoutVersionBinding>inflateInternal(inflater, R.layout.item_layout_version, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLayoutVersionBinding bind(@NonNull View view) {
    // The cast holds only for the root of an item_layout_version inflation.
    return (ItemLayoutVersionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_layout_version);
  }
}
