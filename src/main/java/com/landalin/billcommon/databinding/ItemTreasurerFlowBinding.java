/*
 * Declares the binding type for R.layout.item_treasurer_flow. It holds twelve view references (two
 * ConstraintLayouts, two ImageViews, two plain Views and six TextViews) and three @Bindable
 * variables: an ApprovalFlow item and boxed isFirst and isLast flags. The setters are abstract and
 * left to a subclass, which decides how each variable affects the views. The getters return the
 * stored fields unchanged. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, passing DataBindingUtil's default
 * component when none is given.
 */
package com.landalin.billcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.billcommon.R;
import com.landalin.billcommon.ui.treasurer.model.data.ApprovalFlow;

public abstract class ItemTreasurerFlowBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clHistoryTask;
    @NonNull
    public final ConstraintLayout constraint;
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final ImageView ivTreasurerHeader;
    @NonNull
    public final View topView;
    @NonNull
    public final TextView tvCheckStatusAgreement;
    @NonNull
    public final TextView tvCheckStatusName;
    @NonNull
    public final TextView tvCheckStatusTime;
    @NonNull
    public final TextView txtOperate;
    @NonNull
    public final TextView txtTagName;
    @NonNull
    public final TextView txtTagNode;
    /**
     * This field's name is `view`, which is easy to confuse with a `bind(View view)` parameter.
     * Inside those static methods the parameter shadows nothing, because they have no instance.
     */
    @NonNull
    public final View view;

    @Bindable
    protected ApprovalFlow mItemBean;
    /**
     * isFirst and isLast are boxed Booleans, so they and their getters can be null until set.
     * Unboxing them without a null check throws a NullPointerException.
     */
    @Bindable
    protected Boolean mIsFirst;
    @Bindable
    protected Boolean mIsLast;

    /**
     * Each view argument is stored in the final field of the same name, once, and cannot be
     * replaced later.
     */
    protected ItemTreasurerFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clHistoryTask, ConstraintLayout constraint, ImageView ivStatus,
        ImageView ivTreasurerHeader, View topView, TextView tvCheckStatusAgreement,
        TextView tvCheckStatusName, TextView tvCheckStatusTime, TextView txtOperate, TextView txtTagName,
        TextView txtTagNode, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHistoryTask = clHistoryTask;
        this.constraint = constraint;
        this.ivStatus = ivStatus;
        this.ivTreasurerHeader = ivTreasurerHeader;
        this.topView = topView;
        this.tvCheckStatusAgreement = tvCheckStatusAgreement;
        this.tvCheckStatusName = tvCheckStatusName;
        this.tvCheckStatusTime = tvCheckStatusTime;
        this.txtOperate = txtOperate;
        this.txtTagName = txtTagName;
        this.txtTagNode = txtTagNode;
        this.view = view;
    }

    /**
     * A subclass decides which views react when the item changes.
     */
    public abstract void setItemBean(@Nullable ApprovalFlow itemBean);

    @Nullable
    public ApprovalFlow getItemBean() {
        return mItemBean;
    }

    /**
     * Takes a nullable Boolean, so callers may clear the value by passing null.
     */
    public abstract void setIsFirst(@Nullable Boolean isFirst);

    @Nullable
    public Boolean getIsFirst() {
        return mIsFirst;
    }

    /**
     * Same nullability rule as setIsFirst.
     */
    public abstract void setIsLast(@Nullable Boolean isLast);

    @Nullable
    public Boolean getIsLast() {
        return mIsLast;
    }

    @NonNull
    public static ItemTreasurerFlowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component and keeps LayoutInflater's meaning of root and
        // attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTreasurerFlowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells inflateInternal which binding class to create for the inflated tree.
        return ViewDataBinding.<ItemTreasurerFlowBinding>inflateInternal(inflater, R.layout.item_treasurer_flow, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTreasurerFlowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTreasurerFlowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null root and attachToRoot false, the row comes back detached, with no parent.
        return ViewDataBinding.<ItemTreasurerFlowBinding>inflateInternal(inflater, R.layout.item_treasurer_flow, null, false, component);
    }

    public static ItemTreasurerFlowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTreasurerFlowBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view inflated from item_treasurer_flow instead of inflating a new one.
        return (ItemTreasurerFlowBinding)bind(component, view, R.layout.item_treasurer_flow);
    }
}
