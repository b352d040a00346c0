/*
 * Concrete binding for the common bill layout. It maps the root, one included bill-flow layout and
 * twenty-five id-bearing views into a 27-slot array and hands them to the superclass. The only
 * bound variable is the view module. setViewModule stores it, sets a dirty bit and requests a
 * rebind. executeBindings later forwards the module to includeOptBill and then runs that binding's
 * pending work. Invalidation, pending checks and the lifecycle owner are all passed down to the
 * included binding.
 */
package com.landalin.travelmanage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.travelmanage.BR;
import com.landalin.travelmanage.R;

public class ActivityCommonBillBindingImpl extends ActivityCommonBillBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 27 slots: 0 is the root, 1 the included layout's binding, 2 to 26 the views listed
        // below; setIncludes(0, ...) places the include under the root view and its binding in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"include_layout_opt_bill_flow"},
            new int[] {1},
            new int[] {com.landalin.billcommon.R.layout.include_layout_opt_bill_flow});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nest_scrollview, 2);
        sViewsWithIds.put(R.id.cl_content_parent, 3);
        sViewsWithIds.put(R.id.tv_base_tab, 4);
        sViewsWithIds.put(R.id.ed_zzjg, 5);
        sViewsWithIds.put(R.id.divider_2, 6);
        sViewsWithIds.put(R.id.ed_bm, 7);
        // Ids divider_1 and divider1 are different views: slot 8 goes to field divider1 and slot
        // 10 to divider11, and likewise divider_2 (slot 6) and divider2 (slot 12) fill divider2
        // and divider21.
        sViewsWithIds.put(R.id.divider_1, 8);
        sViewsWithIds.put(R.id.ed_ywlx, 9);
        sViewsWithIds.put(R.id.divider1, 10);
        sViewsWithIds.put(R.id.ed_je, 11);
        sViewsWithIds.put(R.id.divider2, 12);
        sViewsWithIds.put(R.id.ed_sqsy, 13);
        sViewsWithIds.put(R.id.divider3, 14);
        sViewsWithIds.put(R.id.ed_bz, 15);
        sViewsWithIds.put(R.id.image_divider, 16);
        sViewsWithIds.put(R.id.ed_yx, 17);
        sViewsWithIds.put(R.id.ll_add_image_parent, 18);
        sViewsWithIds.put(R.id.iv_add_image, 19);
        sViewsWithIds.put(R.id.tv_add_image, 20);
        sViewsWithIds.put(R.id.divider_image, 21);
        sViewsWithIds.put(R.id.rv_image, 22);
        sViewsWithIds.put(R.id.ll_bottom_opt_parent, 23);
        sViewsWithIds.put(R.id.btn_save, 24);
        sViewsWithIds.put(R.id.btn_submit, 25);
        sViewsWithIds.put(R.id.permission_shade_view, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCommonBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityCommonBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for includeOptBill; slots are chosen by id,
        // e.g. bindings[24] (btn_save) fills btnSave, and bindings[1] holds the included binding
        // rather than a view.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[21]
            , (com.landalin.commonviews.widget.EventDataLayout) bindings[7]
            , (com.landalin.commonviews.widget.EventDataLayout) bindings[15]
            , (com.landalin.commonviews.widget.EventDataLayout) bindings[11]
            , (com.landalin.commonviews.widget.EventDataLayout) bindings[13]
            , (com.landalin.commonviews.widget.EventDataLayout) bindings[9]
            , (com.landalin.commonviews.widget.EventDataLayout) bindings[17]
            , (com.landalin.commonviews.widget.EventDataLayout) bindings[5]
            , (android.view.View) bindings[16]
            , (com.landalin.billcommon.databinding.IncludeLayoutOptBillFlowBinding) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.landalin.billcommon.widget.PermissionShadeView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            );
        // Links the included binding to this one so that rebind requests it makes are routed
        // through this binding.
        setContainedBinding(this.includeOptBill);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, above the two tracked bits (0x1 include, 0x2
                // viewModule); it replaces the initial all-ones value, and the included binding is
                // invalidated too so both rebind on the same pass.
                mDirtyFlags = 0x4L;
        }
        includeOptBill.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, since executeBindings runs
        // it through executeBindingsOn.
        if (includeOptBill.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view module id is accepted; any other id returns false so the caller can tell
        // the variable does not belong to this layout.
        if (BR.viewModule == variableId) {
            setViewModule((com.landalin.travelmanage.ui.viewmodule.CommonBillViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModule(@Nullable com.landalin.travelmanage.ui.viewmodule.CommonBillViewModule ViewModule) {
        // Stores the value, then sets bit 0x2 under the same lock that executeBindings uses to
        // read and clear the flags.
        this.mViewModule = ViewModule;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners are notified at once, but the rebind only runs later, so several setter calls
        // before the next pass lead to a single executeBindings.
        notifyPropertyChanged(BR.viewModule);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that observers in the included binding follow the same lifecycle
        // as this binding.
        includeOptBill.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is includeOptBill, the only observed field; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeOptBill((com.landalin.billcommon.databinding.IncludeLayoutOptBillFlowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeOptBill(com.landalin.billcommon.databinding.IncludeLayoutOptBillFlowBinding IncludeOptBill, int fieldId) {
        // Only a change to all properties (_all) sets bit 0x1 and returns true; a single-property
        // change of the included binding returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during binding
            // sets bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.travelmanage.ui.viewmodule.CommonBillViewModule viewModule = mViewModule;

        // 0x6 covers the view module bit 0x2 and the invalidate-all bit 0x4. Example: after only
        // setViewModule the flags are 0x2, and 0x2 & 0x6 = 0x2, so the module is passed on; with
        // only 0x1 from the include, 0x1 & 0x6 = 0, so it is not passed again.
        if ((dirtyFlags & 0x6L) != 0) {
                includeOptBill.setViewModule(viewModule);
        }
        // Runs the included binding's pending work on every pass, whatever the flags were.
        executeBindingsOn(includeOptBill);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeOptBill
        flag 1 (0x2L): viewModule
        flag mapping end*/
}
