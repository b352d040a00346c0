/*
 * Fills a right-side bill row from a ChatMsg, but binds only two values: the message state text
 * and the avatar image. The bill container, the amount, name and guid TextViews and the
 * RecyclerView are passed to the parent as public references and receive no values here. setMsg
 * sets bit 0x1 and the constructor's invalidateAll sets 0x2. executeBindings clears both under the
 * lock and, when either is set, reads msgState and headImg and pushes them to their views.
 */
package com.landalin.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.im.BR;
import com.landalin.im.R;

public class ItemLayoutChatRightBillBindingImpl extends ItemLayoutChatRightBillBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: views that have an id but no expression get
     * slots 3 to 7, after the tagged views in slots 0 to 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llRightBill, 3);
        sViewsWithIds.put(R.id.tvSendBillName, 4);
        sViewsWithIds.put(R.id.tvBillMoney, 5);
        sViewsWithIds.put(R.id.tvSendBillGuid, 6);
        sViewsWithIds.put(R.id.rcvHeadListChat, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView msgStateText;
    @NonNull
    private final android.widget.ImageView headImageView;

    public ItemLayoutChatRightBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots in all: 0 is the root, 1 the state text, 2 the avatar, and 3 to 7 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemLayoutChatRightBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the parent's parameter order, which differs from slot order:
        // slot 7 (the RecyclerView) goes second and slot 4 (the name TextView) goes last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.msgStateText = (android.widget.TextView) bindings[1];
        this.msgStateText.setTag(null);
        this.headImageView = (android.widget.ImageView) bindings[2];
        this.headImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 is enough, because executeBindings tests against 0x3, which
                // includes it.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msg);
        // Repeated calls before the pass runs only set the same bit again, and executeBindings
        // reads mMsg when it runs, so the last message set is the one shown.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (local field count 0), so changes made inside the
        // ChatMsg after setMsg are not seen until it is set again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears under the same lock that setMsg and invalidateAll use, so a bit
            // raised during the pass stays set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.im.ui.chat.model.data.ChatMsg msg = mMsg;
        java.lang.String msgMsgState = null;
        java.lang.String msgHeadImg = null;

        // 0x3 matches either a new message (0x1) or a full invalidate (0x2). For example, after
        // the constructor the flags are 0x2, and 0x2 & 0x3 = 0x2, so the views are set even while
        // mMsg is null.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null message leaves both strings null, and they are still handed to the
                // adapters below.
                if (msg != null) {
                    // read msg.msgState
                    msgMsgState = msg.getMsgState();
                    // read msg.headImg
                    msgHeadImg = msg.getHeadImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgStateText, msgMsgState);
            // The zeros and the null Boolean are fixed arguments to the project's adapter; only
            // the head image URI comes from the message.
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
