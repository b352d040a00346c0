/*
 * Wires the activity_subsidy_info views into the fields declared by ActivitySubsidyInfoBinding.
 * The public constructor walks the view tree once with mapBindings, which fills one array slot for
 * each id listed in sViewsWithIds, and the private constructor casts each slot into its field.
 * Because the layout binds no values, mDirtyFlags only records whether a rebind was requested.
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, all under the
 * lock on this.
 */
package com.landalin.travelmanage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.landalin.travelmanage.R;

public class ActivitySubsidyInfoBindingImpl extends ActivitySubsidyInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root view, so ids start at 1; ten ids plus the root give the 11
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editFocus, 1);
        sViewsWithIds.put(R.id.nestedScroll, 2);
        sViewsWithIds.put(R.id.foodAllowance, 3);
        sViewsWithIds.put(R.id.foodAllowanceIndicator, 4);
        sViewsWithIds.put(R.id.foodAllowanceNum, 5);
        sViewsWithIds.put(R.id.trafficSubsidy, 6);
        sViewsWithIds.put(R.id.trafficIndicator, 7);
        sViewsWithIds.put(R.id.trafficNum, 8);
        sViewsWithIds.put(R.id.linearNoSubsidy, 9);
        sViewsWithIds.put(R.id.txtNextStep, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivitySubsidyInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySubsidyInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot numbers do not follow parameter order. For example, foodAllowance comes from slot
        // 3, while nestedScroll, in slot 2, is the sixth view argument.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (ViewPager2) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[9]
            , (NestedScrollView) bindings[2]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (ViewPager2) bindings[6]
            , (TextView) bindings[10]
            );
        // Clearing the root's layout tag and then calling setRootTag(root) leaves the root
        // carrying this binding as its tag instead.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, and any nonzero value counts as a pending pass.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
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
        // Accepts any id and stores nothing, because the binding declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
