/*
 * Gives typed access to the notice detail layout and to the two values bound into it. The static
 * inflate and bind methods resolve R.layout.activity_notice_detail through DataBindingUtil's
 * default component and return an instance of a concrete subclass. That subclass looks up the four
 * views and passes them to the protected constructor, which stores them in final fields. The view
 * model and the notice live in protected @Bindable fields. Callers write them through the abstract
 * setters, which the subclass implements to record the change and schedule a rebind, and read them
 * back through the plain getters.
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

public abstract class ActivityNoticeDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView noticeDetailTvDate;

  @NonNull
  public final android.widget.TextView noticeDetailTvTitle;

  @NonNull
  public final android.webkit.WebView noticeDetailWvContent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView noticeRcvAffix;

  /**
   * Null until setViewModel runs; it is protected so the subclass setter can assign it.
   */
  @Bindable
  protected com.landalin.home.notice.viewmodel.NoticeDetailViewModel mViewModel;

  @Bindable
  protected com.landalin.home.notice.model.data.Notice mNotice;

  /**
   * Only a subclass can call this. The views arrive already looked up, so each field is assigned
   * once here and never changes.
   */
  protected ActivityNoticeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView noticeDetailTvDate, android.widget.TextView noticeDetailTvTitle, android.webkit.WebView noticeDetailWvContent, androidx.recyclerview.widget.RecyclerView noticeRcvAffix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeDetailTvDate = noticeDetailTvDate;
    this.noticeDetailTvTitle = noticeDetailTvTitle;
    this.noticeDetailWvContent = noticeDetailWvContent;
    this.noticeRcvAffix = noticeRcvAffix;
  }

  public abstract void setViewModel(@Nullable com.landalin.home.notice.viewmodel.NoticeDetailViewModel viewModel);

  @Nullable
  public com.landalin.home.notice.viewmodel.NoticeDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setNotice(@Nullable com.landalin.home.notice.model.data.Notice notice);

  @Nullable
  public com.landalin.home.notice.model.data.Notice getNotice() {
    return mNotice;
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityNoticeDetailBinding>inflateInternal(inflater, R.layout.activity_notice_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return ViewDataBinding.<ActivityNoticeDetailBinding>inflateInternal(inflater, R.layout.activity_notice_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoticeDetailBinding bind(@NonNull View view) {
    // Expects a view that was inflated from activity_notice_detail, and casts the result to this
    // type.
    return (ActivityNoticeDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_notice_detail);
  }
}
