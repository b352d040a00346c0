/*
 * Exposes the three id-carrying views of the activity_check_up layout, an image and two text
 * views, as public fields, and offers static factories that either inflate that layout or attach
 * to a view already inflated from it. Each factory without a component argument passes
 * DataBindingUtil's default component to its deprecated counterpart. That counterpart gives the
 * layout id to ViewDataBinding, which picks the concrete binding for the inflated views. The
 * constructor fills the view fields once, and they are final.
 */
package com.landalin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.home.R;

public abstract class ActivityCheckUpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvScanCode;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register. The
   * views arrive already located by the subclass, so this constructor only stores them.
   */
  protected ActivityCheckUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView tvContent, TextView tvScanCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvContent = tvContent;
    this.tvScanCode = tvScanCode;
  }

  @NonNull
  public static ActivityCheckUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched at each call, so any component set on DataBindingUtil
    // afterwards is used by later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCheckUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_check_up under root, attaching it only when attachToRoot
    // is true, and returns the binding created for the inflated root view.
    return ViewDataBinding.<ActivityCheckUpBinding>inflateInternal(inflater, R.layout.activity_check_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCheckUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated view stays detached, and its root layout parameters are not
    // resolved against any parent.
    return ViewDataBinding.<ActivityCheckUpBinding>inflateInternal(inflater, R.layout.activity_check_up, null, false, component);
  }

  public static ActivityCheckUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCheckUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view came from activity_check_up, because the base bind resolves the
    // binding class by that layout id.
    return (ActivityCheckUpBinding)bind(component, view, R.layout.activity_check_up);
  }
}
