/*
 * Connects the imprest edit screen to an EditImprestViewModel. The constructor maps 13 view slots,
 * creates a checked-change callback and calls invalidateAll. setViewModel, invalidateAll and
 * onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits, reads the view model's commands, ImprestResponse, alwaysAuthorize and type,
 * and re-registers observers for them. It then pushes texts, checked states, enablement and
 * visibility to the views for each bit group that is set. The authorisation checkbox is two-way: a
 * user toggle both sets the alwaysAuthorize LiveData through the inverse listener and calls
 * setAlwaysAuthorize through the callback.
 */
package com.landalin.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.me.BR;
import com.landalin.me.R;

public class ActivityEditImpestBindingImpl extends ActivityEditImpestBinding implements com.landalin.me.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included bound layouts exist, so this table stays null.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these two views have IDs but no bound expressions. They take slots 11 and 12 after
        // the tagged views in slots 0 to 10, giving 13 slots.
        sViewsWithIds.put(R.id.rflImprestEdit, 11);
        sViewsWithIds.put(R.id.ivBack, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView10;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.CheckBox mboundView8;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback17;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView8androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.alwaysAuthorize.getValue()
            boolean mboundView8isChecked = mboundView8.isChecked();
            // Inverse of viewModel
            com.landalin.me.ui.imprest.EditImprestViewModel viewModel = mViewModel;
            // viewModel.alwaysAuthorize != null
            boolean viewModelAlwaysAuthorizeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.alwaysAuthorize
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAlwaysAuthorize = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.alwaysAuthorize
                viewModelAlwaysAuthorize = viewModel.getAlwaysAuthorize();

                viewModelAlwaysAuthorizeJavaLangObjectNull = (viewModelAlwaysAuthorize) != (null);
                if (viewModelAlwaysAuthorizeJavaLangObjectNull) {


                    viewModelAlwaysAuthorize.setValue(((boolean) (mboundView8isChecked)));
                }
            }
        }
    };

    public ActivityEditImpestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: indexes 0 to 12, as used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityEditImpestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, ids 0 to 3, match the cases handled in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.CheckBox) bindings[8];
        this.mboundView8.setTag(null);
        // Views with both an ID and bound expressions also carry binding tags, which are cleared
        // here like those of the private views.
        this.switchAuditEditGrantedOrNotSwitch.setTag(null);
        this.tvDeleteImprest.setTag(null);
        this.tvSelectAgent.setTag(null);
        this.tvSelectEndTime.setTag(null);
        this.tvSelectStartTime.setTag(null);
        this.tvTitleApproveEdit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.landalin.me.generated.callback.OnCheckedChangeListener(this, 1);
        // Runs after mCallback17 exists, because the 0x20 bit it sets makes executeBindings
        // install that callback on the checkbox.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 lies in every mask that executeBindings tests (0x20, 0x30, 0x33, 0x34,
                // 0x37, 0x38), so a full invalidate recomputes everything, including the checkbox
                // listeners.
                mDirtyFlags = 0x20L;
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
            setViewModel((com.landalin.me.ui.imprest.EditImprestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.landalin.me.ui.imprest.EditImprestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask except 0x20. A new view model therefore recomputes all
            // values but does not reinstall the checkbox listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration or updateLiveDataRegistration: 0 for
        // the ImprestResponse, 1 for its ObservableField, 2 for alwaysAuthorize and 3 for type.
        // Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMImprestResponseGet((com.landalin.me.bean.ImprestResponse) object, fieldId);
            case 1 :
                return onChangeViewModelMImprestResponse((androidx.databinding.ObservableField<com.landalin.me.bean.ImprestResponse>) object, fieldId);
            case 2 :
                return onChangeViewModelAlwaysAuthorize((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMImprestResponseGet(com.landalin.me.bean.ImprestResponse ViewModelMImprestResponseGet, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit. A change reported for one property id
        // returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMImprestResponse(androidx.databinding.ObservableField<com.landalin.me.bean.ImprestResponse> ViewModelMImprestResponse, int fieldId) {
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
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps changes that arrive during binding for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMImprestResponseGetBSQR_MC = null;
        com.landalin.basecode.binding.BindingCommand<View.OnClickListener> viewModelGetSaveEditImprestCommand = null;
        java.lang.Boolean viewModelAlwaysAuthorizeGetValue = null;
        com.landalin.me.bean.ImprestResponse viewModelMImprestResponseGet = null;
        com.landalin.me.ui.imprest.EditImprestViewModel viewModel = mViewModel;
        boolean viewModelIsTypeOne = false;
        java.lang.String viewModelMImprestResponseGetBDATE = null;
        java.lang.String viewModelMImprestResponseFormatCalendarTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelType = null;
        java.lang.Integer viewModelTypeGetValue = null;
        java.lang.String viewModelMImprestResponseGetEDATE = null;
        java.lang.String viewModelMImprestResponseFormatEndTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAlwaysAuthorize = null;
        int viewModelTypeGetValueUnboxViewModelTypeGetValue = 0;
        boolean viewModelAlwaysAuthorizeSafeUnboxViewModelAlwaysAuthorizeGetValue = false;
        boolean safeUnboxNotViewModelAlwaysAuthorizeGetValue = false;
        com.landalin.basecode.binding.BindingCommand<java.lang.Boolean> viewModelOnSwitchCommand = null;
        androidx.databinding.ObservableField<com.landalin.me.bean.ImprestResponse> viewModelMImprestResponse = null;
        boolean viewModelIsTypeZero = false;
        int viewModelTypeGetValueUnboxViewModelTypeGetValueViewAddTypeViewEditTypeType = 0;
        java.lang.String viewModelTypeTitle = null;
        boolean viewModelMImprestResponseGetSTATUSOneJavaLangStringViewModelMImprestResponseGetSTATUS = false;
        java.lang.String viewModelMImprestResponseGetSTATUS = null;
        java.lang.String viewModelMImprestResponseGetSTATUS1 = null;
        boolean viewModelMImprestResponseGetSTATUSZeroJavaLangStringViewModelMImprestResponseGetSTATUS = false;

        // Commands are not observed, so they are re-read only when the view model is replaced or
        // everything is invalidated.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.saveEditImprestCommand
                    viewModelGetSaveEditImprestCommand = viewModel.getSaveEditImprestCommand();
                    // read viewModel.onSwitchCommand
                    viewModelOnSwitchCommand = viewModel.getOnSwitchCommand();
                }
        }
        // Entered when the response holder, the response itself, alwaysAuthorize, the view model
        // or a full invalidate is flagged, since every value derived below depends on one of them.
        if ((dirtyFlags & 0x37L) != 0) {


                if (viewModel != null) {
                    // read viewModel.MImprestResponse
                    viewModelMImprestResponse = viewModel.getMImprestResponse();
                    // read viewModel.alwaysAuthorize
                    viewModelAlwaysAuthorize = viewModel.getAlwaysAuthorize();
                }


            // Re-registering on each pass makes slots 1 and 2 follow whatever objects the current
            // view model holds. A null here drops the previous listener.
            updateRegistration(1, viewModelMImprestResponse);
            updateLiveDataRegistration(2, viewModelAlwaysAuthorize);


                if (viewModelMImprestResponse != null) {
                    // read viewModel.MImprestResponse.get()
                    viewModelMImprestResponseGet = viewModelMImprestResponse.get();
                }
            // Slot 0 watches the current ImprestResponse itself, so a change inside it sets bit
            // 0x1.
            updateRegistration(0, viewModelMImprestResponseGet);


                if (viewModelAlwaysAuthorize != null) {
                    // read viewModel.alwaysAuthorize.getValue()
                    viewModelAlwaysAuthorizeGetValue = viewModelAlwaysAuthorize.getValue();
                }
                // A change to alwaysAuthorize alone (0x4) skips this block, because status, agent
                // and start date do not depend on it.
                if ((dirtyFlags & 0x33L) != 0) {



                        if (viewModelMImprestResponseGet != null) {
                            // read viewModel.MImprestResponse.get().STATUS
                            viewModelMImprestResponseGetSTATUS = viewModelMImprestResponseGet.getSTATUS();
                            // read viewModel.MImprestResponse.get().STATUS
                            viewModelMImprestResponseGetSTATUS1 = viewModelMImprestResponseGet.getSTATUS();
                            // read viewModel.MImprestResponse.get().BSQR_MC
                            viewModelMImprestResponseGetBSQR_MC = viewModelMImprestResponseGet.getBSQR_MC();
                            // read viewModel.MImprestResponse.get().BDATE
                            viewModelMImprestResponseGetBDATE = viewModelMImprestResponseGet.getBDATE();
                        }


                        // read ("0").equals(viewModel.MImprestResponse.get().STATUS)
                        viewModelMImprestResponseGetSTATUSZeroJavaLangStringViewModelMImprestResponseGetSTATUS = ("0").equals(viewModelMImprestResponseGetSTATUS);
                        // read ("1").equals(viewModel.MImprestResponse.get().STATUS)
                        viewModelMImprestResponseGetSTATUSOneJavaLangStringViewModelMImprestResponseGetSTATUS = ("1").equals(viewModelMImprestResponseGetSTATUS1);
                        if (viewModelMImprestResponseGet != null) {
                            // read viewModel.MImprestResponse.get().formatCalendarTime(viewModel.MImprestResponse.get().BDATE)
                            viewModelMImprestResponseFormatCalendarTime = viewModelMImprestResponseGet.formatCalendarTime(viewModelMImprestResponseGetBDATE);
                        }


                        // read !(("0").equals(viewModel.MImprestResponse.get().STATUS))
                        viewModelMImprestResponseGetSTATUSZeroJavaLangStringViewModelMImprestResponseGetSTATUS = !(viewModelMImprestResponseGetSTATUSZeroJavaLangStringViewModelMImprestResponseGetSTATUS);
                        // read !(("1").equals(viewModel.MImprestResponse.get().STATUS))
                        viewModelMImprestResponseGetSTATUSOneJavaLangStringViewModelMImprestResponseGetSTATUS = !(viewModelMImprestResponseGetSTATUSOneJavaLangStringViewModelMImprestResponseGetSTATUS);
                }
                if ((dirtyFlags & 0x37L) != 0) {



                        if (viewModelMImprestResponseGet != null) {
                            // read viewModel.MImprestResponse.get().getEDATE()
                            viewModelMImprestResponseGetEDATE = viewModelMImprestResponseGet.getEDATE();
                        }


                        // formatEndTime gets the boxed alwaysAuthorize value, which may be null.
                        // Because it uses alwaysAuthorize, this text is under 0x37 rather than
                        // 0x33.
                        if (viewModelMImprestResponseGet != null) {
                            // read viewModel.MImprestResponse.get().formatEndTime(viewModel.MImprestResponse.get().getEDATE(),viewModel.alwaysAuthorize.getValue())
                            viewModelMImprestResponseFormatEndTime = viewModelMImprestResponseGet.formatEndTime(viewModelMImprestResponseGetEDATE, viewModelAlwaysAuthorizeGetValue);
                        }
                }
                // safeUnbox turns a null Boolean into false. So a missing alwaysAuthorize leaves
                // the checkbox unchecked and both end-time views enabled.
                if ((dirtyFlags & 0x34L) != 0) {


                        // read safeUnbox(viewModel.alwaysAuthorize.getValue())
                        viewModelAlwaysAuthorizeSafeUnboxViewModelAlwaysAuthorizeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAlwaysAuthorizeGetValue);
                    // read safeUnbox(!(safeUnbox(viewModel.alwaysAuthorize.getValue())))
                    safeUnboxNotViewModelAlwaysAuthorizeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(!(viewModelAlwaysAuthorizeSafeUnboxViewModelAlwaysAuthorizeGetValue));
                }
        }
        // Entered for a type change, a new view model or a full invalidate.
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.type
                    viewModelType = viewModel.getType();
                }


            // Slot 3 follows the current type LiveData; a null drops the old observer.
            updateLiveDataRegistration(3, viewModelType);


                if (viewModelType != null) {
                    // read viewModel.type.getValue()
                    viewModelTypeGetValue = viewModelType.getValue();
                }


                // read safeUnbox(viewModel.type.getValue())
                viewModelTypeGetValueUnboxViewModelTypeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTypeGetValue);


                // read safeUnbox(viewModel.type.getValue()) == 1
                viewModelIsTypeOne = (viewModelTypeGetValueUnboxViewModelTypeGetValue) == (1);


                // read safeUnbox(viewModel.type.getValue()) == (0)
                viewModelIsTypeZero = (viewModelTypeGetValueUnboxViewModelTypeGetValue) == (0);
            if((dirtyFlags & 0x38L) != 0) {
                if(viewModelIsTypeOne) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x38L) != 0) {
                if(viewModelIsTypeZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // delete entry is only visible for type 1
                viewModelTypeGetValueUnboxViewModelTypeGetValueViewAddTypeViewEditTypeType = ((viewModelIsTypeOne) ? (View.VISIBLE) : (View.INVISIBLE));
                // type 0 adds a new imprest, otherwise it is edited
                viewModelTypeTitle = ((viewModelIsTypeZero) ? (tvTitleApproveEdit.getResources().getString(R.string.imprest_add_title)) : (tvTitleApproveEdit.getResources().getString(R.string.imprest_edit_title)));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The save button and the switch get their commands only when the view model is
            // replaced or everything is invalidated.
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelGetSaveEditImprestCommand, false);
            com.landalin.basecode.binding.view.ViewAdapter.onSwitchCommand(this.switchAuditEditGrantedOrNotSwitch, viewModelOnSwitchCommand);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // The raw BDATE and EDATE strings are passed on, and both are null when no response is
            // present.
            com.landalin.me.ui.authorize.bind.TextViewAdapters.bindValidTitle(this.mboundView3, viewModelMImprestResponseGetBDATE, viewModelMImprestResponseGetEDATE, viewModelMImprestResponseGetSTATUSZeroJavaLangStringViewModelMImprestResponseGetSTATUS);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAuditEditGrantedOrNotSwitch, viewModelMImprestResponseGetSTATUSOneJavaLangStringViewModelMImprestResponseGetSTATUS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectAgent, viewModelMImprestResponseGetBSQR_MC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectStartTime, viewModelMImprestResponseFormatCalendarTime);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView6.setEnabled(safeUnboxNotViewModelAlwaysAuthorizeGetValue);
            // The checkbox and the end-time views always move together from the same unboxed
            // alwaysAuthorize value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView8, viewModelAlwaysAuthorizeSafeUnboxViewModelAlwaysAuthorizeGetValue);
            this.tvSelectEndTime.setEnabled(safeUnboxNotViewModelAlwaysAuthorizeGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on 0x20, so the listeners are set once per full invalidate. Both the
            // callback and the inverse listener fire on the same user toggle.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView8, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback17, (androidx.databinding.InverseBindingListener)mboundView8androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The delete entry's visibility and the agent field's enablement both come from the
            // same type value: type 0 enables agent selection.
            this.tvDeleteImprest.setVisibility(viewModelTypeGetValueUnboxViewModelTypeGetValueViewAddTypeViewEditTypeType);
            this.tvSelectAgent.setEnabled(viewModelIsTypeZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleApproveEdit, viewModelTypeTitle);
        }
        if ((dirtyFlags & 0x37L) != 0) {

            // End-time text is refreshed when EDATE, the response or alwaysAuthorize changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectEndTime, viewModelMImprestResponseFormatEndTime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.landalin.me.ui.imprest.EditImprestViewModel viewModel = mViewModel;


        // sourceId is not checked because only one callback, id 1, exists. callbackArg_1 is the
        // new checked state, and it is ignored when no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.setAlwaysAuthorize(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.MImprestResponse.get()
        flag 1 (0x2L): viewModel.MImprestResponse
        flag 2 (0x4L): viewModel.alwaysAuthorize
        flag 3 (0x8L): viewModel.type
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
