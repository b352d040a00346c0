/*
 * Declares the typed view fields and the bindable userInfoItem variable for the
 * item_layout_id_info_complete layout, plus static inflate and bind factories. The overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one.
 * Those call inflateInternal with the layout id, or bind an existing view. A concrete subclass
 * fills the fields through the constructor and implements setUserInfoItem, which is where view
 * updates start.
 */
package com.landalin.module_travelmanage.databinding;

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
import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.http.response.QueryUserInfoResponse;

public abstract class ItemLayoutIdInfoCompleteBinding extends ViewDataBinding {
  @NonNull
  public final View bgdhDivider;

  @NonNull
  public final View cardTypeDivider;

  @NonNull
  public final EventDataLayout edLayoutBgdh;

  @NonNull
  public final EventDataLayout edLayoutCardType;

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

  @Bindable
  protected QueryUserInfoResponse mUserInfoItem;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View yddhDivider;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already located, so this constructor only stores them.
   */
  protected ItemLayoutIdInfoCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgdhDivider, View cardTypeDivider, EventDataLayout edLayoutBgdh,
      EventDataLayout edLayoutCardType, EventDataLayout edLayoutEmail, EventDataLayout edLayoutHrbh,
      EventDataLayout edLayoutId, EventDataLayout edLayoutYddh, View emailDivider, View hrbhDivider,
      View idDivider, TextView tvUserName, View yddhDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgdhDivider = bgdhDivider;
    this.cardTypeDivider = cardTypeDivider;
    this.edLayoutBgdh = edLayoutBgdh;
    this.edLayoutCardType = edLayoutCardType;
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
   * The implementation stores the value, marks it dirty and requests a rebind. The views update on
   * the next bind pass, not during this call.
   */
  public abstract void setUserInfoItem(@Nullable QueryUserInfoResponse userInfoItem);

  @Nullable
  public QueryUserInfoResponse getUserInfoItem() {
    return mUserInfoItem;
  }

  @NonNull
  public static ItemLayoutIdInfoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(layoutInflater, R.layout.item_layout_id_info_complete, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemLayoutIdInfoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutIdInfoCompleteBinding>inflateInternal(inflater, R.layout.item_layout_id_info_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutIdInfoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater ignores the root element's layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(layoutInflater, R.layout.item_layout_id_info_complete, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemLayoutIdInfoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutIdInfoCompleteBinding>inflateInternal(inflater, R.layout.item_layout_id_info_complete, null, false, component);
  }

  public static ItemLayoutIdInfoCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemLayoutIdInfoCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is item_layout_id_info_complete.
    return (ItemLayoutIdInfoCompleteBinding)bind(component, view, R.layout.item_layout_id_info_complete);
  }
}
