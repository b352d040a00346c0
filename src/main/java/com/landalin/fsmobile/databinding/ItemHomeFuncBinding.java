/*
 * Abstract holder for item_home_func: the views ll and tv, and the MainConfigResponse item they
 * show. The constructor fixes the two view fields, and getItemBean returns the stored item, which
 * setItemBean in a subclass writes. The factories inflate the layout or wrap an existing view,
 * always with DataBindingUtil's default component.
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

public abstract class ItemHomeFuncBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout ll;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tv;

  /**
   * Null until a subclass stores an item.
   */
  @Bindable
  protected com.landalin.baselibs.base.MainConfigResponse mItemBean;

  protected ItemHomeFuncBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout ll, androidx.appcompat.widget.AppCompatTextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.tv = tv;
  }

  public abstract void setItemBean(@Nullable com.landalin.baselibs.base.MainConfigResponse itemBean);

  @Nullable
  public com.landalin.baselibs.base.MainConfigResponse getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemHomeFuncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemHomeFuncBinding>inflateInternal(inflater, R.layout.item_home_func, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeFuncBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root itself.
    return ViewDataBinding.<ItemHomeFuncBinding>inflateInternal(inflater, R.layout.item_home_func, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeFuncBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_home_func; the cast narrows the library's result.
    return (ItemHomeFuncBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_func);
  }
}
