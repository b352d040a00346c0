/*
 * Gives typed access to the views of the activity_chat layout and holds the ChatViewModel they
 * show. Every inflate and bind method resolves to ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_chat. Each uses the default component unless one is passed, so the concrete
 * binding the library picks for that layout is what comes back. The constructor fills the view
 * fields once, and the view model is supplied later through setViewModel.
 */
package com.landalin.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.im.R;
import com.landalin.im.ui.chat.ChatViewModel;
import com.landalin.im.ui.emoticon.core.ExpressionEditText;

public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final Button btChatSend;

  @NonNull
  public final Button btSendBillChat;

  @NonNull
  public final ExpressionEditText etChatText;

  @NonNull
  public final FrameLayout flChatEmoticon;

  @NonNull
  public final ImageView ivChatAddMsgType;

  @NonNull
  public final LinearLayout llChatBottom;

  @NonNull
  public final RecyclerView rcvBillHeadListChat;

  @NonNull
  public final RecyclerView rcvChatList;

  @NonNull
  public final TextView tvBillBHChat;

  @NonNull
  public final TextView tvBillMoney;

  @NonNull
  public final TextView tvBillTitleChat;

  /**
   * The model the concrete binding reads when it rebinds. It stays null until setViewModel is
   * called, and getViewModel returns null until then.
   */
  @Bindable
  protected ChatViewModel mViewModel;

  /**
   * Each final view field is assigned once here, so it points at the same view for the life of the
   * binding. _localFieldCount tells the base class how many observed fields the subclass tracks.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btChatSend, Button btSendBillChat, ExpressionEditText etChatText,
      FrameLayout flChatEmoticon, ImageView ivChatAddMsgType, LinearLayout llChatBottom,
      RecyclerView rcvBillHeadListChat, RecyclerView rcvChatList, TextView tvBillBHChat,
      TextView tvBillMoney, TextView tvBillTitleChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btChatSend = btChatSend;
    this.btSendBillChat = btSendBillChat;
    this.etChatText = etChatText;
    this.flChatEmoticon = flChatEmoticon;
    this.ivChatAddMsgType = ivChatAddMsgType;
    this.llChatBottom = llChatBottom;
    this.rcvBillHeadListChat = rcvBillHeadListChat;
    this.rcvChatList = rcvChatList;
    this.tvBillBHChat = tvBillBHChat;
    this.tvBillMoney = tvBillMoney;
    this.tvBillTitleChat = tvBillTitleChat;
  }

  /**
   * The concrete binding stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ChatViewModel viewModel);

  @Nullable
  public ChatViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component. attachToRoot
   * decides whether the inflated layout is added to root.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  /**
   * Wraps an activity_chat view that is already inflated instead of inflating a new one. The cast
   * holds because the lookup is keyed by that layout id.
   */
  @NonNull
  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
