/*
 * Two-way binding of the forgot-password screen to CheckHrNumberViewModel. The model's mHRNumber
 * ObservableField fills the HR-number edit text and receives what the user types through an
 * inverse listener. mEnableClick switches the next-step view on or off, and a click on next-step
 * calls onClickNextStep. The dirty bits are 0x1 for the enable flag, 0x2 for the HR number, 0x4
 * for the model and 0x8 for a full refresh. Setters and field callbacks set these bits under the
 * lock; executeBindings takes and clears them and updates only the views they cover.
 */
package com.landalin.fsmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.R;

/**
 * Implementing the Listener of OnClickListener routes clicks on nextStep back into
 * _internalCallbackOnClick.
 */
public class ActivityForgetPasswordBindingImpl extends ActivityForgetPasswordBinding implements com.landalin.fsmobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views have no binding expression and are found by id into slots 3 and 4 of the
        // 5-slot array.
        sViewsWithIds.put(R.id.constraint, 3);
        sViewsWithIds.put(R.id.hrNumber, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    private long mDirtyFlags = -1L;
    public ActivityForgetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 holds mEnableClick and slot 1 holds mHRNumber, matching the
        // updateRegistration calls in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.editHrNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextStep.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.landalin.fsmobile.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback2 is created, because the first pass attaches that listener to
        // nextStep.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes the 0xf, 0xd, 0xe and 0x8 masks. The first pass therefore reads both
                // fields, sets the text and enable state, and attaches the text watcher and click
                // listener.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (129 == variableId) {
                setViewModel((com.landalin.fsmobile.ui.forgetpassword.checkhrnumber.CheckHrNumberViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.landalin.fsmobile.ui.forgetpassword.checkhrnumber.CheckHrNumberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both the 0xd and 0xe masks, so both fields are re-read and re-registered
            // against the new model. It is outside 0x8, so the watcher and listener are not
            // attached again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMEnableClick((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMHRNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMEnableClick(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMEnableClick, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, and a true result makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMHRNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelMHRNumber, int fieldId) {
        // Same rule as above, but it marks bit 0x2 for the HR-number field.
        if (fieldId == 0) {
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
            // Taking and zeroing the bits in one locked step means a change made during the pass
            // queues another pass instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMEnableClick = null;
        boolean viewModelMEnableClickGet = false;
        com.landalin.fsmobile.ui.forgetpassword.checkhrnumber.CheckHrNumberViewModel viewModel = mViewModel;
        java.lang.String viewModelMHRNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMHRNumber = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8. The enable flag is re-read when it changed, when the model
            // was replaced or on a full refresh, but not when only the HR number changed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMEnableClick()
                        viewModelMEnableClick = viewModel.getMEnableClick();
                    }
                    // This is called even with null, so the previous model's field stops being
                    // observed when the model is cleared.
                    updateRegistration(0, viewModelMEnableClick);


                    if (viewModelMEnableClick != null) {
                        // read viewModel.getMEnableClick().get()
                        viewModelMEnableClickGet = ViewDataBinding.safeUnbox(viewModelMEnableClick.get());
                    }
            }
            // 0xe is 0x2 | 0x4 | 0x8. For example, a keystroke that updates mHRNumber leaves dirty
            // bits 0x2: 0x2 & 0xe is nonzero, so this branch runs, while 0x2 & 0xd is 0, so the
            // enable branch is skipped.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMHRNumber()
                        viewModelMHRNumber = viewModel.getMHRNumber();
                    }
                    updateRegistration(1, viewModelMHRNumber);


                    if (viewModelMHRNumber != null) {
                        // read viewModel.getMHRNumber().get()
                        viewModelMHRNumberGet = viewModelMHRNumber.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            // Echoing back a string the user just typed therefore does not reset the edit text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editHrNumber, viewModelMHRNumberGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the after-change slot gets a listener, so every edit runs
            // editHrNumberandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editHrNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editHrNumberandroidTextAttrChanged);
            this.nextStep.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives false whenever the model, the field or its value is null.
            com.landalin.basecode.binding.textview.ViewAdapterKt.setEnable(this.nextStep, viewModelMEnableClickGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.landalin.fsmobile.ui.forgetpassword.checkhrnumber.CheckHrNumberViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click does nothing while no model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickNextStep();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editHrNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the edit text's current string and writes it into mHRNumber. The write is skipped
        // if the model or the field is null, so the typed text is then kept only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.getMHRNumber().get()
            //         is viewModel.getMHRNumber().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editHrNumber);
            // localize variables for thread safety
            // viewModel
            com.landalin.fsmobile.ui.forgetpassword.checkhrnumber.CheckHrNumberViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getMHRNumber()
            androidx.databinding.ObservableField<java.lang.String> viewModelMHRNumber = null;
            // viewModel.getMHRNumber() != null
            boolean viewModelMHRNumberJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMHRNumber = viewModel.getMHRNumber();

                viewModelMHRNumberJavaLangObjectNull = (viewModelMHRNumber) != (null);
                if (viewModelMHRNumberJavaLangObjectNull) {




                    // Setting the field can report a change through onChangeViewModelMHRNumber,
                    // which marks bit 0x2 and leads back to the setText call for editHrNumber.
                    viewModelMHRNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): viewModel.getMEnableClick()
        flag 1 (0x2L): viewModel.getMHRNumber()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
