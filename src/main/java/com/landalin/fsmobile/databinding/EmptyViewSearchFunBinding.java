/*
 * Abstract binding for empty_view_search_fun, which exposes a single TextView and no bindable
 * variable. Instances come from inflate, which builds R.layout.empty_view_search_fun through the
 * default binding component, or from bind on an existing root of that layout.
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

public abstract class EmptyViewSearchFunBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvEmptySearchFun;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. tvEmptySearchFun is final and set only
   * here.
   */
  protected EmptyViewSearchFunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvEmptySearchFun) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmptySearchFun = tvEmptySearchFun;
  }

  @NonNull
  public static EmptyViewSearchFunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new root is added to root. When it is false, root only
    // supplies layout parameters and may be null.
    return ViewDataBinding.<EmptyViewSearchFunBinding>inflateInternal(inflater, R.layout.empty_view_search_fun, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyViewSearchFunBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<EmptyViewSearchFunBinding>inflateInternal(inflater, R.layout.empty_view_search_fun, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static EmptyViewSearchFunBinding bind(@NonNull View view) {
    // The cast assumes view is the root of an empty_view_search_fun layout.
    return (EmptyViewSearchFunBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.empty_view_search_fun);
  }
}
