/*
 * Abstract holder for include_main_title_normal: the title text view and the name string shown in
 * it. The constructor fixes tvTitle, and the name is returned by getName and written by a
 * subclass's setName. Factory methods inflate the layout or bind an existing view. The short
 * overloads pass DataBindingUtil's default component to the deprecated ones, which carry the
 * layout id.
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

public abstract class IncludeMainTitleNormalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  @Bindable
  protected java.lang.String mName;

  protected IncludeMainTitleNormalBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setName(@Nullable java.lang.String name);

  @Nullable
  public java.lang.String getName() {
    return mName;
  }

  @NonNull
  public static IncludeMainTitleNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not provide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMainTitleNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeMainTitleNormalBinding>inflateInternal(inflater, R.layout.include_main_title_normal, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMainTitleNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeMainTitleNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the title without a parent; attaching it is left to the caller.
    return ViewDataBinding.<IncludeMainTitleNormalBinding>inflateInternal(inflater, R.layout.include_main_title_normal, null, false, component);
  }

  public static IncludeMainTitleNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMainTitleNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already built from include_main_title_normal instead of inflating a new one.
    return (IncludeMainTitleNormalBinding) bind(component, view, R.layout.include_main_title_normal);
  }
}
