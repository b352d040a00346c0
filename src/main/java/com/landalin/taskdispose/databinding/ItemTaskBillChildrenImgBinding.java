/*
 * Declares the binding type for the image row layout. It holds the image view and three bindable
 * variables (a click callback, a view holder and an image bean), and leaves each setter to the
 * generated subclass. Every inflate and bind method resolves through ViewDataBinding with the
 * layout id item_task_bill_children_img, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.landalin.taskdispose.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.taskdispose.R;

public abstract class ItemTaskBillChildrenImgBinding extends ViewDataBinding {
    /**
     * This is the only view the layout exposes; it is assigned once in the constructor.
     */
    @NonNull
    public final ImageView imgView;

    /**
     * The generated subclass setters write these protected fields, and the getters below read them
     * back without requesting a rebind.
     */
    @Bindable
    protected com.landalin.taskdispose.affiximage.ImageOptCallBack mItemClickOpt;

    @Bindable
    protected androidx.recyclerview.widget.RecyclerView.ViewHolder mItemHolder;

    @Bindable
    protected com.landalin.billcommon.http.response.AffixImageBean mItemBean;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged; the generated subclass passes 0.
     */
    protected ItemTaskBillChildrenImgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgView = imgView;
    }
    /**
     * The setter is abstract so the subclass can store the value, set its dirty bit and request a
     * rebind in one call.
     */
    public abstract void setItemClickOpt(@Nullable com.landalin.taskdispose.affiximage.ImageOptCallBack itemClickOpt);
    @Nullable
    public com.landalin.taskdispose.affiximage.ImageOptCallBack getItemClickOpt() {
        return mItemClickOpt;
    }
    public abstract void setItemHolder(@Nullable androidx.recyclerview.widget.RecyclerView.ViewHolder itemHolder);
    @Nullable
    public androidx.recyclerview.widget.RecyclerView.ViewHolder getItemHolder() {
        return mItemHolder;
    }
    public abstract void setItemBean(@Nullable com.landalin.billcommon.http.response.AffixImageBean itemBean);
    @Nullable
    public com.landalin.billcommon.http.response.AffixImageBean getItemBean() {
        return mItemBean;
    }
    @NonNull
    public static ItemTaskBillChildrenImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated row is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTaskBillChildrenImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTaskBillChildrenImgBinding>inflateInternal(inflater, R.layout.item_task_bill_children_img, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTaskBillChildrenImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTaskBillChildrenImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the row gets no layout parameters from a
        // container.
        return ViewDataBinding.<ItemTaskBillChildrenImgBinding>inflateInternal(inflater, R.layout.item_task_bill_children_img, null, false, component);
    }
    @NonNull
    public static ItemTaskBillChildrenImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTaskBillChildrenImgBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_task_bill_children_img, since that layout id selects the
        // binding class.
        return (ItemTaskBillChildrenImgBinding)bind(component, view, R.layout.item_task_bill_children_img);
    }
}
