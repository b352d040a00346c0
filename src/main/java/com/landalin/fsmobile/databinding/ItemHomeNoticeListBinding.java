/*
 * Declares the view handles and the two bindable variables for the notice list item layout, and
 * leaves the setters to a concrete subclass that also pushes the values into the views. The static
 * inflate and bind methods all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_home_notice_list. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.landalin.fsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.R;
import com.landalin.fsmobile.ui.main.homefragment.HomeViewModel;
import com.landalin.home.notice.model.data.Notice;

public abstract class ItemHomeNoticeListBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvMsgNumber;

  @NonNull
  public final TextView tvMsgTitle;

  /**
   * This click handler is read by the subclass when the item is tapped; each getter returns
   * whatever the last setter call stored, possibly null.
   */
  @Bindable
  protected HomeViewModel mItemClickOpt;

  @Bindable
  protected Notice mItemBean;

  /**
   * The subclass looks up the three text views and passes them in; _localFieldCount is forwarded
   * unchanged to ViewDataBinding.
   */
  protected ItemHomeNoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMsgContent, TextView tvMsgNumber, TextView tvMsgTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMsgContent = tvMsgContent;
    this.tvMsgNumber = tvMsgNumber;
    this.tvMsgTitle = tvMsgTitle;
  }

  public abstract void setItemClickOpt(@Nullable HomeViewModel itemClickOpt);

  @Nullable
  public HomeViewModel getItemClickOpt() {
    return mItemClickOpt;
  }

  public abstract void setItemBean(@Nullable Notice itemBean);

  @Nullable
  public Notice getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemHomeNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeNoticeListBinding>inflateInternal(inflater, R.layout.item_home_notice_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and not attached, so the caller has to add the root
    // view somewhere.
    return ViewDataBinding.<ItemHomeNoticeListBinding>inflateInternal(inflater, R.layout.item_home_notice_list, null, false, component);
  }

  public static ItemHomeNoticeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeNoticeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind for this layout is cast straight to this type.
    return (ItemHomeNoticeListBinding)bind(component, view, R.layout.item_home_notice_list);
  }
}
