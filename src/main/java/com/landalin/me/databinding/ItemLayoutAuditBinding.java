/*
 * Declares the base binding for one row of the audit list. It exposes the row's views as fields,
 * holds the bean, click callback and view holder the row is bound to, and creates instances from
 * the item_layout_audit layout. Setters are abstract; the concrete binding stores each value and
 * schedules the rebind that updates the views.
 */
package com.landalin.me.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.billcommon.http.response.AuditResponse;
import com.landalin.me.R;
import com.landalin.me.ui.audit.AuditAuthorizationActivity;

public abstract class ItemLayoutAuditBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImprestEdit;
    @NonNull
    public final ImageView ivImprestGrantedOrNot;
    @NonNull
    public final ImageView ivImprestTimeIcon;
    @NonNull
    public final TextView tvAuditFlow;
    @NonNull
    public final TextView tvImprestName;
    @NonNull
    public final TextView tvImprestTimeRange;

    /**
     * Row data whose fields fill the texts and icon; the subclass reads it when binding and again
     * on click.
     */
    @Bindable
    protected AuditResponse mItemBean;
    /**
     * Receives row and edit-icon clicks; while it is null, the subclass ignores clicks.
     */
    @Bindable
    protected AuditAuthorizationActivity.AuditItemOptCallback mItemClickCallBack;
    /**
     * Supplies the layout position that is passed along with a row click.
     */
    @Bindable
    protected RecyclerView.ViewHolder mItemHolder;

    /**
     * _localFieldCount is the number of observables the subclass will watch; the subclass locates
     * the views before calling this.
     */
    protected ItemLayoutAuditBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImprestEdit, ImageView ivImprestGrantedOrNot, ImageView ivImprestTimeIcon, TextView tvAuditFlow, TextView tvImprestName, TextView tvImprestTimeRange) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImprestEdit = ivImprestEdit;
        this.ivImprestGrantedOrNot = ivImprestGrantedOrNot;
        this.ivImprestTimeIcon = ivImprestTimeIcon;
        this.tvAuditFlow = tvAuditFlow;
        this.tvImprestName = tvImprestName;
        this.tvImprestTimeRange = tvImprestTimeRange;
    }

    public abstract void setItemBean(@Nullable AuditResponse itemBean);
    @Nullable
    public AuditResponse getItemBean() {
        return mItemBean;
    }

    public abstract void setItemClickCallBack(@Nullable AuditAuthorizationActivity.AuditItemOptCallback itemClickCallBack);

    @Nullable
    public AuditAuthorizationActivity.AuditItemOptCallback getItemClickCallBack() {
        return mItemClickCallBack;
    }

    public abstract void setItemHolder(@Nullable RecyclerView.ViewHolder itemHolder);

    @Nullable
    public RecyclerView.ViewHolder getItemHolder() {
        return mItemHolder;
    }

    /**
     * Uses the default DataBindingComponent registered with DataBindingUtil, if any.
     */
    @NonNull
    public static ItemLayoutAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates item_layout_audit and returns its binding; root supplies layout params and, when
     * attachToRoot is true, receives the new view.
     */
    @NonNull
    @Deprecated
    public static ItemLayoutAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLayoutAuditBinding>inflateInternal(inflater, R.layout.item_layout_audit, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the row view is neither attached nor given parent layout
     * params.
     */
    @NonNull
    public static ItemLayoutAuditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLayoutAuditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemLayoutAuditBinding>inflateInternal(inflater, R.layout.item_layout_audit, null, false, component);
    }

    /**
     * Binds a view already inflated from item_layout_audit, using the default component.
     */
    public static ItemLayoutAuditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLayoutAuditBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemLayoutAuditBinding)bind(component, view, R.layout.item_layout_audit);
    }

}
