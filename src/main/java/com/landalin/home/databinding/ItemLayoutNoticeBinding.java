/*
 * Abstract data-binding holder for a notice list row: it exposes the arrow ImageView and the date
 * label and title TextViews. It also holds three bindable inputs: the row's
 * RecyclerView.ViewHolder, the Notice, and a NoticeListViewModel that handles clicks. Getters
 * return the stored fields, and the setters are left abstract to the subclass, which refreshes the
 * views. Static inflate and bind overloads supply DataBindingUtil's default component and pass the
 * item_layout_notice resource id to ViewDataBinding.
 */
package com.landalin.home.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.home.R;
import com.landalin.home.notice.model.data.Notice;
import com.landalin.home.notice.viewmodel.NoticeListViewModel;

public abstract class ItemLayoutNoticeBinding extends ViewDataBinding {
  /**
   * Exposed for callers; the concrete binding locates it by id and never writes to it.
   */
  @NonNull
  public final ImageView noticeIvArrow;

  /**
   * In the concrete binding it receives a fixed prefix joined with the notice time.
   */
  @NonNull
  public final TextView noticeTvLabelDate;

  @NonNull
  public final TextView noticeTvTitle;

  /**
   * Used only when the row is clicked, where its layout position is passed to the view model.
   */
  @Bindable
  protected RecyclerView.ViewHolder mNoticeItemHolder;
  @Bindable
  protected Notice mNotice;
  /**
   * Serves as the click target: onClickItem receives the holder's layout position, and a null
   * value makes clicks do nothing.
   */
  @Bindable
  protected NoticeListViewModel mNoticeItemClick;

  protected ItemLayoutNoticeBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, ImageView noticeIvArrow, TextView noticeTvLabelDate,
      TextView noticeTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeIvArrow = noticeIvArrow;
    this.noticeTvLabelDate = noticeTvLabelDate;
    this.noticeTvTitle = noticeTvTitle;
  }

  public abstract void setNoticeItemHolder(@Nullable RecyclerView.ViewHolder noticeItemHolder);

  @Nullable
  public RecyclerView.ViewHolder getNoticeItemHolder() {
    return mNoticeItemHolder;
  }

  public abstract void setNotice(@Nullable Notice notice);

  @Nullable
  public Notice getNotice() {
    return mNotice;
  }

  public abstract void setNoticeItemClick(@Nullable NoticeListViewModel noticeItemClick);

  @Nullable
  public NoticeListViewModel getNoticeItemClick() {
    return mNoticeItemClick;
  }

  @NonNull
  public static ItemLayoutNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemLayoutNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayoutNoticeBinding>inflateInternal(inflater, R.layout.item_layout_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemLayoutNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row stays detached until it is added to a container.
    return ViewDataBinding.<ItemLayoutNoticeBinding>inflateInternal(inflater, R.layout.item_layout_notice, null, false, component);
  }

  @NonNull
  public static ItemLayoutNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ItemLayoutNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from item_layout_notice, cast to this type.
    return (ItemLayoutNoticeBinding)bind(component, view, R.layout.item_layout_notice);
  }
}
