/*
 * Pushes the row string into the TextView and routes taps on the ImageView to the stored callback,
 * using a long of dirty bits so view writes happen in one executeBindings pass instead of inside
 * each setter. A setter records the value and sets a bit, requestRebind schedules the pass, and
 * executeBindings takes and clears the bits under the lock before writing only the views those
 * bits cover. The click listener is installed once, on the pass that follows construction or
 * invalidateAll.
 */
package com.landalin.fsmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.BR;

/**
 * Binds one TestMainActivity row: itemString goes to the text, and a tap on the picture hands the row's position
 * (strItemHolder) to imageClickOpt.
 */
public class ItemLayoutBindingImpl extends ItemLayoutBinding implements com.landalin.fsmobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected from the layout by their binding tags: the root at index 0,
        // the TextView at 1 and the ImageView at 2; no view is looked up by id and nothing is
        // included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag after lookup frees the view's tag slot; setRootTag then records this
        // binding on root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.landalin.fsmobile.generated.callback.OnClickListener(this, 1);
        // Forces the first pass to set the text and install the click listener even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, leaving only the full-refresh bit 0x10; the text mask
                // 0x11 includes that bit, so the itemString bit is not needed beside it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included child bindings exist, so pending work means exactly a non-zero flag
            // word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemString == variableId) {
            setItemString((java.lang.String) variable);
        }
        else if (BR.strItemHolder == variableId) {
            setStrItemHolder((com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder) variable);
        }
        else if (BR.imageClickOpt == variableId) {
            setImageClickOpt((com.landalin.fsmobile.TestMainActivity.ItemOptCallback) variable);
        }
        else {
            // False tells the caller the id does not belong to this layout, so it can try another
            // binding or ignore the value.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemString(@Nullable java.lang.String ItemString) {
        this.mItemString = ItemString;
        synchronized(this) {
            // Bit 0x1 lets the next pass refresh only the text; notifyPropertyChanged tells
            // observers of this binding before the rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemString);
        super.requestRebind();
    }

    @Override
    public void setStrItemHolder(@Nullable com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder StrItemHolder) {
        // Sets no dirty bit and requests no rebind: the holder is read only when a tap arrives, so
        // storing it is enough for the next click.
        this.mStrItemHolder = StrItemHolder;
    }

    @Override
    public void setImageClickOpt(@Nullable com.landalin.fsmobile.TestMainActivity.ItemOptCallback ImageClickOpt) {
        // Read at tap time like strItemHolder, so a new callback takes effect on the next click
        // without a pass.
        this.mImageClickOpt = ImageClickOpt;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is zero), so no change can
        // arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock means a setter that runs during this pass sets
            // a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemString = mItemString;

        // Example: after setItemString alone the flags are 0x1; 0x1 & 0x11 is non-zero, so the
        // text is set, while 0x1 & 0x10 is zero, so the listener is left alone.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemString);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only when the full-refresh bit is set, normally once after construction, since
            // the listener object never changes.
            this.mboundView2.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.landalin.fsmobile.TestMainActivity.ItemOptCallback imageClickOpt = mImageClickOpt;
        com.landalin.adapterlib.recyclerview.viewholder.BaseBindingViewHolder strItemHolder = mStrItemHolder;
        // Either value may still be null if the tap comes before it is set, and the tap is then
        // dropped; the position is asked of the holder when the tap happens, not stored when the
        // row is bound.
        if (imageClickOpt != null && strItemHolder != null) {
            imageClickOpt.onClickImg(strItemHolder.getLayoutPosition());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemString
        flag 4 (0x10L): null
    flag mapping end*/
}
