/*
 * Keeps the new-password screen and NewPwdSettingViewModel in sync both ways. A change in any of
 * the view model's three ObservableFields sets a bit in mDirtyFlags through onFieldChange.
 * executeBindings later takes and clears those bits and pushes only the affected values into the
 * two PasswordEditText views and the enabled state of nextStep. Typing in either password box
 * comes back through an InverseBindingListener that writes the text into the matching field, and a
 * tap on nextStep reaches onSubmitNewPassword through _internalCallbackOnClick. The constructor's
 * invalidateAll sets the full-refresh bit, and that bit is what installs these listeners.
 */
package com.landalin.fsmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.landalin.basecode.binding.textview.ViewAdapterKt;
import com.landalin.basecode.widget.PasswordEditText;
import com.landalin.fsmobile.R;
import com.landalin.fsmobile.ui.forgetpassword.newpasswordsetting.NewPwdSettingViewModel;

/**
 * Implements the click-callback Listener so the OnClickListener built with id 1 for nextStep calls
 * back into _internalCallbackOnClick.
 */
public class ActivityNewPwdSettingBindingImpl extends ActivityNewPwdSettingBinding implements com.landalin.fsmobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // linearTop and viewLine have ids but no expressions, so they are listed here to be placed
        // in slots 4 and 5 of the bindings array; slots 0 to 3 are filled by mapBindings, and the
        // constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearTop, 4);
        sViewsWithIds.put(R.id.viewLine, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    // Inverse Binding Event Handlers
    private InverseBindingListener inputConfirmNewPwdpasswordTextAttrChanged = new InverseBindingListener() {
        // Copies the confirm box's current text into viewModel.mConfirmNewPassword, and writes
        // nothing if no view model is set or its field is null. The set fires onFieldChange with
        // local id 2, which marks flag 0x4, so executeBindings later passes the same text back to
        // setPasswordText.
        @Override
        public void onChange() {
            // Inverse of viewModel.mConfirmNewPassword.get()
            //         is viewModel.mConfirmNewPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = PasswordEditText.getPasswordText(inputConfirmNewPwd);
            // localize variables for thread safety
            // viewModel
            NewPwdSettingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mConfirmNewPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelMConfirmNewPassword = null;
            // viewModel.mConfirmNewPassword != null
            boolean viewModelMConfirmNewPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMConfirmNewPassword = viewModel.getMConfirmNewPassword();

                viewModelMConfirmNewPasswordJavaLangObjectNull = (viewModelMConfirmNewPassword) != (null);
                if (viewModelMConfirmNewPasswordJavaLangObjectNull) {




                    viewModelMConfirmNewPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener inputNewPwdpasswordTextAttrChanged = new InverseBindingListener() {
        // Same as the listener above, but for inputNewPwd and viewModel.mNewPassword; the
        // resulting change marks flag 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.mNewPassword.get()
            //         is viewModel.mNewPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = PasswordEditText.getPasswordText(inputNewPwd);
            // localize variables for thread safety
            // viewModel
            NewPwdSettingViewModel viewModel = mViewModel;
            // viewModel.mNewPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelMNewPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mNewPassword != null
            boolean viewModelMNewPasswordJavaLangObjectNull1 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMNewPassword = viewModel.getMNewPassword();

                viewModelMNewPasswordJavaLangObjectNull1 = (viewModelMNewPassword) != (null);
                if (viewModelMNewPasswordJavaLangObjectNull1) {




                    viewModelMNewPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills an array of 6 slots: the root ConstraintLayout at 0 and the
     * five named views at 1 to 5.
     */
    public ActivityNewPwdSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNewPwdSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields registered in executeBindings (ids 0 to 2). The
        // slot order must match the base constructor's parameters: slot 2 is the confirm box, slot
        // 1 the new-password box, slot 3 nextStep.
        super(bindingComponent, root, 3
            , (com.landalin.basecode.widget.PasswordEditText) bindings[2]
            , (com.landalin.basecode.widget.PasswordEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        // Tags on the mapped views are reset to null, and setRootTag then records this binding on
        // root.
        this.inputConfirmNewPwd.setTag(null);
        this.inputNewPwd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextStep.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.landalin.fsmobile.generated.callback.OnClickListener(this, 1);
        // Runs last, so every view field and mCallback16 already exist when the first
        // executeBindings pass uses them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORs: 0x10 alone is enough, because each branch in
                // executeBindings tests a mask containing it (0x1f, 0x19, 0x1a, 0x1c). As a
                // result, every value is recomputed and the listeners are attached.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is recognised; any other id leaves the binding unchanged and
        // returns false, so the caller knows the variable was not applied.
        if (129 == variableId) {
            setViewModel((NewPwdSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NewPwdSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is inside masks 0x19, 0x1a and 0x1c, so a new view model re-reads and
            // re-registers all three fields. It does not include 0x10, so the text and click
            // listeners are not reattached.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration: 0 is mEnableClick, 1 is
        // mNewPassword and 2 is mConfirmNewPassword. Returning true tells the base class a rebind
        // is needed, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMEnableClick((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMNewPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMConfirmNewPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMEnableClick(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMEnableClick, int fieldId) {
        // ObservableField.set reports fieldId 0; any other property id leaves the flags alone and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMNewPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelMNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMConfirmNewPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelMConfirmNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and zeroed under the same lock that setters use, so a change arriving
        // mid-pass sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMEnableClick = null;
        java.lang.String viewModelMNewPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMConfirmNewPassword = null;
        boolean viewModelMEnableClickGet = false;
        java.lang.Boolean viewModelMEnableClickGetJavaLangObjectNull = null;
        com.landalin.fsmobile.ui.forgetpassword.newpasswordsetting.NewPwdSettingViewModel viewModel = mViewModel;
        java.lang.String viewModelMConfirmNewPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMNewPassword = null;

        // 0x1f covers all five flags; if none is set, nothing is read and every update below is
        // skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: setViewModel sets 0x8, which enters all three branches, while
            // mNewPassword.set sets only 0x2 and enters only the 0x1a branch.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mEnableClick
                        viewModelMEnableClick = viewModel.getMEnableClick();
                    }
                    // Moves slot 0's change listener onto the current field, or removes it when
                    // the field is null, so a replaced view model's field no longer marks this
                    // binding dirty.
                    updateRegistration(0, viewModelMEnableClick);


                    if (viewModelMEnableClick != null) {
                        // read viewModel.mEnableClick.get()
                        viewModelMEnableClickGetJavaLangObjectNull = viewModelMEnableClick.get();
                    }

                // With no view model, no field or a null Boolean, the value stays false, and false
                // is what gets passed to setEnable.
                if(viewModelMEnableClickGetJavaLangObjectNull!= null) {
                    // read viewModel.mEnableClick.get()
                    viewModelMEnableClickGet = viewModelMEnableClickGetJavaLangObjectNull.booleanValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mNewPassword
                        viewModelMNewPassword = viewModel.getMNewPassword();
                    }
                    updateRegistration(1, viewModelMNewPassword);


                    // When the view model or field is missing, the string stays null and null is
                    // still passed to setPasswordText below.
                    if (viewModelMNewPassword != null) {
                        // read viewModel.mNewPassword.get()
                        viewModelMNewPasswordGet = viewModelMNewPassword.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mConfirmNewPassword
                        viewModelMConfirmNewPassword = viewModel.getMConfirmNewPassword();
                    }
                    updateRegistration(2, viewModelMConfirmNewPassword);


                    if (viewModelMConfirmNewPassword != null) {
                        // read viewModel.mConfirmNewPassword.get()
                        viewModelMConfirmNewPasswordGet = viewModelMConfirmNewPassword.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            PasswordEditText.setPasswordText(this.inputConfirmNewPwd, viewModelMConfirmNewPasswordGet);
        }
        // Listeners are attached only on a full refresh (after construction or invalidateAll), not
        // on each value change.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            PasswordEditText.onTextChangeListener(this.inputConfirmNewPwd, inputConfirmNewPwdpasswordTextAttrChanged);
            PasswordEditText.onTextChangeListener(this.inputNewPwd, inputNewPwdpasswordTextAttrChanged);
            this.nextStep.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            PasswordEditText.setPasswordText(this.inputNewPwd, viewModelMNewPasswordGet);
        }
        // nextStep's enabled state follows mEnableClick and is refreshed whenever flag 0x1, 0x8 or
        // 0x10 is set.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            ViewAdapterKt.setEnable(this.nextStep, viewModelMEnableClickGet);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.landalin.fsmobile.ui.forgetpassword.newpasswordsetting.NewPwdSettingViewModel viewModel = mViewModel;



        // sourceId is not checked because mCallback16 is the only click callback; a tap while no
        // view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onSubmitNewPassword();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mEnableClick
        flag 1 (0x2L): viewModel.mNewPassword
        flag 2 (0x4L): viewModel.mConfirmNewPassword
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
