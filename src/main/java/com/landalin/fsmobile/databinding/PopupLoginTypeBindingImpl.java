/*
 * Implements the binding for popup_login_type. The static table sViewsWithIds gives each of nine
 * view ids an index from 1 to 9. mapBindings fills a 10-slot array from that table, with slot 0
 * holding the root LinearLayout, and the private constructor casts each slot into the parent's
 * fields in order. With no variables, the dirty-flag methods track a single invalidation bit that
 * executeBindings clears.
 */
package com.landalin.fsmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.R;

public class PopupLoginTypeBindingImpl extends PopupLoginTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each index here must match the slot cast in the private constructor. For example,
        // R.id.loginOff at 8 becomes the eighth view argument, loginOff.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.baseLogin, 1);
        sViewsWithIds.put(R.id.fingerprintLogin, 2);
        sViewsWithIds.put(R.id.gestureLogin, 3);
        sViewsWithIds.put(R.id.linearBaseLogin, 4);
        sViewsWithIds.put(R.id.linearBottom, 5);
        sViewsWithIds.put(R.id.linearFingerprint, 6);
        sViewsWithIds.put(R.id.linearGesture, 7);
        sViewsWithIds.put(R.id.loginOff, 8);
        sViewsWithIds.put(R.id.txtCancel, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;
    public PopupLoginTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one slot for the root plus the nine ids above, so the count must reach past the
        // highest index, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PopupLoginTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root only; the nine id-mapped views are left as inflated.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so the first pass runs and clears it.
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
     * No variables exist, so every id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so the pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
