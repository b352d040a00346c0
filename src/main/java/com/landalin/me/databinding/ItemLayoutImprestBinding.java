/*
 * Declares the binding contract for an imprest list row with two bindable variables: the row's
 * ImprestResponse in mItemBean and an ImprestViewModel in mItemClickCallBack. Each has a getter
 * here and an abstract setter that an implementing subclass fills in to push values into the
 * views. tvImprestName and tvImprestTime are exposed as public final fields. The inflate overloads
 * build the row from R.layout.item_layout_imprest, and bind wraps a view already inflated from
 * that layout.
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
import com.landalin.me.bean.ImprestResponse;
import com.landalin.me.ui.imprest.ImprestViewModel;

/**
 * Binding for item_layout_imprest.
 */
public abstract class ItemLayoutImprestBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvImprestName;

  @NonNull
  public final TextView tvImprestTime;

  @Bindable
  protected ImprestViewModel mItemClickCallBack;

  @Bindable
  protected ImprestResponse mItemBean;

  /**
   * The subclass passes the two TextViews from its bindings array, and they become the public
   * fields.
   */
  protected ItemLayoutImprestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvImprestName,
      TextView tvImprestTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvImprestName = tvImprestName;
    this.tvImprestTime = tvImprestTime;
  }

  public abstract void setItemClickCallBack(@Nullable ImprestViewModel itemClickCallBack);

  @Nullable
  public ImprestViewModel getItemClickCallBack() {
    return mItemClickCallBack;
  }

  public abstract void setItemBean(@Nullable ImprestResponse itemBean);

  @Nullable
  public ImprestResponse getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ItemLayoutImprestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutImprestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutImprestBinding>inflateInternal(inflater, R.layout.item_layout_imprest, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutImprestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutImprestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the row is inflated detached, with no layout params from a parent.
    return ViewDataBinding.<ItemLayoutImprestBinding>inflateInternal(inflater, R.layout.item_layout_imprest, null, false, component);
  }

  public static ItemLayoutImprestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutImprestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is item_layout_imprest.
    return (ItemLayoutImprestBinding)bind(component, view, R.layout.item_layout_imprest);
  }
}
