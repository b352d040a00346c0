/*
 * Declares the binding for layout item_layout_fragment_collaborative_list. It holds seven view
 * fields, one of which is the binding of an included header layout from the billcommon module. It
 * also holds five bindable variables: the row ViewHolder, a CollaborativeListBean, the list's
 * CollaborativeListViewModel, a menu type string and an OnItemOptCallback. Callers assign the
 * variables through the abstract setters, and the implementing subclass decides which views
 * refresh; the getters return the last stored value or null. The static inflate and bind overloads
 * produce an instance for that layout, falling back to DataBindingUtil.getDefaultComponent() when
 * no component is given.
 */
package com.landalin.module_collaborative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.billcommon.databinding.IncludeLayoutBillItemHeaderBinding;
import com.landalin.billcommon.widget.BillInfoListView;
import com.landalin.billcommon.widget.HistoryFlowView;
import com.landalin.module_collaborative.R;
import com.landalin.module_collaborative.bean.CollaborativeListBean;
import com.landalin.module_collaborative.ui.fragment.list.CollaborativeListFragment;
import com.landalin.module_collaborative.ui.fragment.list.CollaborativeListViewModel;

public abstract class ItemLayoutFragmentCollaborativeListBinding extends ViewDataBinding {
  @NonNull
  public final BillInfoListView billInfo;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final HistoryFlowView historyFlowView;

  /**
   * A nested binding rather than a view. Its own fields give access to the header's views, and it
   * arrives already bound to the included part of this layout.
   */
  @NonNull
  public final IncludeLayoutBillItemHeaderBinding includeHeader;

  @NonNull
  public final TextView tvOptFinish;

  @NonNull
  public final TextView tvPhotoOpt;

  /**
   * The stored variables are protected so the implementing subclass's setters can assign them.
   * Each stays null until its setter runs.
   */
  @Bindable
  protected RecyclerView.ViewHolder mViewHolder;

  @Bindable
  protected CollaborativeListBean mItemBean;

  @Bindable
  protected CollaborativeListViewModel mViewModule;

  /**
   * Held as a plain String; this class places no restriction on its value.
   */
  @Bindable
  protected String mMenuType;

  @Bindable
  protected CollaborativeListFragment.OnItemOptCallback mItemOptCallback;

  /**
   * The included header arrives as a finished binding, so this constructor only stores references
   * and creates no views.
   */
  protected ItemLayoutFragmentCollaborativeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BillInfoListView billInfo, View bottomDivider, View bottomSpace,
      HistoryFlowView historyFlowView, IncludeLayoutBillItemHeaderBinding includeHeader,
      TextView tvOptFinish, TextView tvPhotoOpt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billInfo = billInfo;
    this.bottomDivider = bottomDivider;
    this.bottomSpace = bottomSpace;
    this.historyFlowView = historyFlowView;
    this.includeHeader = includeHeader;
    this.tvOptFinish = tvOptFinish;
    this.tvPhotoOpt = tvPhotoOpt;
  }

  /**
   * Each abstract setter must store its argument in the matching field, because the getters below
   * return those fields directly.
   */
  public abstract void setViewHolder(@Nullable RecyclerView.ViewHolder viewHolder);

  @Nullable
  public RecyclerView.ViewHolder getViewHolder() {
    return mViewHolder;
  }

  public abstract void setItemBean(@Nullable CollaborativeListBean itemBean);

  @Nullable
  public CollaborativeListBean getItemBean() {
    return mItemBean;
  }

  public abstract void setViewModule(@Nullable CollaborativeListViewModel viewModule);

  @Nullable
  public CollaborativeListViewModel getViewModule() {
    return mViewModule;
  }

  public abstract void setMenuType(@Nullable String menuType);

  @Nullable
  public String getMenuType() {
    return mMenuType;
  }

  public abstract void setItemOptCallback(@Nullable CollaborativeListFragment.OnItemOptCallback itemOptCallback);

  @Nullable
  public CollaborativeListFragment.OnItemOptCallback getItemOptCallback() {
    return mItemOptCallback;
  }

  @NonNull
  public static ItemLayoutFragmentCollaborativeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutFragmentCollaborativeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root immediately. Otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<ItemLayoutFragmentCollaborativeListBinding>inflateInternal(inflater, R.layout.item_layout_fragment_collaborative_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutFragmentCollaborativeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutFragmentCollaborativeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row has no parent layout parameters until it is attached.
    return ViewDataBinding.<ItemLayoutFragmentCollaborativeListBinding>inflateInternal(inflater, R.layout.item_layout_fragment_collaborative_list, null, false, component);
  }

  public static ItemLayoutFragmentCollaborativeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutFragmentCollaborativeListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result, which is resolved from the layout id passed here.
    return (ItemLayoutFragmentCollaborativeListBinding)bind(component, view, R.layout.item_layout_fragment_collaborative_list);
  }
}
