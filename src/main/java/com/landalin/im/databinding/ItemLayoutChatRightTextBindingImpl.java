/*
 * Binds a ChatMsg to a right-side text row: the state label, an ExpressionTextView with the
 * message text, and the avatar. The constructor resolves four tagged views and calls
 * invalidateAll, so a first pass runs even with no message. setMsg sets bit 0x1 and requests a
 * rebind. executeBindings clears the bits under the lock and, if 0x1 or 0x2 was set, reads
 * msgState, text and headImg and writes all three views at once.
 */
package com.landalin.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.im.BR;

public class ItemLayoutChatRightTextBindingImpl extends ItemLayoutChatRightTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView msgStateText;
    @NonNull
    private final com.landalin.im.ui.emoticon.core.ExpressionTextView messageText;
    @NonNull
    private final android.widget.ImageView headImageView;

    public ItemLayoutChatRightTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 4 slots: 0 is the root layout, 1 the state text, 2 the message text and 3
        // the avatar; no view is found only by id, so sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLayoutChatRightTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.msgStateText = (android.widget.TextView) bindings[1];
        this.msgStateText.setTag(null);
        this.messageText = (com.landalin.im.ui.emoticon.core.ExpressionTextView) bindings[2];
        this.messageText.setTag(null);
        this.headImageView = (android.widget.ImageView) bindings[3];
        this.headImageView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2, so the first pass binds
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks everything dirty; assigning it also drops a pending 0x1, which is
                // harmless because the 0x3 test covers both bits.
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
        // Only BR.msg is accepted; any other id returns false and leaves the binding unchanged.
        if (BR.msg == variableId) {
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
        notifyPropertyChanged(BR.msg);
        // Setting the same bit twice before the pass runs leads to a single pass that reads the
        // current mMsg.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so edits inside the ChatMsg itself do not refresh the row until
        // setMsg or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setMsg that arrives during the pass sets 0x1 again
            // and causes another pass.
            mDirtyFlags = 0;
        }
        com.landalin.im.ui.chat.model.data.ChatMsg msg = mMsg;
        java.lang.String msgMsgState = null;
        java.lang.String msgText = null;
        java.lang.String msgHeadImg = null;

        // The test passes for bit 0x1 (new message) or 0x2 (full refresh); for example, flags 0x1
        // give 0x1 & 0x3 = 0x1, so the views update.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message all three values stay null, and they are still written to
                // the views below.
                if (msg != null) {
                    // read msg.msgState
                    msgMsgState = msg.getMsgState();
                    // read msg.text
                    msgText = msg.getText();
                    // read msg.headImg
                    msgHeadImg = msg.getHeadImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgStateText, msgMsgState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, msgText);
            // The zeros and null Boolean are fixed adapter arguments; only the avatar URI varies
            // per message.
            com.landalin.basecode.binding.view.ViewAdapter.setImageUri(this.headImageView, msgHeadImg, 0, 0, (java.lang.Boolean) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msg
        flag 1 (0x2L): null
    flag mapping end*/
}
