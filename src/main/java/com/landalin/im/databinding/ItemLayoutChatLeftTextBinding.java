/*
 * Base binding for the item_layout_chat_left_text layout. It exposes no view fields and carries
 * only the ChatMsg to display, which a concrete subclass applies through setMsg. The inflate and
 * bind overloads resolve to the library's inflateInternal or bind for that layout id, using the
 * default component unless one is given.
 */
package com.landalin.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.im.R;
import com.landalin.im.ui.chat.model.data.ChatMsg;

public abstract class ItemLayoutChatLeftTextBinding extends ViewDataBinding {
  /**
   * Message being displayed; getMsg returns null until setMsg stores one.
   */
  @Bindable
  protected ChatMsg mMsg;

  /**
   * No view fields are assigned, so callers reach the views only through getRoot.
   */
  protected ItemLayoutChatLeftTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMsg(@Nullable ChatMsg msg);

  /**
   * Returns the stored message without triggering any rebind.
   */
  @Nullable
  public ChatMsg getMsg() {
    return mMsg;
  }

  /**
   * Delegates with DataBindingUtil's default component. attachToRoot decides whether the new view
   * is added to root.
   */
  @NonNull
  public static ItemLayoutChatLeftTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayoutChatLeftTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutChatLeftTextBinding>inflateInternal(inflater, R.layout.item_layout_chat_left_text, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller adds the returned view itself.
   */
  @NonNull
  public static ItemLayoutChatLeftTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayoutChatLeftTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutChatLeftTextBinding>inflateInternal(inflater, R.layout.item_layout_chat_left_text, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating one.
   */
  @NonNull
  public static ItemLayoutChatLeftTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayoutChatLeftTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLayoutChatLeftTextBinding)bind(component, view, R.layout.item_layout_chat_left_text);
  }
}
