/*
 * Declares the views and bindable variables of one image-info row, plus the static ways to obtain
 * such a binding. Four views are exposed as final fields. Five protected variables (an invoice
 * item, an item count, a business-type callback, the parent bean and a RecyclerView holder) are
 * set through abstract setters that a concrete binding implements, and they are read back through
 * plain getters. Every inflate and bind helper goes through the library's inflateInternal or bind
 * with the item_layout_fragment_image_info layout, using the default component where none is
 * given.
 */
package com.landalin.module_collaborative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.billcommon.widget.AlignBillInfoListView;
import com.landalin.module_collaborative.R;
import com.landalin.module_collaborative.bean.ImageProcessingBean;
import com.landalin.module_collaborative.ui.fragment.image_info.ImageInfoFragment;

public abstract class ItemLayoutFragmentImageInfoBinding extends ViewDataBinding {

    @NonNull
    public final AlignBillInfoListView billInfoList;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout llYwlx;

    @NonNull
    public final TextView tvYwlx;

    @Bindable
    protected ImageProcessingBean.InvoiceDataBean mImageInfoItemBean;

    @Bindable
    protected Integer mItemCount;

    @Bindable
    protected ImageInfoFragment.OnBusinessTypeSelectOptCallback mItemOptCallback;

    @Bindable
    protected ImageProcessingBean mParentBean;

    @Bindable
    protected RecyclerView.ViewHolder mViewHolder;

    /**
     * _localFieldCount sizes the base class's table of observed fields; the four views arrive
     * already resolved from the inflated layout.
     */
    protected ItemLayoutFragmentImageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AlignBillInfoListView billInfoList, View divider, LinearLayout llYwlx, TextView tvYwlx) {
        super(_bindingComponent, _root, _localFieldCount);
        this.billInfoList = billInfoList;
        this.divider = divider;
        this.llYwlx = llYwlx;
        this.tvYwlx = tvYwlx;
    }

    /**
     * The setters are abstract so each concrete binding decides which dirty bits to set; the
     * getters below return the last value set, or null before any set.
     */
    public abstract void setImageInfoItemBean(@Nullable ImageProcessingBean.InvoiceDataBean imageInfoItemBean);

    public abstract void setItemCount(@Nullable Integer itemCount);

    public abstract void setItemOptCallback(@Nullable ImageInfoFragment.OnBusinessTypeSelectOptCallback itemOptCallback);

    public abstract void setParentBean(@Nullable ImageProcessingBean parentBean);

    public abstract void setViewHolder(@Nullable RecyclerView.ViewHolder viewHolder);

    @Nullable
    public Integer getItemCount() {
        return mItemCount;
    }

    @Nullable
    public RecyclerView.ViewHolder getViewHolder() {
        return mViewHolder;
    }

    @Nullable
    public ImageInfoFragment.OnBusinessTypeSelectOptCallback getItemOptCallback() {
        return mItemOptCallback;
    }

    @Nullable
    public ImageProcessingBean getParentBean() {
        return mParentBean;
    }

    @Nullable
    public ImageProcessingBean.InvoiceDataBean getImageInfoItemBean() {
        return mImageInfoItemBean;
    }

    /**
     * Uses the default DataBindingComponent; root supplies layout parameters and receives the view
     * only when attachToRoot is true.
     */
    @NonNull
    public static ItemLayoutFragmentImageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLayoutFragmentImageInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLayoutFragmentImageInfoBinding>inflateInternal(inflater,
                R.layout.item_layout_fragment_image_info, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * parent itself.
     */
    @NonNull
    public static ItemLayoutFragmentImageInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLayoutFragmentImageInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemLayoutFragmentImageInfoBinding>inflateInternal(inflater,
                R.layout.item_layout_fragment_image_info, null, false, component);
    }

    /**
     * Wraps an already inflated view with the default component; the cast assumes the view came
     * from the item_layout_fragment_image_info layout.
     */
    @NonNull
    public static ItemLayoutFragmentImageInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLayoutFragmentImageInfoBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ItemLayoutFragmentImageInfoBinding)bind(component, view, R.layout.item_layout_fragment_image_info);
    }
}
