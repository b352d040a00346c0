/*
 * Declares the views and the ApproveLog variable for one approval-log list item, and leaves
 * setApproveLog to a subclass that pushes the value into the views. Every static inflate or bind
 * overload ends in the library's inflateInternal or bind with the item_layout_approve_log layout.
 * When the caller gives no component, DataBindingUtil's default component is used.
 */
package com.landalin.fsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.R;
import com.landalin.fsmobile.ui.approve.model.data.ApproveLog;

public abstract class ItemLayoutApproveLogBinding extends ViewDataBinding {

    /**
     * Holds the last value passed to setApproveLog. getApproveLog and the subclass's binding pass
     * both read it.
     */
    @Bindable
    protected ApproveLog mApproveLog;

    @NonNull
    public final ImageView ivApproveLogIcon;
    @NonNull
    public final ImageView ivApproveLogPayState;
    @NonNull
    public final TextView tvApproveLogDate;
    @NonNull
    public final TextView tvApproveLogSubtitle;
    @NonNull
    public final TextView tvApproveLogTitle;

    /**
     * The view references arrive already located in the root view. _localFieldCount tells the
     * library how many observable slots to allocate.
     */
    protected ItemLayoutApproveLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivApproveLogIcon, ImageView ivApproveLogPayState, TextView tvApproveLogDate,
        TextView tvApproveLogSubtitle, TextView tvApproveLogTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivApproveLogIcon = ivApproveLogIcon;
        this.ivApproveLogPayState = ivApproveLogPayState;
        this.tvApproveLogDate = tvApproveLogDate;
        this.tvApproveLogSubtitle = tvApproveLogSubtitle;
        this.tvApproveLogTitle = tvApproveLogTitle;
    }

    /**
     * The implementation stores the value, marks it dirty and schedules a rebind.
     */
    public abstract void setApproveLog(@Nullable ApproveLog approveLog);

    @Nullable
    public ApproveLog getApproveLog() {
        return mApproveLog;
    }

    /**
     * When attachToRoot is true, the inflated view is added to root as well as being returned.
     */
    @NonNull
    public static ItemLayoutApproveLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLayoutApproveLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLayoutApproveLogBinding>inflateInternal(inflater, R.layout.item_layout_approve_log, root, attachToRoot, component);
    }
    @NonNull
    public static ItemLayoutApproveLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so any parent-based layout parameters are not applied; the caller
     * attaches the view later.
     */
    @NonNull
    @Deprecated
    public static ItemLayoutApproveLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemLayoutApproveLogBinding>inflateInternal(inflater, R.layout.item_layout_approve_log, null, false, component);
    }
    @NonNull
    public static ItemLayoutApproveLogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view that was already inflated from item_layout_approve_log, and casts the library's
     * result to this type.
     */
    @NonNull
    @Deprecated
    public static ItemLayoutApproveLogBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemLayoutApproveLogBinding)bind(component, view, R.layout.item_layout_approve_log);
    }
}
