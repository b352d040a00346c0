/*
 * Typed access to the views of dialog_layout_chooce_chat_user, a close ImageView and a
 * RecyclerView, with the same inflate and bind overloads as the other bindings. The short
 * overloads fill in DataBindingUtil's default component, and the work is then handed to
 * ViewDataBinding with this layout's resource id.
 */
package com.landalin.baselibs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.baselibs.R;

public abstract class DialogLayoutChooceChatUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView selectRcv;

  /**
   * Both views arrive already cast from the subclass and are fixed in final fields.
   */
  protected DialogLayoutChooceChatUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, RecyclerView selectRcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.selectRcv = selectRcv;
  }

  @NonNull
  public static DialogLayoutChooceChatUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutChooceChatUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the new tree is added to it.
    return ViewDataBinding.<DialogLayoutChooceChatUserBinding>inflateInternal(inflater, R.layout.dialog_layout_chooce_chat_user, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLayoutChooceChatUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutChooceChatUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates an unattached tree with no parent; the caller adds ivClose's ancestor root view to a
    // container.
    return ViewDataBinding.<DialogLayoutChooceChatUserBinding>inflateInternal(inflater, R.layout.dialog_layout_chooce_chat_user, null, false, component);
  }

  public static DialogLayoutChooceChatUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLayoutChooceChatUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only succeeds for a view whose tag names this layout; the mapper rejects any other
    // tag first.
    return (DialogLayoutChooceChatUserBinding)bind(component, view, R.layout.dialog_layout_chooce_chat_user);
  }
}
