/*
 * Connects the AuditAuthorizationViewModel's add-audit command to clicks on btnAddAudit.
 * setViewModel and invalidateAll record pending work as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock; if either bit is set,
 * it reads the command and passes it to ViewAdapter.onClickCommand. The view references come from
 * a five-slot array that mapBindings fills from view tags and from the id table built in the
 * static block.
 */
package com.landalin.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.me.BR;
import com.landalin.me.R;

public class ActivityAuditAuthorizationBindingImpl extends ActivityAuditAuthorizationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id go to slots 2 to 4. Slots 0 and 1, the root and the add button, are
        // located by tag instead, which is why only those two get setTag(null) in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_loading, 2);
        sViewsWithIds.put(R.id.twinkRefresh, 3);
        sViewsWithIds.put(R.id.auditAuthorizationRecycler, 4);
    }

    public ActivityAuditAuthorizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAuditAuthorizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable values are watched, which fits
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[3]
            );
        this.btnAddAudit.setTag(null);
        this.clRoot.setTag(null);
        setRootTag(root);
        // Replaces the field's all-ones initial value with bit 1 alone, so the first
        // executeBindings binds the button even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((com.landalin.me.ui.audit.AuditAuthorizationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.landalin.me.ui.audit.AuditAuthorizationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps any bit already pending. For example, invalidateAll (0x2) followed by
            // setViewModel leaves 0x3, and a single executeBindings then covers both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // The value is copied and cleared under the lock, so a change that arrives while the
            // rest of this method runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.me.ui.audit.AuditAuthorizationViewModel viewModel = mViewModel;
        com.landalin.basecode.binding.BindingCommand<View.OnClickListener> viewModelOnAddAuditCommandAndroidxDatabindingViewsViewAdapterOnClickCommandBindingCommandVoid = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model the command stays null, and that null is what the button
                // receives.
                if (viewModel != null) {
                    // read viewModel.onAddAuditCommand
                    viewModelOnAddAuditCommandAndroidxDatabindingViewsViewAdapterOnClickCommandBindingCommandVoid = viewModel.getOnAddAuditCommand();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.btnAddAudit, viewModelOnAddAuditCommandAndroidxDatabindingViewsViewAdapterOnClickCommandBindingCommandVoid, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
