/*
 * Binding for the include_layout_message_center_list_message_content2 layout that holds a tag text
 * view, a value text view and a nullable MessageContentBean. The static inflate and bind overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one.
 * Those overloads call ViewDataBinding's inflateInternal or bind with
 * R.layout.include_layout_message_center_list_message_content2. setMessageContentBean is left
 * abstract, so a subclass decides how the bean reaches the two views.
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
import com.landalin.fsmobile.bean.MessageContentBean;

public abstract class IncludeLayoutMessageCenterListMessageContent2Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessageContentTag;

  @NonNull
  public final TextView tvMessageContentValue;

  /**
   * getMessageContentBean returns this field as it stands, so it is null until a subclass setter
   * stores a bean.
   */
  @Bindable
  protected MessageContentBean mMessageContentBean;

  /**
   * _localFieldCount tells the base class how many observable registration slots to reserve for
   * the subclass.
   */
  protected IncludeLayoutMessageCenterListMessageContent2Binding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView tvMessageContentTag,
      TextView tvMessageContentValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessageContentTag = tvMessageContentTag;
    this.tvMessageContentValue = tvMessageContentValue;
  }

  public abstract void setMessageContentBean(@Nullable MessageContentBean messageContentBean);

  @Nullable
  public MessageContentBean getMessageContentBean() {
    return mMessageContentBean;
  }

  @NonNull
  public static IncludeLayoutMessageCenterListMessageContent2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLayoutMessageCenterListMessageContent2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout with data binding and returns the binding for its root;
    // the layout id decides which binding class it is.
    return ViewDataBinding.<IncludeLayoutMessageCenterListMessageContent2Binding>inflateInternal(inflater, R.layout.include_layout_message_center_list_message_content2, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLayoutMessageCenterListMessageContent2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLayoutMessageCenterListMessageContent2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<IncludeLayoutMessageCenterListMessageContent2Binding>inflateInternal(inflater, R.layout.include_layout_message_center_list_message_content2, null, false, component);
  }

  public static IncludeLayoutMessageCenterListMessageContent2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLayoutMessageCenterListMessageContent2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of an inflated
    // include_layout_message_center_list_message_content2 layout.
    return (IncludeLayoutMessageCenterListMessageContent2Binding)bind(component, view, R.layout.include_layout_message_center_list_message_content2);
  }
}
