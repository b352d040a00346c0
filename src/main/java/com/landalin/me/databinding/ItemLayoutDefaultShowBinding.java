/*
 * Declares the typed binding for the item_layout_default_show layout. It exposes the
 * tvDefaultShowPageName view directly and holds two bindable variables, a DefaultShowViewModel and
 * a MainConfigResponse. The subclass implements their setters. The inflate and bind overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, and
 * those apply the fixed layout id.
 */
package com.landalin.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.me.R;
import com.landalin.me.bean.MainConfigResponse;
import com.landalin.me.ui.defaultshow.DefaultShowViewModel;

public abstract class ItemLayoutDefaultShowBinding extends ViewDataBinding {
  /**
   * Has an id in the layout, so it is reached through this field; the subclass writes nothing into
   * it.
   */
  @NonNull
  public final TextView tvDefaultShowPageName;

  @NonNull
  @Bindable
  protected DefaultShowViewModel mViewModel;

  @NonNull
  @Bindable
  protected MainConfigResponse mRootBean;

  protected ItemLayoutDefaultShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDefaultShowPageName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDefaultShowPageName = tvDefaultShowPageName;
  }

  public abstract void setViewModel(@NonNull DefaultShowViewModel viewModel);

  public abstract void setRootBean(@NonNull MainConfigResponse rootBean);

  @NonNull
  public DefaultShowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public MainConfigResponse getRootBean() {
    return mRootBean;
  }

  @NonNull
  public static ItemLayoutDefaultShowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutDefaultShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the parent is used only for layout params and the caller adds the
    // view.
    return ViewDataBinding.<ItemLayoutDefaultShowBinding>inflateInternal(inflater, R.layout.item_layout_default_show, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutDefaultShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutDefaultShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the root.
    return ViewDataBinding.<ItemLayoutDefaultShowBinding>inflateInternal(inflater, R.layout.item_layout_default_show, null, false, component);
  }

  public static ItemLayoutDefaultShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutDefaultShowBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view against the fixed layout id and casts it to this type.
    return (ItemLayoutDefaultShowBinding)bind(component, view, R.layout.item_layout_default_show);
  }
}
