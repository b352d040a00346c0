/*
 * Exposes the views of activity_input_fp that carry ids, namely a divider, the etFphm EditText, an
 * image and two LinearLayouts, together with a bindable CheckUpViewModule reference. Static
 * factories inflate the layout or bind to a view already inflated from it. setViewModel is
 * abstract: the concrete subclass stores the model in mViewModel and schedules a rebind, while
 * getViewModel only reads that field back. Factories without a component argument pass
 * DataBindingUtil's default component to the deprecated variants, which resolve the binding by
 * layout id.
 */
package com.landalin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.home.R;
import com.landalin.home.checkup.CheckUpViewModule;

public abstract class ActivityInputFpBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final EditText etFphm;

  @NonNull
  public final ImageView ivFp;

  @NonNull
  public final LinearLayout llCheckup;

  @NonNull
  public final LinearLayout llCheckupAll;

  @Bindable
  protected CheckUpViewModule mViewModel;

  /**
   * The subclass reserves one local field for the view model's invoice observable and locates all
   * five views before calling this.
   */
  protected ActivityInputFpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, EditText etFphm, ImageView ivFp, LinearLayout llCheckup,
      LinearLayout llCheckupAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.etFphm = etFphm;
    this.ivFp = ivFp;
    this.llCheckup = llCheckup;
    this.llCheckupAll = llCheckupAll;
  }

  /**
   * Implementations must store the model and request a rebind; assigning mViewModel alone leaves
   * the views showing the old values.
   */
  public abstract void setViewModel(@Nullable CheckUpViewModule viewModel);

  @Nullable
  public CheckUpViewModule getViewModel() {
    // Returns null until setViewModel is called, and again after it is called with null.
    return mViewModel;
  }

  @NonNull
  public static ActivityInputFpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityInputFpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_input_fp, attaches it to root only when asked, and returns
    // the binding for its root view.
    return ViewDataBinding.<ActivityInputFpBinding>inflateInternal(inflater, R.layout.activity_input_fp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInputFpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityInputFpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is returned detached for the caller to place.
    return ViewDataBinding.<ActivityInputFpBinding>inflateInternal(inflater, R.layout.activity_input_fp, null, false, component);
  }

  public static ActivityInputFpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityInputFpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of activity_input_fp, since the base bind looks up
    // the binding by that layout id.
    return (ActivityInputFpBinding)bind(component, view, R.layout.activity_input_fp);
  }
}
