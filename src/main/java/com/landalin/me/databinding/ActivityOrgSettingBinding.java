/*
 * Declares the typed binding for the activity_org_setting layout. It exposes the RecyclerView with
 * id rcvOrgSetting and holds the bindable OrgSettingViewModel, while the concrete subclass
 * supplies setViewModel and the actual view updates. The static inflate and bind overloads are the
 * entry points: the short forms fill in DataBindingUtil's default component and forward to the
 * component-taking forms, which call ViewDataBinding with this layout's resource id. A caller
 * inflates or binds first, then sets the view model so the subclass can schedule a rebind.
 */
package com.landalin.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.landalin.me.R;
import com.landalin.me.ui.info.org.OrgSettingViewModel;

/**
 * Binding for activity_org_setting.
 */
public abstract class ActivityOrgSettingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvOrgSetting;

  /**
   * Only the subclass setter writes this field, so getViewModel returns null until a view model
   * has been set.
   */
  @Bindable
  protected OrgSettingViewModel mViewModel;

  /**
   * The subclass passes the RecyclerView it located in the inflated hierarchy, and the local field
   * count goes to ViewDataBinding unchanged.
   */
  protected ActivityOrgSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvOrgSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvOrgSetting = rcvOrgSetting;
  }

  public abstract void setViewModel(@Nullable OrgSettingViewModel viewModel);

  @Nullable
  public OrgSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOrgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrgSettingBinding>inflateInternal(inflater, R.layout.activity_org_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrgSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so the caller must add
    // the binding's root view to a hierarchy itself.
    return ViewDataBinding.<ActivityOrgSettingBinding>inflateInternal(inflater, R.layout.activity_org_setting, null, false, component);
  }

  public static ActivityOrgSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrgSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout, then narrows it
    // to this type.
    return (ActivityOrgSettingBinding)bind(component, view, R.layout.activity_org_setting);
  }
}
