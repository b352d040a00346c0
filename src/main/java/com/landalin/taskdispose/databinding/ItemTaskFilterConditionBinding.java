/*
 * Declares the binding type for the filter condition layout. It exposes the title text view and
 * holds three bindable variables, a view holder, a FilterChildrenView click target and a
 * FilterDetailBean, whose setters the generated subclass supplies. Every inflate and bind path
 * goes through ViewDataBinding with the layout id item_task_filter_condition, and the overloads
 * without a component use DataBindingUtil's default component.
 */
package com.landalin.taskdispose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.taskdispose.R;

public abstract class ItemTaskFilterConditionBinding extends ViewDataBinding {
    /**
     * This is the only view the layout exposes; the subclass passes it in and it is assigned once.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass setters write these bindable fields; the getters return them without requesting
     * a rebind.
     */
    @Bindable
    protected androidx.recyclerview.widget.RecyclerView.ViewHolder mHolder;

    @Bindable
    protected com.landalin.taskdispose.widget.FilterChildrenView mItemClickOpt;

    @Bindable
    protected com.landalin.taskdispose.bean.FilterDetailBean mItemBean;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged; the generated subclass passes 0.
     */
    protected ItemTaskFilterConditionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }
    /**
     * The setter is abstract so the subclass can store the value, set its dirty bit and request a
     * rebind together.
     */
    public abstract void setHolder(@Nullable androidx.recyclerview.widget.RecyclerView.ViewHolder holder);
    @Nullable
    public androidx.recyclerview.widget.RecyclerView.ViewHolder getHolder() {
        return mHolder;
    }
    public abstract void setItemClickOpt(@Nullable com.landalin.taskdispose.widget.FilterChildrenView itemClickOpt);
    @Nullable
    public com.landalin.taskdispose.widget.FilterChildrenView getItemClickOpt() {
        return mItemClickOpt;
    }
    public abstract void setItemBean(@Nullable com.landalin.taskdispose.bean.FilterDetailBean itemBean);
    @Nullable
    public com.landalin.taskdispose.bean.FilterDetailBean getItemBean() {
        return mItemBean;
    }
    @NonNull
    public static ItemTaskFilterConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated row is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTaskFilterConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTaskFilterConditionBinding>inflateInternal(inflater, R.layout.item_task_filter_condition, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTaskFilterConditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTaskFilterConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attachment, so the row gets no layout parameters from
        // a container.
        return ViewDataBinding.<ItemTaskFilterConditionBinding>inflateInternal(inflater, R.layout.item_task_filter_condition, null, false, component);
    }
    @NonNull
    public static ItemTaskFilterConditionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTaskFilterConditionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_task_filter_condition, since that layout id selects the
        // binding class.
        return (ItemTaskFilterConditionBinding)bind(component, view, R.layout.item_task_filter_condition);
    }
}
