/*
 * Binds the ActivityExpenseApply3 layout's views to fields of its binding superclass. The static
 * table gives each view id a slot in the bindings array. mapBindings fills that 23-slot array from
 * the view tree, with slot 0 holding the root LinearLayout, and the private constructor hands
 * slots 1 to 22 to the superclass in the same order. No variable is bound, so the dirty-flag
 * methods only record and clear a single pending-rebind bit.
 */
package com.landalin.module_travelmanage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;

public class ActivityExpenseApply3BindingImpl extends ActivityExpenseApply3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the cast positions in the private constructor; changing one
        // without the other hands a view of the wrong type to the superclass and fails with
        // ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ed_layout_bz, 1);
        sViewsWithIds.put(R.id.ed_layout_md, 2);
        sViewsWithIds.put(R.id.ed_layout_sy, 3);
        sViewsWithIds.put(R.id.ed_layout_yx, 4);
        sViewsWithIds.put(R.id.image_recycler_view, 5);
        sViewsWithIds.put(R.id.iv_add_new_image, 6);
        sViewsWithIds.put(R.id.iv_show_or_hide_all_image, 7);
        sViewsWithIds.put(R.id.ll_byj_parent, 8);
        sViewsWithIds.put(R.id.ll_change_zzjg_parent, 9);
        sViewsWithIds.put(R.id.ll_itinerary_plan_parent, 10);
        sViewsWithIds.put(R.id.ll_show_or_hide_all_image, 11);
        sViewsWithIds.put(R.id.ll_ygfy_parent, 12);
        sViewsWithIds.put(R.id.ll_yjtd_parent, 13);
        sViewsWithIds.put(R.id.sl_parent, 14);
        sViewsWithIds.put(R.id.switch_check_yjtd, 15);
        sViewsWithIds.put(R.id.tv_byj_value, 16);
        sViewsWithIds.put(R.id.tv_show_or_hide_all_image, 17);
        sViewsWithIds.put(R.id.tv_ygfy_tag, 18);
        sViewsWithIds.put(R.id.tv_ygfy_value, 19);
        sViewsWithIds.put(R.id.tv_yjtd_tag, 20);
        sViewsWithIds.put(R.id.tv_zzjg_change, 21);
        sViewsWithIds.put(R.id.tv_zzjg_name, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityExpenseApply3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size: the root at slot 0 plus the 22 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityExpenseApply3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.landalin.commonviews.widget.EventDataLayout3) bindings[1]
            , (com.landalin.commonviews.widget.EventDataLayout3) bindings[2]
            , (com.landalin.commonviews.widget.EventDataLayout3) bindings[3]
            , (com.landalin.commonviews.widget.EventDataLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (com.landalin.commonviews.widget.MediumBoldTextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.landalin.commonviews.widget.MediumBoldTextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then tags the root with this
        // binding so the binding can be found from its view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1L) is the only flag, so this sets the single pending bit;
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        {
            // No variable id is accepted, so this always returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock; with nothing to apply,
            // clearing them is the whole effect.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
