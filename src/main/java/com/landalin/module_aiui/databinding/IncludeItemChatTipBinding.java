/*
 * Exposes the tip text view of include_item_chat_tip, along with the inflate and bind entry points
 * for that layout. The layout declares no variables, so the binding only locates the view, and the
 * caller sets the text and click handling on tvAiChatTip. The overloads without a component pass
 * the default DataBindingComponent to the ones that take it.
 */
package com.landalin.module_aiui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.landalin.module_aiui.R;

/**
 * Base binding for include_item_chat_tip: one tappable tip text; no variables.
 */
public abstract class IncludeItemChatTipBinding extends ViewDataBinding {

    /**
     * Found by its id rather than bound by an expression, so a rebind never updates it.
     */
    @NonNull
    public final TextView tvAiChatTip;

    /**
     * The subclass passes 0 observable fields and the view it found in its mapped array.
     */
    protected IncludeItemChatTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvAiChatTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAiChatTip = tvAiChatTip;
    }

    @NonNull
    public static IncludeItemChatTipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params, and with attachToRoot true the inflated tree is also added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_item_chat_tip, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static IncludeItemChatTipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeItemChatTipBinding>inflateInternal(inflater, R.layout.include_item_chat_tip, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeItemChatTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_item_chat_tip, null, false, component)
     */
    @NonNull
    @Deprecated
    public static IncludeItemChatTipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<IncludeItemChatTipBinding>inflateInternal(inflater, R.layout.include_item_chat_tip, null, false, component);
    }

    /**
     * view must be the root of an include_item_chat_tip layout.
     */
    public static IncludeItemChatTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static IncludeItemChatTipBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeItemChatTipBinding)bind(component, view, R.layout.include_item_chat_tip);
    }
}
