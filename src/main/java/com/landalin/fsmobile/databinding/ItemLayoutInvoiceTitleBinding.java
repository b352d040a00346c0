/*
 * Declares the typed view fields and bindable variables for the invoice title list item, plus
 * static helpers that inflate or bind its layout. Each helper without a component argument
 * forwards to its deprecated twin, supplying DataBindingUtil's default component. That twin then
 * calls ViewDataBinding.inflateInternal or bind with the item layout's resource id. The setters
 * are left abstract for a subclass, while the getters just return the protected fields.
 */
package com.landalin.fsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.dbmodule.tables.bean.InvoiceTitle;
import com.landalin.fsmobile.R;
import com.landalin.fsmobile.ui.invoiceassistant.ItemClickCallBack;

public abstract class ItemLayoutInvoiceTitleBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvInvoiceTitleCompany;

    @NonNull
    public final TextView tvInvoiceTitleShuihaoLabel;

    /**
     * Protected, so only this class, its subclasses and the package write it directly; outside
     * callers go through setItemClickCallBack.
     */
    @Bindable
    protected ItemClickCallBack mItemClickCallBack;

    @Bindable
    protected InvoiceTitle mItemBean;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass can watch.
     * The two views are the ones the subclass located in the inflated layout.
     */
    protected ItemLayoutInvoiceTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull TextView tvInvoiceTitleCompany, @NonNull TextView tvInvoiceTitleShuihaoLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvInvoiceTitleCompany = tvInvoiceTitleCompany;
        this.tvInvoiceTitleShuihaoLabel = tvInvoiceTitleShuihaoLabel;
    }

    public abstract void setItemClickCallBack(@Nullable ItemClickCallBack itemClickCallBack);

    @Nullable
    public ItemClickCallBack getItemClickCallBack() {
        return mItemClickCallBack;
    }

    public abstract void setItemBean(@Nullable InvoiceTitle item);

    @Nullable
    public InvoiceTitle getItemBean() {
        return mItemBean;
    }

    @NonNull
    public static ItemLayoutInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component so callers need none of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_layout_invoice_title, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemLayoutInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned binding's root itself.
        return ViewDataBinding.<ItemLayoutInvoiceTitleBinding>inflateInternal(inflater, R.layout.item_layout_invoice_title, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLayoutInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_layout_invoice_title, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemLayoutInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root view gets its layout parameters only once it is
        // added somewhere.
        return ViewDataBinding.<ItemLayoutInvoiceTitleBinding>inflateInternal(inflater, R.layout.item_layout_invoice_title, null, false, component);
    }

    @NonNull
    public static ItemLayoutInvoiceTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemLayoutInvoiceTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to be the root of the invoice title item layout.
        return (ItemLayoutInvoiceTitleBinding)bind(component, view, R.layout.item_layout_invoice_title);
    }
}
