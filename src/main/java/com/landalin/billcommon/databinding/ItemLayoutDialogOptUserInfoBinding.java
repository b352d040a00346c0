/*
 * Exposes the views of the item_layout_dialog_opt_user_info layout, including two BillInfoListView
 * sections, along with two bindable variables: an OptUserInfoItemBean and an
 * OptUserInfoDialog.OnViewHolderOptCallback. Callers inflate or bind through the static helpers,
 * then assign the variables through the abstract setters; the getters return the last stored
 * values. Helpers without a component argument pass DataBindingUtil's default component to their
 * sibling overloads, so every route ends in inflateInternal or bind with this layout id.
 */
package com.landalin.billcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.billcommon.R;
import com.landalin.billcommon.bean.OptUserInfoItemBean;
import com.landalin.billcommon.widget.BillInfoListView;
import com.landalin.billcommon.widget.OptUserInfoDialog;

public abstract class ItemLayoutDialogOptUserInfoBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so this reference does not depend on which view class the layout uses
   * for the divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final BillInfoListView optInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSendMessage;

  /**
   * Declared as an ImageView despite its tv prefix, so it offers image methods and not text
   * methods.
   */
  @NonNull
  public final ImageView tvUserAvatar;

  @NonNull
  public final BillInfoListView userInfo;

  /**
   * Null until setItemBean runs; getItemBean returns this field directly.
   */
  @Bindable
  protected OptUserInfoItemBean mItemBean;

  /**
   * Stored separately from the bean and returned by getItemOptCallback; null until
   * setItemOptCallback runs.
   */
  @Bindable
  protected OptUserInfoDialog.OnViewHolderOptCallback mItemOptCallback;

  /**
   * Only stores the resolved views and forwards the local field count to ViewDataBinding.
   */
  protected ItemLayoutDialogOptUserInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, BillInfoListView optInfo, TextView tvName,
      TextView tvSendMessage, ImageView tvUserAvatar, BillInfoListView userInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.optInfo = optInfo;
    this.tvName = tvName;
    this.tvSendMessage = tvSendMessage;
    this.tvUserAvatar = tvUserAvatar;
    this.userInfo = userInfo;
  }

  /**
   * Abstract, so the concrete binding decides how assigning the bean marks its views for refresh.
   */
  public abstract void setItemBean(@Nullable OptUserInfoItemBean itemBean);

  @Nullable
  public OptUserInfoItemBean getItemBean() {
    return mItemBean;
  }

  public abstract void setItemOptCallback(@Nullable OptUserInfoDialog.OnViewHolderOptCallback itemOptCallback);

  @Nullable
  public OptUserInfoDialog.OnViewHolderOptCallback getItemOptCallback() {
    return mItemOptCallback;
  }

  /**
   * With attachToRoot false, a non-null root only provides layout parameters for the inflated
   * view.
   */
  @NonNull
  public static ItemLayoutDialogOptUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_layout_dialog_opt_user_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemLayoutDialogOptUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutDialogOptUserInfoBinding>inflateInternal(inflater, R.layout.item_layout_dialog_opt_user_info, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the view comes back unattached.
   */
  @NonNull
  public static ItemLayoutDialogOptUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_layout_dialog_opt_user_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemLayoutDialogOptUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutDialogOptUserInfoBinding>inflateInternal(inflater, R.layout.item_layout_dialog_opt_user_info, null, false, component);
  }

  /**
   * The view is expected to be the root of this layout; bind looks the binding up by the layout id
   * and the result is cast to this type.
   */
  public static ItemLayoutDialogOptUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemLayoutDialogOptUserInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemLayoutDialogOptUserInfoBinding)bind(component, view, R.layout.item_layout_dialog_opt_user_info);
  }
}
