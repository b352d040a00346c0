/*
 * Declares the binding contract for a grant list row. It holds one bindable Grant in mGrant, read
 * with getGrant and set through the abstract setGrant that a subclass implements. The edit
 * ImageView and the delete TextView are exposed as public final fields. The inflate overloads
 * build the row from R.layout.item_layout_grant, and bind wraps a view that is already inflated.
 * Overloads without a component forward with DataBindingUtil.getDefaultComponent().
 */
package com.landalin.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.landalin.me.R;
import com.landalin.me.ui.grant.model.data.Grant;

/**
 * Binding for item_layout_grant.
 */
public abstract class ItemLayoutGrantBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGrantEdit;

  @NonNull
  public final TextView tvDeleteGrant;

  @Bindable
  protected Grant mGrant;

  /**
   * The subclass passes the two views it found in its bindings array. _localFieldCount is the
   * number of observable fields it tracks.
   */
  protected ItemLayoutGrantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGrantEdit,
      TextView tvDeleteGrant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGrantEdit = ivGrantEdit;
    this.tvDeleteGrant = tvDeleteGrant;
  }

  public abstract void setGrant(@Nullable Grant grant);

  @Nullable
  public Grant getGrant() {
    return mGrant;
  }

  @NonNull
  public static ItemLayoutGrantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutGrantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutGrantBinding>inflateInternal(inflater, R.layout.item_layout_grant, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutGrantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutGrantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params from a parent.
    return ViewDataBinding.<ItemLayoutGrantBinding>inflateInternal(inflater, R.layout.item_layout_grant, null, false, component);
  }

  public static ItemLayoutGrantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutGrantBinding bind(@NonNull View view, @Nullable Object component) {
    // This is valid only for a view inflated from item_layout_grant; for any other view the cast
    // fails.
    return (ItemLayoutGrantBinding)bind(component, view, R.layout.item_layout_grant);
  }
}
