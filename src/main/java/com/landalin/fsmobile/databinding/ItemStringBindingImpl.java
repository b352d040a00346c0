/*
 * Puts the bound string into tv1, the text view of the item_string layout. setItemData stores the
 * string, sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings
 * clears the flags under the lock and sets the text when either bit is present (mask 0x3).
 */
package com.landalin.fsmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemStringBindingImpl extends ItemStringBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundLayout;

    // holds all changed variables as flag, new property is assigned a new flag number
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemStringBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root LinearLayout, and slot 1 is the TextView handed to the
        // base class as tv1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemStringBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.boundLayout = (android.widget.LinearLayout) bindings[0];
        this.boundLayout.setTag(null);
        this.tv1.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes the text, even if it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is inside the 0x3 mask, so a full refresh rewrites the text.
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
        // Unknown ids return false. A non-String value for the known id fails the cast.
        if (61 == variableId) {
            setItemData((java.lang.String) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setItemData(@Nullable java.lang.String ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setItemData call during binding sets its
            // bit again for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemData = mItemData;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null itemData is passed through, leaving tv1 showing no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, itemData);
        }
    }
}
