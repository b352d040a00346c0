/*
 * Binds the receipt layout without any expressions: it only locates its 15 views and clears their
 * binding tags. The layout has several top-level roots, so the constructors take a View array, and
 * the first root, topSpace, becomes the binding's root. invalidateAll sets a single dirty bit, and
 * executeBindings just clears it, since nothing is bound.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeLayoutItineraryReceiptBindingImpl extends IncludeLayoutItineraryReceiptBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Finds 15 binding slots across all roots; with sViewsWithIds null, every slot comes from a
     * binding tag.
     */
    public IncludeLayoutItineraryReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 15, sIncludes, sViewsWithIds));
    }
    private IncludeLayoutItineraryReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // 0 local fields: no observables are ever registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, roots[0], 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            );
        this.cbxZsfcb.setTag(null);
        this.editInputChangeMsg.setTag(null);
        this.itineraryPathRecyclerView.setTag(null);
        this.itineraryRecyclerView.setTag(null);
        this.ivFoldStatus.setTag(null);
        this.ivZfTag.setTag(null);
        this.personDividerLine.setTag(null);
        this.personsRecyclerView.setTag(null);
        this.topSpace.setTag(null);
        this.tvAddNewTravel.setTag(null);
        this.tvAddPerson.setTag(null);
        this.tvBudgetProject.setTag(null);
        this.tvChange.setTag(null);
        this.tvItineraryDel.setTag(null);
        this.tvTitle.setTag(null);
        // Tags every root, so bind on any one of them can find this binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one bit only marks that a pass is pending; hasPendingBindings stays true
                // until executeBindings clears it.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing bound, a pass only resets the flags so hasPendingBindings reports false
        // again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
