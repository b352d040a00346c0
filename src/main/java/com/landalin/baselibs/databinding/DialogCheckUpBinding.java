/*
 * Exposes the views of the dialog_check_up layout as typed fields: two ConstraintLayouts, two
 * ImageViews and two TextViews. It offers static inflate and bind entry points. Each overload
 * without a component argument passes DataBindingUtil's default component to the deprecated
 * overload that takes one. Those overloads call into ViewDataBinding, which creates the concrete
 * binding by way of the module's mapper.
 */
package com.landalin.baselibs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.baselibs.R;

public abstract class DialogCheckUpBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivCheckUp;

  @NonNull
  public final TextView tvCheckUpContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes each view in already cast; the fields are final, so they stay fixed for
   * the life of the binding.
   */
  protected DialogCheckUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, ConstraintLayout clTop, ImageView ivCancel, ImageView ivCheckUp,
      TextView tvCheckUpContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.clTop = clTop;
    this.ivCancel = ivCancel;
    this.ivCheckUp = ivCheckUp;
    this.tvCheckUpContent = tvCheckUpContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCheckUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated tree to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCheckUpBinding>inflateInternal(inflater, R.layout.dialog_check_up, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCheckUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<DialogCheckUpBinding>inflateInternal(inflater, R.layout.dialog_check_up, null, false, component);
  }

  public static DialogCheckUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCheckUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_check_up with the matching tag; otherwise the
    // mapper throws before this cast is reached.
    return (DialogCheckUpBinding)bind(component, view, R.layout.dialog_check_up);
  }
}
