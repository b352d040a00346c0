/*
 * Declares the typed view handle for the approve-notice message row. It holds one final reference
 * per view in the layout and three bindable variables: the message bean, the view holder and the
 * click handler. Their setters are left to the concrete subclass, which also pushes the values
 * into the views. Static inflate and bind methods create or attach an instance for
 * item_layout_message_approve_notice, and the overloads without a component use the default
 * binding component.
 */
package com.landalin.fsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.fsmobile.R;
import com.landalin.fsmobile.bean.MessageItemBean;
import com.landalin.fsmobile.ui.message.MessageCenterViewModule;

/**
 * Subclasses must implement the three setters; the getters here only return the last value stored.
 */
public abstract class ItemLayoutMessageApproveNoticeBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once by the constructor and never reassigned; the annotations
     * promise non-null.
     */
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final View dividerTitle;
    @NonNull
    public final ImageView ivTitleIcon;
    @NonNull
    public final TextView tvBillMatter;
    @NonNull
    public final TextView tvBillMatterValue;
    @NonNull
    public final TextView tvBillNo;
    @NonNull
    public final TextView tvBillNoValue;
    @NonNull
    public final TextView tvBusinessType;
    @NonNull
    public final TextView tvBusinessTypeValue;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvSendTime;
    @NonNull
    public final TextView tvShowBillInfo;
    @NonNull
    public final TextView tvTitle;

    /**
     * Row data; the subclass reads its item payload as the notice content for the texts.
     */
    @Bindable
    protected MessageItemBean mItemMessageBean;

    /**
     * Kept for layout expressions; the subclass setter only records it.
     */
    @Bindable
    protected RecyclerView.ViewHolder mItemHolder;

    /**
     * Receiver of the bill-info tap; the subclass reads it when the click happens, not when it is
     * set.
     */
    @Bindable
    protected MessageCenterViewModule mItemClickOpt;

    /**
     * Arguments must arrive in this order, because the subclass passes them from fixed slots of
     * its mapped views array; _localFieldCount is the number of observed fields, given as 0 by the
     * subclass.
     */
    protected ItemLayoutMessageApproveNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View dividerBottom, View dividerTitle, ImageView ivTitleIcon, TextView tvBillMatter,
        TextView tvBillMatterValue, TextView tvBillNo, TextView tvBillNoValue, TextView tvBusinessType,
        TextView tvBusinessTypeValue, TextView tvMessage, TextView tvSendTime, TextView tvShowBillInfo,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerBottom = dividerBottom;
        this.dividerTitle = dividerTitle;
        this.ivTitleIcon = ivTitleIcon;
        this.tvBillMatter = tvBillMatter;
        this.tvBillMatterValue = tvBillMatterValue;
        this.tvBillNo = tvBillNo;
        this.tvBillNoValue = tvBillNoValue;
        this.tvBusinessType = tvBusinessType;
        this.tvBusinessTypeValue = tvBusinessTypeValue;
        this.tvMessage = tvMessage;
        this.tvSendTime = tvSendTime;
        this.tvShowBillInfo = tvShowBillInfo;
        this.tvTitle = tvTitle;
    }

    /**
     * The subclass implementation stores the bean and schedules a rebind.
     */
    public abstract void setItemMessageBean(@Nullable MessageItemBean itemMessageBean);
    public MessageItemBean getItemMessageBean() {
        return mItemMessageBean;
    }

    public abstract void setItemHolder(@Nullable RecyclerView.ViewHolder itemHolder);
    public RecyclerView.ViewHolder getItemHolder() {
        return mItemHolder;
    }

    public abstract void setItemClickOpt(@Nullable MessageCenterViewModule itemClickOpt);
    public MessageCenterViewModule getItemClickOpt() {
        return mItemClickOpt;
    }

    /**
     * root may be null; the inflated layout is added to root only when attachToRoot is true.
     */
    @NonNull
    public static ItemLayoutMessageApproveNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload taking an explicit binding component, which may be null.
     */
    @NonNull
    @Deprecated
    public static ItemLayoutMessageApproveNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLayoutMessageApproveNoticeBinding>inflateInternal(inflater, R.layout.item_layout_message_approve_notice, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the layout params of the XML root are not applied against a
     * parent.
     */
    @NonNull
    public static ItemLayoutMessageApproveNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLayoutMessageApproveNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemLayoutMessageApproveNoticeBinding>inflateInternal(inflater, R.layout.item_layout_message_approve_notice, null, false, component);
    }
    /**
     * view must be the root of item_layout_message_approve_notice; the result is cast to this
     * type.
     */
    @NonNull
    public static ItemLayoutMessageApproveNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLayoutMessageApproveNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemLayoutMessageApproveNoticeBinding)bind(component, view, R.layout.item_layout_message_approve_notice);
    }
}
