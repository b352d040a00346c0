/*
 * Keeps the login screen's views and a LoginViewModel in step in both directions. For model to
 * view, each observable the model exposes is registered under a local field id, and a change sets
 * a bit in mDirtyFlags. A later rebind runs executeBindings, which snapshots and clears the bits,
 * re-reads only the values whose bits are set and pushes them into the views. For view to model,
 * three InverseBindingListener fields copy the password, user name and checkbox state back into
 * the model. Two click callbacks route taps to model methods, and all these listeners are
 * installed on the full-refresh pass marked by bit 0x40.
 */
package com.landalin.fsmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.landalin.basecode.widget.PasswordEditText;
import com.landalin.fsmobile.BR;
import com.landalin.fsmobile.R;
import com.landalin.fsmobile.generated.callback.OnClickListener;
import com.landalin.fsmobile.ui.login.LoginViewModel;

/**
 * Implements OnClickListener.Listener so both click callbacks built in the constructor call back
 * into _internalCallbackOnClick with their own source id.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements OnClickListener.Listener {

    /**
     * Set to null in the static block, so mapBindings handles no included layouts for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no bound expression to their slots in the bindings array;
     * filled in the static block.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root of the layout, kept only so its tag can be cleared; no value is bound to it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Gets the click callback with source id 2 on the full-refresh pass.
     */
    @NonNull
    private final TextView mboundView6;
    /**
     * Gets the model's moreOnClickCommand and takes its visibility from mDisplayMoreBtn.
     */
    @NonNull
    private final TextView mboundView8;
    // 双向绑定事件监视器
    private InverseBindingListener editPasswordpasswordTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the text through PasswordEditText's own static getter. Nothing is stored when
            // the model or its mPassword field is null, so edits made before a model is set reach
            // no model.
            String passwordValue = PasswordEditText.getPasswordText(editPassword);
            // Copies mViewModel into a local so a concurrent setViewModel cannot swap it between
            // the null check and the use.
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> password = viewModel.getMPassword();
                if (password != null) {
                    password.set(passwordValue);
                }
            }
        }
    };
    private InverseBindingListener editUserNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Converts the current text to a String before storing it in mUserName, under the same
            // null checks as the password listener.
            String userNameValue = TextViewBindingAdapter.getTextString(editUserName);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> mUserName = viewModel.getMUserName();
                if (mUserName != null) {
                    mUserName.set(userNameValue);
                }
            }
        }
    };
    private InverseBindingListener privacyAgreementandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The state is read when the checked-change hook installed in executeBindings fires,
            // and is then stored boxed in the model's Boolean field.
            boolean privacyAgreement$CheckedChecked = privacyAgreement.isChecked();
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<Boolean> mCheckedPrivacyAgreement = viewModel.getMCheckedPrivacyAgreement();
                if (mCheckedPrivacyAgreement != null) {
                    mCheckedPrivacyAgreement.set(privacyAgreement$CheckedChecked);
                }
            }
        }
    };
    // 待重新绑定的脏标记位，-1 表示全部需要绑定
    private long mDirtyFlags = -1L;
    // 原方法回调
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    static {
        sIncludes = null;
        // The bound views use slots 0 to 8, and these id-only views take slots 9 to 13. This
        // matches the casts in the constructor and the array size 14 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgLogo, 9);
        sViewsWithIds.put(R.id.txtWelcome, 10);
        sViewsWithIds.put(R.id.imgPassword, 11);
        sViewsWithIds.put(R.id.imgUser, 12);
        sViewsWithIds.put(R.id.linearPrivacy, 13);
    }

    /**
     * The bindings array comes from mapBindings, indexed by the slot numbers cast below. The 5
     * passed up is the number of local observable fields, matching cases 0 to 4 in onFieldChange.
     */
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
                , (androidx.appcompat.widget.AppCompatButton) bindings[7]
                , (com.landalin.basecode.widget.PasswordEditText) bindings[1]
                , (android.widget.EditText) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.CheckBox) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[10]
        );
        // Clearing the tags removes the markers mapBindings used to locate these views; setRootTag
        // then attaches this binding to the root view.
        this.btnLogin.setTag(null);
        this.editPassword.setTag(null);
        this.editUserName.setTag(null);
        this.imgClear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.privacyAgreement.setTag(null);
        this.txtForgetPwd.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 1);
        // The second argument is the source id handed to _internalCallbackOnClick: 1 for
        // mCallback39 and 2 for mCallback40.
        mCallback40 = new OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings runs the full pass and installs the
        // listeners.
        invalidateAll();
    }

    public ActivityLoginBindingImpl(DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 14, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x40 is set, but every mask tested in executeBindings includes 0x40, so
            // this alone re-reads all values and reinstalls all listeners.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any change until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the id 129 is accepted, the same id setViewModel reports through
        // notifyPropertyChanged. Any other id returns false, telling the caller this layout has no
        // such variable. A value of the wrong type fails the cast.
        if (129 == variableId) {
            setViewModel((com.landalin.fsmobile.ui.login.LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // The field is stored before the dirty bit is set so the scheduled rebind reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x20 appears in every mask except the listener-only 0x40 check. A new model
            // therefore re-reads and re-registers all five observables and refreshes the four
            // commands.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelMCheckedPrivacyAgreement((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelMDisplayMoreBtn((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeViewModelClearBtnVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelMUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each of these handlers reacts only to BR._all, the id an ObservableField or ObservableInt
     * reports when set. Each marks one bit: 0x1 here, then 0x2, 0x4, 0x8 and 0x10 in the following
     * handlers.
     */
    private boolean onChangeViewModelMPassword(ObservableField<String> MPassword, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelMCheckedPrivacyAgreement(ObservableField<Boolean> MCheckedPrivacyAgreement, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelMDisplayMoreBtn(ObservableField<Integer> MDisplayMoreBtn, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelClearBtnVisibility(ObservableInt ClearBtnVisibility, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelMUserName(ObservableField<String> MUserName, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // updated sets a fresh bit and causes another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy so the whole pass uses one model even if setViewModel runs meanwhile.
        com.landalin.fsmobile.ui.login.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelMPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMUserName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMPassword = null;
        java.lang.Boolean viewModelMCheckedPrivacyAgreementGet = null;
        int viewModelClearBtnVisibilityGet_1 = 0;
        java.lang.Integer viewModelMDisplayMoreBtnGet_1 = null;
        boolean viewModelMCheckedPrivacyAgreementGetBoolean = false;
        java.lang.String viewModelMUserNameGet = null;
        com.landalin.basecode.binding.BindingCommand viewModelMoreOnClickCommand = null;
        com.landalin.basecode.binding.BindingCommand viewModelLoginOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMCheckedPrivacyAgreement = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMDisplayMoreBtn = null;
        androidx.databinding.ObservableInt viewModelClearBtnVisibility = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMDisplayMoreBtnGet = 0;
        com.landalin.basecode.binding.BindingCommand viewModelOnFocusChangeCommand = null;
        com.landalin.basecode.binding.BindingCommand viewModelClearUserNameOnClickCommand = null;

        // Bits 0x1 to 0x10 are the five observables, 0x20 is a new model and 0x40 is a full
        // refresh, so 0x7f covers all seven. Each section tests its own bit plus 0x20 and 0x40.
        // For example, a change to mPassword sets only 0x1: 0x61 matches and the password is
        // re-read and pushed, while 0x60, 0x62, 0x64, 0x68 and 0x70 do not, so those views are
        // left alone.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mPassword
                    viewModelMPassword = viewModel.getMPassword();
                }
                // Moves slot 0's listener to the current observable, dropping any listener on a
                // previous model's field; with no model the slot is unregistered and the password
                // stays null.
                updateRegistration(0, viewModelMPassword);


                if (viewModelMPassword != null) {
                    // read viewModel.mPassword.get()
                    viewModelMPasswordGet = viewModelMPassword.get();
                }
            }
            // The commands are not observable, so they are re-read only on a new model or a full
            // refresh.
            if ((dirtyFlags & 0x60L) != 0) {


                if (viewModel != null) {
                    // read viewModel.onFocusChangeCommand
                    viewModelOnFocusChangeCommand = viewModel.getOnFocusChangeCommand();
                    // read viewModel.clearUserNameOnClickCommand
                    viewModelClearUserNameOnClickCommand = viewModel.getClearUserNameOnClickCommand();
                    // read viewModel.loginOnClickCommand
                    viewModelLoginOnClickCommand = viewModel.getLoginOnClickCommand();
                    // read viewModel.moreOnClickCommand
                    viewModelMoreOnClickCommand = viewModel.getMoreOnClickCommand();
                }
            }
            // Registered under slot 1; safeUnbox turns a null Boolean into false, so a missing
            // model or empty field leaves the checkbox unchecked.
            if ((dirtyFlags & 0x62L) != 0) {


                if (viewModel != null) {
                    // read viewModel.mCheckedPrivacyAgreement
                    viewModelMCheckedPrivacyAgreement = viewModel.getMCheckedPrivacyAgreement();
                }
                updateRegistration(1, viewModelMCheckedPrivacyAgreement);


                if (viewModelMCheckedPrivacyAgreement != null) {
                    // read viewModel.mCheckedPrivacyAgreement.get()
                    viewModelMCheckedPrivacyAgreementGet = viewModelMCheckedPrivacyAgreement.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mCheckedPrivacyAgreement.get())
                viewModelMCheckedPrivacyAgreementGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMCheckedPrivacyAgreementGet);
            }
            // Registered under slot 2; a null Integer unboxes to 0, which is View.VISIBLE, so
            // mboundView8 is shown when the model or field is missing.
            if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    // read viewModel.mDisplayMoreBtn
                    viewModelMDisplayMoreBtn = viewModel.getMDisplayMoreBtn();
                }
                updateRegistration(2, viewModelMDisplayMoreBtn);


                if (viewModelMDisplayMoreBtn != null) {
                    // read viewModel.mDisplayMoreBtn.get()
                    viewModelMDisplayMoreBtnGet_1 = viewModelMDisplayMoreBtn.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mDisplayMoreBtn.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelMDisplayMoreBtnGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMDisplayMoreBtnGet_1);
            }
            // Registered under slot 3; with no model the value keeps its initial 0, so imgClear is
            // shown.
            if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    // read viewModel.clearBtnVisibility
                    viewModelClearBtnVisibility = viewModel.getClearBtnVisibility();
                }
                updateRegistration(3, viewModelClearBtnVisibility);


                if (viewModelClearBtnVisibility != null) {
                    // read viewModel.clearBtnVisibility.get()
                    viewModelClearBtnVisibilityGet_1 = viewModelClearBtnVisibility.get();
                }
            }
            // Registered under slot 4; with no model the user name stays null and is pushed as
            // such.
            if ((dirtyFlags & 0x70L) != 0) {


                if (viewModel != null) {
                    // read viewModel.mUserName
                    viewModelMUserName = viewModel.getMUserName();
                }
                updateRegistration(4, viewModelMUserName);


                if (viewModelMUserName != null) {
                    // read viewModel.mUserName.get()
                    viewModelMUserNameGet = viewModelMUserName.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // All four commands share the 0x60 mask and are bound together; with no model each
            // receives null.
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.btnLogin, viewModelLoginOnClickCommand, false);
            com.landalin.basecode.binding.view.ViewAdapter.onFocusChangeCommand(this.editUserName, viewModelOnFocusChangeCommand);
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.imgClear, viewModelClearUserNameOnClickCommand, false);
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelMoreOnClickCommand, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Runs for a password change, a new model or a full refresh, pushing the value read
            // above.
            com.landalin.basecode.widget.PasswordEditText.setPasswordText(this.editPassword, viewModelMPasswordGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // These listeners are fixed objects, so they are attached only on the 0x40 pass;
            // setViewModel alone does not reattach them. For the user name and checkbox only the
            // inverse listener is supplied, and the other hooks are null.
            com.landalin.basecode.widget.PasswordEditText.onTextChangeListener(this.editPassword, editPasswordpasswordTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editUserName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, editUserNameandroidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback40);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.privacyAgreement, (android.widget.CompoundButton.OnCheckedChangeListener) null, privacyAgreementandroidCheckedAttrChanged);
            this.txtForgetPwd.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged. When a
            // typed value comes back from the model, this leaves the text and cursor in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editUserName, viewModelMUserNameGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.imgClear.setVisibility(viewModelClearBtnVisibilityGet_1);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView8.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelMDisplayMoreBtnGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // CompoundButtonBindingAdapter.setChecked only changes the state when it differs. When
            // the user's own tap comes back from the model, the checkbox is not set again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.privacyAgreement, viewModelMCheckedPrivacyAgreementGetBoolean);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids are the ones given to the callbacks in the constructor. Each case reads
        // mViewModel once into a local and ignores the tap when no model is set.
        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.landalin.fsmobile.ui.login.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickPrivacyAgreement();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.landalin.fsmobile.ui.login.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickForgetPWd();
                }
                break;
            }
        }
    }
}
