/*
 * Binds MoreFuncViewModel to the "more functions" toolbar. The title text follows mTitleName, and
 * cancel and complete show only while mEditable is true. Those two texts run the view model's
 * click commands, and the back icon calls onClickBack. The two ObservableFields are watched
 * through local field ids 0 and 1. Their changes and setViewModel set bits in mDirtyFlags, and
 * executeBindings reads those bits to update only the affected views.
 */
package com.landalin.home.databinding;

import com.landalin.home.R;
import com.landalin.home.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ActivityMoreFunctionBindingImpl extends ActivityMoreFunctionBinding implements com.landalin.home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // recyclerView has no bound expression, so it is found by id at slot 6; views 1–5 are
        // located through their layout tags.
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMoreFunctionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMoreFunctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields: id 0 for mTitleName and id 1 for mEditable, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags that indexed these views for mapBindings are cleared once the views are mapped.
        this.toolbar.setTag(null);
        this.ivBack.setTag(null);
        this.tvFuncTitle.setTag(null);
        this.tvCancel.setTag(null);
        this.tvComplete.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.landalin.home.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x8, so the first pass binds every view, including the back listener, which is
        // bound only on that flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            setViewModel((com.landalin.home.ui.morefunction.MoreFuncViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.landalin.home.ui.morefunction.MoreFuncViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks a new view model. Every mask in executeBindings except the back listener's
            // includes it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is mTitleName and 1 is mEditable.
        // Any other id changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMTitleName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMEditable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMTitleName(androidx.databinding.ObservableField<java.lang.String> ViewModelMTitleName, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id marks the title dirty.
        // Returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMEditable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMEditable, int fieldId) {
        // The same rule applies to mEditable, which sets flag 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.landalin.home.ui.morefunction.MoreFuncViewModel viewModel = mViewModel;
        java.lang.String viewModelMTitleNameGet = null;
        boolean viewModelMEditableGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelMTitleName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMEditable = null;
        com.landalin.basecode.binding.BindingCommand<android.view.View> viewModelOnCancelClick = null;
        com.landalin.basecode.binding.BindingCommand<android.view.View> viewModelOnCompleteClick = null;
        // Any flag re-reads both observables and re-registers them, so a replaced ObservableField
        // is watched and the old one dropped. A null view model unregisters both and leaves the
        // values at null and false.
        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                // read viewModel.mTitleName, viewModel.mEditable
                viewModelMTitleName = viewModel.getMTitleName();
                viewModelMEditable = viewModel.getMEditable();
            }
            updateRegistration(0, viewModelMTitleName);
            updateRegistration(1, viewModelMEditable);
            if (viewModelMTitleName != null) {
                // read viewModel.mTitleName.get()
                viewModelMTitleNameGet = viewModelMTitleName.get();
            }
            // safeUnbox turns a null Boolean into false, so an unset mEditable hides both buttons.
            if (viewModelMEditable != null) {
                // read viewModel.mEditable.get()
                viewModelMEditableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMEditable.get());
            }
            // Commands are fetched only when the view model itself changed (0x4) or on full
            // invalidation (0x8). A field change alone leaves them null, and their setter below
            // runs only under the same mask.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel.onCancelClick, viewModel.onCompleteClick
                viewModelOnCancelClick = viewModel.getOnCancelClick();
                viewModelOnCompleteClick = viewModel.getOnCompleteClick();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is set once per full invalidation. It looks up mViewModel at click
            // time, so a later view model needs no rebinding here.
            this.ivBack.setOnClickListener(mCallback1);
        }
        // For example, a change to mEditable sets only 0x2, so 0xd misses and the title is left
        // alone while the 0xe block updates visibility.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFuncTitle, viewModelMTitleNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.tvCancel.setVisibility(viewModelMEditableGet ? android.view.View.VISIBLE : android.view.View.GONE);
            this.tvComplete.setVisibility(viewModelMEditableGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.tvCancel, viewModelOnCancelClick, false);
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.tvComplete, viewModelOnCompleteClick, false);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is the back icon's mCallback1; with no view model the click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.landalin.home.ui.morefunction.MoreFuncViewModel viewModel = mViewModel;
                // viewModel != null
                if ((viewModel) != (null)) {
                    viewModel.onClickBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelMTitleName
        flag 1 (0x2L): viewModelMEditable
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
