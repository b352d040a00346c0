/*
 * Declares the typed binding for the activity_general_setting layout. It holds only the bindable
 * GeneralSettingViewModel, because it exposes no ID-bearing view fields. The static inflate and
 * bind overloads all resolve to inflateInternal or bind with R.layout.activity_general_setting.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(). A subclass must
 * implement setViewModel and store into mViewModel so that getViewModel returns it.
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

import com.landalin.me.R;
import com.landalin.me.ui.setting.general.GeneralSettingViewModel;

public abstract class ActivityGeneralSettingBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected GeneralSettingViewModel mViewModel;

    /**
     * Takes no view arguments, so only the component, root and local field count reach the base
     * class.
     */
    protected ActivityGeneralSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable GeneralSettingViewModel ViewModel);
    @Nullable
    public GeneralSettingViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityGeneralSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the parent supplies only layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGeneralSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGeneralSettingBinding>inflateInternal(inflater, R.layout.activity_general_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGeneralSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the caller attaches the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGeneralSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityGeneralSettingBinding>inflateInternal(inflater, R.layout.activity_general_setting, null, false, component);
    }
    @NonNull
    public static ActivityGeneralSettingBinding bind(@NonNull View view) {
        // Expects a view already inflated from activity_general_setting.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGeneralSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from this layout id.
        return (ActivityGeneralSettingBinding)bind(component, view, R.layout.activity_general_setting);
    }
}
