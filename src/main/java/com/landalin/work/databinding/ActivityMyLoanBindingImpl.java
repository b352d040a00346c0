/*
 * Connects a MyLoanViewModel to the loan screen layout. Two inputs drive updates: the view model
 * reference itself, and its showEmpty LiveData, which is registered as local field 0 so that value
 * changes come back through onFieldChange. executeBindings sets the visibility of loanLlState from
 * showEmpty. It binds the jumpLoanApply command to loanTvCreate as a click handler only when the
 * view model changes or on a full invalidation. The dirty bits are read and cleared under this
 * object's lock.
 */
package com.landalin.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.work.BR;
import com.landalin.work.R;

public class ActivityMyLoanBindingImpl extends ActivityMyLoanBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3 to 8 are id-based; slots 0 to 2 (root, loanLlState, loanTvCreate) are reached
        // through layout tags, which the constructor clears.
        sViewsWithIds.put(R.id.myLoanTb, 3);
        sViewsWithIds.put(R.id.loanImBack, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.loanLlBill, 6);
        sViewsWithIds.put(R.id.loanIvDot, 7);
        sViewsWithIds.put(R.id.loanFl, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityMyLoanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 9 slots, for indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMyLoanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the showEmpty LiveData that executeBindings registers.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.loanLlState.setTag(null);
        this.loanTvCreate.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone gives a full first pass, because both masks used in executeBindings, 0x7
            // and 0x6, include it.
            mDirtyFlags = 0x4L;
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
            setViewModel((com.landalin.work.ui.loan.viewModel.MyLoanViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.landalin.work.ui.loan.viewModel.MyLoanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Raising 0x2 redoes both the visibility binding (mask 0x7) and the click binding
            // (mask 0x6).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 was registered through updateLiveDataRegistration(0, ...), so the object
                // here is that LiveData.
                return onChangeViewModelShowEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowEmpty, int fieldId) {
        // LiveData changes are reported with BR._all; returning true tells the base class to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Raises only the showEmpty bit, so the next pass updates visibility and skips
                    // the click binding, since 0x1 & 0x6 is zero.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.work.ui.loan.viewModel.MyLoanViewModel viewModel = mViewModel;
        // Locals default to null, false and 0 so that every path below, a null view model
        // included, yields a defined value.
        com.landalin.basecode.binding.BindingCommand jumpLoanApplyCom = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowEmpty = null;
        java.lang.Boolean viewModelShowEmptyGetValue = null;
        boolean viewModelShowEmptyValue = false;
        int viewModelShowEmptyVisibleLoanLlState = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                // Reads jumpLoanApply only on a view-model or initial change; a showEmpty-only
                // change leaves jumpLoanApplyCom null, and its use below is gated by the same 0x6
                // mask.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.jumpLoanApply
                            jumpLoanApplyCom = viewModel.getJumpLoanApply();
                        }
                }


                if (viewModel != null) {
                    // read viewModel.showEmpty
                    viewModelShowEmpty = viewModel.getShowEmpty();
                }
                // Swaps the observation for local field 0 to the current LiveData, so a replaced
                // or cleared view model's old LiveData is no longer followed.
                updateLiveDataRegistration(0, viewModelShowEmpty);


                if (viewModelShowEmpty != null) {
                    // read viewModel.showEmpty.getValue()
                    viewModelShowEmptyGetValue = viewModelShowEmpty.getValue();
                }


                // read safeUnbox(viewModel.showEmpty.getValue())
                viewModelShowEmptyValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmptyGetValue);
            // Marks which showEmpty branch was taken in the local copy of the flags (0x10 true,
            // 0x8 false); mDirtyFlags itself is left as is.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelShowEmptyValue) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(viewModel.showEmpty.getValue()) ? View.VISIBLE : View.GONE
                viewModelShowEmptyVisibleLoanLlState = ((viewModelShowEmptyValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: with no view model, or a LiveData holding null, safeUnbox gives false and
        // loanLlState is set to GONE; a true value gives VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.loanLlState.setVisibility(viewModelShowEmptyVisibleLoanLlState);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Rebinds the click command on loanTvCreate; when the view model is null, a null
            // command is passed through.
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.loanTvCreate, jumpLoanApplyCom, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showEmpty
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.showEmpty false
        flag 4 (0x10L): viewModel.showEmpty true
    flag mapping end*/
}
