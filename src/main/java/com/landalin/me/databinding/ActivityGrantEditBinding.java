/*
 * Declares the grant edit layout's views that have ids as public fields and holds the bindable
 * view model. setViewModel and the binding work are left to a subclass. Every inflate and bind
 * overload ends in the base ViewDataBinding helpers with the activity_grant_edit layout id, and
 * the shorter overloads supply DataBindingUtil's default component.
 */
package com.landalin.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.landalin.me.R;
import com.landalin.me.ui.grant.GrantEditViewModel;

/**
 * Binding for the grant edit screen: back, department, bill type and grantee pickers, and delete; the view model drives the texts and the save command.
 */
public abstract class ActivityGrantEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvGrantDept;

  @NonNull
  public final TextView tvGrantBill;

  @NonNull
  public final TextView tvGrantLicensee;

  @NonNull
  public final TextView btGrantDelete;

  /**
   * Written only by the subclass's setViewModel and read back by getViewModel; it is null until a
   * model is set.
   */
  @Bindable
  protected GrantEditViewModel mViewModel;

  protected ActivityGrantEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      TextView tvGrantDept,
      TextView tvGrantBill,
      TextView tvGrantLicensee,
      TextView btGrantDelete) {
    // _localFieldCount sizes the base class's slots for the observed fields that the subclass
    // registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvGrantDept = tvGrantDept;
    this.tvGrantBill = tvGrantBill;
    this.tvGrantLicensee = tvGrantLicensee;
    this.btGrantDelete = btGrantDelete;
  }

  public abstract void setViewModel(@Nullable GrantEditViewModel viewModel);

  @Nullable
  public GrantEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGrantEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument form, which inflates activity_grant_edit
    // with root as the optional parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGrantEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGrantEditBinding>inflateInternal(inflater, R.layout.activity_grant_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGrantEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGrantEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root's layout params are not resolved against any
    // container.
    return ViewDataBinding.<ActivityGrantEditBinding>inflateInternal(inflater, R.layout.activity_grant_edit, null, false, component);
  }

  public static ActivityGrantEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGrantEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already have been inflated from activity_grant_edit; the result is cast to
    // this type.
    return (ActivityGrantEditBinding)bind(component, view, R.layout.activity_grant_edit);
  }
}
