/*
 * Abstract side of the multilingua binding. It exposes a FrameLayout, a back ImageView, a
 * RadioGroup and three RadioButtons as final fields and keeps the bindable MultilinguaViewModel.
 * setViewModel is left to the concrete binding. Static inflate and bind factories default the
 * component through DataBindingUtil and all end in inflateInternal or bind with
 * R.layout.activity_multilingua.
 */
package com.landalin.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.landalin.me.R;
import com.landalin.me.ui.multilingua.MultilinguaViewModel;

/**
 * Binding for activity_multilingua.
 */
public abstract class ActivityMultilinguaBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the mapped bindings.
   */
  @NonNull
  public final FrameLayout tbMultilingual;

  /**
   * Filled from slot 2. The binding sets no listener on it, so any click handling is attached by
   * the screen code.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * Filled from slot 4. The binding does not track which button is checked, so callers read the
   * selection themselves.
   */
  @NonNull
  public final RadioGroup rgMultilingual;

  /**
   * The three RadioButtons come from slots 5, 6 and 7, in the order they are declared here.
   */
  @NonNull
  public final RadioButton rbMultilingualCn;

  @NonNull
  public final RadioButton rbMultilingualEn;

  @NonNull
  public final RadioButton rbMultilingualRu;

  /**
   * Written by the subclass's setViewModel. Stays null until one is set.
   */
  @Bindable
  protected MultilinguaViewModel mViewModel;

  /**
   * The argument order must match the field assignments below. The subclass passes the slots 1, 2,
   * 4, 5, 6 and 7 in that order.
   */
  protected ActivityMultilinguaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout tbMultilingual,
      ImageView ivBack,
      RadioGroup rgMultilingual,
      RadioButton rbMultilingualCn,
      RadioButton rbMultilingualEn,
      RadioButton rbMultilingualRu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbMultilingual = tbMultilingual;
    this.ivBack = ivBack;
    this.rgMultilingual = rgMultilingual;
    this.rbMultilingualCn = rbMultilingualCn;
    this.rbMultilingualEn = rbMultilingualEn;
    this.rbMultilingualRu = rbMultilingualRu;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable MultilinguaViewModel viewModel);

  @Nullable
  public MultilinguaViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated layout is added to root.
   */
  @NonNull
  public static ActivityMultilinguaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overload the other inflate forms call. A null component is allowed.
   */
  @NonNull
  @Deprecated
  public static ActivityMultilinguaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMultilinguaBinding>inflateInternal(inflater, R.layout.activity_multilingua, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root view is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityMultilinguaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component. Same detached inflation as above.
   */
  @NonNull
  @Deprecated
  public static ActivityMultilinguaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMultilinguaBinding>inflateInternal(inflater, R.layout.activity_multilingua, null, false, component);
  }

  /**
   * For a view that was already inflated from activity_multilingua.
   */
  public static ActivityMultilinguaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from this layout, whose id is passed along.
   */
  @Deprecated
  public static ActivityMultilinguaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMultilinguaBinding)bind(component, view, R.layout.activity_multilingua);
  }
}
