/*
 * Abstract binding for the activity_message_center layout. It exposes the new-message tip row, the
 * list and the pull-to-refresh container, and it holds a MessageCenterViewModule variable.
 * Subclasses supply the views in constructor order and implement setViewModel. Every inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_message_center, and those without a component argument use DataBindingUtil's
 * default component.
 */
package com.landalin.fsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.R;

import com.landalin.fsmobile.ui.message.MessageCenterViewModule;
public abstract class ActivityMessageCenterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNewMessageTip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  /**
   * Marked Bindable and read back through getViewModel. Only subclasses assign it.
   */
  @Bindable
  protected MessageCenterViewModule mViewModel;

  /**
   * The parameter order is tip row, list, refresh layout. The subclass passes its mapped slots 3,
   * 2 and 1 in that order.
   */
  protected ActivityMessageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llNewMessageTip, RecyclerView recyclerView, TwinklingRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNewMessageTip = llNewMessageTip;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable MessageCenterViewModule viewModel);

  @Nullable
  public MessageCenterViewModule getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageCenterBinding>inflateInternal(inflater, R.layout.activity_message_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller places the returned root itself.
    return ViewDataBinding.<ActivityMessageCenterBinding>inflateInternal(inflater, R.layout.activity_message_center, null, false, component);
  }

  @NonNull
  public static ActivityMessageCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_message_center for the cast to succeed.
    return (ActivityMessageCenterBinding)bind(component, view, R.layout.activity_message_center);
  }
}
