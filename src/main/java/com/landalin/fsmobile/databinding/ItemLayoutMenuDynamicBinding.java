/*
 * Declares the icon view and two bindable variables, a click option and a MainConfigResponse bean,
 * for the dynamic menu item, along with static helpers that inflate or bind its layout. The plain
 * inflate and bind overloads forward to the deprecated ones, supplying DataBindingUtil's default
 * component. Those in turn call ViewDataBinding's inflateInternal or bind with the menu item's
 * layout id. The setters are left abstract for a subclass to implement.
 */
package com.landalin.fsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.baselibs.base.MainConfigResponse;
import com.landalin.fsmobile.R;
import com.landalin.fsmobile.utils.ItemOptCallBack;

public abstract class ItemLayoutMenuDynamicBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivMineItemHead;

    /**
     * Protected, so a subclass can store it and read it when handling a click; outside code sets
     * it through setItemClickOpt.
     */
    @Bindable
    protected ItemOptCallBack mItemClickOpt;

    @Bindable
    protected MainConfigResponse mItemBean;

    /**
     * The icon view is the one the subclass found while mapping the inflated layout.
     */
    protected ItemLayoutMenuDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull ImageView ivMineItemHead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMineItemHead = ivMineItemHead;
    }

    public abstract void setItemClickOpt(@Nullable ItemOptCallBack itemClickOpt);

    @Nullable
    public ItemOptCallBack getItemClickOpt() {
        return mItemClickOpt;
    }

    public abstract void setItemBean(@Nullable MainConfigResponse item);

    @Nullable
    public MainConfigResponse getItemBean() {
        return mItemBean;
    }

    @NonNull
    public static ItemLayoutMenuDynamicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component so callers need none of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_layout_menu_dynamic, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemLayoutMenuDynamicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters, and the caller must add the
        // binding's root to a parent.
        return ViewDataBinding.<ItemLayoutMenuDynamicBinding>inflateInternal(inflater, R.layout.item_layout_menu_dynamic, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLayoutMenuDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_layout_menu_dynamic, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemLayoutMenuDynamicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root and no attach give a detached view that has no parent layout parameters yet.
        return ViewDataBinding.<ItemLayoutMenuDynamicBinding>inflateInternal(inflater, R.layout.item_layout_menu_dynamic, null, false, component);
    }

    @NonNull
    public static ItemLayoutMenuDynamicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemLayoutMenuDynamicBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to be the root of the dynamic menu item layout.
        return (ItemLayoutMenuDynamicBinding)bind(component, view, R.layout.item_layout_menu_dynamic);
    }
}
