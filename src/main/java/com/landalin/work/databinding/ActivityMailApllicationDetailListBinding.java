/*
 * Abstract data binding for the mail application detail list layout: it holds the search EditText,
 * the included toolbar binding and the RecyclerView as final fields, and keeps a bindable
 * MailApplicationDetailViewModel that the subclass sets through setViewModel. Every static inflate
 * and bind factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_mail_apllication_detail_list, using DataBindingUtil's default component when
 * none is passed.
 */
package com.landalin.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.work.R;
import com.landalin.work.ui.post.MailApplicationDetailViewModel;

public abstract class ActivityMailApllicationDetailListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMailDetailSearch;

  /**
   * Protected so the subclass's setViewModel can assign it directly; getViewModel returns null
   * until a view model has been set.
   */
  @Bindable
  protected MailApplicationDetailViewModel mViewModel;

  @NonNull
  public final IncludeToolbarMailApplicationDetailBinding includeTitleBar;

  @NonNull
  public final RecyclerView rcMailDetail;

  /**
   * _localFieldCount tells ViewDataBinding how many local fields it observes; each view argument
   * is stored as given, with no null check.
   */
  protected ActivityMailApllicationDetailListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etMailDetailSearch,
      IncludeToolbarMailApplicationDetailBinding includeTitleBar, RecyclerView rcMailDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMailDetailSearch = etMailDetailSearch;
    this.includeTitleBar = includeTitleBar;
    this.rcMailDetail = rcMailDetail;
  }

  public abstract void setViewModel(@Nullable MailApplicationDetailViewModel viewModel);

  @Nullable
  public MailApplicationDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMailApllicationDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMailApllicationDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMailApllicationDetailListBinding>inflateInternal(inflater, R.layout.activity_mail_apllication_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMailApllicationDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMailApllicationDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated without a parent and is not attached
    // anywhere.
    return ViewDataBinding.<ActivityMailApllicationDetailListBinding>inflateInternal(inflater, R.layout.activity_mail_apllication_detail_list, null, false, component);
  }

  public static ActivityMailApllicationDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMailApllicationDetailListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind for this layout id is cast to this type before it is
    // returned.
    return (ActivityMailApllicationDetailListBinding)bind(component, view, R.layout.activity_mail_apllication_detail_list);
  }
}
