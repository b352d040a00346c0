/*
 * Holds typed references to the three views of the activity_business_type_select layout: a list,
 * the pull-to-refresh container and a save text view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and the bind overloads wrap a view
 * already inflated from that layout. The overloads that take no component pass DataBindingUtil's
 * default component. The concrete subclass supplies the views to the constructor and handles
 * rebinding.
 */
package com.landalin.module_collaborative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landalin.module_collaborative.R;

public abstract class ActivityBusinessTypeSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvSave;

  protected ActivityBusinessTypeSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
      TextView tvSave) {
    // The local field count is the number of observable fields the binding watches; the subclass
    // passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityBusinessTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessTypeSelectBinding>inflateInternal(inflater, R.layout.activity_business_type_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root has no parent layout params and is not
    // attached, so the caller must add it to a view tree.
    return ViewDataBinding.<ActivityBusinessTypeSelectBinding>inflateInternal(inflater, R.layout.activity_business_type_select, null, false, component);
  }

  public static ActivityBusinessTypeSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessTypeSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding class registered for this layout id and binds it to the
    // existing view; the cast holds because that id maps to this type.
    return (ActivityBusinessTypeSelectBinding)bind(component, view, R.layout.activity_business_type_select);
  }
}
