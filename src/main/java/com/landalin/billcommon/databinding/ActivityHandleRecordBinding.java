/*
 * Base binding for the handle record layout. It exposes the list and the swipe refresh container
 * around it and holds the bound HandleRecordModel, while a subclass supplies setViewModel and the
 * rebinding. The static methods inflate the layout or attach to an existing view of it.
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

public abstract class ActivityHandleRecordBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  @Bindable
  protected com.landalin.billcommon.ui.handle_record.HandleRecordModel mViewModel;

  /**
   * Both views are stored once here and never reassigned. The local field count says how many
   * observable fields the subclass tracks.
   */
  protected ActivityHandleRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable com.landalin.billcommon.ui.handle_record.HandleRecordModel viewModel);

  /**
   * Returns the model last passed to setViewModel, or null before the first call.
   */
  @Nullable
  public com.landalin.billcommon.ui.handle_record.HandleRecordModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHandleRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityHandleRecordBinding>inflateInternal(inflater, R.layout.activity_handle_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHandleRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is created detached, so the root's layout_ attributes are not turned
    // into layout parameters.
    return ViewDataBinding.<ActivityHandleRecordBinding>inflateInternal(inflater, R.layout.activity_handle_record, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHandleRecordBinding bind(@NonNull View view) {
    return (ActivityHandleRecordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_handle_record);
  }
}
