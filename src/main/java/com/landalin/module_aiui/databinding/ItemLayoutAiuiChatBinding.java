/*
 * Declares the chat row binding: the bindable itemBean and entry points that inflate
 * item_layout_aiui_chat or bind an inflated row. Every view in the row is driven by an expression
 * and none carries an id, so none is exposed here; the subclass keeps them private and refreshes
 * them from itemBean. Reusing a row means calling setItemBean with the next message, after which
 * the subclass rebinds the whole row from it.
 */
package com.landalin.module_aiui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.landalin.module_aiui.bean.AIUIMessageBean;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.landalin.module_aiui.R;

/**
 * Base binding for item_layout_aiui_chat: one chat row bound to itemBean; it holds no views of its own.
 */
public abstract class ItemLayoutAiuiChatBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setItemBean. With null, the row falls back to defaults: no hint, empty
     * assistant-side text and no appended view.
     */
    @Bindable
    protected AIUIMessageBean mItemBean;

    /**
     * The subclass passes 0, because itemBean's own fields are read again on each rebind rather
     * than observed.
     */
    protected ItemLayoutAiuiChatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItemBean(@Nullable AIUIMessageBean itemBean);

    @Nullable
    public AIUIMessageBean getItemBean() {
        return mItemBean;
    }

    @NonNull
    public static ItemLayoutAiuiChatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params. List rows are usually inflated with the list as root and
        // attachToRoot false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_layout_aiui_chat, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemLayoutAiuiChatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLayoutAiuiChatBinding>inflateInternal(inflater, R.layout.item_layout_aiui_chat, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLayoutAiuiChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_layout_aiui_chat, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemLayoutAiuiChatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemLayoutAiuiChatBinding>inflateInternal(inflater, R.layout.item_layout_aiui_chat, null, false, component);
    }

    /**
     * view must be the root of an item_layout_aiui_chat row.
     */
    public static ItemLayoutAiuiChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemLayoutAiuiChatBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemLayoutAiuiChatBinding)bind(component, view, R.layout.item_layout_aiui_chat);
    }
}
