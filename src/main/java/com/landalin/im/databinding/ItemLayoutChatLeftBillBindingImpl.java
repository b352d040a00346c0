/*
 * Binds a ChatMsg to the left-side bill item; its one expression loads msg.headImg into the image
 * view in slot 1. Nothing is observed, so the views change only after setMsg or invalidateAll sets
 * a dirty bit and executeBindings runs.
 */
package com.landalin.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landalin.im.BR;
import com.landalin.im.R;

public class ItemLayoutChatLeftBillBindingImpl extends ItemLayoutChatLeftBillBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no expression take slots 2 to 6. The root takes slot 0 and the head
        // image slot 1.
        sViewsWithIds.put(R.id.llLeftBill, 2);
        sViewsWithIds.put(R.id.tvReceiptBillName, 3);
        sViewsWithIds.put(R.id.tvBillMoney, 4);
        sViewsWithIds.put(R.id.tvReceiptBillGuid, 5);
        sViewsWithIds.put(R.id.rcvHeadListChat, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    // invalidateAll and requestRebind variables.
    private long mDirtyFlags = -1L;

    public ItemLayoutChatLeftBillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemLayoutChatLeftBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the message is a plain object, so edits inside it are not seen until
        // setMsg is called again.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh and is part of the 0x3 mask tested below.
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
            // Bit 0x1 marks a new message. Either bit reloads the head image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setMsg during the pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // msg.headImg
        java.lang.String msgHeadImg = null;
        // localize variables for thread safety
        // msg
        com.landalin.im.ui.chat.model.data.ChatMsg msg = mMsg;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null message, msgHeadImg stays null and is still passed to setImageUri.
            if (msg != null) {
                // read msg.headImg
                msgHeadImg = msg.getHeadImg();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.landalin.basecode.binding.view.ViewAdapter.setImageUri(this.mboundView1, msgHeadImg, 0, 0, (java.lang.Boolean) null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): msg
        flag 1 (0x2L): null
    flag mapping end*/
}
