/*
 * Binds an AuditAuthorizationViewModel to the audit-authority edit screen. Fields of the
 * AuditResponse held in the view model's observable field fill four TextViews and a switch, and
 * seven view-model commands become click and switch handlers. Setters and change callbacks only
 * set bits in mDirtyFlags and request a rebind; executeBindings later takes those bits under a
 * lock and refreshes only the views whose inputs changed. Two observables are watched, the
 * ObservableField itself and the AuditResponse inside it, so replacing either one triggers a
 * refresh. Text typed into the flow-name view travels back through an inverse listener into the
 * AuditResponse's FLOW_MC.
 */
package com.landalin.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.landalin.basecode.binding.BindingCommand;
import com.landalin.basecode.binding.view.ViewAdapter;
import com.landalin.billcommon.http.response.AuditResponse;
import com.landalin.me.BR;
import com.landalin.me.R;
import com.landalin.me.ui.audit.AuditAuthorizationViewModel;

public class ActivityEditAuditAuthorityBindingImpl extends ActivityEditAuditAuthorityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to their slot in the bindings array, so
     * mapBindings can still hand them to the base class as fields; slots 12 to 16 hold the four
     * icons and the constraint layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_impest_edit_down, 12);
        sViewsWithIds.put(R.id.iv_impest_edit_proxy_down, 13);
        sViewsWithIds.put(R.id.iv_impest_edit_granted_time, 14);
        sViewsWithIds.put(R.id.iv_impest_edit_granted_lose_efficacytime, 15);
        sViewsWithIds.put(R.id.cl_edit_audit, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text of mboundView2 changes once the watcher is attached. It reads the
        // current text and stores it as FLOW_MC of the AuditResponse now in the view model. It
        // does nothing if the view model, its field or the field's value is null, so text entered
        // before a response is loaded is stored nowhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.mAuditResponse.flOW_MC
            //         is viewModel.mAuditResponse.setFLOW_MC((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mAuditResponse
            androidx.databinding.ObservableField<com.landalin.billcommon.http.response.AuditResponse> viewModelMAuditResponse = null;
            // viewModel.mAuditResponse != null
            boolean viewModelMAuditResponseJavaLangObjectNull = false;
            // viewModel.mAuditResponse.get()
            com.landalin.billcommon.http.response.AuditResponse viewModelMAuditResponseGet = null;
            // viewModel.mAuditResponse.get() != null
            boolean viewModelMAuditResponseGetJavaLangObjectNull = false;
            // viewModel
            com.landalin.me.ui.audit.AuditAuthorizationViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMAuditResponse = (viewModel).getMAuditResponse();

                viewModelMAuditResponseJavaLangObjectNull = (viewModelMAuditResponse) != (null);
                if (viewModelMAuditResponseJavaLangObjectNull) {


                    viewModelMAuditResponseGet = (viewModelMAuditResponse).get();

                    viewModelMAuditResponseGetJavaLangObjectNull = (viewModelMAuditResponseGet) != (null);
                    if (viewModelMAuditResponseGetJavaLangObjectNull) {




                        (viewModelMAuditResponseGet).setFLOW_MC(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * Bit set of pending updates, as listed in the flag mapping at the end of the class. The value
     * -1 marks everything dirty until the constructor's invalidateAll narrows it to 0x8. The masks
     * 0xf, 0xc and 0x8 all include 0x8, so the first pass refreshes every view.
     */
    private long mDirtyFlags = -1L;
    public ActivityEditAuditAuthorityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds 17 views (slots 0 to 16) in the inflated root, using the layout's binding tags for
        // bound views and sViewsWithIds for the rest, then hands the array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityEditAuditAuthorityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the number of observed local fields: slot 0 watches the ObservableField and
        // slot 1 the AuditResponse inside it, matching the ids handled in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view, so the tag no
        // longer carries binding data.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.switchAuditEditGrantedOrNotSwitch.setTag(null);
        // Stores this binding on the root so DataBindingUtil lookups on that view return it.
        setRootTag(root);
        // Schedules the first pass with flag 0x8, so views are filled and the text watcher
        // attached even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with 0x8 alone; that is enough because every block of
        // executeBindings that sets views runs when 0x8 is set.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports work pending whenever any flag bit is still set; there are no included layouts whose
     * bindings would also need checking.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel; any other id leaves state untouched and returns false. A value
     * that is not an AuditAuthorizationViewModel fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.landalin.me.ui.audit.AuditAuthorizationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x4, which both the 0xc and 0xf masks include, so the next pass rebinds the seven
     * commands as well as all texts and the switch. The view model itself is not observed; only
     * its mAuditResponse field is, once executeBindings reads it.
     */
    @Override
    public void setViewModel(@Nullable com.landalin.me.ui.audit.AuditAuthorizationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes change events by the local field id given to updateRegistration: 0 for the
     * ObservableField and 1 for the AuditResponse; any other id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMAuditResponse((androidx.databinding.ObservableField<com.landalin.billcommon.http.response.AuditResponse>) object, fieldId);
            case 1 :
                return onChangeViewModelMAuditResponseGet((com.landalin.billcommon.http.response.AuditResponse) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMAuditResponse(androidx.databinding.ObservableField<com.landalin.billcommon.http.response.AuditResponse> ViewModelMAuditResponse, int fieldId) {
        // Only an event for BR._all, which ObservableField.set sends, marks flag 0x1; returning
        // true tells the base class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMAuditResponseGet(com.landalin.billcommon.http.response.AuditResponse ViewModelMAuditResponseGet, int fieldId) {
        // Only a whole-object notification from the AuditResponse marks flag 0x2; an event for a
        // single property id returns false, so this method requests no refresh for it.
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
        // Takes and clears the flags in one locked step, so a change that lands while views are
        // being set raises new bits and earns another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model once so every value in this pass comes from the same object, even
        // if setViewModel runs meanwhile.
        AuditAuthorizationViewModel viewModel = mViewModel;
        ObservableField<AuditResponse> viewModelMAuditResponse = null;
        AuditResponse viewModelMAuditResponseGet = null;
        java.lang.String viewModelMAuditResponseFLOWMC = null;
        java.lang.String viewModelMAuditResponseTOUSERMC = null;
        boolean viewModelMAuditResponseSTATUSBindingSwitchCompatCheckedViewModelMAuditResponseINT0 = false;
        java.lang.String viewModelMAuditResponseSTARTTIME = null;
        BindingCommand viewModelSaveAuditCommand = null;
        boolean viewModelMAuditResponseSTATUSBindingSwitchCompatCheckedViewModelMAuditResponseINT0Boolean = false;
        java.lang.String viewModelMAuditResponseSTATUS = null;
        boolean viewModelMAuditResponseSTATUSBindingSwitchCompatCheckedViewModelMAuditResponseINT0JavaLangObjectNull = false;
        BindingCommand viewModelDeleteAuditCommand = null;
        java.lang.String viewModelMAuditResponseFormatCalendarTimeStart = null;
        java.lang.String viewModelMAuditResponseFormatCalendarTimeEnd = null;
        java.lang.String viewModelMAuditResponseENDTIME = null;
        BindingCommand viewModelOnSwitchCommand = null;
        int viewModelMAuditResponseSTATUSJavaLangIntegerParseInt1 = 0;
        BindingCommand viewModelOnAgentCommand = null;
        BindingCommand viewModelLoseEffectTimeCommand = null;
        BindingCommand viewModelBusinessFlowCommand = null;
        BindingCommand viewModelGrantedTimeCommand = null;

        // Any of the four base bits means the response values must be read again. The commands are
        // fetched only when bit 0x4 or 0x8 is set, because an AuditResponse change alone does not
        // alter them.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.deleteAuditCommand
                    viewModelDeleteAuditCommand = viewModel.getDeleteAuditCommand();
                    // read viewModel.businessFlowCommand
                    viewModelBusinessFlowCommand = viewModel.getBusinessFlowCommand();
                    // read viewModel.onSwitchCommand
                    viewModelOnSwitchCommand = viewModel.getOnSwitchCommand();
                    // read viewModel.saveAuditCommand
                    viewModelSaveAuditCommand = viewModel.getSaveAuditCommand();
                    // read viewModel.grantedTimeCommand
                    viewModelGrantedTimeCommand = viewModel.getGrantedTimeCommand();
                    // read viewModel.loseEffectTimeCommand
                    viewModelLoseEffectTimeCommand = viewModel.getLoseEffectTimeCommand();
                    // read viewModel.onAgentCommand
                    viewModelOnAgentCommand = viewModel.getOnAgentCommand();
                }
            }

                if (viewModel != null) {
                    // read viewModel.mAuditResponse
                    viewModelMAuditResponse = viewModel.getMAuditResponse();
                }
                // Registers slot 0 on the current ObservableField, or drops the old listener when
                // it is null, so a later set on that field raises flag 0x1.
                updateRegistration(0, viewModelMAuditResponse);

                if (viewModelMAuditResponse != null) {
                    // read viewModel.mAuditResponse.get()
                    viewModelMAuditResponseGet = viewModelMAuditResponse.get();
                }
                // Watches the AuditResponse itself as slot 1, so its whole-object notifications
                // raise flag 0x2; registering null clears the earlier watch.
                updateRegistration(1, viewModelMAuditResponseGet);

                if (viewModelMAuditResponseGet != null) {
                    // read viewModel.mAuditResponse.sTART_TIME
                    viewModelMAuditResponseSTARTTIME = viewModelMAuditResponseGet.getSTART_TIME();
                    // read viewModel.mAuditResponse.tO_USER_MC
                    viewModelMAuditResponseTOUSERMC = viewModelMAuditResponseGet.getTO_USER_MC();
                    // read viewModel.mAuditResponse.flOW_MC
                    viewModelMAuditResponseFLOWMC = viewModelMAuditResponseGet.getFLOW_MC();
                    // read viewModel.mAuditResponse.sTATUS
                    viewModelMAuditResponseSTATUS = viewModelMAuditResponseGet.getSTATUS();
                    // read viewModel.mAuditResponse.eND_TIME
                    viewModelMAuditResponseENDTIME = viewModelMAuditResponseGet.getEND_TIME();
                }

                // The formatted start and end strings come from the response's own
                // formatCalendarTime applied to its raw START_TIME and END_TIME; with no response,
                // both stay null.
                if (viewModelMAuditResponseGet != null) {
                    // read viewModel.mAuditResponse.formatCalendarTime(viewModel.mAuditResponse.sTART_TIME)
                    viewModelMAuditResponseFormatCalendarTimeStart = viewModelMAuditResponseGet.formatCalendarTime(viewModelMAuditResponseSTARTTIME);
                    // read viewModel.mAuditResponse.formatCalendarTime(viewModel.mAuditResponse.eND_TIME)
                    viewModelMAuditResponseFormatCalendarTimeEnd = viewModelMAuditResponseGet.formatCalendarTime(viewModelMAuditResponseENDTIME);
                }

                // read viewModel.mAuditResponse.sTATUS == null
                viewModelMAuditResponseSTATUSBindingSwitchCompatCheckedViewModelMAuditResponseINT0JavaLangObjectNull = (viewModelMAuditResponseSTATUS) == (null);
            // These derived bits choose how the switch state is computed: 0x20 when STATUS is
            // null, 0x10 otherwise. They live only in the local copy and never reach mDirtyFlags.
            if ((dirtyFlags & 0xfL) != 0) {
                if (viewModelMAuditResponseSTATUSBindingSwitchCompatCheckedViewModelMAuditResponseINT0JavaLangObjectNull) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        // Parses STATUS only when it is non-null. For example, "1" gives true, while "0" or "2"
        // gives false. Text that is not an integer makes parseInt throw NumberFormatException out
        // of this pass.
        if ((dirtyFlags & 0x10L) != 0) {

                // read Integer.parseInt(viewModel.mAuditResponse.sTATUS)
                viewModelMAuditResponseSTATUSJavaLangIntegerParseInt1 = java.lang.Integer.parseInt(viewModelMAuditResponseSTATUS);


                // read Integer.parseInt(viewModel.mAuditResponse.sTATUS) == 1
                viewModelMAuditResponseSTATUSBindingSwitchCompatCheckedViewModelMAuditResponseINT0 = (viewModelMAuditResponseSTATUSJavaLangIntegerParseInt1) == (1);
        }

        // Merges both branches: a null STATUS yields false, so the switch shows unchecked when the
        // response or its STATUS is missing.
        if ((dirtyFlags & 0xfL) != 0) {

                // read viewModel.mAuditResponse.sTATUS == null ? false : Integer.parseInt(viewModel.mAuditResponse.sTATUS) == 1
                viewModelMAuditResponseSTATUSBindingSwitchCompatCheckedViewModelMAuditResponseINT0Boolean = viewModelMAuditResponseSTATUSBindingSwitchCompatCheckedViewModelMAuditResponseINT0JavaLangObjectNull ? false : viewModelMAuditResponseSTATUSBindingSwitchCompatCheckedViewModelMAuditResponseINT0;
        }
        // Handlers are reattached only when the view model changed or on a full pass. Rows 1, 3, 5
        // and 7 get the business-flow, agent, granted-time and lose-effect-time commands, while
        // views 10 and 11 get delete and save.
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.onClickCommand(this.mboundView1, viewModelBusinessFlowCommand, false);
            ViewAdapter.onClickCommand(this.mboundView10, viewModelDeleteAuditCommand, false);
            ViewAdapter.onClickCommand(this.mboundView11, viewModelSaveAuditCommand, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelOnAgentCommand, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelGrantedTimeCommand, false);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelLoseEffectTimeCommand, false);
            ViewAdapter.onSwitchCommand(this.switchAuditEditGrantedOrNotSwitch, viewModelOnSwitchCommand);
        }
        // Pushes text and switch state on every pass that touched any base bit; null strings reach
        // the views when no response is loaded.
        if ((dirtyFlags & 0xfL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelMAuditResponseFLOWMC);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelMAuditResponseTOUSERMC);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelMAuditResponseFormatCalendarTimeStart);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelMAuditResponseFormatCalendarTimeEnd);
            CompoundButtonBindingAdapter.setChecked(this.switchAuditEditGrantedOrNotSwitch, viewModelMAuditResponseSTATUSBindingSwitchCompatCheckedViewModelMAuditResponseINT0Boolean);
        }
        // The inverse listener is attached only on a full pass (0x8), so it is installed once
        // rather than re-added on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mAuditResponse
        flag 1 (0x2L): viewModel.mAuditResponse.get()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.mAuditResponse.sTATUS != null
        flag 5 (0x20L): viewModel.mAuditResponse.sTATUS == null
    flag mapping end*/
}
