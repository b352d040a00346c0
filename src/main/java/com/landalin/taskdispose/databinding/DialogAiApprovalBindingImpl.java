/*
 * Fills the abstract binding's view fields by mapping the inflated tree into a 13-slot array in
 * one pass and casting each slot to its type. The layout declares no variables and observes no
 * fields, so the dirty-flag cycle is trivial: invalidateAll sets a flag and asks for a rebind, and
 * executeBindings only clears it. hasPendingBindings reports true from construction until that
 * first executeBindings runs, because mDirtyFlags starts with all bits set.
 */
package com.landalin.taskdispose.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.taskdispose.R;

/**
 * Binding for dialog_ai_approval. It has no variables and observes nothing, so binding never
 * writes to the views.
 */
public class DialogAiApprovalBindingImpl extends DialogAiApprovalBinding  {

    /**
     * Null because the layout has no included layouts whose bindings mapBindings would have to
     * build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root; the twelve id views take slots 1–12, so mapBindings is asked for 13.
        sViewsWithIds.put(R.id.failView, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.errorImage, 3);
        sViewsWithIds.put(R.id.failRecyclerView, 4);
        sViewsWithIds.put(R.id.successView, 5);
        sViewsWithIds.put(R.id.titleSuccess, 6);
        sViewsWithIds.put(R.id.passImage, 7);
        sViewsWithIds.put(R.id.successRecyclerView, 8);
        sViewsWithIds.put(R.id.warningView, 9);
        sViewsWithIds.put(R.id.titleWarning, 10);
        sViewsWithIds.put(R.id.warningImage, 11);
        sViewsWithIds.put(R.id.warningRecyclerView, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public DialogAiApprovalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array whose indices follow sViewsWithIds, and
        // the private constructor then reads that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogAiApprovalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must match sViewsWithIds. For example, slot 1 is failView and goes to the
        // failView parameter, and slot 3 is errorImage. A mismatch would cast the wrong view and
        // throw ClassCastException, or hand the wrong section's view to a field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the root's tag drops the layout marker that data binding used during mapping;
        // setRootTag then stores this binding on the root so later bind calls on it find this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id is reported as set while nothing is stored, since the layout has no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
