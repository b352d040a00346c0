/*
 * Declares the data-binding class for title_about_with_share, which has no variables and no view
 * fields, so callers reach its views only through the root. The non-deprecated inflate and bind
 * overloads add DataBindingUtil.getDefaultComponent() and forward to deprecated twins. Those twins
 * pass the layout id to inflateInternal or cast the inherited bind result.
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

public abstract class TitleAboutWithShareBinding extends ViewDataBinding {
  protected TitleAboutWithShareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TitleAboutWithShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleAboutWithShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only uses its layout
    // params.
    return ViewDataBinding.<TitleAboutWithShareBinding>inflateInternal(inflater, R.layout.title_about_with_share, root, attachToRoot, component);
  }

  @NonNull
  public static TitleAboutWithShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleAboutWithShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached root.
    return ViewDataBinding.<TitleAboutWithShareBinding>inflateInternal(inflater, R.layout.title_about_with_share, null, false, component);
  }

  @NonNull
  public static TitleAboutWithShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleAboutWithShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the inherited bind result; the component may be null.
    return (TitleAboutWithShareBinding)bind(component, view, R.layout.title_about_with_share);
  }
}
