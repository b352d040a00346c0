/*
 * Declares the abstract binding for the activity_mail_application_list layout. It exposes the
 * layout's search EditText and RecyclerView and holds a bindable MailApplicationListViewModel. The
 * static inflate and bind methods create or attach instances through ViewDataBinding, while
 * subclasses decide how setViewModel updates the views.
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
import com.landalin.work.ui.post.MailApplicationListViewModel;

public abstract class ActivityMailApplicationListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMailDetailSearch;

  @NonNull
  public final RecyclerView rcMailList;

  /**
   * Assigned by the subclass's setViewModel and returned by getViewModel. It is null until a view
   * model is set.
   */
  @Bindable
  protected MailApplicationListViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observed fields. The two views come
   * from the subclass's mapped bindings array.
   */
  protected ActivityMailApplicationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etMailDetailSearch, RecyclerView rcMailList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMailDetailSearch = etMailDetailSearch;
    this.rcMailList = rcMailList;
  }

  public abstract void setViewModel(@Nullable MailApplicationListViewModel viewModel);

  @Nullable
  public MailApplicationListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMailApplicationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads not marked deprecated fill in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMailApplicationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_mail_application_list by its resource id. The root is attached to the
    // parent only when attachToRoot is true.
    return ViewDataBinding.<ActivityMailApplicationListBinding>inflateInternal(inflater, R.layout.activity_mail_application_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMailApplicationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMailApplicationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller places the returned root itself.
    return ViewDataBinding.<ActivityMailApplicationListBinding>inflateInternal(inflater, R.layout.activity_mail_application_list, null, false, component);
  }

  @NonNull
  public static ActivityMailApplicationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMailApplicationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that already exists and casts the result, so the view must be the root of
    // this layout.
    return (ActivityMailApplicationListBinding)bind(component, view, R.layout.activity_mail_application_list);
  }
}
