/*
 * Gives typed access to the notice list layout: the RecyclerView noticeRcvList, the
 * TwinklingRefreshLayout noticeRflLoad, and one bindable NoticeListViewModel. The static inflate
 * and bind methods resolve R.layout.activity_notice_list through DataBindingUtil's default
 * component and return a concrete subclass, whose constructor hands the looked-up views to the
 * protected constructor here. The view model is written only through the abstract setViewModel, so
 * the subclass can record the change and schedule a rebind, and read through getViewModel.
 */
package com.landalin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.home.R;

public abstract class ActivityNoticeListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView noticeRcvList;

  @NonNull
  public final com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout noticeRflLoad;

  /**
   * Null until setViewModel runs; it is protected so the subclass setter can assign it.
   */
  @Bindable
  protected com.landalin.home.notice.viewmodel.NoticeListViewModel mViewModel;

  /**
   * Only a subclass can call this. Both view fields are assigned once here.
   */
  protected ActivityNoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView noticeRcvList, com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout noticeRflLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeRcvList = noticeRcvList;
    this.noticeRflLoad = noticeRflLoad;
  }

  public abstract void setViewModel(@Nullable com.landalin.home.notice.viewmodel.NoticeListViewModel viewModel);

  @Nullable
  public com.landalin.home.notice.viewmodel.NoticeListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or root only lends layout
    // parameters.
    return ViewDataBinding.<ActivityNoticeListBinding>inflateInternal(inflater, R.layout.activity_notice_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityNoticeListBinding>inflateInternal(inflater, R.layout.activity_notice_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoticeListBinding bind(@NonNull View view) {
    // The view must have been inflated from activity_notice_list; the result is cast to this type.
    return (ActivityNoticeListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_notice_list);
  }
}
