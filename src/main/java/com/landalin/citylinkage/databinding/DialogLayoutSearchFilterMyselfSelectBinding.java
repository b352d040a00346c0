/*
 * Abstract typed binding for the dialog_layout_search_filter_myself_select layout, holding a final
 * reference to each of its eleven id'd views so callers reach them without findViewById. The
 * static inflate methods build the view tree and the binding together, while bind wraps a view
 * that is already inflated. Both paths end in DialogLayoutSearchFilterMyselfSelectBindingImpl,
 * which fills these fields through the protected constructor. The layout declares no variables, so
 * there are no setters.
 */
package com.landalin.citylinkage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.citylinkage.R;
import com.landalin.citylinkage.SideBar;

public abstract class DialogLayoutSearchFilterMyselfSelectBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCloseParent;

  @NonNull
  public final FrameLayout flSelectIndex;

  @NonNull
  public final HorizontalScrollView hslCurrentSelect;

  @NonNull
  public final View indexView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final RadioGroup rdoGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and the Impl passes
   * 0. The view arguments arrive from the Impl's bindings array in a fixed order and are stored
   * unchanged.
   */
  protected DialogLayoutSearchFilterMyselfSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flCloseParent, FrameLayout flSelectIndex,
      HorizontalScrollView hslCurrentSelect, View indexView, ImageView ivClose,
      LinearLayout llLoading, RadioGroup rdoGroup, RecyclerView recyclerView, SideBar sideBar,
      TextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCloseParent = flCloseParent;
    this.flSelectIndex = flSelectIndex;
    this.hslCurrentSelect = hslCurrentSelect;
    this.indexView = indexView;
    this.ivClose = ivClose;
    this.llLoading = llLoading;
    this.rdoGroup = rdoGroup;
    this.recyclerView = recyclerView;
    this.sideBar = sideBar;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogLayoutSearchFilterMyselfSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutSearchFilterMyselfSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the mapper creates for its root;
    // when attachToRoot is true, the new views are also added to root.
    return ViewDataBinding.<DialogLayoutSearchFilterMyselfSelectBinding>inflateInternal(inflater, R.layout.dialog_layout_search_filter_myself_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLayoutSearchFilterMyselfSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutSearchFilterMyselfSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters from the root element are not applied and the view
    // is not attached.
    return ViewDataBinding.<DialogLayoutSearchFilterMyselfSelectBinding>inflateInternal(inflater, R.layout.dialog_layout_search_filter_myself_select, null, false, component);
  }

  @NonNull
  public static DialogLayoutSearchFilterMyselfSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutSearchFilterMyselfSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Goes through DataBinderMapperImpl, so the view's root tag must match this layout or
    // getDataBinder throws.
    return (DialogLayoutSearchFilterMyselfSelectBinding)bind(component, view, R.layout.dialog_layout_search_filter_myself_select);
  }
}
