/*
 * Declares the binding for one approval-log day group. It holds a RecyclerView, rcvApproveLog,
 * plus an ApproveLogDate variable whose setter a subclass implements. The static inflate and bind
 * overloads all end in the library's inflateInternal or bind with item_layout_approve_log_day.
 * DataBindingUtil's default component is used when none is passed.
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
import com.landalin.fsmobile.ui.approve.model.data.ApproveLogDate;

public abstract class ItemLayoutApproveLogDayBinding extends ViewDataBinding {

    /**
     * Holds the last value passed to setApproveLogDate, and is null until one is set.
     */
    @Bindable
    protected ApproveLogDate mApproveLogDate;

    /**
     * This is the only view reference the class holds. Nothing here sets its adapter or its layout
     * manager.
     */
    @NonNull
    public final RecyclerView rcvApproveLog;

    /**
     * _localFieldCount tells the library how many observable slots the subclass uses.
     */
    protected ItemLayoutApproveLogDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rcvApproveLog) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcvApproveLog = rcvApproveLog;
    }

    /**
     * Subclasses store the value and schedule a rebind; this class itself never touches the views.
     */
    public abstract void setApproveLogDate(@Nullable ApproveLogDate approveLogDate);

    @Nullable
    public ApproveLogDate getApproveLogDate() {
        return mApproveLogDate;
    }

    @NonNull
    public static ItemLayoutApproveLogDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLayoutApproveLogDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLayoutApproveLogDayBinding>inflateInternal(inflater, R.layout.item_layout_approve_log_day, root, attachToRoot, component);
    }
    @NonNull
    public static ItemLayoutApproveLogDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, for a view that the caller attaches later.
     */
    @NonNull
    @Deprecated
    public static ItemLayoutApproveLogDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemLayoutApproveLogDayBinding>inflateInternal(inflater, R.layout.item_layout_approve_log_day, null, false, component);
    }
    @NonNull
    public static ItemLayoutApproveLogDayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from item_layout_approve_log_day, and casts the library's
     * result to this type.
     */
    @NonNull
    @Deprecated
    public static ItemLayoutApproveLogDayBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemLayoutApproveLogDayBinding)bind(component, view, R.layout.item_layout_approve_log_day);
    }
}
