/*
 * Holds typed references to the views of the fragment_message layout and to its MessageViewModule
 * variable. It creates such holders either by inflating that layout or by wrapping a view tree
 * already inflated from it. Every inflate and bind overload without a component argument supplies
 * DataBindingUtil's default component and hands off to a deprecated overload, which passes
 * R.layout.fragment_message to the ViewDataBinding helpers. The view fields are final and filled
 * once by the constructor, while the variable is stored by a subclass that implements
 * setViewModule.
 */
package com.landalin.fsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.R;

public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final com.landalin.fsmobile.databinding.IncludeMainTitleNormalBinding includeTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMessage;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.view.View toolbarDivider;

  /**
   * Nothing in this class writes it, so getViewModule returns null until a subclass stores a value
   * through setViewModule.
   */
  @Bindable
  protected com.landalin.fsmobile.ui.main.messagefragment.MessageViewModule mViewModule;

  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, com.landalin.fsmobile.databinding.IncludeMainTitleNormalBinding includeTitle, androidx.recyclerview.widget.RecyclerView rvMessage, androidx.appcompat.widget.Toolbar toolbar, android.view.View toolbarDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.rvMessage = rvMessage;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
  }

  public abstract void setViewModule(@Nullable com.landalin.fsmobile.ui.main.messagefragment.MessageViewModule viewModule);

  @Nullable
  public com.landalin.fsmobile.ui.main.messagefragment.MessageViewModule getViewModule() {
    return mViewModule;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is created without a container's layout
    // params and is not attached to anything.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  public static FragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_message instead of creating a new one; the
    // layout id selects which binding is built, and the cast narrows the result.
    return (FragmentMessageBinding) bind(component, view, R.layout.fragment_message);
  }
}
