/*
 * Abstract data-binding type for dialog_layout_base_right_abc, exposing a single field, the
 * ConstraintLayout clParent. Static inflate and bind factories fill in DataBindingUtil's default
 * component where it is omitted and pass R.layout.dialog_layout_base_right_abc to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. A concrete subclass supplies clParent
 * through the protected constructor.
 */
package com.landalin.basecode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.basecode.R;

public abstract class DialogLayoutBaseRightAbcBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and clParent is stored unchanged.
   */
  protected DialogLayoutBaseRightAbcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
  }

  @NonNull
  public static DialogLayoutBaseRightAbcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutBaseRightAbcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLayoutBaseRightAbcBinding>inflateInternal(inflater, R.layout.dialog_layout_base_right_abc, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLayoutBaseRightAbcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutBaseRightAbcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless, non-attaching inflation; the caller places the returned root.
    return ViewDataBinding.<DialogLayoutBaseRightAbcBinding>inflateInternal(inflater, R.layout.dialog_layout_base_right_abc, null, false, component);
  }

  public static DialogLayoutBaseRightAbcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLayoutBaseRightAbcBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from dialog_layout_base_right_abc.
    return (DialogLayoutBaseRightAbcBinding)bind(component, view, R.layout.dialog_layout_base_right_abc);
  }
}
