/*
 * Keeps the user-info screen's views in step with a UserInfoViewModel through Android data
 * binding. Each observable field it reads gets a local field id and a bit in mDirtyFlags. Change
 * callbacks set that bit and request a rebind. executeBindings then reads and clears the bits and
 * updates only the views whose mask matches. Three included include_user_info bindings are carried
 * along: invalidation, pending checks, lifecycle owner and execution are passed on to each. Clicks
 * on two views reach view-model methods through numbered callbacks, and edits to txtName are
 * written back into the node name field.
 */
package com.landalin.fsmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.fsmobile.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding implements com.landalin.fsmobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Slot 0, the root, holds three include_user_info layouts, which go into slots 6, 7 and 8
        // of the ten-slot bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"include_user_info", "include_user_info", "include_user_info"},
            new int[] {6, 7, 8},
            new int[] {com.landalin.fsmobile.R.layout.include_user_info,                 com.landalin.fsmobile.R.layout.include_user_info,                 com.landalin.fsmobile.R.layout.include_user_info});
        sViewsWithIds = new android.util.SparseIntArray();
        // tableHeader has no binding expression, so it is looked up by id and placed in slot 9,
        // the last of the ten slots.
        sViewsWithIds.put(com.landalin.fsmobile.R.id.tableHeader, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback34;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a ten-entry array with the root, the bound
        // views, the included bindings and tableHeader before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must agree with the slot numbers in the static tables: slots 6, 7 and 8 are
        // included bindings and slot 9 is tableHeader.
        super(bindingComponent, root, 10
            , (com.landalin.fsmobile.databinding.IncludeUserInfoBinding) bindings[6]
            , (com.landalin.fsmobile.databinding.IncludeUserInfoBinding) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.landalin.fsmobile.databinding.IncludeUserInfoBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Registering the included bindings as contained makes them children of this binding.
        setContainedBinding(this.JobTitle);
        setContainedBinding(this.email);
        this.idCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setContainedBinding(this.phone);
        this.tvSlideCompany.setTag(null);
        this.txtHeader.setTag(null);
        this.txtName.setTag(null);
        // Ties this binding to the root view, so a lookup from that view finds it.
        setRootTag(root);
        // listeners
        mCallback35 = new com.landalin.fsmobile.generated.callback.OnClickListener(this, 2);
        mCallback34 = new com.landalin.fsmobile.generated.callback.OnClickListener(this, 1);
        // This must come after the callbacks are created, because the 0x800 pass it schedules
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x800 is part of every mask
                // tested in executeBindings. So every view is refreshed, and the one-time titles,
                // colours and listeners are set again.
                mDirtyFlags = 0x800L;
        }
        // Included bindings keep their own flags outside mDirtyFlags, so each is invalidated
        // separately.
        JobTitle.invalidateAll();
        email.invalidateAll();
        phone.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the same lock the writers use. The included bindings are
            // asked only when this binding has nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (JobTitle.hasPendingBindings()) {
            return true;
        }
        if (email.hasPendingBindings()) {
            return true;
        }
        if (phone.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the view model's returns false, so the caller can tell the variable
        // does not belong to this layout.
        boolean variableSet = true;
        // 129 is the id of the viewModel variable
        if (129 == variableId) {
            setViewModel((com.landalin.fsmobile.ui.userInfo.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.landalin.fsmobile.ui.userInfo.UserInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is in every view-model mask, so the next pass rereads all seven observable
            // fields and userHeader. It is not 0x800, so titles and listeners are not reapplied.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on so that the three included bindings observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        JobTitle.setLifecycleOwner(lifecycleOwner);
        email.setLifecycleOwner(lifecycleOwner);
        phone.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a watched object was registered under; ids 0, 1, 2, 4, 5, 6 and
        // 7 are registered in executeBindings. Each case turns the id into its dirty bit, e.g. id
        // 4 (job title) sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMPhoneNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMNodeHRNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeEmail((com.landalin.fsmobile.databinding.IncludeUserInfoBinding) object, fieldId);
            case 4 :
                return onChangeViewModelMJobTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMUserPartInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMDisplaySendMessage((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelMNodeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangePhone((com.landalin.fsmobile.databinding.IncludeUserInfoBinding) object, fieldId);
            case 9 :
                return onChangeJobTitle((com.landalin.fsmobile.databinding.IncludeUserInfoBinding) object, fieldId);
        }
        // Ids outside 0 to 9 report no change, so nothing is rebound.
        return false;
    }
    private boolean onChangeViewModelMEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelMEmail, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what ObservableField.set reports.
        // Any other field id is ignored, and false tells the caller that no rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPhoneNum(androidx.databinding.ObservableField<java.lang.String> ViewModelMPhoneNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMNodeHRNo(androidx.databinding.ObservableField<java.lang.String> ViewModelMNodeHRNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmail(com.landalin.fsmobile.databinding.IncludeUserInfoBinding Email, int fieldId) {
        // The included email binding sets bit 0x8. No mask in executeBindings contains 0x8, so the
        // bit only leaves the binding marked as pending.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMJobTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelMJobTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMUserPartInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelMUserPartInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDisplaySendMessage(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMDisplaySendMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMNodeName(androidx.databinding.ObservableField<java.lang.String> ViewModelMNodeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhone(com.landalin.fsmobile.databinding.IncludeUserInfoBinding Phone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJobTitle(com.landalin.fsmobile.databinding.IncludeUserInfoBinding JobTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A change that arrives during this pass
        // then sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every read in this pass uses the same
        // instance even if setViewModel runs meanwhile.
        com.landalin.fsmobile.ui.userInfo.UserInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelMEmailJavaLangObjectNullStringViewModelMEmailGet = null;
        java.lang.String viewModelMJobTitleJavaLangObjectNullStringViewModelMJobTitleGet = null;
        java.lang.String viewModelMJobTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMUserPartInfo = null;
        java.lang.String userHeader = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMPhoneNum = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMDisplaySendMessage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMJobTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMEmail = null;
        java.lang.String viewModelMEmailGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMNodeHRNo = null;
        java.lang.String viewModelMNodeHRNoGet = null;
        java.lang.String stringFormatIDNodeHRNoTextStringFormatIDJavaLangObjectNullViewModelMNodeHRNoGe = null;
        java.lang.String viewModelMNodeNameGet = null;
        java.lang.String viewModelMNodeNameJavaLangObjectNullStringViewModelMNodeNameGet = null;
        java.lang.String viewModelMPhoneNumJavaLangObjectNullStringViewModelMPhoneNumGet = null;
        int viewModelMDisplaySendMessageJavaLangObjectNull0 = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelMNodeName = null;
        java.lang.String viewModelMUserPartInfoGet = null;
        java.lang.String viewModelMPhoneNumGet = null;

        // 0xcf7 is the union of the seven field bits, 0x400 and 0x800, which are the only cases
        // that need view-model reads. The bits of the three included bindings (0x8, 0x100, 0x200)
        // are not in it.
        if ((dirtyFlags & 0xcf7L) != 0) {


            // Each block tests its field bit together with 0xc00, e.g. 0xc01 = 0x800 | 0x400 |
            // 0x1. So a changed email field, a new view model or a full invalidation each reread
            // the email.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.mEmail
                        viewModelMEmail = viewModel.getMEmail();
                    }
                    // Moves the listener for local field 0 to the current field object, or drops
                    // it when that object is null, so later set calls reach onFieldChange.
                    updateRegistration(0, viewModelMEmail);


                    if (viewModelMEmail != null) {
                        // read ViewModel.mEmail.get()
                        viewModelMEmailGet = viewModelMEmail.get();
                    }

                    viewModelMEmailJavaLangObjectNullStringViewModelMEmailGet = (viewModelMEmailGet);
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.mPhoneNum
                        viewModelMPhoneNum = viewModel.getMPhoneNum();
                    }
                    updateRegistration(1, viewModelMPhoneNum);


                    if (viewModelMPhoneNum != null) {
                        // read ViewModel.mPhoneNum.get()
                        viewModelMPhoneNumGet = viewModelMPhoneNum.get();
                    }

                    viewModelMPhoneNumJavaLangObjectNullStringViewModelMPhoneNumGet = (viewModelMPhoneNumGet);
            }
            if ((dirtyFlags & 0xc04L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.mNodeHRNo
                        viewModelMNodeHRNo = viewModel.getMNodeHRNo();
                    }
                    updateRegistration(2, viewModelMNodeHRNo);


                    if (viewModelMNodeHRNo != null) {
                        // read ViewModel.mNodeHRNo.get()
                        viewModelMNodeHRNoGet = viewModelMNodeHRNo.get();
                    }

                    // String concatenation turns a null HR number into the text null, giving "ID
                    // :null", while a value of 12 gives "ID :12".
                    stringFormatIDNodeHRNoTextStringFormatIDJavaLangObjectNullViewModelMNodeHRNoGe = "ID :" + viewModelMNodeHRNoGet;
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.mJobTitle
                        viewModelMJobTitle = viewModel.getMJobTitle();
                    }
                    updateRegistration(4, viewModelMJobTitle);


                    if (viewModelMJobTitle != null) {
                        // read ViewModel.mJobTitle.get()
                        viewModelMJobTitleGet = viewModelMJobTitle.get();
                    }

                    viewModelMJobTitleJavaLangObjectNullStringViewModelMJobTitleGet = (viewModelMJobTitleGet);
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.mUserPartInfo
                        viewModelMUserPartInfo = viewModel.getMUserPartInfo();
                    }
                    updateRegistration(5, viewModelMUserPartInfo);


                    if (viewModelMUserPartInfo != null) {
                        // read ViewModel.mUserPartInfo.get()
                        viewModelMUserPartInfoGet = viewModelMUserPartInfo.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.mDisplaySendMessage
                        viewModelMDisplaySendMessage = viewModel.getMDisplaySendMessage();
                    }
                    updateRegistration(6, viewModelMDisplaySendMessage);


                    if (viewModelMDisplaySendMessage != null) {
                        // read ViewModel.mDisplaySendMessage.get()
                        viewModelMDisplaySendMessageJavaLangObjectNull0 = safeUnbox(viewModelMDisplaySendMessage.get());
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.mNodeName
                        viewModelMNodeName = viewModel.getMNodeName();
                    }
                    updateRegistration(7, viewModelMNodeName);


                    if (viewModelMNodeName != null) {
                        // read ViewModel.mNodeName.get()
                        viewModelMNodeNameGet = viewModelMNodeName.get();
                    }

                    viewModelMNodeNameJavaLangObjectNullStringViewModelMNodeNameGet = (viewModelMNodeNameGet);
            }
            // userHeader comes from a plain getter with no registration. It is refreshed only when
            // the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.userHeader
                        userHeader = viewModel.getUserHeader();
                    }
            }
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.JobTitle.setRightTitle(viewModelMJobTitleJavaLangObjectNullStringViewModelMJobTitleGet);
        }
        // Runs only on a full invalidation, so fixed titles, colours, click listeners and the
        // txtName text watcher are set once rather than on every field change.
        if ((dirtyFlags & 0x800L) != 0) {

            this.JobTitle.setLeftTitle(getRoot().getResources().getString(R.string.text_user_job));
            this.JobTitle.setRightTitleColor(getColorFromResource(getRoot(), R.color.text_black_normal));
            this.email.setLeftTitle(getRoot().getResources().getString(R.string.text_register_mail));
            this.email.setRightTitleColor(getColorFromResource(getRoot(), R.color.text_black_normal));
            this.mboundView5.setOnClickListener(mCallback35);
            this.phone.getRoot().setOnClickListener(mCallback34);
            this.phone.setLeftTitle(getRoot().getResources().getString(R.string.permission_name_phone));
            this.phone.setRightTitleColor(getColorFromResource(getRoot(), R.color.colorPrimary));
            // The watcher calls txtNameandroidTextAttrChanged when the text changes; the before,
            // on and after callbacks are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.email.setRightTitle(viewModelMEmailJavaLangObjectNullStringViewModelMEmailGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idCard, stringFormatIDNodeHRNoTextStringFormatIDJavaLangObjectNullViewModelMNodeHRNoGe);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // The Integer from the view model is used directly as a View visibility constant.
            this.mboundView5.setVisibility(viewModelMDisplaySendMessageJavaLangObjectNull0);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            this.phone.setRightTitle(viewModelMPhoneNumJavaLangObjectNullStringViewModelMPhoneNumGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSlideCompany, viewModelMUserPartInfoGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // txtHeader receives userHeader through ViewAdapter.setRectangleRoundImage.
            com.landalin.basecode.binding.view.ViewAdapter.setRectangleRoundImage(this.txtHeader, userHeader);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, viewModelMNodeNameJavaLangObjectNullStringViewModelMNodeNameGet);
        }
        // The included bindings run after their titles and colours are set above, so they apply
        // them in this same pass.
        executeBindingsOn(JobTitle);
        executeBindingsOn(email);
        executeBindingsOn(phone);
    }
    /**
     * This is the write-back path for txtName: it reads the current text and sets it into the view
     * model's node name field. That set in turn sets bit 0x80 through onFieldChange.
     */
    private androidx.databinding.InverseBindingListener txtNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.mNodeName.get()
            //         is ViewModel.mNodeName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtName);
            // viewModel.mNodeName != null
            boolean viewModelMNodeNameJavaLangObjectNull = false;
            // viewModel.mNodeName
            androidx.databinding.ObservableField<java.lang.String> viewModelMNodeName = null;
            // viewModel
            com.landalin.fsmobile.ui.userInfo.UserInfoViewModel viewModel = mViewModel;



            // Each step is null-checked, so an edit made with no view model or no node name field
            // is dropped.
            viewModelMNodeNameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelMNodeNameJavaLangObjectNull) {


                viewModelMNodeName = viewModel.getMNodeName();

                viewModelMNodeNameJavaLangObjectNull = (viewModelMNodeName) != (null);
                if (viewModelMNodeNameJavaLangObjectNull) {
                    viewModelMNodeName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Callback Stubs
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each callback got in the constructor. mViewModel is read at click
        // time, so a view model set later still receives clicks, and a click with none set does
        // nothing.
        switch(sourceId) {
            case 2: {
                final com.landalin.fsmobile.ui.userInfo.UserInfoViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClickSendMessage();
                }
                break;
            }
            case 1: {
                final com.landalin.fsmobile.ui.userInfo.UserInfoViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onPhoneClick();
                }
                break;
            }
        }
    }
}
