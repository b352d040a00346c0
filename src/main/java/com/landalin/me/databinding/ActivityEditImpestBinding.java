/*
 * Declares the typed binding for the activity_edit_impest layout. It exposes eight views with IDs
 * as public final fields and holds the bindable EditImprestViewModel. Each static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with the same layout id. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The concrete subclass supplies
 * setViewModel and must store into mViewModel so that getViewModel reports the current model.
 */
package com.landalin.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.me.R;
import com.landalin.me.ui.imprest.EditImprestViewModel;

public abstract class ActivityEditImpestBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected EditImprestViewModel mViewModel;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ConstraintLayout rflImprestEdit;
    @NonNull
    public final SwitchCompat switchAuditEditGrantedOrNotSwitch;
    @NonNull
    public final TextView tvDeleteImprest;
    @NonNull
    public final TextView tvSelectAgent;
    @NonNull
    public final TextView tvSelectEndTime;
    @NonNull
    public final TextView tvSelectStartTime;
    @NonNull
    public final TextView tvTitleApproveEdit;

    /**
     * The view arguments arrive already cast by the subclass from its slot array. The local field
     * count is forwarded so the base can size its observer slots.
     */
    protected ActivityEditImpestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , ConstraintLayout rflImprestEdit
        , SwitchCompat switchAuditEditGrantedOrNotSwitch
        , TextView tvDeleteImprest
        , TextView tvSelectAgent
        , TextView tvSelectEndTime
        , TextView tvSelectStartTime
        , TextView tvTitleApproveEdit
    ) {
        // The base constructor must run first so the root view and component are recorded before
        // the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rflImprestEdit = rflImprestEdit;
        this.switchAuditEditGrantedOrNotSwitch = switchAuditEditGrantedOrNotSwitch;
        this.tvDeleteImprest = tvDeleteImprest;
        this.tvSelectAgent = tvSelectAgent;
        this.tvSelectEndTime = tvSelectEndTime;
        this.tvSelectStartTime = tvSelectStartTime;
        this.tvTitleApproveEdit = tvTitleApproveEdit;
    }
    public abstract void setViewModel(@Nullable EditImprestViewModel ViewModel);
    @Nullable
    public EditImprestViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityEditImpestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the parent is used only for layout
        // parameters, following LayoutInflater's contract.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditImpestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditImpestBinding>inflateInternal(inflater, R.layout.activity_edit_impest, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEditImpestBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditImpestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root view gets no layout parameters from a container.
        return ViewDataBinding.<ActivityEditImpestBinding>inflateInternal(inflater, R.layout.activity_edit_impest, null, false, component);
    }
    @NonNull
    public static ActivityEditImpestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditImpestBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from this layout id.
        return (ActivityEditImpestBinding)bind(component, view, R.layout.activity_edit_impest);
    }
}
