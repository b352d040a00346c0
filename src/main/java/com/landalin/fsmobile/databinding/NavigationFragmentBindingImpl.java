/*
 * Keeps the navigation drawer views in step with a NavigationViewModel through a bitmask of
 * pending changes in mDirtyFlags. Setting the model, a full invalidation, or a change in one of
 * four observed values (url, ringSwitchStatus, cacheSize, shakeSwitchStatus) ORs in a bit and
 * requests a rebind. executeBindings then takes and clears the mask under a lock and updates only
 * the views whose inputs are flagged. Two text fields also feed edits back into the model through
 * inverse listeners, and two click listeners reach the model through _internalCallbackOnClick by
 * source id. Every path first copies mViewModel into a local and calls no model method when it is
 * null.
 */
package com.landalin.fsmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.R;

public class NavigationFragmentBindingImpl extends NavigationFragmentBinding implements com.landalin.fsmobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expression, mapped to slots 14 to 33 of the bindings
        // array. Slots 0 to 13 hold the views that executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_slide_sex, 14);
        sViewsWithIds.put(R.id.ll_slide_idcard, 15);
        sViewsWithIds.put(R.id.tv_slide_idcard_label, 16);
        sViewsWithIds.put(R.id.ll_slide_company, 17);
        sViewsWithIds.put(R.id.iv_slide_default_organization, 18);
        sViewsWithIds.put(R.id.tv_slide_default_organization, 19);
        sViewsWithIds.put(R.id.iv_slide_show_organization, 20);
        sViewsWithIds.put(R.id.oranizationRecycler, 21);
        sViewsWithIds.put(R.id.iv_slide_ringing, 22);
        sViewsWithIds.put(R.id.tv_slide_ringing, 23);
        sViewsWithIds.put(R.id.iv_slide_shake, 24);
        sViewsWithIds.put(R.id.tv_slide_shake, 25);
        sViewsWithIds.put(R.id.iv_slide_dnd, 26);
        sViewsWithIds.put(R.id.tv_slide_dnd, 27);
        sViewsWithIds.put(R.id.iv_slide_clean_cache, 28);
        sViewsWithIds.put(R.id.tv_slide_clean_cache, 29);
        sViewsWithIds.put(R.id.iv_slide_update_version, 30);
        sViewsWithIds.put(R.id.tv_slide_update_version, 31);
        sViewsWithIds.put(R.id.iv_slide_about, 32);
        sViewsWithIds.put(R.id.tv_slide_about, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Row with no public field. executeBindings attaches the view model's updateVersionCommand to
     * it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    /**
     * Row with no public field. executeBindings attaches the view model's aboutCommand to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    /**
     * Row with no public field. Its clicks go through mCallback21 to showOrganization.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    /**
     * Source id 1, attached to ivSlideHead; mCallback21 carries source id 2 for mboundView5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvSlideAccountNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called after the 0x20 block of executeBindings installs this listener on
        // tvSlideAccountName. It reads the current text as a String and hands it to setUserName,
        // and drops it when no model is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.userName
            //         is viewModel.setUserName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSlideAccountName);
            // localize variables for thread safety
            // viewModel
            com.landalin.fsmobile.ui.main.navigationfragment.NavigationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setUserName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvSlideIdcardandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for tvSlideIdcard: the current text goes to setUserId, and nothing happens
        // while mViewModel is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.userId
            //         is viewModel.setUserId((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSlideIdcard);
            // localize variables for thread safety
            // viewModel
            com.landalin.fsmobile.ui.main.navigationfragment.NavigationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setUserId(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    public NavigationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot per mapped view: 0 to 13 for the bound views and 14 to 33 from sViewsWithIds,
        // which makes 34.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private NavigationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 reserves observer slots 0 to 3, which are the ids that onFieldChange
        // switches on.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            );
        // Only the bound views of slots 0 to 13 have their tags cleared here. setRootTag then
        // links this binding to the root view.
        this.clSlideCleanCache.setTag(null);
        this.ivSlideHead.setTag(null);
        this.llNavigationBottom.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.switchSlideDnd.setTag(null);
        this.switchSlideRinging.setTag(null);
        this.switchSlideShake.setTag(null);
        this.tvSlideAccountName.setTag(null);
        this.tvSlideCacheSize.setTag(null);
        this.tvSlideCompany.setTag(null);
        this.tvSlideIdcard.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.landalin.fsmobile.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.landalin.fsmobile.generated.callback.OnClickListener(this, 1);
        // Must come after both callbacks exist, because the 0x20 bit set here makes the first pass
        // attach them to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, so this single bit reruns
                // every block. It is also the only bit that triggers the block installing
                // listeners and text watchers.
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
        // Only id 129, the same id that setViewModel announces through notifyPropertyChanged, is
        // accepted. Any other id returns false and changes nothing.
        if (129 == variableId) {
            setViewModel((com.landalin.fsmobile.ui.main.navigationfragment.NavigationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.landalin.fsmobile.ui.main.navigationfragment.NavigationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies inside 0x30, 0x31, 0x32, 0x34 and 0x38. A new model therefore re-reads
            // every getter and re-registers all four observed fields, but does not reinstall the
            // listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registration calls in executeBindings, and each handler ORs in
        // one bit: slot 0 url sets 0x1, 1 ringSwitchStatus sets 0x2, 2 cacheSize sets 0x4, 3
        // shakeSwitchStatus sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRingSwitchStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCacheSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShakeSwitchStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelUrl, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty. A report naming a specific
        // property id returns false and sets no bit.
        if (fieldId == com.landalin.fsmobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRingSwitchStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRingSwitchStatus, int fieldId) {
        if (fieldId == com.landalin.fsmobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCacheSize(androidx.databinding.ObservableField<java.lang.String> ViewModelCacheSize, int fieldId) {
        if (fieldId == com.landalin.fsmobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShakeSwitchStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShakeSwitchStatus, int fieldId) {
        if (fieldId == com.landalin.fsmobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the mask and zeroes it in one locked step, so a change that arrives during the pass
     * sets fresh bits for the next pass instead of being lost. Example: a url change alone leaves
     * 0x1; 0x3f and 0x31 match, so only the url is re-read and the head image updated, while 0x30,
     * 0x32, 0x34, 0x38 and 0x20 all give zero.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.basecode.binding.BindingCommand viewModelCleanCacheCommand = null;
        java.lang.String viewModelObtainZZJGDesc = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUrl = null;
        java.lang.String viewModelUrlGet = null;
        java.lang.String viewModelCacheSizeGet = null;
        java.lang.String viewModelUserName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRingSwitchStatus = null;
        java.lang.Boolean viewModelRingSwitchStatusGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShakeSwitchStatus = null;
        com.landalin.basecode.binding.BindingCommand viewModelDNDSwitchCommand = null;
        java.lang.String viewModelUserId = null;
        com.landalin.basecode.binding.BindingCommand viewModelShakeSwitchCommand = null;
        com.landalin.basecode.binding.BindingCommand viewModelUpdateVersionCommand = null;
        com.landalin.basecode.binding.BindingCommand viewModelLoginOutCommand = null;
        com.landalin.basecode.binding.BindingCommand viewModelRingingSwitchCommand = null;
        com.landalin.basecode.binding.BindingCommand viewModelAboutCommand = null;
        boolean viewModelShakeSwitchStatusGetValueJavaLangObjectNull = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCacheSize = null;
        boolean viewModelRingSwitchStatusGetValueJavaLangObjectNull1 = false;
        java.lang.Boolean viewModelShakeSwitchStatusGetValue = null;

        com.landalin.fsmobile.ui.main.navigationfragment.NavigationViewModel viewModel = mViewModel;

        // 0x3f covers all six bits, so the model is read only when something is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Commands and plain texts are not observed, so they are refreshed only for a new
            // model (0x10) or a full invalidation (0x20).
            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.cleanCacheCommand
                        viewModelCleanCacheCommand = viewModel.getCleanCacheCommand();
                        // read viewModel.obtainZZJGDesc()
                        viewModelObtainZZJGDesc = viewModel.obtainZZJGDesc();
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                        // read viewModel.DNDSwitchCommand
                        viewModelDNDSwitchCommand = viewModel.getDNDSwitchCommand();
                        // read viewModel.userId
                        viewModelUserId = viewModel.getUserId();
                        // read viewModel.ShakeSwitchCommand
                        viewModelShakeSwitchCommand = viewModel.getShakeSwitchCommand();
                        // read viewModel.updateVersionCommand
                        viewModelUpdateVersionCommand = viewModel.getUpdateVersionCommand();
                        // read viewModel.loginOutCommand
                        viewModelLoginOutCommand = viewModel.getLoginOutCommand();
                        // read viewModel.ringingSwitchCommand
                        viewModelRingingSwitchCommand = viewModel.getRingingSwitchCommand();
                        // read viewModel.aboutCommand
                        viewModelAboutCommand = viewModel.getAboutCommand();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.url
                        viewModelUrl = viewModel.getUrl();
                    }
                    // Called even when the model is null. Slot 0 then releases any observer on the
                    // previous url field, and a new field gets one that reports back through
                    // onFieldChange case 0.
                    updateRegistration(0, viewModelUrl);


                if (viewModelUrl != null) {
                    // read viewModel.url.get()
                    viewModelUrlGet = viewModelUrl.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ringSwitchStatus
                        viewModelRingSwitchStatus = viewModel.getRingSwitchStatus();
                    }

                    // Slot 1 follows the LiveData. Its changes arrive only while the binding has a
                    // lifecycle owner.
                    updateLiveDataRegistration(1, viewModelRingSwitchStatus);


                // With no model or no value, the Boolean stays null and safeUnbox below turns it
                // into false.
                if (viewModelRingSwitchStatus != null) {
                    // read viewModel.ringSwitchStatus.getValue()
                    viewModelRingSwitchStatusGetValue = viewModelRingSwitchStatus.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.ringSwitchStatus.getValue())
                viewModelRingSwitchStatusGetValueJavaLangObjectNull1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRingSwitchStatusGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cacheSize
                        viewModelCacheSize = viewModel.getCacheSize();
                    }
                    updateRegistration(2, viewModelCacheSize);


                if (viewModelCacheSize != null) {
                    // read viewModel.cacheSize.get()
                    viewModelCacheSizeGet = viewModelCacheSize.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shakeSwitchStatus
                        viewModelShakeSwitchStatus = viewModel.getShakeSwitchStatus();
                    }

                    updateLiveDataRegistration(3, viewModelShakeSwitchStatus);


                // As for the ringing status, a null shake value or missing LiveData unboxes to
                // false.
                if (viewModelShakeSwitchStatus != null) {
                    // read viewModel.shakeSwitchStatus.getValue()
                    viewModelShakeSwitchStatusGetValue = viewModelShakeSwitchStatus.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shakeSwitchStatus.getValue())
                viewModelShakeSwitchStatusGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShakeSwitchStatusGetValue);
            }
        }
        // Replacing the model replaces every click and switch handler together with the texts. A
        // null model passes null commands and null text.
        if ((dirtyFlags & 0x30L) != 0) {

            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.clSlideCleanCache, viewModelCleanCacheCommand, false);
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.llNavigationBottom, viewModelLoginOutCommand, false);
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelUpdateVersionCommand, false);
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelAboutCommand, false);
            com.landalin.basecode.binding.view.ViewAdapter.onSwitchCommand(this.switchSlideDnd, viewModelDNDSwitchCommand);
            com.landalin.basecode.binding.view.ViewAdapter.onSwitchCommand(this.switchSlideRinging, viewModelRingingSwitchCommand);
            com.landalin.basecode.binding.view.ViewAdapter.onSwitchCommand(this.switchSlideShake, viewModelShakeSwitchCommand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSlideAccountName, viewModelUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSlideCompany, viewModelObtainZZJGDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSlideIdcard, viewModelUserId);
        }
        // The two text watchers forward edits in the name and id fields to the inverse listeners.
        // They are set again on each full invalidation, not when the model changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivSlideHead.setOnClickListener(mCallback20);
            this.mboundView5.setOnClickListener(mCallback21);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSlideAccountName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSlideAccountNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSlideIdcard, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSlideIdcardandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs for a url change (0x1) as well as for a new model or full invalidation, and
            // passes a null url on unchanged.
            com.landalin.basecode.binding.view.ViewAdapter.setRectangleRoundImage(this.ivSlideHead, viewModelUrlGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The checked state follows the unboxed ringSwitchStatus value and is false when the
            // value is null.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSlideRinging, viewModelRingSwitchStatusGetValueJavaLangObjectNull1);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSlideShake, viewModelShakeSwitchStatusGetValueJavaLangObjectNull);
        }
        // Runs when the cacheSize field changes (0x4) and for a new model or full invalidation.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSlideCacheSize, viewModelCacheSizeGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the wrappers built in the constructor: 1 for the head image and 2
        // for mboundView5. Any other id falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.landalin.fsmobile.ui.main.navigationfragment.NavigationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goHeadPicUpdate();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.landalin.fsmobile.ui.main.navigationfragment.NavigationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showOrganization();
                }
                break;
            }
        }
    }
}
