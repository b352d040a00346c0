/*
 * Abstract holder for the include_layout_message_center_list_message_content layout: one value
 * text view and the MessageContentBean it displays. The constructor fills the final view field
 * once; the bean field is read by getMessageContentBean and written by a subclass's
 * setMessageContentBean. The static factories either inflate the layout or wrap an existing view.
 * Each non-deprecated overload adds DataBindingUtil's default component and delegates to a
 * deprecated one that names the layout id.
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
public abstract class IncludeLayoutMessageCenterListMessageContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessageContentValue;

  @Bindable
  protected MessageContentBean mMessageContentBean;

  protected IncludeLayoutMessageCenterListMessageContentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMessageContentValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessageContentValue = tvMessageContentValue;
  }

  public abstract void setMessageContentBean(@Nullable MessageContentBean messageContentBean);

  @Nullable
  public MessageContentBean getMessageContentBean() {
    return mMessageContentBean;
  }

  @NonNull
  public static IncludeLayoutMessageCenterListMessageContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLayoutMessageCenterListMessageContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<IncludeLayoutMessageCenterListMessageContentBinding>inflateInternal(inflater, R.layout.include_layout_message_center_list_message_content, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLayoutMessageCenterListMessageContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLayoutMessageCenterListMessageContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is created without a container's layout
    // params.
    return ViewDataBinding.<IncludeLayoutMessageCenterListMessageContentBinding>inflateInternal(inflater, R.layout.include_layout_message_center_list_message_content, null, false, component);
  }

  @NonNull
  public static IncludeLayoutMessageCenterListMessageContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLayoutMessageCenterListMessageContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the given view, and the cast
    // narrows the result.
    return (IncludeLayoutMessageCenterListMessageContentBinding)bind(component, view, R.layout.include_layout_message_center_list_message_content);
  }
}
