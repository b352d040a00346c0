/*
 * Binds the personal-info update screen to a PersonalInfoUpdateViewModel in both directions. The
 * viewModel's editInfo LiveData fills etInput and shows imgClear only while the text is non-empty.
 * User typing flows back through an InverseBindingListener that writes the EditText's text into
 * editInfo. Setters and LiveData changes set bits in mDirtyFlags, and executeBindings takes and
 * clears them under the lock and updates just the affected views. The confirm view calls
 * savePersonalInfo through a numbered click callback, and imgClear runs the viewModel's clear-text
 * command.
 */
package com.landalin.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.me.BR;
import com.landalin.me.R;

public class ActivityPersonalInfoUpdateBindingImpl extends ActivityPersonalInfoUpdateBinding implements com.landalin.me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, placed at bindings[4] to bindings[6] so the
     * constructor can hand them to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tbPersonalInfoUpdate, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tvTitleInfoUpdate, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.databinding.InverseBindingListener etInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.editInfo
            //         is viewModel.editInfo.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.landalin.me.ui.info.PersonalInfoUpdateViewModel viewModel = mViewModel;
            // viewModel.editInfo()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEditInfo = null;
            // viewModel.editInfo() != null
            boolean viewModelEditInfoJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelEditInfo = viewModel.getEditInfo();

                viewModelEditInfoJavaLangObjectNull = (viewModelEditInfo) != (null);
                if (viewModelEditInfoJavaLangObjectNull) {




                    // Setting editInfo notifies the LiveData registration, which sets bit 0x1 and
                    // schedules a rebind that refreshes imgClear's visibility.
                    viewModelEditInfo.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback13;

    /**
     * All bits are set so the binding counts as pending from the start; the constructor's
     * invalidateAll then sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityPersonalInfoUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views: indices 0 to 3 come from binding tags and 4 to 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalInfoUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One watched local field (editInfo, slot 0). The base class receives etInput, imgClear,
        // ivBack, the toolbar frame, tvGestureSure and the title, in that order.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.etInput.setTag(null);
        this.imgClear.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGestureSure.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.landalin.me.generated.callback.OnClickListener(this, 1);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.landalin.me.ui.info.PersonalInfoUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.landalin.me.ui.info.PersonalInfoUpdateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in masks 0x7 and 0x6, so a new viewModel re-reads both editInfo and the
            // clear command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEditInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEditInfo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEditInfo, int fieldId) {
        // Only whole-value changes (BR._all) set bit 0x1 and request a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelEditInfoIsEmptyViewModelEditInfoGetValueViewGONEViewVISIBLE = 0;
        com.landalin.basecode.binding.BindingCommand viewModelGetClearTextOnClickCommand = null;
        java.lang.String viewModelEditInfoGetValue = null;
        com.landalin.me.ui.info.PersonalInfoUpdateViewModel viewModel = mViewModel;
        boolean viewModelEditInfoIsEmptyViewModelEditInfoGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEditInfo = null;

        // A change to editInfo or the viewModel, or a full refresh, re-reads the text. For
        // example, "abc" makes isEmpty false, so imgClear gets View.VISIBLE; null or "" makes it
        // true, so imgClear gets View.GONE.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.editInfo
                        viewModelEditInfo = viewModel.getEditInfo();
                    }
                    // Re-points slot 0 at the current editInfo so later changes reach
                    // onChangeViewModelEditInfo.
                    updateLiveDataRegistration(0, viewModelEditInfo);


                    if (viewModelEditInfo != null) {
                        // read viewModel.editInfo.getValue()
                        viewModelEditInfoGetValue = viewModelEditInfo.getValue();
                    }


                // read TextUtils.isEmpty(viewModel.editInfo.getValue())
                viewModelEditInfoIsEmptyViewModelEditInfoGetValue = android.text.TextUtils.isEmpty(viewModelEditInfoGetValue);
            // Records the outcome of the empty test in the local copy of the flags: 0x10 for
            // empty, 0x8 for non-empty.
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelEditInfoIsEmptyViewModelEditInfoGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(viewModel.editInfo.getValue()) ? View.GONE : View.VISIBLE
                viewModelEditInfoIsEmptyViewModelEditInfoGetValueViewGONEViewVISIBLE = ((viewModelEditInfoIsEmptyViewModelEditInfoGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            if (viewModel != null) {
                // read viewModel.clearTextOnClickCommand
                viewModelGetClearTextOnClickCommand = viewModel.getClearTextOnClickCommand();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // etInput is written from editInfo, and typing writes editInfo back through the
            // inverse listener, so the two stay in step.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, viewModelEditInfoGetValue);
            this.imgClear.setVisibility(viewModelEditInfoIsEmptyViewModelEditInfoGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed once, on full refresh, with only the inverse listener; the three
            // text-change callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputandroidTextAttrChanged);
            this.tvGestureSure.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Bound again whenever the viewModel changes (0x2) or on a full refresh, using the
            // command fetched from the current viewModel.
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.imgClear, viewModelGetClearTextOnClickCommand, false);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.landalin.me.ui.info.PersonalInfoUpdateViewModel viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Clicks that arrive before a viewModel is set are ignored.
        if (viewModelJavaLangObjectNull) {


            viewModel.savePersonalInfo();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.editInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.editInfo.getValue()
        flag 4 (0x10L): viewModel.editInfo.getValue()
    flag mapping end*/
}
