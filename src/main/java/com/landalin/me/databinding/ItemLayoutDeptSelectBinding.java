/*
 * Declares the data-binding contract for the department selection row. It holds one bindable
 * GrantDept in mDept, read back through getDept and written through setDept, which an implementing
 * subclass provides to push the value into the views. The static inflate overloads build the row
 * from R.layout.item_layout_dept_select, and bind wraps a view that is already inflated. The short
 * overloads only add DataBindingUtil.getDefaultComponent() and forward.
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
import com.landalin.me.ui.grant.model.data.GrantDept;

/**
 * Binding for item_layout_dept_select.
 */
public abstract class ItemLayoutDeptSelectBinding extends ViewDataBinding {
  @Bindable
  protected GrantDept mDept;

  protected ItemLayoutDeptSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDept(@Nullable GrantDept dept);

  @Nullable
  public GrantDept getDept() {
    return mDept;
  }

  @NonNull
  public static ItemLayoutDeptSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutDeptSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutDeptSelectBinding>inflateInternal(inflater, R.layout.item_layout_dept_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutDeptSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutDeptSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and gets no layout params
    // from one.
    return ViewDataBinding.<ItemLayoutDeptSelectBinding>inflateInternal(inflater, R.layout.item_layout_dept_select, null, false, component);
  }

  public static ItemLayoutDeptSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutDeptSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_layout_dept_select, because bind picks the
    // binding class by that layout id.
    return (ItemLayoutDeptSelectBinding)bind(component, view, R.layout.item_layout_dept_select);
  }
}
