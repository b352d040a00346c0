/*
 * Holds six views of the dialog_privacy_tips layout, all given by a concrete subclass's
 * constructor; bottomLine is a plain View and txtDetail is a NestedScrollView. Its static inflate
 * and bind overloads all reach ViewDataBinding.inflateInternal or bind with that layout id,
 * filling in DataBindingUtil's default component when the caller gives none.
 */
package com.landalin.fsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.R;

public abstract class DialogPrivacyTipsBinding extends ViewDataBinding {

    public final View bottomLine;

    public final TextView btnAgree;

    public final TextView btnNotAgree;

    public final TextView txtContent;

    public final NestedScrollView txtDetail;

    public final TextView txtTitle;

    /**
     * Passes the field count to the base class and stores each view once in a final field.
     */
    protected DialogPrivacyTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View bottomLine, TextView btnAgree, TextView btnNotAgree, TextView txtContent,
            NestedScrollView txtDetail, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLine = bottomLine;
        this.btnAgree = btnAgree;
        this.btnNotAgree = btnNotAgree;
        this.txtContent = txtContent;
        this.txtDetail = txtDetail;
        this.txtTitle = txtTitle;
    }

    public static DialogPrivacyTipsBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPrivacyTipsBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<DialogPrivacyTipsBinding>inflateInternal(inflater, R.layout.dialog_privacy_tips, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and without attaching the root view anywhere.
     */
    public static DialogPrivacyTipsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPrivacyTipsBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<DialogPrivacyTipsBinding>inflateInternal(inflater, R.layout.dialog_privacy_tips, null, false, component);
    }

    public static DialogPrivacyTipsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The base bind result is cast to this type, so the view should be the root of
     * dialog_privacy_tips.
     */
    @Deprecated
    public static DialogPrivacyTipsBinding bind(View view, Object component) {
        return (DialogPrivacyTipsBinding)bind(component, view, R.layout.dialog_privacy_tips);
    }
}
