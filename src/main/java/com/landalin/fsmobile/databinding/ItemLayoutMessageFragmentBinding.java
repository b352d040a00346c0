/*
 * Holds the view handles, the item-bean and click-listener variables, and the inflate and bind
 * entry points for a message-list row backed by item_layout_message_fragment. The non-deprecated
 * overloads pass DataBindingUtil's default component to their deprecated counterparts. Those
 * counterparts call inflateInternal or bind with that layout id and cast the result to this type.
 */
package com.landalin.fsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.R;
import com.landalin.fsmobile.bean.MessageFragmentItemBean;
import com.landalin.fsmobile.ui.main.messagefragment.MessageFragment;
import com.xuexiang.xui.widget.textview.BadgeView;

public abstract class ItemLayoutMessageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BadgeView badgeView;

  @NonNull
  public final FrameLayout flMessageIcon;

  @NonNull
  public final ImageView ivMessageIcon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * This row bean supplies the title, subtitle, date, icon and unread count that the subclass
   * binds.
   */
  @Bindable
  protected MessageFragmentItemBean mItemBean;

  /**
   * The subclass calls this listener with the current bean when the row is clicked.
   */
  @Bindable
  protected MessageFragment.OnItemClickListener mItemClickOpt;

  /**
   * The views arrive already located by the subclass, which casts them out of its mapBindings
   * array.
   */
  protected ItemLayoutMessageFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BadgeView badgeView, FrameLayout flMessageIcon, ImageView ivMessageIcon,
      TextView tvDate, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeView = badgeView;
    this.flMessageIcon = flMessageIcon;
    this.ivMessageIcon = ivMessageIcon;
    this.tvDate = tvDate;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public MessageFragmentItemBean getItemBean() {
    return mItemBean;
  }

  @Nullable
  public MessageFragment.OnItemClickListener getItemClickOpt() {
    return mItemClickOpt;
  }

  public abstract void setItemBean(@Nullable MessageFragmentItemBean ItemBean);

  public abstract void setItemClickOpt(@Nullable MessageFragment.OnItemClickListener ItemClickOpt);

  @NonNull
  public static ItemLayoutMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the view is added to root, and when false
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ItemLayoutMessageFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_layout_message_fragment, root, attachToRoot, component));
  }

  @NonNull
  public static ItemLayoutMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without parent layout params, because the parent is null.
    return ((ItemLayoutMessageFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_layout_message_fragment, null, false, component));
  }

  public static ItemLayoutMessageFragmentBinding bind(@NonNull View view) {
    // The binding is attached to a view that already exists, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutMessageFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemLayoutMessageFragmentBinding)bind(component, view, R.layout.item_layout_message_fragment);
  }
}
