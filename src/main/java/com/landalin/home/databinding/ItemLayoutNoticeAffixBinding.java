/*
 * Abstract data-binding holder for the notice attachment row: it exposes the attachment type
 * ImageView and three bindable inputs. These are the NoticeAffixBean, the NoticeDetailActivity
 * click handler and the row's RecyclerView.ViewHolder. Getters return the stored fields, while
 * each setter is abstract so the subclass decides which inputs mark the views dirty. The static
 * inflate and bind overloads fill in DataBindingUtil's default component and pass the
 * item_layout_notice_affix resource id to ViewDataBinding.
 */
package com.landalin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.home.R;
import com.landalin.home.notice.model.data.NoticeAffixBean;
import com.landalin.home.notice.view.NoticeDetailActivity;

public abstract class ItemLayoutNoticeAffixBinding extends ViewDataBinding {
  @NonNull
  public final ImageView noticeAffixIvType;

  /**
   * Its file name drives both the row text and the type icon in the concrete binding, and the bean
   * is the argument passed to openFile on click.
   */
  @Bindable
  protected NoticeAffixBean mAffix;
  /**
   * Read when the row is clicked rather than during binding, so a replacement takes effect on the
   * next click.
   */
  @Bindable
  protected NoticeDetailActivity.NoticeAffixItemClick mNoticeAffixItemClick;
  /**
   * Kept only for callers; the concrete binding neither reads it while binding nor uses it in the
   * click callback.
   */
  @Bindable
  protected RecyclerView.ViewHolder mNoticeAffixItemHolder;

  protected ItemLayoutNoticeAffixBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, ImageView noticeAffixIvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeAffixIvType = noticeAffixIvType;
  }

  public abstract void setAffix(@Nullable NoticeAffixBean affix);

  @Nullable
  public NoticeAffixBean getAffix() {
    return mAffix;
  }

  public abstract void setNoticeAffixItemClick(
      @Nullable NoticeDetailActivity.NoticeAffixItemClick noticeAffixItemClick);

  @Nullable
  public NoticeDetailActivity.NoticeAffixItemClick getNoticeAffixItemClick() {
    return mNoticeAffixItemClick;
  }

  public abstract void setNoticeAffixItemHolder(
      @Nullable RecyclerView.ViewHolder noticeAffixItemHolder);

  @Nullable
  public RecyclerView.ViewHolder getNoticeAffixItemHolder() {
    return mNoticeAffixItemHolder;
  }

  @NonNull
  public static ItemLayoutNoticeAffixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemLayoutNoticeAffixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate path ends here or in the two-argument overload below, both keyed to
    // item_layout_notice_affix.
    return ViewDataBinding.<ItemLayoutNoticeAffixBinding>inflateInternal(inflater, R.layout.item_layout_notice_affix, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutNoticeAffixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemLayoutNoticeAffixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row stays detached until an adapter or container adds it.
    return ViewDataBinding.<ItemLayoutNoticeAffixBinding>inflateInternal(inflater, R.layout.item_layout_notice_affix, null, false, component);
  }

  @NonNull
  public static ItemLayoutNoticeAffixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ItemLayoutNoticeAffixBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemLayoutNoticeAffixBinding)bind(component, view, R.layout.item_layout_notice_affix);
  }
}
