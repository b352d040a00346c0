/*
 * Binds the registration screen's inputs two ways to the SendCodeParams held by a
 * RegisterViewModel, and binds the register button and send-code view to the model's LiveData
 * flags and click commands. Observed changes arrive in onFieldChange, which sets a bit in
 * mDirtyFlags. setViewModel and invalidateAll also set bits and then request a rebind.
 * executeBindings takes a snapshot of the bits, clears them and refreshes only the views whose
 * masks match. In the other direction, the InverseBindingListener fields are attached to the seven
 * EditTexts on a full refresh and copy typed text back into the current SendCodeParams.
 */
package com.landalin.fsmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.landalin.fsmobile.ui.register.RegisterViewModel;
import com.landalin.fsmobile.ui.register.model.data.SendCodeParams;

/**
 * Each observed source has one bit in mDirtyFlags, as the flag mapping at the end lists, and bit
 * 0x10 means a full refresh. Every mask that executeBindings tests contains 0x10, so that one bit
 * reaches every view.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    /**
     * Both are null, so this layout has no included layouts and no extra views that are collected
     * only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views are named by their slot in the bindings array. Slots 1, 2, 3, 6 and 8 are two-way text
     * fields. Slot 10 is the button whose enabled state and click follow registerAbleData and
     * registerAction. Slot 7 is the row that is shown or hidden by VALIDATE.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.Button mboundView10;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.EditText mboundView8;
    /**
     * Inverse binding for the password field: it reads the field's current text and writes it
     * through setF_PASS. It writes only when both the view model and its sendCodeData exist; if
     * either is missing, the typed text stays in the view alone. The listeners below follow the
     * same steps, each for its own field and setter.
     */
    private InverseBindingListener etRegisterPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sendCodeData.F_PASS
            //         is viewModel.sendCodeData.setF_PASS((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etRegisterPwd);
            // viewModel.sendCodeData
            SendCodeParams viewModelSendCodeData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sendCodeData != null
            boolean viewModelSendCodeDataJavaLangObjectNull = false;
            // viewModel
            RegisterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // sendCodeData is looked up again on every change, so the text lands in whatever
                // SendCodeParams the model holds at that moment, even after setViewModel swaps
                // models.
                viewModelSendCodeData = viewModel.getSendCodeData();

                viewModelSendCodeDataJavaLangObjectNull = (viewModelSendCodeData) != (null);
                if (viewModelSendCodeDataJavaLangObjectNull) {




                    viewModelSendCodeData.setF_PASS(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same steps as the password listener, but the confirm-password text goes to setF_PASS_RE.
     */
    private InverseBindingListener etRegisterPwdAgainandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sendCodeData.F_PASS_RE
            //         is viewModel.sendCodeData.setF_PASS_RE((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etRegisterPwdAgain);
            // viewModel.sendCodeData
            SendCodeParams viewModelSendCodeData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sendCodeData != null
            boolean viewModelSendCodeDataJavaLangObjectNull = false;
            // viewModel
            RegisterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSendCodeData = viewModel.getSendCodeData();

                viewModelSendCodeDataJavaLangObjectNull = (viewModelSendCodeData) != (null);
                if (viewModelSendCodeDataJavaLangObjectNull) {




                    viewModelSendCodeData.setF_PASS_RE(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * The text in slot 1 goes to setF_ZGBH.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sendCodeData.F_ZGBH
            //         is viewModel.sendCodeData.setF_ZGBH((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel.sendCodeData
            SendCodeParams viewModelSendCodeData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sendCodeData != null
            boolean viewModelSendCodeDataJavaLangObjectNull = false;
            // viewModel
            RegisterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSendCodeData = viewModel.getSendCodeData();

                viewModelSendCodeDataJavaLangObjectNull = (viewModelSendCodeData) != (null);
                if (viewModelSendCodeDataJavaLangObjectNull) {




                    viewModelSendCodeData.setF_ZGBH(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * The text in slot 2 goes to setF_NAME.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sendCodeData.F_NAME
            //         is viewModel.sendCodeData.setF_NAME((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel.sendCodeData
            SendCodeParams viewModelSendCodeData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sendCodeData != null
            boolean viewModelSendCodeDataJavaLangObjectNull = false;
            // viewModel
            RegisterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSendCodeData = viewModel.getSendCodeData();

                viewModelSendCodeDataJavaLangObjectNull = (viewModelSendCodeData) != (null);
                if (viewModelSendCodeDataJavaLangObjectNull) {




                    viewModelSendCodeData.setF_NAME(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * The text in slot 3 goes to setF_HRBH.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sendCodeData.F_HRBH
            //         is viewModel.sendCodeData.setF_HRBH((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel.sendCodeData
            SendCodeParams viewModelSendCodeData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sendCodeData != null
            boolean viewModelSendCodeDataJavaLangObjectNull = false;
            // viewModel
            RegisterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSendCodeData = viewModel.getSendCodeData();

                viewModelSendCodeDataJavaLangObjectNull = (viewModelSendCodeData) != (null);
                if (viewModelSendCodeDataJavaLangObjectNull) {




                    viewModelSendCodeData.setF_HRBH(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * The text in slot 6 goes to setF_EMAIL.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sendCodeData.F_EMAIL
            //         is viewModel.sendCodeData.setF_EMAIL((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // viewModel.sendCodeData
            SendCodeParams viewModelSendCodeData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sendCodeData != null
            boolean viewModelSendCodeDataJavaLangObjectNull = false;
            // viewModel
            RegisterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSendCodeData = viewModel.getSendCodeData();

                viewModelSendCodeDataJavaLangObjectNull = (viewModelSendCodeData) != (null);
                if (viewModelSendCodeDataJavaLangObjectNull) {




                    viewModelSendCodeData.setF_EMAIL(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * The text in slot 8 goes to setCode.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sendCodeData.code
            //         is viewModel.sendCodeData.setCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            // viewModel.sendCodeData
            SendCodeParams viewModelSendCodeData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sendCodeData != null
            boolean viewModelSendCodeDataJavaLangObjectNull = false;
            // viewModel
            RegisterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSendCodeData = viewModel.getSendCodeData();

                viewModelSendCodeDataJavaLangObjectNull = (viewModelSendCodeData) != (null);
                if (viewModelSendCodeDataJavaLangObjectNull) {




                    viewModelSendCodeData.setCode(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings already reports work while the constructor
     * runs. invalidateAll then narrows the value to 0x10.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills an 11-slot array, slots 0 to 10, which the private
     * constructor casts to concrete view types.
     */
    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 3, one for each observation id 0, 1 and 2 that executeBindings
        // registers. The EditTexts in slots 4 and 5 and the TextView in slot 9 go to the base
        // constructor.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Each captured view has its tag reset to null; setRootTag then ties the root to this
        // binding.
        this.etRegisterPwd.setTag(null);
        this.etRegisterPwdAgain.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.tvRegisterSendCode.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x10 and schedules the first executeBindings, which also
        // attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, not every bit. Because 0x10 is in every mask, this one bit
                // still re-reads all model values, refreshes every view and reattaches the
                // watchers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from a change until the next executeBindings, which sets the field back to
        // zero.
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
        // 129 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // changes nothing and returns false, so the caller knows the variable was not taken. A
        // value of the wrong type under id 129 fails at the cast.
        if (129 == variableId) {
            setViewModel((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RegisterViewModel ViewModel) {
        // The field is written before the bit is set, so the rebind it asks for reads the new
        // model. Every mask except the watcher-only 0x10 contains 0x8, so a new model refreshes
        // all views but does not reattach the watchers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding learn that the variable with id 129 changed; requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration or updateRegistration in
        // executeBindings: 0 is registerAbleData, 1 is sendCodeAble and 2 is sendCodeData. Any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRegisterAbleData((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSendCodeAble((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSendCodeData((SendCodeParams) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRegisterAbleData(MutableLiveData<Boolean> ViewModelRegisterAbleData, int fieldId) {
        // Only fieldId 0 counts as a change here; it sets bit 0x1 and returns true to report the
        // change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendCodeAble(MutableLiveData<Boolean> ViewModelSendCodeAble, int fieldId) {
        // Same rule as above, setting bit 0x2 for sendCodeAble.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendCodeData(SendCodeParams ViewModelSendCodeData, int fieldId) {
        // For sendCodeData only fieldId 0 is handled. A notification with any other field id
        // returns false and sets no bit, so the text fields are not refreshed for it.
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while this method
        // runs sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSendCodeDataFZGBH = null;
        java.lang.String viewModelSendCodeDataFPASSRE = null;
        java.lang.String viewModelSendCodeDataFPASS = null;
        java.lang.String viewModelSendCodeDataFEMAIL = null;
        boolean viewModelRegisterAbleDataGetValue = false;
        java.lang.String viewModelSendCodeDataFHRBH = null;
        com.landalin.basecode.binding.BindingCommand<android.view.View.OnClickListener> viewModelRegisterAction = null;
        java.lang.Boolean viewModelSendCodeAbleGetValue1 = null;
        java.lang.String viewModelSendCodeDataCode = null;
        java.lang.String viewModelSendCodeDataFNAME = null;
        int viewModelSendCodeDataGONEViewViewGONE = 0;
        com.landalin.fsmobile.ui.register.RegisterViewModel viewModel = mViewModel;
        java.lang.String viewModelSendCodeDataVALIDATE = null;
        boolean viewModelSendCodeDataVALIDATEEquals0 = false;
        java.lang.Boolean viewModelRegisterAbleDataGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRegisterAbleData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSendCodeAble = null;
        com.landalin.fsmobile.ui.register.model.data.SendCodeParams viewModelSendCodeData = null;
        boolean viewModelSendCodeAbleGetValue = false;
        com.landalin.basecode.binding.BindingCommand<android.view.View.OnClickListener> viewModelSendCodeAction = null;

        // Every read of the model happens inside this check, and each inner mask joins 0x8 and
        // 0x10 to the source it reads. Example: a change only to sendCodeAble gives flags 0x2.
        // That matches 0x1a but not 0x18, 0x19 or 0x1c, so only the send-code view's enabled state
        // is set again.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The two commands are read only when the model is new or a full refresh is asked for;
            // they are not observed.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.registerAction
                        viewModelRegisterAction = viewModel.getRegisterAction();
                        // read viewModel.sendCodeAction
                        viewModelSendCodeAction = viewModel.getSendCodeAction();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.registerAbleData
                        viewModelRegisterAbleData = viewModel.getRegisterAbleData();
                    }
                    // Registration runs even with a null model, so id 0 follows the LiveData of
                    // the current model, or none.
                    updateLiveDataRegistration(0, viewModelRegisterAbleData);


                    // A null model, a null LiveData and an unset value all unbox to false through
                    // safeUnbox, which leaves the register button disabled.
                    if (viewModelRegisterAbleData != null) {
                        // read viewModel.registerAbleData.getValue()
                        viewModelRegisterAbleDataGetValue1 = viewModelRegisterAbleData.getValue();
                    }

                    // read safeUnbox(viewModel.registerAbleData.getValue())
                    viewModelRegisterAbleDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRegisterAbleDataGetValue1);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendCodeAble
                        viewModelSendCodeAble = viewModel.getSendCodeAble();
                    }
                    // Same scheme under id 1; a missing value again becomes false and disables the
                    // send-code view.
                    updateLiveDataRegistration(1, viewModelSendCodeAble);


                    if (viewModelSendCodeAble != null) {
                        // read viewModel.sendCodeAble.getValue()
                        viewModelSendCodeAbleGetValue1 = viewModelSendCodeAble.getValue();
                    }

                    // read safeUnbox(viewModel.sendCodeAble.getValue())
                    viewModelSendCodeAbleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendCodeAbleGetValue1);
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.sendCodeData
                        viewModelSendCodeData = viewModel.getSendCodeData();
                    }
                    // SendCodeParams is registered as an observable object rather than as
                    // LiveData, under id 2, so its changes reach onChangeViewModelSendCodeData.
                    updateRegistration(2, viewModelSendCodeData);


                    // All eight getters are read together, so any change to sendCodeData rewrites
                    // every text field at once.
                    if (viewModelSendCodeData != null) {
                        // read viewModel.sendCodeData.F_PASS_RE
                        viewModelSendCodeDataFPASSRE = viewModelSendCodeData.getF_PASS_RE();
                        // read viewModel.sendCodeData.VALIDATE
                        viewModelSendCodeDataVALIDATE = viewModelSendCodeData.getVALIDATE();
                        // read viewModel.sendCodeData.F_PASS
                        viewModelSendCodeDataFPASS = viewModelSendCodeData.getF_PASS();
                        // read viewModel.sendCodeData.F_ZGBH
                        viewModelSendCodeDataFZGBH = viewModelSendCodeData.getF_ZGBH();
                        // read viewModel.sendCodeData.F_HRBH
                        viewModelSendCodeDataFHRBH = viewModelSendCodeData.getF_HRBH();
                        // read viewModel.sendCodeData.code
                        viewModelSendCodeDataCode = viewModelSendCodeData.getCode();
                        // read viewModel.sendCodeData.F_NAME
                        viewModelSendCodeDataFNAME = viewModelSendCodeData.getF_NAME();
                        // read viewModel.sendCodeData.F_EMAIL
                        viewModelSendCodeDataFEMAIL = viewModelSendCodeData.getF_EMAIL();
                    }


                    // read ("0").equals(viewModel.sendCodeData.VALIDATE)
                    viewModelSendCodeDataVALIDATEEquals0 = "0".equals(viewModelSendCodeDataVALIDATE);
                    if ((dirtyFlags & 0x1cL) != 0) {
                        // With a null model or a null VALIDATE the equals test is false, so the
                        // row stays VISIBLE. Only the exact string "0" hides it.
                        if (viewModelSendCodeDataVALIDATEEquals0) {
                            dirtyFlags |= 0x40L;
                        }
                        else {
                            dirtyFlags |= 0x20L;
                        }
                    }
                    // the validation-code row is hidden when VALIDATE is "0"
                    viewModelSendCodeDataGONEViewViewGONE = (viewModelSendCodeDataVALIDATEEquals0) ?
                            android.view.View.GONE :
                            android.view.View.VISIBLE;
            }
        }
        // Text is pushed to all seven fields whenever sendCodeData, the model or a full refresh is
        // flagged. With a null sendCodeData, every field is given null.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRegisterPwd, viewModelSendCodeDataFPASS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRegisterPwdAgain, viewModelSendCodeDataFPASSRE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSendCodeDataFZGBH);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSendCodeDataFNAME);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSendCodeDataFHRBH);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelSendCodeDataFEMAIL);
            this.mboundView7.setVisibility(viewModelSendCodeDataGONEViewViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelSendCodeDataCode);
        }
        // Watchers are attached only on a full refresh (0x10), which the constructor triggers
        // through invalidateAll. They read mViewModel each time they fire, so they follow a model
        // set later without being reattached.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRegisterPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRegisterPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRegisterPwdAgain, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRegisterPwdAgainandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Uses the boolean unboxed above, so the button tracks registerAbleData under mask
            // 0x19.
            this.mboundView10.setEnabled(viewModelRegisterAbleDataGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The click commands are passed to ViewAdapter.onClickCommand with false as the third
            // argument. With a null model, both commands passed are null.
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelRegisterAction, false);
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.tvRegisterSendCode, viewModelSendCodeAction, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Follows sendCodeAble, computed under the same mask 0x1a.
            this.tvRegisterSendCode.setEnabled(viewModelSendCodeAbleGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.registerAbleData
        flag 1 (0x2L): viewModel.sendCodeAble
        flag 2 (0x4L): viewModel.sendCodeData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): ("0").equals(viewModel.sendCodeData.VALIDATE) is false
        flag 6 (0x40L): ("0").equals(viewModel.sendCodeData.VALIDATE) is true
    flag mapping end*/
}
