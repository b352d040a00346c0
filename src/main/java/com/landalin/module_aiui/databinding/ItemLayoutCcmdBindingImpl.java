/*
 * Drives one item_layout_ccmd row whose root TextView is the only bound view. Setters store their
 * values, but only setCcmdText sets a dirty bit and requests a rebind. executeBindings later
 * applies the text and, on a full invalidation, attaches mCallback2. mDirtyFlags is the state
 * shared by the setters and executeBindings, and synchronized(this) guards it. A tap reaches
 * _internalCallbackOnClick through the shared OnClickListener, which reads the click handler and
 * holder current at that moment.
 */
package com.landalin.module_aiui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Shows ccmdText and, on a tap, calls itemClickOpt.onItemClick with viewHolder's adapter position.
 */
public class ItemLayoutCcmdBindingImpl extends ItemLayoutCcmdBinding implements com.landalin.module_aiui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With both null, mapBindings has no included layouts or extra id lookups to resolve, so
        // only the bound root lands in the array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemLayoutCcmdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 1: slot 0 is the root TextView, the only view this binding touches.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemLayoutCcmdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on root after the view's own tag has been cleared.
        setRootTag(root);
        // listeners
        mCallback2 = new com.landalin.module_aiui.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets both the text and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8L has no variable behind it and is set only here, so the listener step runs
                // only on full invalidations; the text mask 0x9L also covers it, so the text is
                // reapplied too.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by a setter or invalidateAll has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is ccmdText, 58 itemClickOpt and 128 viewHolder; other ids return false.
        if (20 == variableId) {
            setCcmdText((java.lang.String) variable);
        }
        else if (58 == variableId) {
            setItemClickOpt((com.landalin.module_aiui.ui.AIUIActivity.CCMDItemClickOpt) variable);
        }
        else if (128 == variableId) {
            setViewHolder((com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCcmdText(@Nullable java.lang.String CcmdText) {
        this.mCcmdText = CcmdText;
        synchronized(this) {
            // Bit 0x1 alone triggers the text step in executeBindings (0x1 & 0x9 is nonzero) but
            // not the listener step (0x1 & 0x8 is 0).
            mDirtyFlags |= 0x1L;
        }
        // 20 is the ccmdText id also used by setVariable; notifying lets observers of this binding
        // see the new value.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setItemClickOpt(@Nullable com.landalin.module_aiui.ui.AIUIActivity.CCMDItemClickOpt ItemClickOpt) {
        // Read only at click time, so no rebind is needed.
        this.mItemClickOpt = ItemClickOpt;
    }
    @Override
    public void setViewHolder(@Nullable com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder ViewHolder) {
        // Like the click handler, the holder is read only inside _internalCallbackOnClick, so no
        // dirty bit is needed; a recycled row uses its new holder from the next tap on.
        this.mViewHolder = ViewHolder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because this binding registers no observable fields, so no field change can ever
        // mark it dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means bits set by a setter during this
            // pass survive for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ccmdText = mCcmdText;

        // Example: after setCcmdText alone dirtyFlags is 0x1, so this block runs and the next is
        // skipped; after invalidateAll it is 0x8 and both run.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, ccmdText);
        }
        // mCallback2 never changes, so attaching it once per full invalidation is enough.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback2);
        }
    }
    // Lambda impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // itemClickOpt
        com.landalin.module_aiui.ui.AIUIActivity.CCMDItemClickOpt itemClickOpt = mItemClickOpt;
        // viewHolder
        com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder viewHolder = mViewHolder;
        // viewHolder.getAdapterPosition()
        int viewHolderAdapterPosition = 0;
        // itemClickOpt != null
        boolean itemClickOptJavaLangObjectNull = false;
        // viewHolder != null
        boolean viewHolderJavaLangObjectNull = false;



        // With no callback the tap is ignored; with no holder the position is 0.
        itemClickOptJavaLangObjectNull = (itemClickOpt) != (null);
        if (itemClickOptJavaLangObjectNull) {


            viewHolderJavaLangObjectNull = (viewHolder) != (null);
            if (viewHolderJavaLangObjectNull) {


                // Whatever getAdapterPosition returns, including a negative value, is passed on
                // unchanged.
                viewHolderAdapterPosition = viewHolder.getAdapterPosition();
            }

            // The handler and holder were copied to locals first, so a setter running meanwhile
            // cannot swap one of them between the null check and this call.
            itemClickOpt.onItemClick(viewHolderAdapterPosition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ccmdText
        flag 1 (0x2L): itemClickOpt
        flag 2 (0x4L): viewHolder
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
