/*
 * Base binding for the bill list layout. It exposes the list view, holds the bound view model, and
 * creates or attaches the binding for that layout, while a subclass supplies setViewModel and the
 * actual updating of views.
 */
package com.landalin.billcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.landalin.billcommon.R;

public abstract class ActivityBaseBillListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected com.landalin.billcommon.ui.bill_list.BaseBillListViewModel mViewModel;

  /**
   * The local field count tells the base binding how many observable fields the subclass will
   * register for change tracking.
   */
  protected ActivityBaseBillListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable com.landalin.billcommon.ui.bill_list.BaseBillListViewModel viewModel);

  @Nullable
  public com.landalin.billcommon.ui.bill_list.BaseBillListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBaseBillListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and builds its binding in one step, using the default
    // binding component.
    return ViewDataBinding.<ActivityBaseBillListBinding>inflateInternal(inflater, R.layout.activity_base_bill_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseBillListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityBaseBillListBinding>inflateInternal(inflater, R.layout.activity_base_bill_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseBillListBinding bind(@NonNull View view) {
    // bind wraps a view already inflated from this layout instead of inflating a new one.
    return (ActivityBaseBillListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_base_bill_list);
  }
}
