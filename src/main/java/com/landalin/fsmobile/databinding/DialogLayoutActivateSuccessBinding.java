/*
 * Holds the two text views of the dialog_layout_activate_success layout, passed in by a concrete
 * subclass, and provides static factories that inflate or bind that layout. The non-deprecated
 * overloads pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with the layout id.
 */
package com.landalin.fsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.R;

public abstract class DialogLayoutActivateSuccessBinding extends ViewDataBinding {

    public final TextView tvActivateLoginNo;

    public final TextView tvActivateLoginYes;

    /**
     * The field count goes to the base class; DialogLayoutActivateSuccessBindingImpl passes 0.
     */
    protected DialogLayoutActivateSuccessBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView tvActivateLoginNo, TextView tvActivateLoginYes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvActivateLoginNo = tvActivateLoginNo;
        this.tvActivateLoginYes = tvActivateLoginYes;
    }

    public static DialogLayoutActivateSuccessBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLayoutActivateSuccessBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<DialogLayoutActivateSuccessBinding>inflateInternal(inflater, R.layout.dialog_layout_activate_success, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and without attaching the result.
     */
    public static DialogLayoutActivateSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLayoutActivateSuccessBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<DialogLayoutActivateSuccessBinding>inflateInternal(inflater, R.layout.dialog_layout_activate_success, null, false, component);
    }

    /**
     * Expects a root view of this layout; the base bind result is cast to this type.
     */
    public static DialogLayoutActivateSuccessBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLayoutActivateSuccessBinding bind(View view, Object component) {
        return (DialogLayoutActivateSuccessBinding)bind(component, view, R.layout.dialog_layout_activate_success);
    }
}
