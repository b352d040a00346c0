/*
 * Declares the views and a single bindable MainConfigResponse bean for the personal variant of the
 * dynamic menu item, with static helpers that inflate or bind its layout. Unlike the plain menu
 * item binding, it has no click variable and exposes the arrow and name views as fields. The
 * overloads without a component supply DataBindingUtil's default component. They end in
 * ViewDataBinding.inflateInternal or bind with this layout's resource id.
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

import com.landalin.baselibs.base.MainConfigResponse;
import com.landalin.fsmobile.R;

public abstract class ItemLayoutMenuDynamicPersonalBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivMineItemHead;

    @NonNull
    public final ImageView menuIvArrow;

    @NonNull
    public final TextView menuTvName;

    /**
     * Protected, so only this class, its subclasses and the package write it directly; outside
     * callers go through setItemBean.
     */
    @Bindable
    protected MainConfigResponse mItemBean;

    /**
     * The three views arrive from a subclass that located them in the inflated layout, and are
     * held as final fields from then on.
     */
    protected ItemLayoutMenuDynamicPersonalBinding(Object _bindingComponent, View _root,
        int _localFieldCount, @NonNull ImageView ivMineItemHead, @NonNull ImageView menuIvArrow,
        @NonNull TextView menuTvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMineItemHead = ivMineItemHead;
        this.menuIvArrow = menuIvArrow;
        this.menuTvName = menuTvName;
    }

    public abstract void setItemBean(@Nullable MainConfigResponse item);

    @Nullable
    public MainConfigResponse getItemBean() {
        return mItemBean;
    }

    @NonNull
    public static ItemLayoutMenuDynamicPersonalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component so callers need none of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_layout_menu_dynamic_personal, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemLayoutMenuDynamicPersonalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // view to a parent itself.
        return ViewDataBinding.<ItemLayoutMenuDynamicPersonalBinding>inflateInternal(inflater, R.layout.item_layout_menu_dynamic_personal, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLayoutMenuDynamicPersonalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_layout_menu_dynamic_personal, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemLayoutMenuDynamicPersonalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the root view has no parent layout parameters until it is
        // added.
        return ViewDataBinding.<ItemLayoutMenuDynamicPersonalBinding>inflateInternal(inflater, R.layout.item_layout_menu_dynamic_personal, null, false, component);
    }

    @NonNull
    public static ItemLayoutMenuDynamicPersonalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemLayoutMenuDynamicPersonalBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast expects view to be the root of the personal menu item layout.
        return (ItemLayoutMenuDynamicPersonalBinding)bind(component, view, R.layout.item_layout_menu_dynamic_personal);
    }
}
