/*
 * Drives the mail detail toolbar's delete text from a MailApplicationDetailViewModel: its
 * visibility follows showDelete and its click runs deleteItemCommand. The setters and
 * invalidateAll set bits in a dirty-flag word under synchronized(this) and request a rebind.
 * executeBindings snapshots and clears that word and applies both values only when a view model is
 * present. The back icon and title are mapped by id but given no values.
 */
package com.landalin.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.work.BR;
import com.landalin.work.R;

public class IncludeToolbarMailApplicationDetailBindingImpl extends IncludeToolbarMailApplicationDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        // The back icon and title come from ids into slots 1 and 2. The root and the delete text
        // view fill slots 0 and 3 through their layout tags, so mapBindings needs 4 slots.
        sViewsWithIds.put(R.id.tvMailDetailTitle, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public IncludeToolbarMailApplicationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeToolbarMailApplicationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 is the delete text view; it is kept private here rather than exposed through the
        // base class.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the word with flag 1 alone, which the 0x3 test in executeBindings still
                // matches.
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
            setViewModel((com.landalin.work.ui.post.MailApplicationDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.landalin.work.ui.post.MailApplicationDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // showDelete is read only during a rebind and nothing observes it, so a change to it shows
        // only after setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.work.ui.post.MailApplicationDetailViewModel viewModel = mViewModel;
        // Either flag triggers this pass: invalidateAll leaves 0x2, setViewModel adds 0x1, and
        // each ANDed with 0x3 is non-zero. A null view model skips both the visibility and the
        // click, so the delete view keeps its previous state.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            if (viewModel != null) {
                // read viewModel.showDelete ? View.VISIBLE : View.GONE, viewModel.deleteItemCommand
                this.mboundView3.setVisibility(viewModel.getShowDelete() ? android.view.View.VISIBLE : android.view.View.GONE);
                com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.mboundView3, viewModel.getDeleteItemCommand(), false);
            }
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
