/*
 * An abstract binding for the item_layout_default_page layout. It holds a DefaultPageViewModel as
 * optCallback and a MainConfigResponse as itemBean, and offers static factories that inflate the
 * layout or bind an existing view. Subclasses implement the two setters, which also schedule a
 * rebind, while the getters only return the stored fields.
 */
package com.landalin.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.me.R;
import com.landalin.me.bean.MainConfigResponse;
import com.landalin.me.ui.defaultshow.DefaultPageViewModel;

public abstract class ItemLayoutDefaultPageBinding extends ViewDataBinding {
  @Bindable
  protected DefaultPageViewModel mOptCallback;

  @Bindable
  protected MainConfigResponse mItemBean;

  /**
   * _localFieldCount is the number of observed variable slots the subclass uses.
   */
  protected ItemLayoutDefaultPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOptCallback(@Nullable DefaultPageViewModel optCallback);

  public DefaultPageViewModel getOptCallback() {
    return mOptCallback;
  }

  public abstract void setItemBean(@Nullable MainConfigResponse itemBean);

  public MainConfigResponse getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemLayoutDefaultPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the app-wide default DataBindingComponent and leaves the work to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayoutDefaultPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding for its root.
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemLayoutDefaultPageBinding>inflateInternal(inflater, R.layout.item_layout_default_page, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutDefaultPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayoutDefaultPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemLayoutDefaultPageBinding>inflateInternal(inflater, R.layout.item_layout_default_page, null, false, component);
  }

  @NonNull
  public static ItemLayoutDefaultPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayoutDefaultPageBinding bind(@NonNull View view, @Nullable Object component) {
    // This builds the binding for a view already inflated from item_layout_default_page. The cast
    // fails if the view came from another layout.
    return (ItemLayoutDefaultPageBinding)bind(component, view, R.layout.item_layout_default_page);
  }
}
