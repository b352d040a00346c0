/*
 * Binds the personal-info screen's views to a QueryUserInfo item and a PersonalInfoViewModel.
 * Setters and observable changes set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the lock and refreshes only the views whose bits are set.
 * Three viewModel observables (userID, orgDesc, headUrl) are watched as local fields 0 to 2 and
 * come back through onFieldChange. Clicks on the head image and three text rows go through
 * numbered OnClickListener callbacks into _internalCallbackOnClick. The card-type view uses an
 * OnFirstClickListener that reaches _internalCallbackOnFirstClick, and both handlers act only when
 * the current viewModel is non-null.
 */
package com.landalin.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.me.BR;

public class ActivityPersonalInfoBindingImpl extends ActivityPersonalInfoBinding implements com.landalin.me.generated.callback.OnClickListener.Listener, com.landalin.me.generated.callback.OnFirstClickListener.Listener {

    /**
     * No included layouts and no id-only views, so mapBindings finds every view solely through its
     * binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private OnLongClickListenerImpl mViewModelShowPopupAndroidViewViewOnLongClickListener;
    /**
     * Click listeners are created once in the constructor with source ids 3, 1, 5 and 4. The id
     * tells _internalCallbackOnClick which action to run.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback27;
    @NonNull
    private final android.view.View.OnClickListener mCallback25;
    @NonNull
    private final android.view.View.OnClickListener mCallback29;
    @NonNull
    private final android.view.View.OnClickListener mCallback28;

    /**
     * Starts with every bit set so a binding is pending from the start; the constructor's
     * invalidateAll then narrows it to 0x20. Bit meanings are listed in the flag mapping at the
     * end of the class.
     */
    private long mDirtyFlags = -1L;

    public ActivityPersonalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven tagged views are expected, bindings[0] to bindings[10]; the private constructor
        // picks them out of this array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of watched local fields, matching the three cases of onFieldChange.
        // bindings[1] and bindings[7] become the inherited ivSlideHead and tvCardType.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Tags are cleared after mapping so the views no longer carry the binding tags used to
        // find them.
        this.ivSlideHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCardType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.landalin.me.generated.callback.OnClickListener(this, 3);
        mCallback25 = new com.landalin.me.generated.callback.OnClickListener(this, 1);
        mCallback29 = new com.landalin.me.generated.callback.OnClickListener(this, 5);
        mCallback28 = new com.landalin.me.generated.callback.OnClickListener(this, 4);
        mCallback26 = new com.landalin.me.generated.callback.OnFirstClickListener(this, 2);
        // Sets the full-refresh bit so the first executeBindings wires the listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment, not OR: 0x20 alone forces every section in executeBindings,
                // because each test mask includes it, so other bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from a setter or observable change
            // that has not yet been executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so callers can tell an
        // unknown variable from one that was set.
        boolean variableSet = true;
        if (BR.userInfoItem == variableId) {
            setUserInfoItem((com.landalin.me.ui.info.model.data.QueryUserInfo) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.landalin.me.ui.info.PersonalInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserInfoItem(@Nullable com.landalin.me.ui.info.model.data.QueryUserInfo UserInfoItem) {
        this.mUserInfoItem = UserInfoItem;
        synchronized(this) {
            // Bit 0x8 appears only in mask 0x28, so this rebind refreshes just the text views
            // filled from the user item.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.userInfoItem);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.landalin.me.ui.info.PersonalInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x37, 0x30, 0x31, 0x32 and 0x34. A new viewModel therefore
            // re-reads and re-registers all three observables and rebinds the long-click and
            // edit-org handlers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 is userID, 1 is orgDesc and 2 is headUrl. Unknown slots return false
        // and request nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserID((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOrgDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHeadUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserID(androidx.databinding.ObservableField<java.lang.String> ViewModelUserID, int fieldId) {
        // Only a whole-object change (BR._all) marks the view dirty; notifications for any other
        // field id return false. The two methods below follow the same rule with bits 0x2 and 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrgDesc(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOrgDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelHeadUrl, int fieldId) {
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
        // Flags are copied and cleared inside the lock. A change that arrives while bindings run
        // then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.me.ui.info.model.data.QueryUserInfo userInfoItem = mUserInfoItem;
        java.lang.String userInfoItemF_ID = null;
        java.lang.String viewModelUserIDGet = null;
        java.lang.String userInfoItemF_NAME = null;
        java.lang.String userInfoItemF_TEL = null;
        java.lang.String userInfoItemF_EMAIL = null;
        java.lang.String userInfoItemTypeNameTvCardTypeContext = null;
        java.lang.String userInfoItemF_HRBH = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOrgDesc = null;
        java.lang.String viewModelOrgDescGetValue = null;
        android.view.View.OnLongClickListener viewModelShowPopupAndroidViewViewOnLongClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserID = null;
        com.landalin.me.ui.info.PersonalInfoViewModel viewModel = mViewModel;
        java.lang.String userInfoItemF_BGDH = null;
        java.lang.String viewModelHeadUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeadUrl = null;
        com.landalin.basecode.binding.BindingCommand viewModelGoEditOrg = null;

        // Runs for a new userInfoItem (0x8) or a full refresh (0x20). With a null item every
        // string stays null and the text views are set to null.
        if ((dirtyFlags & 0x28L) != 0) {


            if (userInfoItem != null) {
                // read userInfoItem.F_ID
                userInfoItemF_ID = userInfoItem.getF_ID();
                // read userInfoItem.F_NAME
                userInfoItemF_NAME = userInfoItem.getF_NAME();
                // read userInfoItem.F_TEL
                userInfoItemF_TEL = userInfoItem.getF_TEL();
                // read userInfoItem.F_EMAIL
                userInfoItemF_EMAIL = userInfoItem.getF_EMAIL();
                // read userInfoItem.getTypeName(tvCardType.getContext())
                userInfoItemTypeNameTvCardTypeContext = userInfoItem.getTypeName(tvCardType.getContext());
                // read userInfoItem.F_HRBH
                userInfoItemF_HRBH = userInfoItem.getF_HRBH();
                // read userInfoItem.F_BGDH
                userInfoItemF_BGDH = userInfoItem.getF_BGDH();
            }
        }
        // Mask 0x37 is every bit except 0x8, and the inner blocks narrow it to the
        // viewModel-dependent pieces. For example, a userID change sets 0x1, which matches only
        // 0x31, so only userID is re-read.
        if ((dirtyFlags & 0x37L) != 0) {


            // The long-click listener instance is reused across passes. Its setValue returns null
            // for a null viewModel, which clears the long-click listeners set further down.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::goEditOrg
                        viewModelGoEditOrg = viewModel.getGoEditOrg();
                    }

                        // read (viewModel::showPopup)::value
                        viewModelShowPopupAndroidViewViewOnLongClickListener = ((mViewModelShowPopupAndroidViewViewOnLongClickListener == null) ? (mViewModelShowPopupAndroidViewViewOnLongClickListener = new OnLongClickListenerImpl()) : mViewModelShowPopupAndroidViewViewOnLongClickListener).setValue(viewModel);
            }
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.userID
                        viewModelUserID = viewModel.getUserID();
                    }
                    // Re-registers local field 0 on the current observable so its changes reach
                    // onChangeViewModelUserID. This call runs even when viewModelUserID is null.
                    updateRegistration(0, viewModelUserID);


                    if (viewModelUserID != null) {
                        // read viewModel.userID.get()
                        viewModelUserIDGet = viewModelUserID.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.orgDesc
                        viewModelOrgDesc = viewModel.getOrgDesc();
                    }
                    // orgDesc is LiveData, so it is watched through the LiveData registration;
                    // slot 1 routes its changes to onChangeViewModelOrgDesc.
                    updateLiveDataRegistration(1, viewModelOrgDesc);


                    if (viewModelOrgDesc != null) {
                        // read viewModel.orgDesc.getValue()
                        viewModelOrgDescGetValue = viewModelOrgDesc.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.headUrl
                        viewModelHeadUrl = viewModel.getHeadUrl();
                    }
                    updateRegistration(2, viewModelHeadUrl);


                    if (viewModelHeadUrl != null) {
                        // read viewModel.headUrl.get()
                        viewModelHeadUrlGet = viewModelHeadUrl.get();
                    }
            }
        }
        // Runs only on a full refresh: the callbacks are final fields, so wiring them once is
        // enough.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivSlideHead.setOnClickListener(mCallback25);
            this.mboundView10.setOnClickListener(mCallback29);
            this.mboundView8.setOnClickListener(mCallback27);
            this.mboundView9.setOnClickListener(mCallback28);
            // The card-type view gets its first-click listener through the project's ViewAdapter
            // rather than setOnClickListener.
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.tvCardType, mCallback26);
        }
        // The head image reloads from headUrl when headUrl changes (0x4), when the viewModel is
        // replaced (0x10), or on a full refresh.
        if ((dirtyFlags & 0x34L) != 0) {

            com.landalin.basecode.binding.view.ViewAdapter.setRectangleRoundImage(this.ivSlideHead, viewModelHeadUrlGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, userInfoItemF_TEL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userInfoItemF_NAME);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userInfoItemF_HRBH);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, userInfoItemF_EMAIL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, userInfoItemF_ID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, userInfoItemF_BGDH);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardType, userInfoItemTypeNameTvCardTypeContext);
        }
        // mboundView3 shows viewModel.userID rather than a user-item field, so it follows mask
        // 0x31 instead of 0x28.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelUserIDGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelOrgDescGetValue);
        }
        // mboundView6 and tvCardType share one long-click listener that calls viewModel.showPopup.
        // mboundView6 also runs the viewModel's goEditOrg command on click.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView6.setOnLongClickListener(viewModelShowPopupAndroidViewViewOnLongClickListener);
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelGoEditOrg, false);
            this.tvCardType.setOnLongClickListener(viewModelShowPopupAndroidViewViewOnLongClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnLongClickListenerImpl implements android.view.View.OnLongClickListener {
        private com.landalin.me.ui.info.PersonalInfoViewModel value;
        /**
         * Returns null when value is null, so no listener is installed that would dereference it.
         * Otherwise it returns the same instance, now pointing at the new viewModel.
         */
        public OnLongClickListenerImpl setValue(com.landalin.me.ui.info.PersonalInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onLongClick(android.view.View arg0) {
            // The long-click result is whatever showPopup returns, so the viewModel decides
            // whether the event is consumed.
            return value.showPopup(arg0);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.landalin.me.ui.info.PersonalInfoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id given to each OnClickListener in the constructor. Id 2 never arrives
        // here because it belongs to the first-click listener.
        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goHeadPicUpdate();
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Each row passes its own EditInfoType: source 3 is ID_NO, 4 is OFFICE_PHONE
                    // and 5 is MOBILE_PHONE.
                    viewModel.goEditUserInfo(com.landalin.me.ui.info.PersonalInfoUpdateViewModel.EditInfoType.ID_NO);
                }
                break;
            }
            case 4: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goEditUserInfo(com.landalin.me.ui.info.PersonalInfoUpdateViewModel.EditInfoType.OFFICE_PHONE);
                }
                break;
            }
            case 5: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goEditUserInfo(com.landalin.me.ui.info.PersonalInfoUpdateViewModel.EditInfoType.MOBILE_PHONE);
                }
                break;
            }
        }
    }
    /**
     * Created in the constructor with source id 2 and bound to tvCardType during the full-refresh
     * pass.
     */
    private final com.landalin.basecode.binding.OnFirstClickListener mCallback26;
    /**
     * Reads mUserInfoItem and mViewModel at click time, so it uses whatever was last set.
     * userInfoItem may be null and is passed on as is.
     */
    public final void _internalCallbackOnFirstClick(int sourceId , android.view.View callbackArg_0) {
        // userInfoItem
        com.landalin.me.ui.info.model.data.QueryUserInfo userInfoItem = mUserInfoItem;
        // viewModel
        com.landalin.me.ui.info.PersonalInfoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onClickChangeDataType(tvCardType, userInfoItem);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.userID
        flag 1 (0x2L): viewModel.orgDesc
        flag 2 (0x4L): viewModel.headUrl
        flag 3 (0x8L): userInfoItem
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
