/*
 * Gives typed access to the views of the item_layout_chat_left_bill layout and holds the ChatMsg
 * it displays. Every inflate and bind method resolves to the library's inflateInternal or bind for
 * that layout id, using the default component unless one is passed. The message is supplied
 * afterwards through setMsg.
 */
package com.landalin.im.databinding;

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

import com.landalin.im.R;
import com.landalin.im.ui.chat.model.data.ChatMsg;

public abstract class ItemLayoutChatLeftBillBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLeftBill;

  @NonNull
  public final RecyclerView rcvHeadListChat;

  @NonNull
  public final TextView tvBillMoney;

  @NonNull
  public final TextView tvReceiptBillGuid;

  @NonNull
  public final TextView tvReceiptBillName;

  /**
   * Message being displayed; getMsg returns null until setMsg stores one.
   */
  @Bindable
  protected ChatMsg mMsg;

  /**
   * The five view fields are assigned once here and never change afterwards.
   */
  protected ItemLayoutChatLeftBillBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llLeftBill, RecyclerView rcvHeadListChat,
      TextView tvBillMoney, TextView tvReceiptBillGuid, TextView tvReceiptBillName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLeftBill = llLeftBill;
    this.rcvHeadListChat = rcvHeadListChat;
    this.tvBillMoney = tvBillMoney;
    this.tvReceiptBillGuid = tvReceiptBillGuid;
    this.tvReceiptBillName = tvReceiptBillName;
  }

  /**
   * The concrete binding stores the message, marks it dirty and requests a rebind.
   */
  public abstract void setMsg(@Nullable ChatMsg msg);

  @Nullable
  public ChatMsg getMsg() {
    return mMsg;
  }

  /**
   * Delegates with DataBindingUtil's default component. attachToRoot decides whether the new view
   * is added to root.
   */
  @NonNull
  public static ItemLayoutChatLeftBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayoutChatLeftBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutChatLeftBillBinding>inflateInternal(inflater, R.layout.item_layout_chat_left_bill, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller adds the returned view itself.
   */
  @NonNull
  public static ItemLayoutChatLeftBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayoutChatLeftBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutChatLeftBillBinding>inflateInternal(inflater, R.layout.item_layout_chat_left_bill, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating one.
   */
  @NonNull
  public static ItemLayoutChatLeftBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayoutChatLeftBillBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLayoutChatLeftBillBinding)bind(component, view, R.layout.item_layout_chat_left_bill);
  }
}
