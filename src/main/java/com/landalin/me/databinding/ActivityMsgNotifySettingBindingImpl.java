/*
 * Binds a message-notification settings screen to a MessageNoticeSetting object and a
 * MsgNotifySettingViewModel. Setting either variable, or a reported change in one of them, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes those bits, reads only the
 * values they affect, and pushes them into switches, text views, visibilities and the submit
 * button. Two switches are two-way bound to the view model's ring and shake LiveData. Five other
 * switches write "1" or "0" back into the settings object through
 * _internalCallbackOnCheckedChanged.
 */
package com.landalin.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.me.BR;
import com.landalin.me.R;

/**
 * Listener is implemented so each per-switch OnCheckedChangeListener can forward into
 * _internalCallbackOnCheckedChanged with its own source id.
 */
public class ActivityMsgNotifySettingBindingImpl extends ActivityMsgNotifySettingBinding implements com.landalin.me.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Stays null because the layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the three layout ids that carry no bound expression to slots 19, 20 and 21 of the
     * bindings array, so mapBindings can place those views after the tagged ones in slots 0 to 18.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clMsgNotifySetting, 19);
        sViewsWithIds.put(R.id.tvMessageNotice, 20);
        sViewsWithIds.put(R.id.tvMsgNotify, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.ringSwitchStatus.value
            //         is viewModel.getRingSwitchStatus().setValue((boolean) = callbackArg_0)
            boolean callbackArg_0 = mboundView1.isChecked();
            // localize variables for thread safety
            // viewModel
            com.landalin.me.ui.messagenotification.MsgNotifySettingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.ringSwitchStatus != null
            boolean viewModelRingSwitchStatusValueJavaLangObjectNull = false;
            // viewModel.getRingSwitchStatus()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRingSwitchStatus = null;

            // The view model is copied to a local first, so a concurrent setViewModel cannot swap
            // it between the null check and the call. With no view model, or a null LiveData, the
            // toggle is dropped and the switch keeps its visual state until the next rebind.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRingSwitchStatus = viewModel.getRingSwitchStatus();

                viewModelRingSwitchStatusValueJavaLangObjectNull = (viewModelRingSwitchStatus) != (null);
                if (viewModelRingSwitchStatusValueJavaLangObjectNull) {

                    // Writing the LiveData makes the observer registered in executeBindings (slot
                    // 1) set flag 0x2, which schedules a pass that calls setChecked on mboundView1
                    // with the same value.
                    viewModelRingSwitchStatus.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way half of the shake switch. It mirrors the ring listener, but reads mboundView2 and
     * writes viewModel.getShakeSwitchStatus(), whose observer sits in slot 2 and sets flag 0x4.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.shakeSwitchStatus.value
            //         is viewModel.getShakeSwitchStatus().setValue((boolean) = callbackArg_0)
            boolean callbackArg_0 = mboundView2.isChecked();
            // localize variables for thread safety
            // viewModel
            com.landalin.me.ui.messagenotification.MsgNotifySettingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.shakeSwitchStatus != null
            boolean viewModelShakeSwitchStatusValueJavaLangObjectNull = false;
            // viewModel.getShakeSwitchStatus()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShakeSwitchStatus = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelShakeSwitchStatus = viewModel.getShakeSwitchStatus();

                viewModelShakeSwitchStatusValueJavaLangObjectNull = (viewModelShakeSwitchStatus) != (null);
                if (viewModelShakeSwitchStatusValueJavaLangObjectNull) {

                    viewModelShakeSwitchStatus.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * mboundView10, 11, 16 and 17 show the description strings the view model derives from F_YL07,
     * F_YL09, F_YL03 and F_YL05. Each is hidden with GONE when its source string is null or empty.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Its click handling comes from viewModel.getSubmitBtn() and is only reapplied when the view
     * model changes or everything is invalidated.
     */
    @NonNull
    private final android.widget.Button mboundView18;
    /**
     * mboundView1 and mboundView2 are the two LiveData-backed switches. mboundView3 to mboundView6
     * and mboundView12 are driven by "1".equals on a settings field.
     */
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView2;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView3;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView4;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView5;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView6;
    /**
     * mboundView13 and mboundView7 are shown only while F_S_BX, respectively F_S_SPTJ, equals "1".
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // Check listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback11;
    /**
     * Each callback carries a source id from 1 to 5 that picks the settings field in
     * _internalCallbackOnCheckedChanged: 1 to mboundView3/F_S_SPMX, 2 to mboundView4/F_YL01, 3 to
     * mboundView5/F_S_PAY, 4 to mboundView6/F_S_SPTJ, 5 to mboundView12/F_S_BX.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback9;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback8;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback10;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback7;

    /**
     * Public entry point. It collects all 22 views of the inflated root into an array indexed by
     * binding slot, then hands it to the private constructor.
     */
    public ActivityMsgNotifySettingBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityMsgNotifySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding tracks: 0 for noticeSetting, 1 for
        // ring status and 2 for shake status, which matches the cases in onFieldChange. The
        // remaining arguments are the views exposed as public fields of the base class.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            );
        // Each bound view is cast from its slot and has its tag cleared, since that tag only
        // served to locate the view while the array was being built.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.SwitchCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.SwitchCompat) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.Button) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.SwitchCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.SwitchCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.SwitchCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.SwitchCompat) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.SwitchCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvDayOfApprove.setTag(null);
        this.tvDayOfPayment.setTag(null);
        this.tvWeekOfApprove.setTag(null);
        this.tvWeekOfPayment.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.landalin.me.generated.callback.OnCheckedChangeListener(this, 5);
        // The listeners are built after every view is assigned but before invalidateAll, because
        // the first executeBindings pass attaches them to the switches.
        mCallback9 = new com.landalin.me.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback8 = new com.landalin.me.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback10 = new com.landalin.me.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback7 = new com.landalin.me.generated.callback.OnCheckedChangeListener(this, 1);
        // Forces a complete first pass, so every view gets a value even if no variable is ever
        // set.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x10 alone. Every section of executeBindings tests a mask
     * that includes 0x10, so the next pass recomputes and reapplies everything, including the
     * one-time listener setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because 0x10 already implies every
                // other bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, meaning a rebind has been requested but executeBindings
     * has not yet taken the flags.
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
     * Generic setter used when variables are assigned by BR id. It returns false for any id other
     * than noticeSetting and viewModel, leaving the binding untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.noticeSetting == variableId) {
            setNoticeSetting((com.landalin.me.ui.messagenotification.model.data.MessageNoticeSetting) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.landalin.me.ui.messagenotification.MsgNotifySettingViewModel) variable);
        }
        else {
            // Unknown ids are not an error here. The false result lets the caller decide what to
            // do.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoticeSetting(@Nullable com.landalin.me.ui.messagenotification.model.data.MessageNoticeSetting NoticeSetting) {
        // Observing the new object in slot 0 replaces any observer on the previous one, so only
        // the current settings object can trigger onChangeNoticeSetting. Passing null just drops
        // the old observer.
        updateRegistration(0, NoticeSetting);
        this.mNoticeSetting = NoticeSetting;
        // Flag 0x1 selects the checked states, visibilities and day texts that depend on the
        // settings object.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies anyone observing this binding that the variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.noticeSetting);
        super.requestRebind();
    }
    /**
     * The view model itself is not observed. Only its ring and shake LiveData are, and their
     * registration happens inside executeBindings once flag 0x8 is set.
     */
    @Override
    public void setViewModel(@Nullable com.landalin.me.ui.messagenotification.MsgNotifySettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 reruns the submit button, the day texts and both LiveData registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed object in one of the three slots reports a change. A true result
     * means a bit was set and a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoticeSetting((com.landalin.me.ui.messagenotification.model.data.MessageNoticeSetting) object, fieldId);
            case 1 :
                return onChangeViewModelRingSwitchStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShakeSwitchStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot sets no flag and requests no rebind.
        return false;
    }
    /**
     * Only a whole-object change, BR._all, marks the settings dirty. A notification naming one
     * specific property id returns false, so a single-field update does not refresh the screen by
     * itself.
     */
    private boolean onChangeNoticeSetting(com.landalin.me.ui.messagenotification.model.data.MessageNoticeSetting NoticeSetting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData observers report through this path with BR._all. In practice each emission of the
     * ring value sets flag 0x2.
     */
    private boolean onChangeViewModelRingSwitchStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRingSwitchStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same as the ring handler, for the shake LiveData and flag 0x4.
     */
    private boolean onChangeViewModelShakeSwitchStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShakeSwitchStatus, int fieldId) {
        if (fieldId == BR._all) {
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
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading both variables once keeps the whole pass consistent even if a setter runs
        // meanwhile.
        com.landalin.me.ui.messagenotification.model.data.MessageNoticeSetting noticeSetting = mNoticeSetting;
        com.landalin.me.ui.messagenotification.MsgNotifySettingViewModel viewModel = mViewModel;
        java.lang.String noticeSettingF_S_PAY = null;
        boolean ringSwitchStatus = false;
        java.lang.String viewModelDayOfWeekF_YL05 = null;
        java.lang.String noticeSettingF_S_SPMX = null;
        boolean shakeSwitchStatus = false;
        boolean isSelectedNoticeSettingF_YL01 = false;
        java.lang.String viewModelDayOfWeekDescF_YL05 = null;
        boolean isSelectedNoticeSettingF_S_PAY = false;
        java.lang.String viewModelDayOfWeekF_YL09 = null;
        java.lang.String viewModelDayOfMouthF_YL03 = null;
        java.lang.String viewModelDayOfMouthF_YL07 = null;
        boolean isSelectedNoticeSettingF_S_SPMX = false;
        java.lang.String viewModelDayOfWeekDescF_YL09 = null;
        int visibilityF_S_BX = 0;
        int visibilityF_S_SPTJ = 0;
        int visibilityF_YL03 = 0;
        int visibilityF_YL05 = 0;
        int visibilityF_YL07 = 0;
        int visibilityF_YL09 = 0;
        boolean TextUtilsIsEmptynoticeSettingF_YL03 = false;
        java.lang.String noticeSettingF_YL09 = null;
        com.landalin.basecode.binding.BindingCommand<android.view.View.OnClickListener> viewModelSubmitBtn = null;
        boolean TextUtilsIsEmptynoticeSettingF_YL05 = false;
        boolean isSelectedNoticeSettingF_S_SPTJ = false;
        boolean isSelectedNoticeSettingF_S_BX = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRingSwitchStatus = null;
        java.lang.Boolean viewModelRingSwitchStatusGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShakeSwitchStatus = null;
        java.lang.Boolean viewModelShakeSwitchStatusGetValue = null;
        java.lang.String noticeSettingF_YL03 = null;
        boolean TextUtilsIsEmptynoticeSettingF_YL07 = false;
        boolean TextUtilsIsEmptynoticeSettingF_YL09 = false;
        java.lang.String noticeSettingF_YL05 = null;
        java.lang.String viewModelDayOfMouthDescF_YL07 = null;
        java.lang.String noticeSettingF_S_BX = null;
        java.lang.String noticeSettingF_S_SPTJ = null;
        java.lang.String noticeSettingF_YL01 = null;
        java.lang.String viewModelDayOfMouthDescF_YL03 = null;
        java.lang.String noticeSettingF_YL07 = null;

        // 0x19 is noticeSetting, viewModel or a full invalidation. These are the changes that can
        // alter the settings strings, which the view model also turns into day texts.
        if ((dirtyFlags & 0x19L) != 0) {

            // 0x11 is only noticeSetting or full invalidation. Checked states and visibilities
            // depend only on the settings object, so a view-model-only change skips them.
            if((dirtyFlags & 0x11L) != 0) {

                // With no settings object all strings stay null. Every "1".equals test is then
                // false, so all five switches are unchecked and mboundView13 and mboundView7 are
                // GONE.
                if (noticeSetting != null) {
                    // read noticeSetting.F_S_PAY
                    noticeSettingF_S_PAY = noticeSetting.getF_S_PAY();
                    // read noticeSetting.F_S_BX
                    noticeSettingF_S_BX = noticeSetting.getF_S_BX();
                    // read noticeSetting.F_S_SPMX
                    noticeSettingF_S_SPMX = noticeSetting.getF_S_SPMX();
                    // read noticeSetting.F_S_SPTJ
                    noticeSettingF_S_SPTJ = noticeSetting.getF_S_SPTJ();
                    // read noticeSetting.F_YL01
                    noticeSettingF_YL01 = noticeSetting.getF_YL01();
                }

                // read "1".equals(noticeSetting.F_S_PAY)
                isSelectedNoticeSettingF_S_PAY = ("1").equals(noticeSettingF_S_PAY);
                // read "1".equals(noticeSetting.F_S_BX)
                isSelectedNoticeSettingF_S_BX = ("1").equals(noticeSettingF_S_BX);
                // read "1".equals(noticeSetting.F_S_SPMX)
                isSelectedNoticeSettingF_S_SPMX = ("1").equals(noticeSettingF_S_SPMX);
                // read "1".equals(noticeSetting.F_S_SPTJ)
                isSelectedNoticeSettingF_S_SPTJ = ("1").equals(noticeSettingF_S_SPTJ);
                // read "1".equals(noticeSetting.F_YL01)
                isSelectedNoticeSettingF_YL01 = ("1").equals(noticeSettingF_YL01);
            // The extra bits set on the local copy record which branch each test took, following
            // the flag mapping at the end of the class.
            if((dirtyFlags & 0x11L) != 0) {
                if(isSelectedNoticeSettingF_S_BX) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(isSelectedNoticeSettingF_S_SPTJ) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read isSelectedNoticeSettingF_S_BX ? View.VISIBLE : View.GONE
                visibilityF_S_BX = ((isSelectedNoticeSettingF_S_BX) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isSelectedNoticeSettingF_S_SPTJ ? View.VISIBLE : View.GONE
                visibilityF_S_SPTJ = ((isSelectedNoticeSettingF_S_SPTJ) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // These four strings are read whenever 0x19 is set, not just 0x11, because the
                // view model block below needs them as input even when only the view model
                // changed.
                if (noticeSetting != null) {
                    // read noticeSetting.F_YL03
                    noticeSettingF_YL03 = noticeSetting.getF_YL03();
                    // read noticeSetting.F_YL05
                    noticeSettingF_YL05 = noticeSetting.getF_YL05();
                    // read noticeSetting.F_YL07
                    noticeSettingF_YL07 = noticeSetting.getF_YL07();
                    // read noticeSetting.F_YL09
                    noticeSettingF_YL09 = noticeSetting.getF_YL09();
                }
            // TextUtils.isEmpty is true for both null and "". For example, an F_YL05 of "" and a
            // null F_YL05 both hide mboundView17.
            if((dirtyFlags & 0x11L) != 0) {

                // read noticeSetting.F_YL03.isEmpty()
                TextUtilsIsEmptynoticeSettingF_YL03 = android.text.TextUtils.isEmpty(noticeSettingF_YL03);
                // read noticeSetting.F_YL05.isEmpty()
                TextUtilsIsEmptynoticeSettingF_YL05 = android.text.TextUtils.isEmpty(noticeSettingF_YL05);
                // read noticeSetting.F_YL07.isEmpty()
                TextUtilsIsEmptynoticeSettingF_YL07 = android.text.TextUtils.isEmpty(noticeSettingF_YL07);
                // read noticeSetting.F_YL09.isEmpty()
                TextUtilsIsEmptynoticeSettingF_YL09 = android.text.TextUtils.isEmpty(noticeSettingF_YL09);
            if((dirtyFlags & 0x11L) != 0) {
                // Note that the visibility here is inverted against the switch panels: an empty
                // value gives GONE, and a non-empty one gives VISIBLE.
                if(TextUtilsIsEmptynoticeSettingF_YL03) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(TextUtilsIsEmptynoticeSettingF_YL05) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(TextUtilsIsEmptynoticeSettingF_YL07) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(TextUtilsIsEmptynoticeSettingF_YL09) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read noticeSetting.F_YL09.isEmpty() ? View.GONE : View.VISIBLE
                visibilityF_YL09 = ((TextUtilsIsEmptynoticeSettingF_YL09) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read noticeSetting.F_YL03.isEmpty() ? View.GONE : View.VISIBLE
                visibilityF_YL03 = ((TextUtilsIsEmptynoticeSettingF_YL03) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read noticeSetting.F_YL05.isEmpty() ? View.GONE : View.VISIBLE
                visibilityF_YL05 = ((TextUtilsIsEmptynoticeSettingF_YL05) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read noticeSetting.F_YL07.isEmpty() ? View.GONE : View.VISIBLE
                visibilityF_YL07 = ((TextUtilsIsEmptynoticeSettingF_YL07) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // 0x1f covers any of the five primary flags, which are the only inputs that can change
        // view-model-derived values.
        if ((dirtyFlags & 0x1fL) != 0) {

            // The submit command is refetched only when the view model changes or on full
            // invalidation.
            if((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitBtn
                        viewModelSubmitBtn = viewModel.getSubmitBtn();
                    }
            }
            // The day texts depend on both variables. The view model converts each settings
            // string, so a new settings object or a new view model both redo all eight lookups.
            if((dirtyFlags & 0x19L) != 0) {

                // With a null view model the eight texts stay null, and the text views are then
                // cleared even if the settings object has values.
                if (viewModel != null) {
                    // read viewModel.getDayOfWeek(noticeSetting.F_YL09)
                    viewModelDayOfWeekF_YL09 = viewModel.getDayOfWeek(noticeSettingF_YL09);
                    // read viewModel.getDayOfWeekDesc(noticeSetting.F_YL09)
                    viewModelDayOfWeekDescF_YL09 = viewModel.getDayOfWeekDesc(noticeSettingF_YL09);
                    // read viewModel.getDayOfWeek(noticeSetting.F_YL05)
                    viewModelDayOfWeekF_YL05 = viewModel.getDayOfWeek(noticeSettingF_YL05);
                    // read viewModel.getDayOfMouthDesc(noticeSetting.F_YL03)
                    viewModelDayOfMouthDescF_YL03 = viewModel.getDayOfMouthDesc(noticeSettingF_YL03);
                    // read viewModel.getDayOfMouthDesc(noticeSetting.F_YL07)
                    viewModelDayOfMouthDescF_YL07 = viewModel.getDayOfMouthDesc(noticeSettingF_YL07);
                    // read viewModel.getDayOfWeekDesc(noticeSetting.F_YL05)
                    viewModelDayOfWeekDescF_YL05 = viewModel.getDayOfWeekDesc(noticeSettingF_YL05);
                    // read viewModel.getDayOfMouth(noticeSetting.F_YL07)
                    viewModelDayOfMouthF_YL07 = viewModel.getDayOfMouth(noticeSettingF_YL07);
                    // read viewModel.getDayOfMouth(noticeSetting.F_YL03)
                    viewModelDayOfMouthF_YL03 = viewModel.getDayOfMouth(noticeSettingF_YL03);
                }
            }
            // 0x1a is ring change, view model change or full invalidation. Re-registering slot 1
            // moves the observer to the current view model's LiveData, or drops it when that is
            // null.
            if((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.ringSwitchStatus
                        viewModelRingSwitchStatus = viewModel.getRingSwitchStatus();
                    }
                    // Without a lifecycle owner on the binding, LiveData changes are not delivered
                    // to onFieldChange, and the ring switch only updates on other rebinds.
                    updateLiveDataRegistration(1, viewModelRingSwitchStatus);


                // safeUnbox turns a missing LiveData or a null value into false, so the switch
                // shows unchecked rather than failing.
                if (viewModelRingSwitchStatus != null) {
                    // read viewModel.ringSwitchStatus.getValue()
                    viewModelRingSwitchStatusGetValue = viewModelRingSwitchStatus.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ringSwitchStatus.getValue())
                ringSwitchStatus = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRingSwitchStatusGetValue);
            }
            // 0x1c is the shake counterpart of the block above, using slot 2 and flag 0x4.
            if((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.shakeSwitchStatus
                        viewModelShakeSwitchStatus = viewModel.getShakeSwitchStatus();
                    }
                    updateLiveDataRegistration(2, viewModelShakeSwitchStatus);


                if (viewModelShakeSwitchStatus != null) {
                    // read viewModel.shakeSwitchStatus.getValue()
                    viewModelShakeSwitchStatusGetValue = viewModelShakeSwitchStatus.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shakeSwitchStatus.getValue())
                shakeSwitchStatus = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShakeSwitchStatusGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, ringSwitchStatus);
        }
        // 0x10 is set only by invalidateAll, so listeners are attached once, on the first pass,
        // and never reattached when a variable changes.
        if ((dirtyFlags & 0x10L) != 0) {

            // The two LiveData switches get only an inverse listener and no check callback. The
            // other five get only a check callback, so their user toggles go to the settings
            // object rather than to LiveData.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView12, mCallback11, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView2androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, mCallback7, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, mCallback8, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, mCallback9, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView6, mCallback10, (androidx.databinding.InverseBindingListener)null);
        }
        // Text values are reapplied together whenever either variable changes. Nulls clear the
        // views.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelDayOfMouthDescF_YL07);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelDayOfWeekDescF_YL09);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelDayOfMouthDescF_YL03);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelDayOfWeekDescF_YL05);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDayOfApprove, viewModelDayOfMouthF_YL07);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDayOfPayment, viewModelDayOfMouthF_YL03);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeekOfApprove, viewModelDayOfWeekF_YL09);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeekOfPayment, viewModelDayOfWeekF_YL05);
        }
        // Visibility and checked state come only from the settings object. mboundView13 follows
        // the same F_S_BX value as mboundView12, so turning that switch on can reveal its panel
        // after the next settings rebind.
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView10.setVisibility(visibilityF_YL07);
            this.mboundView11.setVisibility(visibilityF_YL09);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView12, isSelectedNoticeSettingF_S_BX);
            this.mboundView13.setVisibility(visibilityF_S_BX);
            this.mboundView16.setVisibility(visibilityF_YL03);
            this.mboundView17.setVisibility(visibilityF_YL05);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, isSelectedNoticeSettingF_S_SPMX);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, isSelectedNoticeSettingF_YL01);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, isSelectedNoticeSettingF_S_PAY);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, isSelectedNoticeSettingF_S_SPTJ);
            this.mboundView7.setVisibility(visibilityF_S_SPTJ);
        }
        // The third argument false is passed through to the click adapter unchanged.
        if ((dirtyFlags & 0x18L) != 0) {

            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.mboundView18, viewModelSubmitBtn, false);
        }
        // The shake switch updates only on its own flag, a view model change or full invalidation.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, shakeSwitchStatus);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // noticeSetting != null
        boolean noticeSettingJavaLangObjectNull = false;
        // noticeSetting
        com.landalin.me.ui.messagenotification.model.data.MessageNoticeSetting noticeSetting = mNoticeSetting;

        // The source id fixed at construction picks which settings field the toggled switch
        // writes. An id outside 1 to 5 does nothing.
        switch(sourceId) {
            // With a null settings object every case ignores the toggle, and the switch keeps its
            // visual state.
            case 1: {
                // noticeSetting != null
                noticeSettingJavaLangObjectNull = (noticeSetting) != (null);
                if (noticeSettingJavaLangObjectNull) {

                    // Checked becomes "1" and unchecked becomes "0". This is the same encoding
                    // executeBindings reads with "1".equals, so a round trip keeps the value.
                    noticeSetting.setF_S_SPMX((callbackArg_1)?("1"):("0"));
                }
                break;
            }
            case 2: {
                // noticeSetting != null
                noticeSettingJavaLangObjectNull = (noticeSetting) != (null);
                if (noticeSettingJavaLangObjectNull) {

                    // Id 2 comes from mCallback8 on mboundView4.
                    noticeSetting.setF_YL01((callbackArg_1)?("1"):("0"));
                }
                break;
            }
            case 3: {
                // noticeSetting != null
                noticeSettingJavaLangObjectNull = (noticeSetting) != (null);
                if (noticeSettingJavaLangObjectNull) {

                    // Id 3 comes from mCallback9 on mboundView5.
                    noticeSetting.setF_S_PAY((callbackArg_1)?("1"):("0"));
                }
                break;
            }
            case 4: {
                // noticeSetting != null
                noticeSettingJavaLangObjectNull = (noticeSetting) != (null);
                if (noticeSettingJavaLangObjectNull) {

                    // Id 4 comes from mCallback10 on mboundView6. The visibility of mboundView7
                    // depends on this field, but only refreshes when the settings object is
                    // reported as changed with BR._all.
                    noticeSetting.setF_S_SPTJ((callbackArg_1)?("1"):("0"));
                }
                break;
            }
            case 5: {
                // noticeSetting != null
                noticeSettingJavaLangObjectNull = (noticeSetting) != (null);
                if (noticeSettingJavaLangObjectNull) {

                    // Id 5 comes from mCallback11 on mboundView12. It writes F_S_BX, which drives
                    // both that switch and the visibility of mboundView13.
                    noticeSetting.setF_S_BX((callbackArg_1)?("1"):("0"));
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noticeSetting
        flag 1 (0x2L): viewModel.ringSwitchStatus
        flag 2 (0x4L): viewModel.shakeSwitchStatus
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): noticeSetting.F_YL03 is not empty
        flag 6 (0x40L): noticeSetting.F_YL03 is empty
        flag 7 (0x80L): "1".equals(noticeSetting.F_S_BX) is false
        flag 8 (0x100L): "1".equals(noticeSetting.F_S_BX) is true
        flag 9 (0x200L): "1".equals(noticeSetting.F_S_SPTJ) is false
        flag 10 (0x400L): "1".equals(noticeSetting.F_S_SPTJ) is true
        flag 11 (0x800L): noticeSetting.F_YL09 is not empty
        flag 12 (0x1000L): noticeSetting.F_YL09 is empty
        flag 13 (0x2000L): noticeSetting.F_YL07 is not empty
        flag 14 (0x4000L): noticeSetting.F_YL07 is empty
        flag 15 (0x8000L): noticeSetting.F_YL05 is not empty
        flag 16 (0x10000L): noticeSetting.F_YL05 is empty
    flag mapping end*/
}
