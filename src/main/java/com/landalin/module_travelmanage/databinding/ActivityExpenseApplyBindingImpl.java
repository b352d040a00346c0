/*
 * Concrete binding that pushes an ExpenseApplyViewModule into the activity_expense_apply layout.
 * The constructor maps the hierarchy into a 23-slot array and passes the views to the base class,
 * then calls invalidateAll. In that array, slot 0 is the root, slots 1 to 4 are the views that
 * carry binding expressions, and slots 5 to 22 are the ids listed in sViewsWithIds. setViewModule,
 * directly or through setVariable, raises flag 0x1 and requests a rebind. Later, executeBindings
 * takes and clears the flags under this object's lock, reads three click commands from the module,
 * and applies them together with the flow view binding.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.ui.expense_apply.ExpenseApplyViewModule;

public class ActivityExpenseApplyBindingImpl extends ActivityExpenseApplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array; the constructor casts by these slots, so
        // both sides must change together.
        sViewsWithIds.put(R.id.ll_content_parent, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.ll_parent_group, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.ed_layout_mudi, 9);
        sViewsWithIds.put(R.id.mudi_divider, 10);
        sViewsWithIds.put(R.id.ed_layout_shiyou, 11);
        sViewsWithIds.put(R.id.shiyou_divider, 12);
        sViewsWithIds.put(R.id.ed_layout_bz, 13);
        sViewsWithIds.put(R.id.bz_divider, 14);
        sViewsWithIds.put(R.id.ed_layout_yjtd, 15);
        sViewsWithIds.put(R.id.btn_loan_apply, 16);
        sViewsWithIds.put(R.id.ll_bottom_processed_opt_parent, 17);
        sViewsWithIds.put(R.id.tv_yjtd, 18);
        sViewsWithIds.put(R.id.tv_retake, 19);
        sViewsWithIds.put(R.id.ll_bottom_opt_parent, 20);
        sViewsWithIds.put(R.id.copy_bill_tips, 21);
        sViewsWithIds.put(R.id.permission, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityExpenseApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root, four bound views and eighteen ids from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityExpenseApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (android.view.View) bindings[14]
            , (com.landalin.billcommon.widget.CopyBillTipsView) bindings[21]
            , (com.landalin.commonviews.widget.EventDataLayout) bindings[13]
            , (com.landalin.commonviews.widget.EventDataLayout) bindings[9]
            , (com.landalin.commonviews.widget.EventDataLayout) bindings[11]
            , (com.landalin.commonviews.widget.EventDataLayout) bindings[15]
            , (com.landalin.billcommon.widget.FlowOperateView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[10]
            , (com.landalin.billcommon.widget.PermissionShadeView) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            );
        // The four bound views and the root lose the tags that let mapBindings locate them, now
        // that they are held in fields.
        this.flowOperate.setTag(null);
        this.llAddItinerary.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSave.setTag(null);
        this.tvSubmit.setTag(null);
        // Stores this binding on the root so it can later be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means refresh everything; because the 0x3 mask in executeBindings includes
                // it, the first pass runs even before any module is set, with viewModule null.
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
        // Only BR.viewModule is accepted; any other id returns false, telling the caller the
        // variable is not part of this layout.
        if (BR.viewModule == variableId) {
            setViewModule((ExpenseApplyViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModule(@Nullable ExpenseApplyViewModule ViewModule) {
        // The field is written before the flag is raised, so the pass the flag triggers reads the
        // new module.
        this.mViewModule = ViewModule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs listeners registered on this binding; requestRebind
        // schedules executeBindings instead of running it at once.
        notifyPropertyChanged(BR.viewModule);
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
            // Copying and clearing under the lock means a setViewModule arriving mid-pass raises a
            // fresh flag and is bound next time rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The module is read once into a local, so the whole pass works from a single value.
        com.landalin.module_travelmanage.ui.expense_apply.ExpenseApplyViewModule viewModule = mViewModule;
        com.landalin.basecode.binding.BindingCommand viewModuleOnClickAddNewItinerary = null;
        com.landalin.basecode.binding.BindingCommand viewModuleOnClickSubmit = null;
        com.landalin.basecode.binding.BindingCommand viewModuleOnClickSave = null;

        // Mask 0x3 covers the viewModule flag (0x1) and the invalidate-all flag (0x2); for
        // example, after setViewModule the flags are 0x1 and 0x1 & 0x3 is nonzero, so the refresh
        // runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null module the three commands stay null, and they are still passed below
                // as null.
                if (viewModule != null) {
                    // read viewModule.onClickSave
                    viewModuleOnClickSave = viewModule.getOnClickSave();
                    // read viewModule.onClickAddNewItinerary
                    viewModuleOnClickAddNewItinerary = viewModule.getOnClickAddNewItinerary();
                    // read viewModule.onClickSubmit
                    viewModuleOnClickSubmit = viewModule.getOnClickSubmit();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The flow view receives the module object itself, null included, not a value read
            // from it.
            com.landalin.billcommon.binding.OptBillFlowBindAdapter.bindOptBottomFlow(this.flowOperate, viewModule);
            // The same trailing false argument is passed with each of the three click commands.
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.llAddItinerary, viewModuleOnClickAddNewItinerary, false);
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.tvSave, viewModuleOnClickSave, false);
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.tvSubmit, viewModuleOnClickSubmit, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModule
        flag 1 (0x2L): null
    flag mapping end*/
}
