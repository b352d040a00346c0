/*
 * Exposes the bill action group of include_layout_aiui_bill_info, along with entry points that
 * inflate the layout or bind an inflated one. No variables are declared, so whoever holds the
 * binding shows or hides the actions through groupOpt. The overloads without a component forward
 * the default DataBindingComponent. The ones that take a component go to inflateInternal or bind
 * for R.layout.include_layout_aiui_bill_info.
 */
package com.landalin.module_aiui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.Group;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.landalin.module_aiui.R;

/**
 * Base binding for include_layout_aiui_bill_info: the group of bill actions; no variables.
 */
public abstract class IncludeLayoutAiuiBillInfoBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Group: a visibility set on it applies to each view it references, so the
     * actions are toggled together.
     */
    @NonNull
    public final Group groupOpt;

    /**
     * The subclass passes 0 observable fields and the group from slot 1 of its mapped array.
     */
    protected IncludeLayoutAiuiBillInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Group groupOpt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupOpt = groupOpt;
    }

    @NonNull
    public static IncludeLayoutAiuiBillInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_layout_aiui_bill_info, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static IncludeLayoutAiuiBillInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeLayoutAiuiBillInfoBinding>inflateInternal(inflater, R.layout.include_layout_aiui_bill_info, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeLayoutAiuiBillInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller places the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_layout_aiui_bill_info, null, false, component)
     */
    @NonNull
    @Deprecated
    public static IncludeLayoutAiuiBillInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<IncludeLayoutAiuiBillInfoBinding>inflateInternal(inflater, R.layout.include_layout_aiui_bill_info, null, false, component);
    }

    /**
     * view must be the root of an include_layout_aiui_bill_info layout.
     */
    public static IncludeLayoutAiuiBillInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static IncludeLayoutAiuiBillInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeLayoutAiuiBillInfoBinding)bind(component, view, R.layout.include_layout_aiui_bill_info);
    }
}
