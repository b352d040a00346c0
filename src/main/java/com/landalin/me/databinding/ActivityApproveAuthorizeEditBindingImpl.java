/*
 * Binds the approve-authorize edit screen to an ApproveAuthorizeEditViewModel through AndroidX
 * data binding. Observable sources in the view model set bits in a dirty-flag word, and
 * executeBindings later reads the view model and updates only the views whose bits are set. Four
 * sources are observed: the approveAuthorize field, the AuditResponse it holds, and the
 * alwaysAuthorize and type LiveData; two more bits stand for a new view model and a full
 * invalidation. In the other direction, the checkbox and the flow text send user edits back
 * through two inverse listeners and a checked-change callback. setViewModel, onFieldChange and
 * invalidateAll only set bits and request a rebind, and the view updates happen in
 * executeBindings.
 */
package com.landalin.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.landalin.me.BR;
import com.landalin.me.R;
import com.landalin.me.generated.callback.OnCheckedChangeListener;

/**
 * Implements the checked-change listener interface so that the mCallback15 wrapper can send the
 * checkbox toggle to _internalCallbackOnCheckedChanged on this binding.
 */
public class ActivityApproveAuthorizeEditBindingImpl extends ActivityApproveAuthorizeEditBinding implements OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are found by id, and 12, 13 and 14 are
        // their slots in the bindings array, which the constructor passes to the parent class; no
        // included layouts are declared, so sIncludes stays null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rflApproveAuthorizeEdit, 12);
        sViewsWithIds.put(R.id.ivBack, 13);
        sViewsWithIds.put(R.id.flAgentSelect, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView11;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.CheckBox mboundView9;
    /**
     * Wraps this binding with source id 1 and is attached to the mboundView9 checkbox together
     * with the inverse listener when a pass processes bit 0x20.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback15;
    // listeners
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView9androidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the mboundView9 checkbox changes, reading isChecked and writing it into the
        // alwaysAuthorize LiveData; viewModel and getAlwaysAuthorize are each null-checked, and
        // the write is dropped if either is missing.
        @Override
        public void onChange() {
            // Inverse of viewModel.getAlwaysAuthorize().getValue()
            //         is viewModel.getAlwaysAuthorize().setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView9.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getAlwaysAuthorize()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAlwaysAuthorize = null;
            // viewModel.getAlwaysAuthorize() != null
            boolean viewModelAlwaysAuthorizeJavaLangObjectNull = false;
            // viewModel
            com.landalin.me.ui.authorize.approve.ApproveAuthorizeEditViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAlwaysAuthorize = viewModel.getAlwaysAuthorize();

                viewModelAlwaysAuthorizeJavaLangObjectNull = (viewModelAlwaysAuthorize) != (null);
                if (viewModelAlwaysAuthorizeJavaLangObjectNull) {




                    // While the LiveData is observed, this write sets bit 0x4, so a later pass
                    // calls setChecked with the value the checkbox already shows; the checked
                    // adapter leaves an unchanged state alone, which keeps the two directions from
                    // looping.
                    viewModelAlwaysAuthorize.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Runs when the tvSelectFlow text changes and copies the text as a String into FLOW_MC of the
     * AuditResponse currently held in approveAuthorize; viewModel, the field and its value are
     * null-checked in turn, and a null at any level discards the edit.
     */
    private InverseBindingListener tvSelectFlowandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getApproveAuthorize().get().getFLOW_MC()
            //         is viewModel.getApproveAuthorize().get().setFLOW_MC((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSelectFlow);
            // localize variables for thread safety
            // viewModel.getApproveAuthorize().get()
            com.landalin.billcommon.http.response.AuditResponse viewModelApproveAuthorizeGet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getApproveAuthorize()
            androidx.databinding.ObservableField<com.landalin.billcommon.http.response.AuditResponse> viewModelApproveAuthorize = null;
            // viewModel.getApproveAuthorize() != null
            boolean viewModelApproveAuthorizeJavaLangObjectNull = false;
            // viewModel
            com.landalin.me.ui.authorize.approve.ApproveAuthorizeEditViewModel viewModel = mViewModel;
            // viewModel.getApproveAuthorize().get() != null
            boolean viewModelApproveAuthorizeGetJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelApproveAuthorize = viewModel.getApproveAuthorize();

                viewModelApproveAuthorizeJavaLangObjectNull = (viewModelApproveAuthorize) != (null);
                if (viewModelApproveAuthorizeJavaLangObjectNull) {




                    viewModelApproveAuthorizeGet = viewModelApproveAuthorize.get();

                    viewModelApproveAuthorizeGetJavaLangObjectNull = (viewModelApproveAuthorizeGet) != (null);
                    if (viewModelApproveAuthorizeGetJavaLangObjectNull) {


                        // Only the AuditResponse object is updated here and this binding sets no
                        // dirty bit, so the screen refreshes from it only if that object or its
                        // holder later reports a whole-object change.
                        viewModelApproveAuthorizeGet.setFLOW_MC(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x8 track the four observed sources (local field ids 0 to 3), 0x10 a new view
     * model and 0x20 a full invalidation, as in the flag mapping at the end; the -1 start value is
     * replaced by exactly 0x20 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * Receives the views found by mapBindings: index 0 is the root FrameLayout, indexes 1 to 11
     * are views with binding expressions, and 12 to 14 are the id-only views.
     */
    private ActivityApproveAuthorizeEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 4 is the number of observed local fields, which must match the ids 0 to 3 handled in
        // onFieldChange and used with updateRegistration and updateLiveDataRegistration.
        super(bindingComponent, root, 4
                , (android.widget.FrameLayout) bindings[14]
                , (android.widget.ImageView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.appcompat.widget.SwitchCompat) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                );
        // Each bound view's tag is cleared once it has been stored in a field, because mapBindings
        // used the tag only to locate the view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.CheckBox) bindings[9];
        this.mboundView9.setTag(null);
        this.switchAuditEditGrantedOrNotSwitch.setTag(null);
        this.tvDeleteApproveAuthorize.setTag(null);
        this.tvSelectAgent.setTag(null);
        this.tvSelectEndTime.setTag(null);
        this.tvSelectFlow.setTag(null);
        this.tvSelectStartTime.setTag(null);
        this.tvTitleApproveEdit.setTag(null);
        // Links the root view back to this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.landalin.me.generated.callback.OnCheckedChangeListener(this, 1);
        // Schedules the first full pass; until it runs, no view shows view-model data and no
        // listener is attached, because listeners are set only under bit 0x20.
        invalidateAll();
    }

    public ActivityApproveAuthorizeEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, covering the indexes 0 to 14 the constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced by the single 0x20 bit;
                // every mask tested in executeBindings includes 0x20, so this one bit redraws all
                // views and reattaches the listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by an invalidation, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false and leaves the
        // binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.landalin.me.ui.authorize.approve.ApproveAuthorizeEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.landalin.me.ui.authorize.approve.ApproveAuthorizeEditViewModel ViewModel) {
        // The new view model is stored before bit 0x10 is set, so the next pass rereads commands,
        // approveAuthorize, alwaysAuthorize and type from it and moves every observer to the new
        // objects; a null view model unregisters them and binds null or default values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field id given at registration to its handler; an id with no handler is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelApproveAuthorizeGet((com.landalin.billcommon.http.response.AuditResponse) object, fieldId);
            case 1 :
                return onChangeViewModelApproveAuthorize((androidx.databinding.ObservableField<com.landalin.billcommon.http.response.AuditResponse>) object, fieldId);
            case 2 :
                return onChangeViewModelAlwaysAuthorize((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelApproveAuthorizeGet(com.landalin.billcommon.http.response.AuditResponse ViewModelApproveAuthorizeGet, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a notification for a
        // single named property of the AuditResponse returns false and schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelApproveAuthorize(androidx.databinding.ObservableField<com.landalin.billcommon.http.response.AuditResponse> ViewModelApproveAuthorize, int fieldId) {
        // The same whole-object rule applies to the approveAuthorize field (0x2), alwaysAuthorize
        // (0x4) and type (0x8).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlwaysAuthorize(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAlwaysAuthorize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.me.ui.authorize.approve.ApproveAuthorizeEditViewModel viewModel = mViewModel;
        com.landalin.basecode.binding.BindingCommand<java.lang.Boolean> viewModelOnSwitchCommand = null;
        com.landalin.basecode.binding.BindingCommand<android.view.View.OnClickListener> viewModelSaveAuditCommand = null;
        androidx.databinding.ObservableField<com.landalin.billcommon.http.response.AuditResponse> viewModelApproveAuthorize = null;
        com.landalin.billcommon.http.response.AuditResponse viewModelApproveAuthorizeGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAlwaysAuthorize = null;
        java.lang.Boolean viewModelAlwaysAuthorizeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelType = null;
        java.lang.String viewModelApproveAuthorizeGetSTATUS = null;
        java.lang.String viewModelApproveAuthorizeGetTOUSERMC = null;
        java.lang.String viewModelApproveAuthorizeGetSTARTTIME = null;
        java.lang.String viewModelApproveAuthorizeGetENDTIME = null;
        java.lang.String viewModelApproveAuthorizeGetFLOWMC = null;
        java.lang.String viewModelApproveAuthorizeGetFormatCalendarTime = null;
        java.lang.String viewModelApproveAuthorizeGetFormatEndTime = null;
        boolean viewModelApproveAuthorizeGetSTATUSNotEquals1 = false;
        boolean viewModelApproveAuthorizeGetSTATUSNotEquals0 = false;
        boolean viewModelAlwaysAuthorizeGetValueBoolean = false;
        boolean viewModelAlwaysAuthorizeGetValueNot = false;
        int viewModelTypeGetValue = 0;
        boolean viewModelTypeEquals1 = false;
        boolean viewModelTypeEquals0 = false;
        int viewModelTypeEquals1ViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelTypeEquals0AuditAddTitleAuditEditTitle = null;

        // 0x3f covers the six stored bits, and the inner blocks narrow it to the sources each
        // value depends on.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The save and switch commands depend only on the view model itself, so they are
            // reread only for 0x10 or 0x20.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onSwitchCommand
                        viewModelOnSwitchCommand = viewModel.getOnSwitchCommand();
                        // read viewModel.saveAuditCommand
                        viewModelSaveAuditCommand = viewModel.getSaveAuditCommand();
                    }
            }
            // 0x37 includes the alwaysAuthorize bit because the end-time text combines END_TIME
            // with alwaysAuthorize, so both sources are read for any of these changes.
            if ((dirtyFlags & 0x37L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.approveAuthorize
                        viewModelApproveAuthorize = viewModel.getApproveAuthorize();
                        // read viewModel.alwaysAuthorize
                        viewModelAlwaysAuthorize = viewModel.getAlwaysAuthorize();
                    }
                    // Registration moves the observer from the previously tracked object to the
                    // one just read; passing null, as happens with a null view model, drops the
                    // old observer.
                    updateRegistration(1, viewModelApproveAuthorize);
                    updateLiveDataRegistration(2, viewModelAlwaysAuthorize);


                    if (viewModelApproveAuthorize != null) {
                        // read viewModel.approveAuthorize.get()
                        viewModelApproveAuthorizeGet = viewModelApproveAuthorize.get();
                    }
                    // The inner AuditResponse is registered separately as field 0, so replacing
                    // the value in approveAuthorize (bit 0x2) and a whole-object change inside the
                    // current value (bit 0x1) both lead here.
                    updateRegistration(0, viewModelApproveAuthorizeGet);


                    if (viewModelAlwaysAuthorize != null) {
                        // read viewModel.alwaysAuthorize.getValue()
                        viewModelAlwaysAuthorizeGetValue = viewModelAlwaysAuthorize.getValue();
                    }

                // AuditResponse fields are read only when that object, its holder, the view model
                // or the full invalidation changed, not for an alwaysAuthorize-only change.
                if ((dirtyFlags & 0x33L) != 0) {

                        if (viewModelApproveAuthorizeGet != null) {
                            // read viewModel.approveAuthorize.get().STATUS
                            viewModelApproveAuthorizeGetSTATUS = viewModelApproveAuthorizeGet.getSTATUS();
                            // read viewModel.approveAuthorize.get().TO_USER_MC
                            viewModelApproveAuthorizeGetTOUSERMC = viewModelApproveAuthorizeGet.getTO_USER_MC();
                            // read viewModel.approveAuthorize.get().START_TIME
                            viewModelApproveAuthorizeGetSTARTTIME = viewModelApproveAuthorizeGet.getSTART_TIME();
                            // read viewModel.approveAuthorize.get().STATUS
                            viewModelApproveAuthorizeGetSTATUS = viewModelApproveAuthorizeGet.getSTATUS();
                            // read viewModel.approveAuthorize.get().END_TIME
                            viewModelApproveAuthorizeGetENDTIME = viewModelApproveAuthorizeGet.getEND_TIME();
                            // read viewModel.approveAuthorize.get().FLOW_MC
                            viewModelApproveAuthorizeGetFLOWMC = viewModelApproveAuthorizeGet.getFLOW_MC();
                        }


                        // read !"1".equals(viewModel.approveAuthorize.get().STATUS)
                        viewModelApproveAuthorizeGetSTATUSNotEquals1 = !"1".equals(viewModelApproveAuthorizeGetSTATUS);
                        // read !"0".equals(viewModel.approveAuthorize.get().STATUS)
                        viewModelApproveAuthorizeGetSTATUSNotEquals0 = !"0".equals(viewModelApproveAuthorizeGetSTATUS);
                        // The start text is formatted by the AuditResponse from START_TIME; with
                        // no AuditResponse it stays null, and both STATUS tests above come out
                        // true because null equals neither string.
                        if (viewModelApproveAuthorizeGet != null) {
                            // read viewModel.approveAuthorize.get().formatCalendarTime(viewModel.approveAuthorize.get().START_TIME)
                            viewModelApproveAuthorizeGetFormatCalendarTime = viewModelApproveAuthorizeGet.formatCalendarTime(viewModelApproveAuthorizeGetSTARTTIME);
                        }
                }
                    // The end text is computed for every 0x37 change from END_TIME and the boxed
                    // alwaysAuthorize value, which is passed as read and may be null.
                    if (viewModelApproveAuthorizeGet != null) {
                        // read viewModel.approveAuthorize.get().formatEndTime(viewModel.approveAuthorize.get().END_TIME, viewModel.alwaysAuthorize.getValue())
                        viewModelApproveAuthorizeGetFormatEndTime = viewModelApproveAuthorizeGet.formatEndTime(viewModelApproveAuthorizeGet.getEND_TIME(), viewModelAlwaysAuthorizeGetValue);
                    }
                // safeUnbox turns a null LiveData value into false, so with no value the checkbox
                // is unchecked and both end-time views are enabled.
                if ((dirtyFlags & 0x34L) != 0) {

                        // read viewModel.alwaysAuthorize.getValue()
                        viewModelAlwaysAuthorizeGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAlwaysAuthorizeGetValue);
                        // read !(viewModel.alwaysAuthorize.getValue())
                        viewModelAlwaysAuthorizeGetValueNot = !viewModelAlwaysAuthorizeGetValueBoolean;
                }
            }
            // type drives the delete view's visibility and the title, and it is reread for 0x8,
            // 0x10 or 0x20.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelType = viewModel.getType();
                    }
                    // A null LiveData or value unboxes to 0, so a missing type acts as 0:
                    // audit_add_title with the delete view INVISIBLE; type 1 gives
                    // audit_edit_title and VISIBLE, and any other number gives audit_edit_title
                    // and INVISIBLE.
                    updateLiveDataRegistration(3, viewModelType);


                    // read viewModel.type.getValue()
                    viewModelTypeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelType != null ? viewModelType.getValue() : null);
                    // read viewModel.type.getValue() == 1
                    viewModelTypeEquals1 = viewModelTypeGetValue == 1;
                    // read viewModel.type.getValue() == 0
                    viewModelTypeEquals0 = viewModelTypeGetValue == 0;
                    // These two tests record which branch of each type comparison applies by
                    // setting bits 0x40 to 0x200, but only in the local copy; mDirtyFlags never
                    // receives them.
                    if(
                            (dirtyFlags & 0x38L) != 0) {
                        if(viewModelTypeEquals1) {
                            dirtyFlags |= 0x80L;
                        }
                        else {
                            dirtyFlags |= 0x40L;
                        }
                    }
                    if(
                            (dirtyFlags & 0x38L) != 0) {
                        if(viewModelTypeEquals0) {
                            dirtyFlags |= 0x200L;
                        }
                        else {
                            dirtyFlags |= 0x100L;
                        }
                    }


                    // read viewModel.type.getValue() == 1 ? View.VISIBLE : View.INVISIBLE
                    viewModelTypeEquals1ViewVISIBLEViewINVISIBLE = (viewModelTypeEquals1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
                    // read viewModel.type.getValue() == 0 ? @string/audit_add_title : @string/audit_edit_title
                    viewModelTypeEquals0AuditAddTitleAuditEditTitle = (viewModelTypeEquals0) ? (tvTitleApproveEdit.getResources().getString(R.string.audit_add_title)) : (tvTitleApproveEdit.getResources().getString(R.string.audit_edit_title));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelSaveAuditCommand, false);
            // The save click and switch commands are bound under the same 0x30 condition that read
            // them, and with a null view model both are passed as null.
            com.landalin.basecode.binding.view.ViewAdapter.onSwitchCommand(this.switchAuditEditGrantedOrNotSwitch, viewModelOnSwitchCommand);
        }
        // Applies the AuditResponse values: STATUS "1" leaves the switch unchecked and passes true
        // to bindValidTitle, STATUS "0" checks the switch and passes false, and any other value,
        // null included, checks the switch and passes true.
        if ((dirtyFlags & 0x33L) != 0) {
            // api target 1

            com.landalin.me.ui.authorize.bind.TextViewAdapters.bindValidTitle(this.mboundView3, viewModelApproveAuthorizeGetSTARTTIME, viewModelApproveAuthorizeGetENDTIME, viewModelApproveAuthorizeGetSTATUSNotEquals0);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAuditEditGrantedOrNotSwitch, viewModelApproveAuthorizeGetSTATUSNotEquals1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectAgent, viewModelApproveAuthorizeGetTOUSERMC);
            // Once the watcher from the 0x20 block is attached, a changed flow text set here also
            // reaches tvSelectFlowandroidTextAttrChanged, which stores the same string back in
            // FLOW_MC.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectFlow, viewModelApproveAuthorizeGetFLOWMC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectStartTime, viewModelApproveAuthorizeGetFormatCalendarTime);
        }
        // While alwaysAuthorize is true, mboundView7 and tvSelectEndTime are disabled, and the
        // checkbox shows the same value.
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            this.mboundView7.setEnabled(viewModelAlwaysAuthorizeGetValueNot);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView9, viewModelAlwaysAuthorizeGetValueBoolean);
            this.tvSelectEndTime.setEnabled(viewModelAlwaysAuthorizeGetValueNot);
        }
        // Listeners are attached only on a full invalidation, not on a view-model change; they
        // read mViewModel when they fire, so they follow a newly set view model without being
        // reattached.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView9, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback15, (androidx.databinding.InverseBindingListener)mboundView9androidCheckedAttrChanged);
            // Only the inverse listener is installed on tvSelectFlow, and the before, on and after
            // text callbacks are left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSelectFlow, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)tvSelectFlowandroidTextAttrChanged);
        }
        // Both type-driven values change together under 0x38, so the delete view and the title
        // always reflect the same type reading.
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            this.tvDeleteApproveAuthorize.setVisibility(viewModelTypeEquals1ViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleApproveEdit, viewModelTypeEquals0AuditAddTitleAuditEditTitle);
        }
        // The end-time text is set for any 0x37 change, so an alwaysAuthorize-only change reaches
        // it through bit 0x4 even though the AuditResponse fields were not reread.
        if ((dirtyFlags & 0x37L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectEndTime, viewModelApproveAuthorizeGetFormatEndTime);
        }
    }
    // Listener Stub Impl
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.landalin.me.ui.authorize.approve.ApproveAuthorizeEditViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The toggle is forwarded whatever the sourceId, since mCallback15 is the only callback
        // this binding creates; with no view model it is ignored.
        if (viewModelJavaLangObjectNull) {



            // This runs in addition to the inverse listener's write into alwaysAuthorize, so the
            // view model receives the same checked value through both paths.
            viewModel.setAlwaysAuthorize(callbackArg_1);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.approveAuthorize.get()
        flag 1 (0x2L): viewModel.approveAuthorize
        flag 2 (0x4L): viewModel.alwaysAuthorize
        flag 3 (0x8L): viewModel.type
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.type.getValue() == 1 ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): viewModel.type.getValue() == 1 ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): viewModel.type.getValue() == 0 ? @string/audit_add_title : @string/audit_edit_title
        flag 9 (0x200L): viewModel.type.getValue() == 0 ? @string/audit_add_title : @string/audit_edit_title
    flag mapping end*/
}
