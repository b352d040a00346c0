/*
 * Concrete binding for the add-temp-person dialog. A static table maps five view ids to slots 1 to
 * 5, mapBindings fills a six-slot array from the root view, and the private constructor hands
 * those slots to the parent's fields. No variables are bound, so invalidateAll, hasPendingBindings
 * and executeBindings only set, test and clear mDirtyFlags under this object's lock.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.module_travelmanage.R;

public class DialogLayoutAddTempPersonBindingImpl extends DialogLayoutAddTempPersonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the array that mapBindings returns. Index 0 is taken by
        // the root, so the ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_head_top, 1);
        sViewsWithIds.put(R.id.ed_layout_xm, 2);
        sViewsWithIds.put(R.id.ed_layout_sjh, 3);
        sViewsWithIds.put(R.id.ll_content1_parent, 4);
        sViewsWithIds.put(R.id.sl_submit, 5);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    private long mDirtyFlags = -1L;

    public DialogLayoutAddTempPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids put in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogLayoutAddTempPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. R.id.ed_layout_sjh was
        // put at slot 3, so bindings[3] becomes edLayoutSjh, while bindings[2] (ed_layout_xm)
        // becomes edLayoutXm.
        super(bindingComponent, root, 0
            , (com.landalin.commonviews.widget.EventDataLayout3) bindings[3]
            , (com.landalin.commonviews.widget.EventDataLayout3) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.lihang.ShadowLayout) bindings[5]
            );
        // The root is a NestedScrollView, and this cast fails if the layout's root changes type.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value marks a pending rebind, which executeBindings clears.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, stores nothing and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
