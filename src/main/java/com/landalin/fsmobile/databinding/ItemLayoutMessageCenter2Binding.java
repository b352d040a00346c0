/*
 * Declares the typed view handle for the second message-center row layout. It holds final
 * references to its content container and four text views, plus three bindable variables for the
 * view holder, the click handler and the message bean. The concrete subclass implements the
 * setters and fills the views. Static inflate and bind methods create or attach an instance for
 * item_layout_message_center2, using the default binding component when none is passed.
 */
package com.landalin.fsmobile.databinding;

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

import com.landalin.fsmobile.R;
import com.landalin.fsmobile.bean.MessageItemBean;
import com.landalin.fsmobile.ui.message.MessageCenterViewModule;

/**
 * Getters only return the last value a setter stored; they never read from the views.
 */
public abstract class ItemLayoutMessageCenter2Binding extends ViewDataBinding {

    /**
     * Set once by the constructor from the mapped views and never reassigned; the annotations
     * promise non-null.
     */
    @NonNull
    public final LinearLayout llContentParent;
    @NonNull
    public final TextView tvSendDate;
    @NonNull
    public final TextView tvSendTime;
    @NonNull
    public final TextView tvShowBillInfo;
    @NonNull
    public final TextView tvTitle;

    /**
     * Bindable fields are protected so the subclass can assign them in its setters and read them
     * when binding.
     */
    @Bindable
    protected RecyclerView.ViewHolder mItemHolder;

    @Bindable
    protected MessageCenterViewModule mItemClickOpt;

    @Bindable
    protected MessageItemBean mItemMessageBean;

    /**
     * Views must be passed in this order; the subclass supplies them from slots of its mapped
     * views array.
     */
    protected ItemLayoutMessageCenter2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llContentParent, TextView tvSendDate, TextView tvSendTime, TextView tvShowBillInfo,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContentParent = llContentParent;
        this.tvSendDate = tvSendDate;
        this.tvSendTime = tvSendTime;
        this.tvShowBillInfo = tvShowBillInfo;
        this.tvTitle = tvTitle;
    }

    public abstract void setItemHolder(@Nullable RecyclerView.ViewHolder itemHolder);
    public RecyclerView.ViewHolder getItemHolder() {
        return mItemHolder;
    }

    public abstract void setItemClickOpt(@Nullable MessageCenterViewModule itemClickOpt);
    public MessageCenterViewModule getItemClickOpt() {
        return mItemClickOpt;
    }

    public abstract void setItemMessageBean(@Nullable MessageItemBean itemMessageBean);
    public MessageItemBean getItemMessageBean() {
        return mItemMessageBean;
    }

    /**
     * root may be null; the layout is added to root only when attachToRoot is true.
     */
    @NonNull
    public static ItemLayoutMessageCenter2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLayoutMessageCenter2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLayoutMessageCenter2Binding>inflateInternal(inflater, R.layout.item_layout_message_center2, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the layout params of the XML root are not applied against one.
     */
    @NonNull
    public static ItemLayoutMessageCenter2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLayoutMessageCenter2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemLayoutMessageCenter2Binding>inflateInternal(inflater, R.layout.item_layout_message_center2, null, false, component);
    }
    /**
     * view must be the root of item_layout_message_center2; the result is cast to this type.
     */
    @NonNull
    public static ItemLayoutMessageCenter2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload taking an explicit binding component, which may be null.
     */
    @NonNull
    @Deprecated
    public static ItemLayoutMessageCenter2Binding bind(@NonNull View view, @Nullable Object component) {
        return (ItemLayoutMessageCenter2Binding)bind(component, view, R.layout.item_layout_message_center2);
    }
}
