/*
 * Abstract binding for the item_common_application_ywlx layout. It holds references to the llRoot
 * container and the tvName text, plus one bindable YwlxResponse variable. The getter returns the
 * protected field directly, while the setter is abstract so the subclass controls dirty flags and
 * rebinding. The static inflate and bind overloads resolve to inflateInternal or bind with this
 * layout's id, taking the component from DataBindingUtil when none is given.
 */
package com.landalin.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.work.R;
import com.landalin.work.response.common.YwlxResponse;

public abstract class ItemCommonApplicationYwlxBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvName;

  /**
   * The subclass setter writes this field. The getter returns it even before the views have been
   * rebound.
   */
  @Bindable
  protected YwlxResponse mItemBean;

  /**
   * Subclasses pass llRoot and then tvName; both stay fixed once assigned.
   */
  protected ItemCommonApplicationYwlxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRoot, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.tvName = tvName;
  }

  /**
   * In the shown subclass this sets a dirty bit and requests a rebind, but does not observe
   * changes inside the bean.
   */
  public abstract void setItemBean(@Nullable YwlxResponse itemBean);

  @Nullable
  public YwlxResponse getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemCommonApplicationYwlxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The default component is read from DataBindingUtil when this is called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ItemCommonApplicationYwlxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; otherwise root is only the
    // intended parent.
    return ViewDataBinding.<ItemCommonApplicationYwlxBinding>inflateInternal(inflater, R.layout.item_common_application_ywlx, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonApplicationYwlxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ItemCommonApplicationYwlxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller must place the returned root view itself.
    return ViewDataBinding.<ItemCommonApplicationYwlxBinding>inflateInternal(inflater, R.layout.item_common_application_ywlx, null, false, component);
  }

  @NonNull
  public static ItemCommonApplicationYwlxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ItemCommonApplicationYwlxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from item_common_application_ywlx, since the binding
    // is looked up by that layout id.
    return (ItemCommonApplicationYwlxBinding)bind(component, view, R.layout.item_common_application_ywlx);
  }
}
