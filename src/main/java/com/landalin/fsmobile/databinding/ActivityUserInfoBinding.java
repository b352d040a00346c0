/*
 * Abstract binding for activity_user_info. It holds a ConstraintLayout header, an ImageView, three
 * TextViews, and three nested IncludeUserInfoBinding objects for JobTitle, email and phone. A
 * UserInfoViewModel is stored through the subclass's setViewModel and read back with getViewModel.
 * Instances come from inflate, which builds R.layout.activity_user_info, or from bind on an
 * existing root. Both use the default binding component.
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

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  /**
   * JobTitle, email and phone are child bindings of included layouts, not plain views, so their
   * inner views are reached through these objects.
   */
  @NonNull
  public final IncludeUserInfoBinding JobTitle;

  @NonNull
  public final IncludeUserInfoBinding email;

  @NonNull
  public final android.widget.TextView idCard;

  @NonNull
  public final IncludeUserInfoBinding phone;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout tableHeader;

  @NonNull
  public final android.widget.TextView tvSlideCompany;

  @NonNull
  public final android.widget.ImageView txtHeader;

  @NonNull
  public final android.widget.TextView txtName;

  @Bindable
  protected com.landalin.fsmobile.ui.userInfo.UserInfoViewModel mViewModel;

  /**
   * Each argument is stored as given. Several arguments share a type (three
   * IncludeUserInfoBinding, three TextView), so the compiler will not catch a caller that passes
   * them in the wrong order.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeUserInfoBinding JobTitle, IncludeUserInfoBinding email, android.widget.TextView idCard, IncludeUserInfoBinding phone, androidx.constraintlayout.widget.ConstraintLayout tableHeader, android.widget.TextView tvSlideCompany, android.widget.ImageView txtHeader, android.widget.TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.JobTitle = JobTitle;
    this.email = email;
    this.idCard = idCard;
    this.phone = phone;
    this.tableHeader = tableHeader;
    this.tvSlideCompany = tvSlideCompany;
    this.txtHeader = txtHeader;
    this.txtName = txtName;
  }

  public abstract void setViewModel(@Nullable com.landalin.fsmobile.ui.userInfo.UserInfoViewModel viewModel);

  @Nullable
  public com.landalin.fsmobile.ui.userInfo.UserInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new root view is added to root. When it is false, root only
    // supplies layout parameters and may be null.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View view) {
    // The cast assumes view is the root of an activity_user_info layout.
    return (ActivityUserInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_user_info);
  }
}
