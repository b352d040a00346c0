/*
 * Holds typed references to the views of the month-plan bill details layout and a slot for its
 * view model, plus static factories that inflate that layout or bind an existing view of it.
 * Callers first inflate or bind, then call setViewModel, which the concrete subclass implements to
 * record the model and schedule a rebind.
 */
package com.landalin.billcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.billcommon.R;
import com.landalin.billcommon.ui.treasurer.view.FirstColumnView;
import com.landalin.billcommon.ui.treasurer.viewmodel.MonthPlanBillDetailsViewModel;
import com.landalin.form.widget.SmartTableView;

/**
 * Subclasses supply setViewModel and the rebind logic; this type only carries the view references
 * and the model slot.
 */
public abstract class ActivityMonthPlanBillDetailsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout clEditAudit;

    @NonNull
    public final FirstColumnView fcvFirstColumn;

    @NonNull
    public final HorizontalScrollView hsFirstColumn;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final NestedScrollView svFirstColumn;

    @NonNull
    public final SmartTableView tableMonthPlan;

    @NonNull
    public final ConstraintLayout tbMonthPlan;

    @NonNull
    public final TextView tvConfirmMultilingual;

    @NonNull
    public final TextView tvMonthPlanAgree;

    @Bindable
    protected MonthPlanBillDetailsViewModel mViewModel;

    /**
     * The view references are set once here and never reassigned; _localFieldCount tells the base
     * class how many observable fields the subclass will register.
     */
    protected ActivityMonthPlanBillDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout clEditAudit, FirstColumnView fcvFirstColumn, HorizontalScrollView hsFirstColumn, 
        ImageView ivBack, NestedScrollView svFirstColumn, SmartTableView tableMonthPlan, 
        ConstraintLayout tbMonthPlan, TextView tvConfirmMultilingual, TextView tvMonthPlanAgree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clEditAudit = clEditAudit;
        this.fcvFirstColumn = fcvFirstColumn;
        this.hsFirstColumn = hsFirstColumn;
        this.ivBack = ivBack;
        this.svFirstColumn = svFirstColumn;
        this.tableMonthPlan = tableMonthPlan;
        this.tbMonthPlan = tbMonthPlan;
        this.tvConfirmMultilingual = tvConfirmMultilingual;
        this.tvMonthPlanAgree = tvMonthPlanAgree;
    }

    public abstract void setViewModel(@Nullable MonthPlanBillDetailsViewModel viewModel);

    @Nullable
    public MonthPlanBillDetailsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; with attachToRoot true, the inflated view is added to
     * root, as LayoutInflater does.
     */
    @NonNull
    public static ActivityMonthPlanBillDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMonthPlanBillDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMonthPlanBillDetailsBinding>inflateInternal(inflater, R.layout.activity_month_plan_bill_details, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so no parent layout parameters are applied to
     * the root view.
     */
    @NonNull
    public static ActivityMonthPlanBillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMonthPlanBillDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMonthPlanBillDetailsBinding>inflateInternal(inflater, R.layout.activity_month_plan_bill_details, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_month_plan_bill_details; the layout id handed to
     * the base bind selects which binding class is created for it.
     */
    public static ActivityMonthPlanBillDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMonthPlanBillDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMonthPlanBillDetailsBinding)bind(component, view, R.layout.activity_month_plan_bill_details);
    }
}
