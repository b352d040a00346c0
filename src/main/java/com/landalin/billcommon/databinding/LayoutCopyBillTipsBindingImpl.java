/*
 * Concrete binding for the copy-bill tips layout. The layout has no variables, so its binding pass
 * only clears the dirty flag. The constructor maps five view slots from the root array, gives
 * three of them to the base class and keeps the root image and a Space privately. It then clears
 * their tags, tags the roots and schedules a first rebind. Bit 0x1 is the only pending state:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.landalin.billcommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutCopyBillTipsBindingImpl extends LayoutCopyBillTipsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView0;
    @NonNull
    private final android.widget.Space mboundView3;

    /**
     * Takes an array of roots and uses roots[0] as the main root; 5 is the number of slots
     * (indices 0 to 4). The null include and id tables mean each view is found only through its
     * binding tag.
     */
    public LayoutCopyBillTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private LayoutCopyBillTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot mapping: 4 is the close image, 2 is tvCopyBill and 1 is tvNeedCopyBill, while 0
        // (root image) and 3 (Space) stay private; 0 local fields because nothing is observed.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Binding tags were needed only to locate the views, so they are cleared once each view is
        // held.
        this.ivCopyBillClose.setTag(null);
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.Space) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCopyBill.setTag(null);
        this.tvNeedCopyBill.setTag(null);
        // Stores this binding on the roots so a later bind or getBinding on them returns this
        // instance.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * Returns true for any id without storing anything, since the layout declares no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no values to apply; resetting the flags makes hasPendingBindings report false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
