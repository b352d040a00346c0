/*
 * Exposes the single RecyclerView of dialog_layout_beneficiary_selected and the static inflate and
 * bind entry points for that layout. Inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal, and bind overloads pass it to ViewDataBinding.bind. The forms
 * without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.landalin.module_travelmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.module_travelmanage.R;

public abstract class DialogLayoutBeneficiarySelectedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The recyclerView
   * reference is final and is set only here.
   */
  protected DialogLayoutBeneficiarySelectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * attachToRoot true adds the view to root, while false uses root only for layout parameters.
   */
  @NonNull
  public static DialogLayoutBeneficiarySelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutBeneficiarySelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLayoutBeneficiarySelectedBinding>inflateInternal(inflater, R.layout.dialog_layout_beneficiary_selected, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attaching, so the caller must add the returned root view itself.
   */
  @NonNull
  public static DialogLayoutBeneficiarySelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutBeneficiarySelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLayoutBeneficiarySelectedBinding>inflateInternal(inflater, R.layout.dialog_layout_beneficiary_selected, null, false, component);
  }

  /**
   * The view must be the root of dialog_layout_beneficiary_selected, so that the lookup by that
   * layout id yields this type for the cast.
   */
  public static DialogLayoutBeneficiarySelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLayoutBeneficiarySelectedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogLayoutBeneficiarySelectedBinding)bind(component, view, R.layout.dialog_layout_beneficiary_selected);
  }
}
