/*
 * Abstract binding for the personal-info update layout that holds the view references and the
 * PersonalInfoUpdateViewModel. Its static inflate and bind methods create or attach an instance
 * for R.layout.activity_personal_info_update. setViewModel is left to the subclass, which stores
 * the model and schedules the rebind.
 */
package com.landalin.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.me.R;
import com.landalin.me.ui.info.PersonalInfoUpdateViewModel;

public abstract class ActivityPersonalInfoUpdateBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout tbPersonalInfoUpdate;

  @NonNull
  public final TextView tvGestureSure;

  @NonNull
  public final TextView tvTitleInfoUpdate;

  /**
   * Read by getViewModel and written by the subclass's setViewModel, which also marks the binding
   * dirty.
   */
  @Bindable
  protected PersonalInfoUpdateViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches; the view arguments are
   * stored unchanged in the public final fields.
   */
  protected ActivityPersonalInfoUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etInput, ImageView imgClear, ImageView ivBack,
      FrameLayout tbPersonalInfoUpdate, TextView tvGestureSure, TextView tvTitleInfoUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.imgClear = imgClear;
    this.ivBack = ivBack;
    this.tbPersonalInfoUpdate = tbPersonalInfoUpdate;
    this.tvGestureSure = tvGestureSure;
    this.tvTitleInfoUpdate = tvTitleInfoUpdate;
  }

  public abstract void setViewModel(@Nullable PersonalInfoUpdateViewModel viewModel);

  @Nullable
  public PersonalInfoUpdateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPersonalInfoUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component. The deprecated
    // ones take the component explicitly, and every path ends in inflateInternal with this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalInfoUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalInfoUpdateBinding>inflateInternal(inflater, R.layout.activity_personal_info_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalInfoUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalInfoUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root view that is not attached to any
    // parent.
    return ViewDataBinding.<ActivityPersonalInfoUpdateBinding>inflateInternal(inflater, R.layout.activity_personal_info_update, null, false, component);
  }

  @NonNull
  public static ActivityPersonalInfoUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalInfoUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from this layout; the cast assumes the layout maps to
    // this binding type.
    return (ActivityPersonalInfoUpdateBinding)bind(component, view, R.layout.activity_personal_info_update);
  }
}
