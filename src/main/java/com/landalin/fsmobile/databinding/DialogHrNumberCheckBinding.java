/*
 * Exposes the ten views of the dialog_hr_number_check layout as public final fields and offers
 * static factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, using DataBindingUtil's default
 * component when none is given. The views are handed in by a concrete subclass's constructor.
 */
package com.landalin.fsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.R;

public abstract class DialogHrNumberCheckBinding extends ViewDataBinding {

    public final TextView changeCheckType;

    public final ImageView imgClose;

    public final TextView mTxtNextTips;

    public final TextView mTxtTips;

    public final TextView mTxtTitle;

    public final TextView txtCopythat;

    public final TextView txtMethod1;

    public final TextView txtMethod1Content;

    public final TextView txtMethod2;

    public final TextView txtMethod3Content;

    /**
     * _localFieldCount goes straight to the base class; DialogHrNumberCheckBindingImpl passes 0
     * because the dialog watches no observable fields.
     */
    protected DialogHrNumberCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView changeCheckType, ImageView imgClose, TextView mTxtNextTips, TextView mTxtTips,
            TextView mTxtTitle, TextView txtCopythat, TextView txtMethod1,
            TextView txtMethod1Content, TextView txtMethod2, TextView txtMethod3Content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changeCheckType = changeCheckType;
        this.imgClose = imgClose;
        this.mTxtNextTips = mTxtNextTips;
        this.mTxtTips = mTxtTips;
        this.mTxtTitle = mTxtTitle;
        this.txtCopythat = txtCopythat;
        this.txtMethod1 = txtMethod1;
        this.txtMethod1Content = txtMethod1Content;
        this.txtMethod2 = txtMethod2;
        this.txtMethod3Content = txtMethod3Content;
    }

    public static DialogHrNumberCheckBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogHrNumberCheckBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<DialogHrNumberCheckBinding>inflateInternal(inflater, R.layout.dialog_hr_number_check, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and without attaching, so the caller has to place the root view
     * itself.
     */
    public static DialogHrNumberCheckBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogHrNumberCheckBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<DialogHrNumberCheckBinding>inflateInternal(inflater, R.layout.dialog_hr_number_check, null, false, component);
    }

    /**
     * Expects the root view of dialog_hr_number_check; the base bind result is cast to this type.
     */
    public static DialogHrNumberCheckBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogHrNumberCheckBinding bind(View view, Object component) {
        return (DialogHrNumberCheckBinding)bind(component, view, R.layout.dialog_hr_number_check);
    }
}
