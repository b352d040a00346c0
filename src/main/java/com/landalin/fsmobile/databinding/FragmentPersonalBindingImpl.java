/*
 * Binds a PersonalViewModel to the personal fragment's views. The avatar image gets the url field
 * and a header click command, and a container gets a go-info click command. Two text views show
 * the user name and user id, and a third shows the organization description. Each change is
 * recorded as a bit in mDirtyFlags: setViewModel, invalidateAll and the observed-field callbacks
 * only set bits, and executeBindings later takes the whole mask under the lock, clears it and
 * updates just the views whose bits are set. Text typed into the name and id views flows back
 * through two inverse listeners to the view model's setters.
 */
package com.landalin.fsmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.R;
import com.landalin.fsmobile.ui.main.personalfragment.PersonalViewModel;

public class FragmentPersonalBindingImpl extends FragmentPersonalBinding  {

    /**
     * No included layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps six view ids to the fixed slots 6 to 11 of the 12-slot bindings array, so mapBindings
     * stores each found view at the index the constructor later casts it from.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.personalTb, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.ll_slide_idcard, 8);
        sViewsWithIds.put(R.id.tv_slide_idcard_label, 9);
        sViewsWithIds.put(R.id.menuIvArrow, 10);
        sViewsWithIds.put(R.id.personalLl, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container that receives the view model's onClickGoInfo command in executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // Inverse Binding Event Handlers

    private InverseBindingListener tvSlideAccountNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when tvSlideAccountName's text changes, once executeBindings has installed the text
        // watcher; it reads the current text and hands it to setUserName, and the edit is dropped
        // when no view model is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSlideAccountName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PersonalViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setUserName(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener tvSlideIdcardandroidTextAttrChanged = new InverseBindingListener() {
        // Same as the name listener but for tvSlideIdcard, writing the text through setUserId.
        @Override
        public void onChange() {
            // Inverse of viewModel.userId.get()
            //         is viewModel.userId.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSlideIdcard);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PersonalViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setUserId(((java.lang.String) callbackArg_0));
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 12-slot array, placing the id-only views
     * through sViewsWithIds; the private constructor then casts each slot.
     */
    public FragmentPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: slot 0 for the url ObservableField and slot 1
        // for the orgDesc LiveData, matching onFieldChange and the registrations in
        // executeBindings. The casts must stay in the base constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Each bound view's tag is cleared once the view is held in a field.
        this.ivSlideHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSlideAccountName.setTag(null);
        this.tvSlideCompany.setTag(null);
        this.tvSlideIdcard.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 3 (0x8) instead of OR-ing it in. That bit lies inside every mask
                // executeBindings tests (0xf, 0xc, 0xd, 0xe and 0x8), so one pass refreshes every
                // value and also installs the text watchers, and no other pending bit is needed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including flag 3 from invalidateAll, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 129, the same id setViewModel notifies with, is handled; any other id
        // returns false so the caller knows this binding has no such variable.
        if (129 == variableId) {
            setViewModel((PersonalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PersonalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) lies in masks 0xc, 0xd and 0xe, so the next pass re-reads every value
            // from the new view model and re-registers the url and orgDesc observers, but does not
            // reinstall the text watchers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot used in executeBindings: 0 for url and 1 for
        // orgDesc; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOrgDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelUrl, int fieldId) {
        // Only fieldId 0, a change of the whole stored value, marks flag 0 (0x1), and returning
        // true reports that the binding changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrgDesc(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOrgDesc, int fieldId) {
        // Same rule for the orgDesc live data, marking flag 1 (0x2).
        if (fieldId == 0) {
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
        synchronized(this) {
            // The mask is copied and zeroed in one locked step, so a change that arrives while
            // views are being updated sets fresh bits and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUrlGet = null;
        java.lang.String viewModelUserName = null;
        java.lang.String viewModelUserId = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUrl = null;
        com.landalin.basecode.binding.BindingCommand<android.view.View> viewModelOnClickGoInfo = null;
        com.landalin.basecode.binding.BindingCommand<android.view.View> viewModelOnClickHeader = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOrgDesc = null;
        PersonalViewModel viewModel = mViewModel;
        java.lang.String viewModelOrgDescGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // userName, userId and the two commands are plain getter reads with no observer, so
            // they refresh only when the view model is replaced or on a full bind (bits 0x4 or
            // 0x8).
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.onClickGoInfo
                    viewModelOnClickGoInfo = viewModel.getOnClickGoInfo();
                    // read viewModel.onClickHeader
                    viewModelOnClickHeader = viewModel.getOnClickHeader();
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                    // read viewModel.userId
                    viewModelUserId = viewModel.getUserId();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.url
                    viewModelUrl = viewModel.getUrl();
                }
                // Moves observer slot 0 onto the current url field, so later sets on that field
                // reach onChangeViewModelUrl.
                updateRegistration(0, viewModelUrl);


                // With no view model or no url field, viewModelUrlGet stays null and the image
                // adapter receives null.
                if (viewModelUrl != null) {
                    // read viewModel.url.get()
                    viewModelUrlGet = viewModelUrl.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.orgDesc
                    viewModelOrgDesc = viewModel.getOrgDesc();
                }
                // LiveData registration for slot 1; changes to orgDesc reach
                // onChangeViewModelOrgDesc.
                updateLiveDataRegistration(1, viewModelOrgDesc);


                if (viewModelOrgDesc != null) {
                    // read viewModel.orgDesc.getValue()
                    viewModelOrgDescGetValue = viewModelOrgDesc.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: setting a new url on the field marks only 0x1. Since 0x1 & 0xd is non-zero
            // the image is reloaded, while 0x1 & 0xc and 0x1 & 0xe are zero, so the text views and
            // click commands are left alone.
            com.landalin.basecode.binding.view.ViewAdapter.setRectangleRoundImage(this.ivSlideHead, viewModelUrlGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.ivSlideHead, viewModelOnClickHeader, false);
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnClickGoInfo, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSlideAccountName, viewModelUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSlideIdcard, viewModelUserId);
        }
        // The watchers depend on no view model value, so they are installed only on the full bind
        // of flag 3 (0x8).
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSlideAccountName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSlideAccountNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSlideIdcard, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSlideIdcardandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // tvSlideCompany gets the orgDesc value, which is null when the view model or the live
            // data is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSlideCompany, viewModelOrgDescGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.url
        flag 1 (0x2L): viewModel.orgDesc
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
