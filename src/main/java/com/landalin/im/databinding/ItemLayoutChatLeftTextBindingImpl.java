/*
 * Binds one ChatMsg to a left-side chat row made of a LinearLayout, an avatar ImageView and an
 * ExpressionTextView for the message text. The constructor resolves the views and then calls
 * invalidateAll, so the first executeBindings pass fills them even before a message is set. setMsg
 * stores the message, raises bit 0x1 in mDirtyFlags and asks for a rebind. executeBindings takes
 * and clears the bits under the lock, and if 0x1 or 0x2 is set it reads text and headImg and
 * pushes them to the views.
 */
package com.landalin.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.im.BR;

public class ItemLayoutChatLeftTextBindingImpl extends ItemLayoutChatLeftTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.ImageView headImageView;
    @NonNull
    private final com.landalin.im.ui.emoticon.core.ExpressionTextView messageText;

    public ItemLayoutChatLeftTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 3: index 0 is the root layout, 1 the
        // avatar and 2 the message text; no view is found only by id and nothing is included, so
        // both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLayoutChatLeftTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapping used to find this view, so the view does not keep it.
        this.contentLayout.setTag(null);
        this.headImageView = (android.widget.ImageView) bindings[1];
        this.headImageView.setTag(null);
        this.messageText = (com.landalin.im.ui.emoticon.core.ExpressionTextView) bindings[2];
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the all-ones starting value of mDirtyFlags as well as any
                // pending 0x1 bit, but 0x2 alone still passes the 0x3 test in executeBindings, so
                // every view is refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.msg == variableId) {
            // The cast is unchecked here, so a value that is not a ChatMsg fails with
            // ClassCastException instead of returning false.
            setMsg((com.landalin.im.ui.chat.model.data.ChatMsg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMsg(@Nullable com.landalin.im.ui.chat.model.data.ChatMsg Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding itself; the views are updated later, when the
        // requested rebind runs executeBindings.
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is watched: a change inside a ChatMsg
        // after setMsg reaches the views only when setMsg or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.im.ui.chat.model.data.ChatMsg msg = mMsg;
        java.lang.String msgText = null;
        java.lang.String msgHeadImg = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message both strings stay null and are still passed to the adapters
                // below, because the dirty test already passed.
                if (msg != null) {
                    // read msg.text
                    msgText = msg.getText();
                    // read msg.headImg
                    msgHeadImg = msg.getHeadImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The two zeros and the null Boolean are fixed extra arguments to the project's
            // setImageUri adapter; only the URI string changes per message.
            com.landalin.basecode.binding.view.ViewAdapter.setImageUri(this.headImageView, msgHeadImg, 0, 0, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, msgText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msg
        flag 1 (0x2L): null
    flag mapping end*/
}
