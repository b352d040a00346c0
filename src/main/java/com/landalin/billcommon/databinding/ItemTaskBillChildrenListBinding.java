/*
 * Declares the binding type for R.layout.item_task_bill_children_list, holding two TextViews,
 * tvKeyName and tvKeyValue, and one @Bindable HeadlitsBean. ItemTaskBillChildrenListBindingImpl
 * implements the abstract setter, while the getter returns the stored field. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with this layout id, using
 * DataBindingUtil's default component when none is given.
 */
package com.landalin.billcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.billcommon.R;
import com.landalin.billcommon.http.response.HeadlitsBean;

public abstract class ItemTaskBillChildrenListBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvKeyName;
    @NonNull
    public final TextView tvKeyValue;

    @Bindable
    protected HeadlitsBean mItemBean;

    /**
     * Called once by the subclass constructor with views taken from its mapped array. The final
     * fields never change afterwards.
     */
    protected ItemTaskBillChildrenListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvKeyName, TextView tvKeyValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvKeyName = tvKeyName;
        this.tvKeyValue = tvKeyValue;
    }

    /**
     * The implementation must mark the item dirty and request a rebind. Assigning mItemBean
     * directly would leave both texts stale.
     */
    public abstract void setItemBean(@Nullable HeadlitsBean itemBean);

    @Nullable
    public HeadlitsBean getItemBean() {
        return mItemBean;
    }

    @NonNull
    public static ItemTaskBillChildrenListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component and keeps LayoutInflater's meaning of root and
        // attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTaskBillChildrenListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTaskBillChildrenListBinding>inflateInternal(inflater, R.layout.item_task_bill_children_list,
            root, attachToRoot, component);
    }

    @NonNull
    public static ItemTaskBillChildrenListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTaskBillChildrenListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null root and attachToRoot false, the returned row has no parent.
        return ViewDataBinding.<ItemTaskBillChildrenListBinding>inflateInternal(inflater, R.layout.item_task_bill_children_list,
            null, false, component);
    }

    public static ItemTaskBillChildrenListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTaskBillChildrenListBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout. The layout id selects which binding
        // class is built.
        return (ItemTaskBillChildrenListBinding)bind(component, view, R.layout.item_task_bill_children_list);
    }
}
