/*
 * Binds a shared toolbar layout to a BaseCommonViewModel: the title text, the back icon's click
 * command, and the visibility and click of the history-list label. Setting the view model marks
 * bit 0x2 and schedules a rebind, while invalidateAll marks bit 0x4. executeBindings takes and
 * clears the dirty bits under the object's lock. It refreshes the three view-model bindings when
 * either bit is set, and attaches the history click listener only when 0x4 is set. That listener
 * calls back into _internalCallbackOnClick, which forwards the tap to the view model's
 * historyList.
 */
package com.landalin.work.databinding;

import android.view.View;

import com.landalin.work.BR;
import com.landalin.work.R;

public class IncludeToolbarCommonapplicationBindingImpl extends IncludeToolbarCommonapplicationBinding implements com.landalin.work.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title bar container is looked up by id, at binding slot 4; the other views fill
        // slots 0 to 3, and mapBindings below reserves five slots in total.
        sViewsWithIds.put(R.id.cl_common_titleBar, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.view.View.OnClickListener mCallback4;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IncludeToolbarCommonapplicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeToolbarCommonapplicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCommonHistoryList.setTag(null);
        this.tvCommonTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.landalin.work.generated.callback.OnClickListener(this, 1);
        // Narrows the all-ones starting flags to a full rebind (0x4), so the first pass sets every
        // view and attaches the history click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id leaves everything untouched and returns false.
        if (BR.DJBH == variableId) {
            setDJBH((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.landalin.work.ui.base.BaseCommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDJBH(java.lang.String DJBH) {
        // Unlike setViewModel, this sets no dirty bit and requests no rebind, and no binding pass
        // reads the stored value.
        this.mDJBH = DJBH;
    }
    @Override
    public void setViewModel(com.landalin.work.ui.base.BaseCommonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every field change is reported as not handled.
        switch (localFieldId) {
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
        java.lang.String viewModelApplicationName = null;
        int viewModelShowHistoryFlagViewVISIBLEViewGONE = 0;
        com.landalin.work.ui.base.BaseCommonViewModel viewModel = mViewModel;
        boolean viewModelShowHistoryFlag = false;
        com.landalin.basecode.binding.BindingCommand viewModelFinishActivityCommand = null;

        // When the view model is null, the defaults above stand: no title, the history label GONE,
        // and a null click command for the back icon.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showHistoryFlag
                    viewModelShowHistoryFlag = viewModel.getShowHistoryFlag();
                    // read viewModel.applicationName()
                    viewModelApplicationName = viewModel.applicationName();
                    // read viewModel.finishActivityCommand
                    viewModelFinishActivityCommand = viewModel.getFinishActivityCommand();
                }


                // read viewModel.showHistoryFlag ? View.VISIBLE : View.GONE
                viewModelShowHistoryFlagViewVISIBLEViewGONE = ((viewModelShowHistoryFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.ivBack, viewModelFinishActivityCommand, false);
            this.tvCommonHistoryList.setVisibility(viewModelShowHistoryFlagViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommonTitle, viewModelApplicationName);
        }
        // The click listener object never changes, so it is attached only on a full rebind, not on
        // every view-model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvCommonHistoryList.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.landalin.work.ui.base.BaseCommonViewModel viewModel = mViewModel;



        // With no view model set, a tap on the history label does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.historyList();
        }
    }
}
