/*
 * Declares the views and the three bindable variables (click handler, view holder, message bean)
 * that the item_layout_message_center row exposes, and the static factories that inflate or attach
 * that layout. Each setter is abstract and is implemented by the binding class that writes the
 * values into the views. The getters return whatever was last set, which may be null.
 */
package com.landalin.fsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.fsmobile.R;
import com.landalin.fsmobile.bean.MessageItemBean;
import com.landalin.fsmobile.ui.message.MessageCenterViewModule;

public abstract class ItemLayoutMessageCenterBinding extends ViewDataBinding {
  /**
   * Top strip of the row, given the title background colour.
   */
  @NonNull
  public final LinearLayout llBillTop;

  /**
   * Container that holds the message content.
   */
  @NonNull
  public final LinearLayout llContentParent;

  @NonNull
  public final TextView tvShowBillInfo;

  @Bindable
  protected MessageCenterViewModule mItemClickOpt;

  @Bindable
  protected RecyclerView.ViewHolder mItemHolder;

  @Bindable
  protected MessageItemBean mItemMessageBean;

  /**
   * The caller passes the views it already looked up, together with its count of observed local
   * fields.
   */
  protected ItemLayoutMessageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBillTop, LinearLayout llContentParent, TextView tvShowBillInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBillTop = llBillTop;
    this.llContentParent = llContentParent;
    this.tvShowBillInfo = tvShowBillInfo;
  }

  public abstract void setItemHolder(@Nullable RecyclerView.ViewHolder itemHolder);

  @Nullable
  public RecyclerView.ViewHolder getItemHolder() {
    return mItemHolder;
  }

  public abstract void setItemClickOpt(@Nullable MessageCenterViewModule itemClickOpt);

  @Nullable
  public MessageCenterViewModule getItemClickOpt() {
    return mItemClickOpt;
  }

  public abstract void setItemMessageBean(@Nullable MessageItemBean itemMessageBean);

  @Nullable
  public MessageItemBean getItemMessageBean() {
    return mItemMessageBean;
  }

  @NonNull
  public static ItemLayoutMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_layout_message_center and returns the binding built for it.
    return ViewDataBinding.<ItemLayoutMessageCenterBinding>inflateInternal(inflater, R.layout.item_layout_message_center, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutMessageCenterBinding>inflateInternal(inflater, R.layout.item_layout_message_center, null, false, component);
  }

  public static ItemLayoutMessageCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutMessageCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from item_layout_message_center; the cast assumes the
    // layout matches.
    return (ItemLayoutMessageCenterBinding)bind(component, view, R.layout.item_layout_message_center);
  }
}
