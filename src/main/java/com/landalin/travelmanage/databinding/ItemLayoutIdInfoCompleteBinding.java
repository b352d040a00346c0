/*
 * Gives typed access to the views of layout item_layout_id_info_complete and holds one bindable
 * QueryUserInfoResponse for them. The constructor fills every view field once. A concrete subclass
 * implements setUserInfoItem to write that response into the views. The static inflate overloads
 * create the layout through ViewDataBinding.inflateInternal, and bind wraps a view that is already
 * inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.landalin.travelmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.commonviews.widget.EventDataLayout;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.http.response.QueryUserInfoResponse;

public abstract class ItemLayoutIdInfoCompleteBinding extends ViewDataBinding {
  @NonNull
  public final View bgdhDivider;

  @NonNull
  public final EventDataLayout edLayoutBgdh;

  @NonNull
  public final EventDataLayout edLayoutEmail;

  @NonNull
  public final EventDataLayout edLayoutHrbh;

  @NonNull
  public final EventDataLayout edLayoutId;

  @NonNull
  public final EventDataLayout edLayoutYddh;

  @NonNull
  public final View emailDivider;

  @NonNull
  public final View hrbhDivider;

  @NonNull
  public final View idDivider;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View yddhDivider;

  /**
   * Holds the last value given to setUserInfoItem. It is null until then, and getUserInfoItem only
   * returns it.
   */
  @Bindable
  protected QueryUserInfoResponse mUserInfoItem;

  /**
   * _localFieldCount goes unchanged to the superclass. The view arguments come in the order the
   * fields are declared, and each is stored once in a final field.
   */
  protected ItemLayoutIdInfoCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgdhDivider, EventDataLayout edLayoutBgdh, EventDataLayout edLayoutEmail,
      EventDataLayout edLayoutHrbh, EventDataLayout edLayoutId, EventDataLayout edLayoutYddh,
      View emailDivider, View hrbhDivider, View idDivider, TextView tvUserName, View yddhDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgdhDivider = bgdhDivider;
    this.edLayoutBgdh = edLayoutBgdh;
    this.edLayoutEmail = edLayoutEmail;
    this.edLayoutHrbh = edLayoutHrbh;
    this.edLayoutId = edLayoutId;
    this.edLayoutYddh = edLayoutYddh;
    this.emailDivider = emailDivider;
    this.hrbhDivider = hrbhDivider;
    this.idDivider = idDivider;
    this.tvUserName = tvUserName;
    this.yddhDivider = yddhDivider;
  }

  /**
   * Abstract, so the subclass decides how a new item is stored and when the views are refreshed.
   */
  public abstract void setUserInfoItem(@Nullable QueryUserInfoResponse userInfoItem);

  @Nullable
  public QueryUserInfoResponse getUserInfoItem() {
    return mUserInfoItem;
  }

  @NonNull
  public static ItemLayoutIdInfoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayoutIdInfoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, following normal
    // LayoutInflater rules. When it is false, root only supplies layout parameters.
    return ViewDataBinding.<ItemLayoutIdInfoCompleteBinding>inflateInternal(inflater, R.layout.item_layout_id_info_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutIdInfoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayoutIdInfoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the layout is inflated detached, so a parent's layout
    // parameters are not applied to its root view.
    return ViewDataBinding.<ItemLayoutIdInfoCompleteBinding>inflateInternal(inflater, R.layout.item_layout_id_info_complete, null, false, component);
  }

  public static ItemLayoutIdInfoCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutIdInfoCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that must already hold this layout. The result of the shared bind call is
    // cast to this type.
    return (ItemLayoutIdInfoCompleteBinding)bind(component, view, R.layout.item_layout_id_info_complete);
  }
}
