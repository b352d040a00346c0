/*
 * Gives typed access to the views of the activity_approve_log layout and holds the
 * ApproveLogViewModel it is bound to. Callers obtain an instance through one of the static inflate
 * or bind factories, each of which ends in ViewDataBinding with this layout id. They then hand the
 * view model to setViewModel, which a subclass implements, and getViewModel returns the stored
 * reference unchanged.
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
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.fsmobile.R;
import com.landalin.fsmobile.ui.approve.ApproveLogViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityApproveLogBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rcvApproveLogDate;
    @NonNull
    public final SmartRefreshLayout rflApproveLog;
    /**
     * Protected so the concrete subclass can assign it in setViewModel; stays null until a model
     * is set.
     */
    @Bindable
    protected ApproveLogViewModel mViewModel;

    /**
     * Receives views the subclass has already located and keeps them as is; _localFieldCount goes
     * straight to ViewDataBinding and limits how many observable fields the subclass can register.
     */
    protected ActivityApproveLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        RecyclerView rcvApproveLogDate, SmartRefreshLayout rflApproveLog) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcvApproveLogDate = rcvApproveLogDate;
        this.rflApproveLog = rflApproveLog;
    }

    public abstract void setViewModel(@Nullable ApproveLogViewModel viewModel);

    @Nullable
    public ApproveLogViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityApproveLogBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        // Supplies the process-wide default DataBindingComponent, so callers do not need to
        // provide one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityApproveLogBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root,
                                                    boolean attachToRoot,
                                                    @Nullable Object component) {
        // Inflates activity_approve_log against root; with attachToRoot false the returned root
        // view is not added to that parent.
        return ViewDataBinding.<ActivityApproveLogBinding>inflateInternal(inflater, R.layout.activity_approve_log, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityApproveLogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout params from a container are not applied to the inflated
        // root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityApproveLogBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        return ViewDataBinding.<ActivityApproveLogBinding>inflateInternal(inflater, R.layout.activity_approve_log, null, false, component);
    }

    @NonNull
    public static ActivityApproveLogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityApproveLogBinding bind(@NonNull View view,
                                                 @Nullable Object component) {
        // Wraps a view already inflated from activity_approve_log instead of inflating a new one;
        // the cast relies on that layout id producing this binding type.
        return (ActivityApproveLogBinding)bind(component, view, R.layout.activity_approve_log);
    }
}
