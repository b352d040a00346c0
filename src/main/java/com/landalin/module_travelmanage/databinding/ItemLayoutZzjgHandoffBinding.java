/*
 * Declares the binding type for the item_layout_zzjg_handoff row, which exposes its tvName view
 * and a bindable ZZJGHandoffAdapterItemBean. The inflate overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() and end in inflateInternal with this layout id. bind wraps
 * an existing view through ViewDataBinding.bind. The setter is abstract, so storing the item and
 * scheduling a redraw are left to the subclass.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.bean.ZZJGHandoffAdapterItemBean;

public abstract class ItemLayoutZzjgHandoffBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvName;
    /**
     * Starts null and stays null until setItemBean runs; getItemBean returns it unchanged.
     */
    @Bindable
    protected ZZJGHandoffAdapterItemBean mItemBean;
    /**
     * The view and the field count are passed in by the subclass, which pulls them from the mapped
     * bindings array.
     */
    protected ItemLayoutZzjgHandoffBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }
    public abstract void setItemBean(@Nullable ZZJGHandoffAdapterItemBean mItemBean);
    @Nullable
    public ZZJGHandoffAdapterItemBean getItemBean() {
        return mItemBean;
    }
    @NonNull
    public static ItemLayoutZzjgHandoffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, so both paths share one
        // inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLayoutZzjgHandoffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLayoutZzjgHandoffBinding>inflateInternal(inflater, R.layout.item_layout_zzjg_handoff, root, attachToRoot, component);
    }
    @NonNull
    public static ItemLayoutZzjgHandoffBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLayoutZzjgHandoffBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false return a detached row, so the caller must add it to
        // a parent.
        return ViewDataBinding.<ItemLayoutZzjgHandoffBinding>inflateInternal(inflater, R.layout.item_layout_zzjg_handoff, null, false, component);
    }
    @NonNull
    public static ItemLayoutZzjgHandoffBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLayoutZzjgHandoffBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's root was inflated from item_layout_zzjg_handoff.
        return (ItemLayoutZzjgHandoffBinding)bind(component, view, R.layout.item_layout_zzjg_handoff);
    }
}
