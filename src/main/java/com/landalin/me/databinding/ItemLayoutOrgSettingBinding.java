/*
 * Abstract binding for an organisation-setting row that declares no view fields and holds three
 * bindable variables: the RecyclerView holder, the Organization bean and an OrgSettingViewModel.
 * Concrete subclasses implement the three setters and store the values in the protected fields
 * that the getters return. The static inflate and bind factories resolve item_layout_org_setting,
 * with the shorter forms supplying the default binding component.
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

import com.landalin.baselibs.bus.event.Organization;
import com.landalin.me.R;
import com.landalin.me.ui.info.org.OrgSettingViewModel;

public abstract class ItemLayoutOrgSettingBinding extends ViewDataBinding {
  /**
   * Lets the layout reach the RecyclerView holder that owns the row.
   */
  @Bindable
  protected RecyclerView.ViewHolder mHolder;

  @Bindable
  protected Organization mItemBean;

  @Bindable
  protected OrgSettingViewModel mViewModel;

  /**
   * There are no view arguments, because the layout exposes no views to callers; only the
   * observable slot count is forwarded.
   */
  protected ItemLayoutOrgSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The abstract setters leave storage and any dirty marking to the concrete class; the getters
   * only return the protected fields.
   */
  public abstract void setHolder(@Nullable RecyclerView.ViewHolder holder);

  public abstract void setItemBean(@Nullable Organization Itembean);

  public abstract void setViewModel(@Nullable OrgSettingViewModel ViewModel);

  @Nullable
  public Organization getItemBean() {
    return mItemBean;
  }

  @Nullable
  public RecyclerView.ViewHolder getHolder() {
    return mHolder;
  }

  @Nullable
  public OrgSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemLayoutOrgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutOrgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<ItemLayoutOrgSettingBinding>inflateInternal(inflater, R.layout.item_layout_org_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutOrgSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutOrgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no layout parameters from a container.
    return ViewDataBinding.<ItemLayoutOrgSettingBinding>inflateInternal(inflater, R.layout.item_layout_org_setting, null, false, component);
  }

  public static ItemLayoutOrgSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutOrgSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only for a view inflated from
    // item_layout_org_setting.
    return (ItemLayoutOrgSettingBinding)bind(component, view, R.layout.item_layout_org_setting);
  }
}
