/*
 * Typed binding for item_layout_chat_right_text that exposes no views by id, only the ChatMsg
 * variable; a subclass supplies setMsg and the view updates. Each static factory delegates to
 * ViewDataBinding.inflateInternal or bind with this layout id, uses DataBindingUtil's default
 * component when none is passed, and returns the result as this type.
 */
package com.landalin.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.landalin.im.R;

public abstract class ItemLayoutChatRightTextBinding extends ViewDataBinding {
    @Bindable
    protected com.landalin.im.ui.chat.model.data.ChatMsg mMsg;
    protected ItemLayoutChatRightTextBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // The subclass passes 0 local fields, so the base class watches no observable values for
        // this binding.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setMsg(@Nullable com.landalin.im.ui.chat.model.data.ChatMsg Msg);
    @Nullable
    public com.landalin.im.ui.chat.model.data.ChatMsg getMsg() {
        return mMsg;
    }
    @NonNull
    public static ItemLayoutChatRightTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLayoutChatRightTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemLayoutChatRightTextBinding>inflateInternal(inflater, R.layout.item_layout_chat_right_text, root, attachToRoot, component);
    }
    @NonNull
    public static ItemLayoutChatRightTextBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLayoutChatRightTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the caller must place the returned root view in a container.
        return androidx.databinding.ViewDataBinding.<ItemLayoutChatRightTextBinding>inflateInternal(inflater, R.layout.item_layout_chat_right_text, null, false, component);
    }
    @NonNull
    public static ItemLayoutChatRightTextBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLayoutChatRightTextBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Works only for a view inflated from item_layout_chat_right_text; any other layout makes
        // the cast or lookup fail.
        return (ItemLayoutChatRightTextBinding)bind(component, view, R.layout.item_layout_chat_right_text);
    }
}
