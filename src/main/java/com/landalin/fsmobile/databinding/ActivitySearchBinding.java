/*
 * Abstract binding for the activity_search layout: it keeps final references to a header bar, two
 * ImageViews, the EtSearch text field and two RecyclerViews, plus a bindable SearchViewModel slot.
 * Callers get an instance from inflate, which builds R.layout.activity_search, or from bind, which
 * wraps a root that is already inflated. Both go through the default binding component, and the
 * concrete subclass supplies setViewModel.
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

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText EtSearch;

  @NonNull
  public final android.widget.ImageView ivBackSearch;

  @NonNull
  public final android.widget.ImageView ivClearHis;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvSearchFun;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvSearchHistory;

  @NonNull
  public final android.widget.LinearLayout tbSearchHeader;

  /**
   * Only the subclass's setViewModel writes this field; getViewModel returns whatever was last
   * set, including null.
   */
  @Bindable
  protected com.landalin.fsmobile.ui.search.SearchViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. Each view argument is stored once in a
   * final field, and the subclass passes them in the order declared here.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText EtSearch,
      android.widget.ImageView ivBackSearch,
      android.widget.ImageView ivClearHis,
      androidx.recyclerview.widget.RecyclerView rcvSearchFun,
      androidx.recyclerview.widget.RecyclerView rcvSearchHistory,
      android.widget.LinearLayout tbSearchHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EtSearch = EtSearch;
    this.ivBackSearch = ivBackSearch;
    this.ivClearHis = ivClearHis;
    this.rcvSearchFun = rcvSearchFun;
    this.rcvSearchHistory = rcvSearchHistory;
    this.tbSearchHeader = tbSearchHeader;
  }

  public abstract void setViewModel(@Nullable com.landalin.fsmobile.ui.search.SearchViewModel viewModel);

  @Nullable
  public com.landalin.fsmobile.ui.search.SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and attachToRoot false, so the caller
    // must add the returned root view itself.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    // The cast assumes view is the root of an activity_search layout.
    return (ActivitySearchBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_search);
  }
}
