/*
 * Connects the head-picture toolbar to a HeadPicUpdateViewModel: once bound, a click on the
 * TextView in slot 2 calls viewModel.showMoreDialog(). setViewModel and setVariable set bit 0x1 of
 * mDirtyFlags, and invalidateAll sets 0x2. executeBindings takes and clears the flags under the
 * lock, then installs the click listener when either bit is set. The back ImageView is found by
 * its id and handed to the base class, while the root and the TextView are found by tag.
 */
package com.landalin.me.databinding;
import com.landalin.me.R;
import com.landalin.me.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ToolbarHeadPicUpdateBindingImpl extends ToolbarHeadPicUpdateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ivBack occupies slot 1. Slots 0 and 2 are the root FrameLayout and the tagged TextView.
        sViewsWithIds.put(R.id.ivBack, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ToolbarHeadPicUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 sizes the bindings array to those three slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarHeadPicUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every flag with 0x2, which executeBindings's 0x3 mask treats as a
                // full rebind.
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
            setViewModel((com.landalin.me.ui.headpicchange.HeadPicUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for ids other than BR.viewModel.
            return variableSet;
    }

    public void setViewModel(@Nullable com.landalin.me.ui.headpicchange.HeadPicUpdateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock keeps a setViewModel that lands during binding
            // marked for the next pass.
            mDirtyFlags = 0;
        }
        com.landalin.me.ui.headpicchange.HeadPicUpdateViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // The lambda captures this pass's viewModel, so a later setViewModel replaces the
                // listener on the next binding. A null viewModel skips this step, and the earlier
                // listener stays on the view along with its old view model.
                this.mboundView2.setOnClickListener(v -> viewModel.showMoreDialog());
            }
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1): viewModel
        flag 1 (0x2): null
    flag mapping end*/
    //end
}
