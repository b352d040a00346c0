/*
 * Declares the binding type for a search-result row in
 * item_layout_zzjg_handoff_dialog_search_list, with a title view, a subtitle view and a bindable
 * ZZJGHandoffSearchItemBean. The inflate overloads without a component use
 * DataBindingUtil.getDefaultComponent() and reach inflateInternal with this layout id. bind wraps
 * an existing view. The abstract setItemBean leaves storing the item and redrawing it to the
 * subclass.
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
import com.landalin.module_travelmanage.bean.ZZJGHandoffSearchItemBean;

public abstract class ItemLayoutZzjgHandoffDialogSearchListBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTitle;
    /**
     * Null until setItemBean runs; getItemBean returns it as stored.
     */
    @Bindable
    protected ZZJGHandoffSearchItemBean mItemBean;
    /**
     * The two views arrive in the order tvSubTitle, tvTitle, which the subclass must follow when
     * it indexes its bindings array.
     */
    protected ItemLayoutZzjgHandoffDialogSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvSubTitle, TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }
    public abstract void setItemBean(@Nullable ZZJGHandoffSearchItemBean mItemBean);
    @Nullable
    public ZZJGHandoffSearchItemBean getItemBean() {
        return mItemBean;
    }
    @NonNull
    public static ItemLayoutZzjgHandoffDialogSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLayoutZzjgHandoffDialogSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLayoutZzjgHandoffDialogSearchListBinding>inflateInternal(inflater, R.layout.item_layout_zzjg_handoff_dialog_search_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemLayoutZzjgHandoffDialogSearchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLayoutZzjgHandoffDialogSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: no parent and no attach, so the caller places the row.
        return ViewDataBinding.<ItemLayoutZzjgHandoffDialogSearchListBinding>inflateInternal(inflater, R.layout.item_layout_zzjg_handoff_dialog_search_list, null, false, component);
    }
    @NonNull
    public static ItemLayoutZzjgHandoffDialogSearchListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLayoutZzjgHandoffDialogSearchListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from the search-list layout.
        return (ItemLayoutZzjgHandoffDialogSearchListBinding)bind(component, view, R.layout.item_layout_zzjg_handoff_dialog_search_list);
    }
}
