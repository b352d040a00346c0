/*
 * Declares the typed binding for the loan screen layout: eight views, among them a Banner, a
 * Toolbar, state and bill containers and a create text, plus a bindable MyLoanViewModel whose
 * setter a subclass supplies. Every static factory resolves to ViewDataBinding.inflateInternal or
 * bind with activity_my_loan. The overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.landalin.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.work.R;
import com.landalin.work.ui.loan.viewModel.MyLoanViewModel;
import com.youth.banner.Banner;

public abstract class ActivityMyLoanBinding extends ViewDataBinding {

    @NonNull
    public final Banner banner;
    @NonNull
    public final FrameLayout loanFl;
    @NonNull
    public final ImageView loanImBack;
    @NonNull
    public final TextView loanIvDot;
    @NonNull
    public final LinearLayout loanLlBill;
    @NonNull
    public final LinearLayout loanLlState;
    @NonNull
    public final TextView loanTvCreate;
    @NonNull
    public final Toolbar myLoanTb;

    @Bindable
    protected MyLoanViewModel mViewModel;

    /**
     * The views are passed in the order of the field list, from the subclass's bindings array;
     * _localFieldCount tells the base class how many observables will be tracked.
     */
    protected ActivityMyLoanBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Banner banner, FrameLayout loanFl, ImageView loanImBack, TextView loanIvDot,
        LinearLayout loanLlBill, LinearLayout loanLlState, TextView loanTvCreate,
        Toolbar myLoanTb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.loanFl = loanFl;
        this.loanImBack = loanImBack;
        this.loanIvDot = loanIvDot;
        this.loanLlBill = loanLlBill;
        this.loanLlState = loanLlState;
        this.loanTvCreate = loanTvCreate;
        this.myLoanTb = myLoanTb;
    }

    public abstract void setViewModel(@Nullable MyLoanViewModel viewModel);

    @Nullable
    public MyLoanViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMyLoanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyLoanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or root only supplies
        // layout parameters.
        return ViewDataBinding.<ActivityMyLoanBinding>inflateInternal(inflater, R.layout.activity_my_loan, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyLoanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyLoanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attaching; the caller places the returned root view.
        return ViewDataBinding.<ActivityMyLoanBinding>inflateInternal(inflater, R.layout.activity_my_loan, null, false, component);
    }

    @NonNull
    public static ActivityMyLoanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyLoanBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_my_loan; bind with a view from
        // another layout cannot return this type.
        return (ActivityMyLoanBinding)bind(component, view, R.layout.activity_my_loan);
    }
}
