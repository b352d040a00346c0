/*
 * Binds a dialog layout that has a select-all checkbox, a row of bottom views and an included
 * refresh-layout sub-binding, and it declares no layout variables of its own. The constructor
 * places ten views into slots, looking them up by id or by include index, and hands them to the
 * parent binding. It then registers the included binding so that invalidation, pending checks, the
 * lifecycle owner and rebinds all pass on to it. A rebind only clears this binding's single dirty
 * flag and then executes the included binding.
 */
package com.landalin.module_travelmanage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;

public class DialogLayoutItineraryPersonSelectBindingImpl extends DialogLayoutItineraryPersonSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 10 must match the slot count passed to mapBindings. The setIncludes call
        // says the root at index 0 includes include_layout_simple_refresh_layout into slot 3,
        // which is why bindings[3] is later cast to the refresh-layout binding type.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_layout_simple_refresh_layout"},
            new int[] {3},
            new int[] {R.layout.include_layout_simple_refresh_layout});
        // Each view id is mapped to its index in the bindings array. Slot 0 is the root, slot 3 is
        // taken by the include, and slots 1, 2 and 4 to 9 hold plain views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cbx_select_all, 1);
        sViewsWithIds.put(R.id.fl_select_all_parent, 2);
        sViewsWithIds.put(R.id.iv_ysxm_go, 4);
        sViewsWithIds.put(R.id.ll_bottom_parent, 5);
        sViewsWithIds.put(R.id.ll_select_other_parent, 6);
        sViewsWithIds.put(R.id.tv_bb_tag, 7);
        sViewsWithIds.put(R.id.tv_select_confirm, 8);
        sViewsWithIds.put(R.id.tv_traveler_selected, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogLayoutItineraryPersonSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the total slot count, root and include included. mapBindings fills the array
        // that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogLayoutItineraryPersonSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count handed to the base class. The casts must follow the
        // parent constructor's parameter order, so reordering the id map above means changing
        // these indices too.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.landalin.commonviews.databinding.IncludeLayoutSimpleRefreshLayoutBinding) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared here. setRootTag then stores this binding on the root,
        // so later bind or getBinding calls on the same view find this instance.
        this.mboundView0.setTag(null);
        // This call ties the included binding to this one. Without it, the lifecycle and rebind
        // forwarding below would act on a binding that has no parent.
        setContainedBinding(this.includeRefreshLayout);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned, not OR-ed, because flag 0 is the only flag. The included
                // binding is invalidated too, so both refresh on the next rebind.
                mDirtyFlags = 0x1L;
        }
        includeRefreshLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The result is true when either this binding's flag or the included binding's own flags
        // are still set.
        if (includeRefreshLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        {
            // No variable ids exist for this layout, so every id is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so that the included binding observes data under the same
        // lifecycle as the dialog.
        includeRefreshLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock. An invalidateAll that runs after this
            // point sets a fresh flag, which is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The included binding is only executed from here, after this binding's flags have been
        // cleared.
        executeBindingsOn(includeRefreshLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
