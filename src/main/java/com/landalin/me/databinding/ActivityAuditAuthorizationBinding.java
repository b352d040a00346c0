/*
 * Holds typed references to the views of the activity_audit_authorization layout and to the
 * AuditAuthorizationViewModel bound to it. The views are a RecyclerView, an add button, a root
 * ConstraintLayout, a LinearLayout shown while loading and a TwinklingRefreshLayout
 * pull-to-refresh container. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and returns this
 * abstract type. A concrete subclass supplies setViewModel and the binding logic.
 */
package com.landalin.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.landalin.me.R;
import com.landalin.me.ui.audit.AuditAuthorizationViewModel;

public abstract class ActivityAuditAuthorizationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView auditAuthorizationRecycler;

  @NonNull
  public final AppCompatButton btnAddAudit;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final TwinklingRefreshLayout twinkRefresh;

  /**
   * Only a subclass writes this, through setViewModel, so getViewModel returns null until a view
   * model has been set.
   */
  @Bindable
  protected AuditAuthorizationViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the base class watches for change
   * callbacks; the views arrive already located by the subclass.
   */
  protected ActivityAuditAuthorizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView auditAuthorizationRecycler, AppCompatButton btnAddAudit, ConstraintLayout clRoot,
      LinearLayout llLoading, TwinklingRefreshLayout twinkRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auditAuthorizationRecycler = auditAuthorizationRecycler;
    this.btnAddAudit = btnAddAudit;
    this.clRoot = clRoot;
    this.llLoading = llLoading;
    this.twinkRefresh = twinkRefresh;
  }

  public abstract void setViewModel(@Nullable AuditAuthorizationViewModel viewModel);

  @Nullable
  public AuditAuthorizationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The non-deprecated overloads supply DataBindingUtil.getDefaultComponent() and forward to the
   * deprecated ones that take an explicit component.
   */
  @NonNull
  public static ActivityAuditAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuditAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuditAuthorizationBinding>inflateInternal(inflater, R.layout.activity_audit_authorization, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuditAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuditAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached, and the
    // caller must add it to a hierarchy itself.
    return ViewDataBinding.<ActivityAuditAuthorizationBinding>inflateInternal(inflater, R.layout.activity_audit_authorization, null, false, component);
  }

  public static ActivityAuditAuthorizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuditAuthorizationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_audit_authorization; the layout id
    // tells the base bind which layout the view came from.
    return (ActivityAuditAuthorizationBinding)bind(component, view, R.layout.activity_audit_authorization);
  }
}
