/*
 * Gives typed access to the two views of the item_layout_chat_user layout and holds the ChatUser
 * that layout shows. Every static factory ends in ViewDataBinding: inflate passes the layout id to
 * inflateInternal, and bind attaches to a view that is already inflated. Both use the default
 * binding component when the caller gives none. The views are fixed at construction, while the
 * ChatUser is stored only by a subclass's setChatUser and read back by getChatUser.
 */
package com.landalin.baselibs.databinding;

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

import com.landalin.baselibs.R;
import com.landalin.baselibs.dialog.ChooseChatUserDialog;

public abstract class ItemLayoutChatUserBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGotoChat;

  @NonNull
  public final TextView tvName;

  /**
   * Stays null until a subclass's setChatUser stores a value; getChatUser returns it unchanged.
   */
  @Bindable
  protected ChooseChatUserDialog.ChatUser mChatUser;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the two views are assigned once and
   * never replaced.
   */
  protected ItemLayoutChatUserBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llGotoChat, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGotoChat = llGotoChat;
    this.tvName = tvName;
  }

  public abstract void setChatUser(@Nullable ChooseChatUserDialog.ChatUser chatUser);

  @Nullable
  public ChooseChatUserDialog.ChatUser getChatUser() {
    return mChatUser;
  }

  /**
   * With attachToRoot false, the root only supplies layout params and the caller must add the
   * returned view itself.
   */
  @NonNull
  public static ItemLayoutChatUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutChatUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutChatUserBinding>inflateInternal(inflater, R.layout.item_layout_chat_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params from the layout are
   * not applied.
   */
  @NonNull
  public static ItemLayoutChatUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutChatUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutChatUserBinding>inflateInternal(inflater, R.layout.item_layout_chat_user, null, false, component);
  }

  /**
   * The view must be the root of an item_layout_chat_user layout; the result of bind is cast to
   * this type.
   */
  public static ItemLayoutChatUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutChatUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLayoutChatUserBinding)bind(component, view, R.layout.item_layout_chat_user);
  }
}
