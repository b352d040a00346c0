/*
 * Binds a verification-code screen to a view model. The view model's six ObservableFields drive
 * the account number, account tips, code input, next-step enable state and two visibility flags.
 * Each field owns one bit of mDirtyFlags (0x1 to 0x20), the view model variable owns 0x40 and a
 * full refresh owns 0x80. setViewModel, onFieldChange and invalidateAll set bits, and
 * executeBindings consumes them. Typing in the code box flows back into the view model through an
 * inverse listener, and taps on the next-step and problem-tips views reach the view model through
 * _internalCallbackOnClick.
 */
package com.landalin.fsmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.fsmobile.R;

public class ActivityVerificationCodeCheckBindingImpl extends ActivityVerificationCodeCheckBinding implements com.landalin.fsmobile.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so this binding's pending state depends only on its own
     * flags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // viewLine and countDown receive no bound value, but their ids still give them slots 7 and
        // 8 of the 9 slots mapped in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewLine, 7);
        sViewsWithIds.put(R.id.countDown, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when inputCode's text changes and copies that text into
        // viewModel.mVerificationCode. The write is dropped if the view model or its field is
        // null. Setting the field fires onChangeViewModelMVerificationCode, which marks bit 0x1,
        // so the next executeBindings writes the same text back to inputCode.
        @Override
        public void onChange() {
            // Inverse of viewModel.mVerificationCode.get()
            //         is viewModel.mVerificationCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputCode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.landalin.fsmobile.ui.forgetpassword.verificationcode.BaseCheckViewModel viewModel = mViewModel;
            // viewModel.mVerificationCode != null
            boolean viewModelMVerificationCodeJavaLangObjectNull = false;
            // viewModel.mVerificationCode
            androidx.databinding.ObservableField<java.lang.String> viewModelMVerificationCode = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMVerificationCode = viewModel.getMVerificationCode();

                viewModelMVerificationCodeJavaLangObjectNull = (viewModelMVerificationCode) != (null);
                if (viewModelMVerificationCodeJavaLangObjectNull) {




                    viewModelMVerificationCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Variable id of viewModel
    private static final int BR_viewModel = 129;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x80 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityVerificationCodeCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 covers index 0 for the root ConstraintLayout plus eight child views; mapBindings
        // fills each slot from view tags and the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityVerificationCodeCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable fields this binding can watch, matching slots 0 to 5
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.landalin.basecode.widget.CountDownButton) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // mapBindings has already used these tags to place the views in the array, so they are
        // cleared here.
        this.accountNumber.setTag(null);
        this.changeType.setTag(null);
        this.inputCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextStep.setTag(null);
        this.phoneTips.setTag(null);
        this.problemTips.setTag(null);
        // Lets the binding be found again from its root view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.landalin.fsmobile.generated.callback.OnClickListener(this, 2);
        // The ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on: 1 for
        // nextStep, 2 for problemTips.
        mCallback3 = new com.landalin.fsmobile.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, which attaches the listeners and pushes all six field
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough for a full refresh because every mask tested in
                // executeBindings includes it. It is also the only bit that attaches the text
                // watcher and click listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, for example 0x40 right after setViewModel, means executeBindings still has
        // work to do.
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
        // Any other id returns false, telling the caller this layout has no such variable and
        // nothing was stored.
        if (BR_viewModel == variableId) {
            setViewModel((com.landalin.fsmobile.ui.forgetpassword.verificationcode.BaseCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.landalin.fsmobile.ui.forgetpassword.verificationcode.BaseCheckViewModel ViewModel) {
        // The field is written outside the lock; only the flag update below is guarded.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every field mask (0xc1 through 0xe0), so the next pass re-reads all six
            // fields from the new view model and moves each registration to them. Listeners are
            // not reattached, because 0x80 stays clear.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR_viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, from 0 for the
        // verification code up to 5 for the account number. A true result makes the base class
        // schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMVerificationCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMIsEnableClick((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMAccountTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMChangeCheckTypeVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelMProblemTipsVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelMAccountNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMVerificationCode(androidx.databinding.ObservableField<java.lang.String> ViewModelMVerificationCode, int fieldId) {
        // Only field id 0, which ObservableField uses when its whole value changes, marks the bit;
        // other ids return false. The five handlers below follow the same rule for bits 0x2 to
        // 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMIsEnableClick(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMIsEnableClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMAccountTips(androidx.databinding.ObservableField<java.lang.String> ViewModelMAccountTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMChangeCheckTypeVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMChangeCheckTypeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMProblemTipsVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMProblemTipsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMAccountNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelMAccountNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that lands during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMVerificationCodeGet = null;
        java.lang.String stringViewModelMAccountNumberGet = null;
        java.lang.Boolean viewModelMIsEnableClickGet = null;
        java.lang.Integer viewModelMChangeCheckTypeVisibleGet = null;
        java.lang.String stringViewModelMAccountTipsGet = null;
        java.lang.Integer viewModelMProblemTipsVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMVerificationCode = null;
        // Read once, so every block below sees the same view model even if setViewModel runs
        // meanwhile.
        com.landalin.fsmobile.ui.forgetpassword.verificationcode.BaseCheckViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMAccountNumber = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMIsEnableClick = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMProblemTipsVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMAccountTips = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMChangeCheckTypeVisible = null;

        // 0xff covers all eight bits; when none is set no field is read, and the view updates
        // below find no bits either.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each block runs when its field bit, the view model bit 0x40 or the full bit 0x80 is
            // set. For example, 0xc1 = 0x80 | 0x40 | 0x1 for the verification code.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mVerificationCode
                        viewModelMVerificationCode = viewModel.getMVerificationCode();
                    }
                    // Registration runs even when the field is null, so after a view model swap
                    // slot 0 stops watching the old field and watches the new one.
                    updateRegistration(0, viewModelMVerificationCode);


                    if (viewModelMVerificationCode != null) {
                        // read viewModel.mVerificationCode.get()
                        viewModelMVerificationCodeGet = viewModelMVerificationCode.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mIsEnableClick
                        viewModelMIsEnableClick = viewModel.getMIsEnableClick();
                    }
                    updateRegistration(1, viewModelMIsEnableClick);


                    // safeUnbox below turns a missing Boolean into false, so with a null view
                    // model or null mIsEnableClick, setEnable receives false.
                    if (viewModelMIsEnableClick != null) {
                        // read viewModel.mIsEnableClick.get()
                        viewModelMIsEnableClickGet = viewModelMIsEnableClick.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mIsEnableClick.get())
                    viewModelMIsEnableClickGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMIsEnableClickGet);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mAccountTips
                        viewModelMAccountTips = viewModel.getMAccountTips();
                    }
                    updateRegistration(2, viewModelMAccountTips);


                    if (viewModelMAccountTips != null) {
                        // read viewModel.mAccountTips.get()
                        stringViewModelMAccountTipsGet = viewModelMAccountTips.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mChangeCheckTypeVisible
                        viewModelMChangeCheckTypeVisible = viewModel.getMChangeCheckTypeVisible();
                    }
                    updateRegistration(3, viewModelMChangeCheckTypeVisible);


                    // safeUnbox below turns a missing Integer into 0, which View.setVisibility
                    // treats as VISIBLE, so changeType shows when the field or view model is null.
                    if (viewModelMChangeCheckTypeVisible != null) {
                        // read viewModel.mChangeCheckTypeVisible.get()
                        viewModelMChangeCheckTypeVisibleGet = viewModelMChangeCheckTypeVisible.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mChangeCheckTypeVisible.get())
                    viewModelMChangeCheckTypeVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMChangeCheckTypeVisibleGet);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mProblemTipsVisible
                        viewModelMProblemTipsVisible = viewModel.getMProblemTipsVisible();
                    }
                    updateRegistration(4, viewModelMProblemTipsVisible);


                    // The same unboxing applies here: a null value becomes 0 and problemTips is
                    // made visible.
                    if (viewModelMProblemTipsVisible != null) {
                        // read viewModel.mProblemTipsVisible.get()
                        viewModelMProblemTipsVisibleGet = viewModelMProblemTipsVisible.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mProblemTipsVisible.get())
                    viewModelMProblemTipsVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMProblemTipsVisibleGet);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mAccountNumber
                        viewModelMAccountNumber = viewModel.getMAccountNumber();
                    }
                    updateRegistration(5, viewModelMAccountNumber);


                    if (viewModelMAccountNumber != null) {
                        // read viewModel.mAccountNumber.get()
                        stringViewModelMAccountNumberGet = viewModelMAccountNumber.get();
                    }
            }
        }
        // The view updates reuse the read masks, so each view is touched only when its own value,
        // the view model or a full refresh changed. With a null view model the text views receive
        // null.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNumber, stringViewModelMAccountNumberGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.changeType.setVisibility(viewModelMChangeCheckTypeVisibleGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputCode, viewModelMVerificationCodeGet);
        }
        // Only a full refresh reaches this block, so the text watcher and both click listeners are
        // set once per invalidateAll, not on every field change.
        if ((dirtyFlags & 0x80L) != 0) {

            // The only non-null argument is the inverse listener, which feeds inputCode edits back
            // into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputCodeandroidTextAttrChanged);
            this.nextStep.setOnClickListener(mCallback3);
            this.problemTips.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.landalin.basecode.binding.textview.ViewAdapterKt.setEnable(this.nextStep, viewModelMIsEnableClickGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTips, stringViewModelMAccountTipsGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.problemTips.setVisibility(viewModelMProblemTipsVisibleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any id other than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.landalin.fsmobile.ui.forgetpassword.verificationcode.BaseCheckViewModel viewModel = mViewModel;



                // A tap while no view model is set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickNextStep();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.landalin.fsmobile.ui.forgetpassword.verificationcode.BaseCheckViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickFQTips();
                }
                break;
            }
        }
    }
}
