/*
 * Declares the typed binding for the item_layout_chat_right_bill layout. It holds the five views
 * reached by id (the bill container, a RecyclerView and three TextViews) and the ChatMsg variable.
 * A subclass supplies setMsg and the view updates. Each static inflate or bind call ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, uses DataBindingUtil's default
 * component when none is given, and returns the result as this type.
 */
package com.landalin.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.landalin.im.R;

public abstract class ItemLayoutChatRightBillBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llRightBill;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvHeadListChat;
    @NonNull
    public final android.widget.TextView tvBillMoney;
    @NonNull
    public final android.widget.TextView tvSendBillGuid;
    @NonNull
    public final android.widget.TextView tvSendBillName;
    @Bindable
    protected com.landalin.im.ui.chat.model.data.ChatMsg mMsg;
    /**
     * The views arrive already resolved by the subclass from its mapped array; this constructor
     * only stores them in the public final fields.
     */
    protected ItemLayoutChatRightBillBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llRightBill
        , androidx.recyclerview.widget.RecyclerView rcvHeadListChat
        , android.widget.TextView tvBillMoney
        , android.widget.TextView tvSendBillGuid
        , android.widget.TextView tvSendBillName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRightBill = llRightBill;
        this.rcvHeadListChat = rcvHeadListChat;
        this.tvBillMoney = tvBillMoney;
        this.tvSendBillGuid = tvSendBillGuid;
        this.tvSendBillName = tvSendBillName;
    }
    /**
     * An implementation stores the value in mMsg, flags it dirty and asks for a rebind, so the
     * views change on the next binding pass and not during this call.
     */
    public abstract void setMsg(@Nullable com.landalin.im.ui.chat.model.data.ChatMsg Msg);
    @Nullable
    public com.landalin.im.ui.chat.model.data.ChatMsg getMsg() {
        return mMsg;
    }
    @NonNull
    public static ItemLayoutChatRightBillBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Short form: the same call with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLayoutChatRightBillBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id ties this factory to item_layout_chat_right_bill; root and attachToRoot
        // keep their LayoutInflater meaning.
        return androidx.databinding.ViewDataBinding.<ItemLayoutChatRightBillBinding>inflateInternal(inflater, R.layout.item_layout_chat_right_bill, root, attachToRoot, component);
    }
    @NonNull
    public static ItemLayoutChatRightBillBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLayoutChatRightBillBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a parent itself.
        return androidx.databinding.ViewDataBinding.<ItemLayoutChatRightBillBinding>inflateInternal(inflater, R.layout.item_layout_chat_right_bill, null, false, component);
    }
    @NonNull
    public static ItemLayoutChatRightBillBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLayoutChatRightBillBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Returns the binding for a view that is already inflated; the cast holds only if the view
        // came from item_layout_chat_right_bill.
        return (ItemLayoutChatRightBillBinding)bind(component, view, R.layout.item_layout_chat_right_bill);
    }
}
