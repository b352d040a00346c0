/*
 * Keeps the update-password screen and an UpdatePasswordViewModel in step in both directions.
 * executeBindings reads seven observables from the view model: three password LiveData strings,
 * three show flags and an ObservableField user id. It pushes them into the EditTexts, CheckBoxes
 * and user-id TextView, and enables tv only when all three passwords are non-empty. Six
 * InverseBindingListener fields write text edits and checkbox toggles back into the matching
 * LiveData, and a click on tv calls viewModel.onSure(). The parts coordinate through the
 * mDirtyFlags bit set: the setter and the observable callbacks set bits and request a rebind, and
 * executeBindings consumes them in one pass.
 */
package com.landalin.me.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.landalin.me.BR;

/**
 * Implements OnClickListener.Listener so the click callback built in the constructor with this
 * binding can route back into _internalCallbackOnClick.
 */
public class ActivityUpdatePasswordBindingImpl extends ActivityUpdatePasswordBinding implements com.landalin.me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Both lookup tables stay null: the layout has no included layouts and no id-only views,
        // so mapBindings receives nothing to consult for either.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Filled from viewModel.userID whenever mask 0x182 is dirty: slot 1, the view model bit or the
     * full-refresh bit.
     */
    @NonNull
    private final android.widget.TextView userIdView;
    // listeners
    private final android.view.View.OnClickListener mCallback20;
    // Inverse Binding Event Handlers
    private InverseBindingListener againPasswordTextListener = new InverseBindingListener() {
        // Runs when etAgainPassword's text changes and copies the text into
        // viewModel.againPassword. If the view model or that LiveData is null, the edit is stored
        // nowhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.againPassword.getValue()
            String etAgainPasswordtextString = null;
            // etAgainPassword.getText()
            etAgainPasswordtextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAgainPassword);
            // viewModel != null
            boolean viewModelJavaObjectNull = false;
            // viewModel.againPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAgainPassword = null;
            // viewModel.againPassword != null
            boolean viewModelAgainPasswordJavaObjectNull = false;
            // viewModel
            com.landalin.me.ui.updatepassword.UpdatePasswordViewModel viewModel = mViewModel;



            // The view model is read at edit time, not when the listener was attached, so
            // listeners installed on the first pass follow whatever view model is set later.
            viewModelJavaObjectNull = (viewModel) != (null);
            if (viewModelJavaObjectNull) {




                viewModelAgainPassword = viewModel.getAgainPassword();

                viewModelAgainPasswordJavaObjectNull = (viewModelAgainPassword) != (null);
                if (viewModelAgainPasswordJavaObjectNull) {




                    // LiveData.setValue must be called on the main thread; text-change callbacks
                    // from the EditText arrive there.
                    viewModelAgainPassword.setValue(((java.lang.String) (etAgainPasswordtextString)));
                }
            }
        }
    };
    /**
     * Same write-back path as the listener above, from etCurrentPassword into
     * viewModel.currentPassword, which is observed in slot 0.
     */
    private InverseBindingListener currentPasswordTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.currentPassword.getValue()
            java.lang.String etCurrentPasswordtextString = null;
            // etCurrentPassword.getText()
            etCurrentPasswordtextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCurrentPassword);
            // viewModel != null
            boolean viewModelJavaObjectNull = false;
            // viewModel
            com.landalin.me.ui.updatepassword.UpdatePasswordViewModel viewModel = mViewModel;
            // viewModel.currentPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentPassword = null;
            // viewModel.currentPassword != null
            boolean viewModelCurrentPasswordJavaObjectNull = false;



            viewModelJavaObjectNull = (viewModel) != (null);
            if (viewModelJavaObjectNull) {




                viewModelCurrentPassword = viewModel.getCurrentPassword();

                viewModelCurrentPasswordJavaObjectNull = (viewModelCurrentPassword) != (null);
                if (viewModelCurrentPasswordJavaObjectNull) {




                    viewModelCurrentPassword.setValue(((java.lang.String) (etCurrentPasswordtextString)));
                }
            }
        }
    };
    /**
     * etNewPassword feeds viewModel.inputPassword (slot 6); the LiveData name does not follow the
     * view name.
     */
    private InverseBindingListener newPasswordTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputPassword.getValue()
            java.lang.String etNewPasswordtextString = null;
            // etNewPassword.getText()
            etNewPasswordtextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPassword);
            // viewModel.inputPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputPassword = null;
            // viewModel
            com.landalin.me.ui.updatepassword.UpdatePasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaObjectNull = false;
            // viewModel.inputPassword != null
            boolean viewModelInputPasswordJavaObjectNull = false;



            viewModelJavaObjectNull = (viewModel) != (null);
            if (viewModelJavaObjectNull) {




                viewModelInputPassword = viewModel.getInputPassword();

                viewModelInputPasswordJavaObjectNull = (viewModelInputPassword) != (null);
                if (viewModelInputPasswordJavaObjectNull) {




                    viewModelInputPassword.setValue(((java.lang.String) (etNewPasswordtextString)));
                }
            }
        }
    };
    /**
     * Fires when ivAgainPassword is toggled and stores isChecked() into viewModel.showAgain.
     * executeBindings later passes that same value to setTextVisible for etAgainPassword and back
     * to the checkbox.
     */
    private InverseBindingListener againPasswordCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.showAgain.getValue()
            boolean ivAgainPasswordgetChecked = false;
            // ivAgainPassword.isChecked()
            ivAgainPasswordgetChecked = ivAgainPassword.isChecked();
            // viewModel
            com.landalin.me.ui.updatepassword.UpdatePasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaObjectNull = false;
            // viewModel.showAgain != null
            boolean viewModelShowAgainJavaObjectNull = false;
            // viewModel.showAgain
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowAgain = null;



            viewModelJavaObjectNull = (viewModel) != (null);
            if (viewModelJavaObjectNull) {




                viewModelShowAgain = viewModel.getShowAgain();

                viewModelShowAgainJavaObjectNull = (viewModelShowAgain) != (null);
                if (viewModelShowAgainJavaObjectNull) {




                    viewModelShowAgain.setValue(((boolean) (ivAgainPasswordgetChecked)));
                }
            }
        }
    };
    /**
     * Same as above for ivCurrentPassword into viewModel.showCurrent (slot 2).
     */
    private InverseBindingListener currentPasswordCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.showCurrent.getValue()
            boolean ivCurrentPasswordgetChecked = false;
            // viewModel
            com.landalin.me.ui.updatepassword.UpdatePasswordViewModel viewModel = mViewModel;
            // ivCurrentPassword.isChecked()
            ivCurrentPasswordgetChecked = ivCurrentPassword.isChecked();
            // viewModel != null
            boolean viewModelJavaObjectNull = false;
            // viewModel.showCurrent != null
            boolean viewModelShowCurrentJavaObjectNull = false;
            // viewModel.showCurrent
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowCurrent = null;




            viewModelJavaObjectNull = (viewModel) != (null);
            if (viewModelJavaObjectNull) {




                viewModelShowCurrent = viewModel.getShowCurrent();

                viewModelShowCurrentJavaObjectNull = (viewModelShowCurrent) != (null);
                if (viewModelShowCurrentJavaObjectNull) {




                    viewModelShowCurrent.setValue(((boolean) (ivCurrentPasswordgetChecked)));
                }
            }
        }
    };
    /**
     * Same as above for ivNewPassword into viewModel.showNew (slot 3).
     */
    private InverseBindingListener newPasswordCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.showNew.getValue()
            boolean ivNewPasswordgetChecked = false;
            // viewModel != null
            boolean viewModelJavaObjectNull = false;
            // viewModel
            com.landalin.me.ui.updatepassword.UpdatePasswordViewModel viewModel = mViewModel;
            // viewModel.showNew
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowNew = null;
            // ivNewPassword.isChecked()
            ivNewPasswordgetChecked = ivNewPassword.isChecked();
            // viewModel.showNew != null
            boolean viewModelShowNewJavaObjectNull = false;




            viewModelJavaObjectNull = (viewModel) != (null);
            if (viewModelJavaObjectNull) {




                viewModelShowNew = viewModel.getShowNew();

                viewModelShowNewJavaObjectNull = (viewModelShowNew) != (null);
                if (viewModelShowNewJavaObjectNull) {




                    viewModelShowNew.setValue(((boolean) (ivNewPasswordgetChecked)));
                }
            }
        }
    };
    // runtime flag mapping
    private static final int FLAG_OBSERVABLE_FIELD0 = (1) << 0;
    /**
     * Bit i (FIELD0 to FIELD6) is set when observable slot i reports a change. The slot numbers
     * passed to updateLiveDataRegistration/updateRegistration, the cases in onFieldChange and
     * these bits must stay in step.
     */
    private static final int FLAG_OBSERVABLE_FIELD1 = (1) << 1;
    private static final int FLAG_OBSERVABLE_FIELD2 = (1) << 2;
    private static final int FLAG_OBSERVABLE_FIELD3 = (1) << 3;
    private static final int FLAG_OBSERVABLE_FIELD4 = (1) << 4;
    private static final int FLAG_OBSERVABLE_FIELD5 = (1) << 5;
    private static final int FLAG_OBSERVABLE_FIELD6 = (1) << 6;
    /**
     * mapBindings walks the inflated tree and returns 9 views indexed by binding position; the
     * private constructor then distributes them.
     */
    public ActivityUpdatePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityUpdatePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 7 is the local observable count, one per slot 0 to 6. The casts fix the positions:
        // 2/3 are the current-password field and toggle, 4/5 the new password, 6/7 the repeated
        // password and 8 is tv. Positions 0 and 1 are kept here as rootLayout and userIdView.
        super(bindingComponent, root, 7
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            );
        // The tags are cleared once the views are mapped, so these views carry a null tag
        // afterwards.
        this.etAgainPassword.setTag(null);
        this.etCurrentPassword.setTag(null);
        this.etNewPassword.setTag(null);
        this.ivAgainPassword.setTag(null);
        this.ivCurrentPassword.setTag(null);
        this.ivNewPassword.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userIdView = (android.widget.TextView) bindings[1];
        this.userIdView.setTag(null);
        this.tv.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback20 = new com.landalin.me.generated.callback.OnClickListener(this, 1);
        // Must follow every assignment above, mCallback20 included, because the pass it schedules
        // installs that callback and the listeners. It also overwrites the all-ones value the
        // mDirtyFlags initializer gave.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed. 0x100 alone is enough because every
                // mask in executeBindings includes it, and it is the only bit that installs the
                // text watchers, checkbox listeners and click callback.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending. executeBindings zeroes the field at its start,
            // so this turns false once a pass has taken the flags, unless new changes arrive.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false. A value for
        // viewModel that is not an UpdatePasswordViewModel throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.landalin.me.ui.updatepassword.UpdatePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.landalin.me.ui.updatepassword.UpdatePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every mask, so a new view model re-reads all seven observables and
            // moves each registration slot to the new model's objects. With null, every read
            // yields null: the texts are set to null, the show flags unbox to false and tv is
            // disabled, because isEmpty(null) is true.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to the registration calls in executeBindings;
        // unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserID((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowCurrent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowNew((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelAgainPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowAgain((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelInputPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentPassword, int fieldId) {
        // Only a whole-value change (BR._all) sets the bit and returns true so a rebind is
        // scheduled; any other fieldId is ignored. The six handlers below follow the same rule for
        // their own slot.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= FLAG_OBSERVABLE_FIELD0;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserID(androidx.databinding.ObservableField<java.lang.String> ViewModelUserID, int fieldId) {
        // Slot 1 is the only ObservableField; the other slots hold MutableLiveData.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= FLAG_OBSERVABLE_FIELD1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCurrent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowCurrent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= FLAG_OBSERVABLE_FIELD2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowNew(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowNew, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= FLAG_OBSERVABLE_FIELD3;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgainPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAgainPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= FLAG_OBSERVABLE_FIELD4;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAgain(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowAgain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= FLAG_OBSERVABLE_FIELD5;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInputPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= FLAG_OBSERVABLE_FIELD6;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The field is snapshotted and cleared under the lock, so a change arriving while the
        // views are updated sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value keeps its default unless its read mask is dirty. Every view update below is
        // guarded by the same mask as the read feeding it, so an unread default never reaches a
        // view.
        java.lang.String viewModelCurrentPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentPassword = null;
        java.lang.String viewModelUserIDGet = null;
        java.lang.Boolean viewModelShowCurrentGetValue = null;
        java.lang.Boolean viewModelShowNewGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAgainPassword = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserID = null;
        com.landalin.me.ui.updatepassword.UpdatePasswordViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowAgainGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowCurrent = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowNew = null;
        java.lang.String viewModelAgainPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowAgain = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputPassword = null;
        java.lang.String viewModelInputPasswordGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowCurrentGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowNewGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowAgainGetValue = false;
        boolean textUtilsIsEmptyViewModelCurrentPasswordGetValue = false;
        boolean textUtilsIsEmptyViewModelInputPasswordGetValue = false;
        boolean textUtilsIsEmptyViewModelAgainPasswordGetValue = false;
        boolean currentOrInputPasswordEmpty = false;
        boolean tvEnabled = false;
        // 0x1ff covers bits 0 to 8. The derived bits 9 to 12 are only ever added to the local copy
        // during this pass.
        if ((dirtyFlags & 0x1ffL) != 0) {



                // Mask 0x1d1 is currentPassword 0x1, againPassword 0x10, inputPassword 0x40,
                // viewModel 0x80 and full refresh 0x100. These are all the inputs to tv's enabled
                // state, so the current password is re-read when any of the three passwords
                // changes.
                if ((dirtyFlags & 0x1d1L) != 0) {

                        // read viewModel.currentPassword
                        viewModelCurrentPassword = null;
                        if (viewModel != null) {
                            // read viewModel.currentPassword
                            viewModelCurrentPassword = viewModel.getCurrentPassword();
                        }
                        // Moves slot 0's observer to the current LiveData, or drops it when null,
                        // so only the active view model's currentPassword can set bit 0.
                        updateLiveDataRegistration(0, viewModelCurrentPassword);


                        if (viewModelCurrentPassword != null) {
                            // read viewModel.currentPassword.getValue()
                            viewModelCurrentPasswordGetValue = viewModelCurrentPassword.getValue();
                        }


                        // read android.text.TextUtils.isEmpty(viewModel.currentPassword.getValue())
                        textUtilsIsEmptyViewModelCurrentPasswordGetValue = android.text.TextUtils.isEmpty(viewModelCurrentPasswordGetValue);
                    // Starts a short-circuit chain. The new password is tested (0x200) only when
                    // the current one has text. For example, a null current password gives isEmpty
                    // true, so 0x400 is set and inputPassword is not tested.
                    if (textUtilsIsEmptyViewModelCurrentPasswordGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x182L) != 0) {

                        // read viewModel.userID.get()
                        viewModelUserID = null;
                        if (viewModel != null) {
                            // read viewModel.userID.get()
                            viewModelUserID = viewModel.getUserID();
                        }
                        // updateRegistration rather than the LiveData variant because userID is an
                        // ObservableField; it occupies slot 1.
                        updateRegistration(1, viewModelUserID);


                        if (viewModelUserID != null) {
                            // read viewModel.userID.get()
                            viewModelUserIDGet = viewModelUserID.get();
                        }
                }
                if ((dirtyFlags & 0x184L) != 0) {

                        // read viewModel.showCurrent
                        viewModelShowCurrent = null;
                        if (viewModel != null) {
                            // read viewModel.showCurrent
                            viewModelShowCurrent = viewModel.getShowCurrent();
                        }
                        updateLiveDataRegistration(2, viewModelShowCurrent);


                        // A null LiveData or a null value leaves the Boolean null, which safeUnbox
                        // turns into false, so the field is treated as not shown and its toggle
                        // unchecked.
                        if (viewModelShowCurrent != null) {
                            // read viewModel.showCurrent.getValue()
                            viewModelShowCurrentGetValue = viewModelShowCurrent.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showCurrent.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowCurrentGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowCurrentGetValue);
                }
                if ((dirtyFlags & 0x188L) != 0) {

                        // read viewModel.showNew
                        viewModelShowNew = null;
                        if (viewModel != null) {
                            // read viewModel.showNew
                            viewModelShowNew = viewModel.getShowNew();
                        }
                        // Slot 3 observes showNew, read under mask 0x188.
                        updateLiveDataRegistration(3, viewModelShowNew);


                        if (viewModelShowNew != null) {
                            // read viewModel.showNew.getValue()
                            viewModelShowNewGetValue = viewModelShowNew.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showNew.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowNewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowNewGetValue);
                }
                if ((dirtyFlags & 0x190L) != 0) {

                        // read viewModel.againPassword
                        viewModelAgainPassword = null;
                        if (viewModel != null) {
                            // read viewModel.againPassword
                            viewModelAgainPassword = viewModel.getAgainPassword();
                        }
                        // Slot 4 observes againPassword. It is re-registered with the same object
                        // in the 0x800 block below when that runs too.
                        updateLiveDataRegistration(4, viewModelAgainPassword);


                        if (viewModelAgainPassword != null) {
                            // read viewModel.againPassword.getValue()
                            viewModelAgainPasswordGetValue = viewModelAgainPassword.getValue();
                        }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {

                        // read viewModel.showAgain
                        viewModelShowAgain = null;
                        if (viewModel != null) {
                            // read viewModel.showAgain
                            viewModelShowAgain = viewModel.getShowAgain();
                        }
                        updateLiveDataRegistration(5, viewModelShowAgain);


                        if (viewModelShowAgain != null) {
                            // read viewModel.showAgain.getValue()
                            viewModelShowAgainGetValue = viewModelShowAgain.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAgain.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowAgainGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAgainGetValue);
                }
                if ((dirtyFlags & 0x1c0L) != 0) {

                        // read viewModel.inputPassword
                        viewModelInputPassword = null;
                        if (viewModel != null) {
                            // read viewModel.inputPassword
                            viewModelInputPassword = viewModel.getInputPassword();
                        }
                        // Slot 6 observes inputPassword; its text binding uses mask 0x1c0.
                        updateLiveDataRegistration(6, viewModelInputPassword);


                        if (viewModelInputPassword != null) {
                            // read viewModel.inputPassword.getValue()
                            viewModelInputPasswordGetValue = viewModelInputPassword.getValue();
                        }
                }
        }
        // Runs only when the current password is non-empty. It re-fetches inputPassword because
        // the 0x1c0 block may have been skipped, for example when only currentPassword changed.
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inputPassword
                    viewModelInputPassword = viewModel.getInputPassword();
                }
                updateLiveDataRegistration(6, viewModelInputPassword);


                if (viewModelInputPassword != null) {
                    // read viewModel.inputPassword.getValue()
                    viewModelInputPasswordGetValue = viewModelInputPassword.getValue();
                }


                // read android.text.TextUtils.isEmpty(viewModel.inputPassword.getValue())
                textUtilsIsEmptyViewModelInputPasswordGetValue = android.text.TextUtils.isEmpty(viewModelInputPasswordGetValue);
        }
        // Example: current "old", new "". Bit 0x200 was set and the new password is empty, so this
        // is true and 0x1000 is added. The repeated password's emptiness is then never computed
        // and keeps its false default.
        if ((dirtyFlags & 0x1d1L) != 0) {

                // read isEmpty(currentPassword) || isEmpty(inputPassword)
                currentOrInputPasswordEmpty = ((textUtilsIsEmptyViewModelCurrentPasswordGetValue) || (textUtilsIsEmptyViewModelInputPasswordGetValue));
            if (currentOrInputPasswordEmpty) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    // 0x800 means both the current and new passwords have text; only then is the
                    // repeated password checked.
                    dirtyFlags |= 0x800L;
            }
        }
        // Re-fetches againPassword for the same reason as the inputPassword block: the 0x190 block
        // may not have run on this pass.
        if ((dirtyFlags & 0x800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.againPassword
                    viewModelAgainPassword = viewModel.getAgainPassword();
                }
                updateLiveDataRegistration(4, viewModelAgainPassword);


                if (viewModelAgainPassword != null) {
                    // read viewModel.againPassword.getValue()
                    viewModelAgainPasswordGetValue = viewModelAgainPassword.getValue();
                }


                // read android.text.TextUtils.isEmpty(viewModel.againPassword.getValue())
                textUtilsIsEmptyViewModelAgainPasswordGetValue = android.text.TextUtils.isEmpty(viewModelAgainPasswordGetValue);
        }

        // The enable mask is captured once, so the calculation here and the setEnabled call at the
        // end act on the same decision.
        long flag3Ene0 = dirtyFlags & 0x1d1L;
        // Example: current "a", new "b", again "b": 0x200 and 0x800 are set, both isEmpty checks
        // are false, and tvEnabled = !(false || false) = true. With again "" it becomes !(false ||
        // true) = false.
        if (flag3Ene0 != 0) {
            // the confirm button is enabled only when all three passwords are filled in
            tvEnabled = !((currentOrInputPasswordEmpty) || (textUtilsIsEmptyViewModelAgainPasswordGetValue));
        }
        // The repeated-password text is rebound only under 0x190, even though it is also read
        // under 0x800 for the enable check.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAgainPassword, viewModelAgainPasswordGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // One show flag drives both setTextVisible on the field and the checked state of its
            // toggle, so the two agree when the flag changes from the view model side.
            com.landalin.basecode.binding.textview.ViewAdapterKt.setTextVisible(this.etAgainPassword, androidxDatabindingViewDataBindingSafeUnboxViewModelShowAgainGetValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ivAgainPassword, androidxDatabindingViewDataBindingSafeUnboxViewModelShowAgainGetValue);
        }
        // Only the full-refresh bit installs listeners: on the first pass and after any
        // invalidateAll, never on a plain setViewModel. Because the listeners read mViewModel at
        // event time, they still follow a replaced view model.
        if ((dirtyFlags & 0x100L) != 0) {

            // The before, on and after callbacks are null; only the InverseBindingListener is
            // attached, so text changes are used solely to write back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAgainPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, againPasswordTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCurrentPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, currentPasswordTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPasswordTextListener);
            // No OnCheckedChangeListener is passed, only the inverse listener that stores
            // isChecked() into the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.ivAgainPassword, (android.widget.CompoundButton.OnCheckedChangeListener)null, againPasswordCheckedListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.ivCurrentPassword, (android.widget.CompoundButton.OnCheckedChangeListener)null, currentPasswordCheckedListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.ivNewPassword, (android.widget.CompoundButton.OnCheckedChangeListener)null, newPasswordCheckedListener);
            // mCallback20 must already exist here, which is why the constructor assigns it before
            // invalidateAll.
            this.tv.setOnClickListener(mCallback20);
        }
        // 0x181 is narrower than the 0x1d1 read mask. The current password is read for the enable
        // check whenever any password changes, but the field text is reset only when
        // currentPassword itself, the view model or full refresh is dirty.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCurrentPassword, viewModelCurrentPasswordGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.landalin.basecode.binding.textview.ViewAdapterKt.setTextVisible(this.etCurrentPassword, androidxDatabindingViewDataBindingSafeUnboxViewModelShowCurrentGetValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ivCurrentPassword, androidxDatabindingViewDataBindingSafeUnboxViewModelShowCurrentGetValue);
        }
        // The new-password field takes its text from inputPassword (slot 6).
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPassword, viewModelInputPasswordGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.landalin.basecode.binding.textview.ViewAdapterKt.setTextVisible(this.etNewPassword, androidxDatabindingViewDataBindingSafeUnboxViewModelShowNewGetValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ivNewPassword, androidxDatabindingViewDataBindingSafeUnboxViewModelShowNewGetValue);
        }
        // Null user ids from a missing view model or ObservableField are passed to setText
        // unchanged.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userIdView, viewModelUserIDGet);
        }
        // Applied last, after the text and listener bindings, using the value decided under
        // flag3Ene0.
        if (flag3Ene0 != 0) {

            this.tv.setEnabled(tvEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentPassword
        flag 1 (0x2L): viewModel.userID
        flag 2 (0x4L): viewModel.showCurrent
        flag 3 (0x8L): viewModel.showNew
        flag 4 (0x10L): viewModel.againPassword
        flag 5 (0x20L): viewModel.showAgain
        flag 6 (0x40L): viewModel.inputPassword
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): current password not empty
        flag 10 (0x400L): current password empty
        flag 11 (0x800L): current and new password not empty
        flag 12 (0x1000L): current or new password empty
    */
    // CallBack Impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // viewModel
        com.landalin.me.ui.updatepassword.UpdatePasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaObjectNull = false;



        // sourceId is not checked because mCallback20, with source id 1, is the only callback
        // created here. A click while no view model is set does nothing.
        viewModelJavaObjectNull = (viewModel) != (null);
        if (viewModelJavaObjectNull) {


            // Reached only through tv's click listener, which is installed on a full-refresh pass.
            viewModel.onSure();
        }
    }
}
