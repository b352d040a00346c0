/*
 * Binds an employee view model to the employee-detail layout. Five strings from the Employee held
 * in the model's employeeInfo MutableLiveData fill seven text views, and the model's back command
 * is attached as the click handler of the back image. A long of dirty bits records what changed:
 * 0x1 for the LiveData value, 0x2 for the view model itself and 0x4 for a full refresh. Setters
 * and change callbacks set these bits under the object's lock and ask for a rebind.
 * executeBindings then takes and clears the bits in one locked step and refreshes only the views
 * those bits cover.
 */
package com.landalin.fsmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.R;

public class ActivityEmployeeBindingImpl extends ActivityEmployeeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are mapped to the last slots of the
        // bindings array, 9 to 11, so that mapBindings can find them by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contactsIvHead, 9);
        sViewsWithIds.put(R.id.contactsInfoTbHeader, 10);
        sViewsWithIds.put(R.id.contactsNsvInfo, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * Starts with every bit set so that hasPendingBindings reports true before the constructor's
     * invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;
    public ActivityEmployeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 12-slot array. Slot 0 holds the
        // root, slots 1 to 8 hold the views tagged in the layout, and slots 9 to 11 hold the views
        // listed in sViewsWithIds. The private constructor then picks the views out by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityEmployeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the one observable slot, which executeBindings fills
        // with employeeInfo through updateLiveDataRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // These tags were how mapBindings located the views; once the views are held in fields,
        // the tags are cleared.
        this.contactTvHeaderSign.setTag(null);
        this.contactsIvBack.setTag(null);
        this.contactsTvHeadUsername.setTag(null);
        this.contactsTvPhone.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first scheduled pass has all views
        // available. It runs even if no view model is ever set, in which case the views receive
        // null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x4 alone still passes both the 0x7 and
                // 0x6 masks in executeBindings, so every bound view is rewritten.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 129 is the same id that setViewModel passes to notifyPropertyChanged. Any other
            // id leaves the binding untouched and returns false, so the caller knows the variable
            // was not taken.
            if (129 == variableId) {
                setViewModel((com.landalin.fsmobile.ui.contacts.info.EmployeeViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.landalin.fsmobile.ui.contacts.info.EmployeeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside both the 0x7 and 0x6 masks. A new model therefore re-reads the
            // employee, re-registers its LiveData and re-attaches the back command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot, and it is the one registered through
        // updateLiveDataRegistration(0, ...). Changes reported for any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmployeeInfo((androidx.lifecycle.MutableLiveData<com.landalin.fsmobile.ui.contacts.model.data.Employee>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmployeeInfo(androidx.lifecycle.MutableLiveData<com.landalin.fsmobile.ui.contacts.model.data.Employee> ViewModelEmployeeInfo, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true. A true result is what makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under one lock. A change arriving during this pass
        // therefore sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmployeeInfoPhone = null;
        // mViewModel is read once into a local, so the whole pass works on one model even if
        // setViewModel runs concurrently.
        com.landalin.fsmobile.ui.contacts.info.EmployeeViewModel viewModel = mViewModel;
        com.landalin.fsmobile.ui.contacts.model.data.Employee viewModelEmployeeInfoValue = null;
        java.lang.String viewModelEmployeeInfoName = null;
        java.lang.String viewModelEmployeeInfoEmail = null;
        java.lang.String viewModelEmployeeInfoZgbh = null;
        androidx.lifecycle.MutableLiveData<com.landalin.fsmobile.ui.contacts.model.data.Employee> viewModelEmployeeInfo = null;
        com.landalin.basecode.binding.BindingCommand viewModelBackListener = null;
        java.lang.String viewModelEmployeeInfoHrbh = null;

        // 0x7 covers all three bits: a new LiveData value, a new model or a full refresh each
        // require re-reading the employee.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.employeeInfo
                    viewModelEmployeeInfo = viewModel.getEmployeeInfo();
                }
                // This is called even when the value is null. With no model, the earlier
                // registration in slot 0 is dropped instead of still observing the old model's
                // LiveData.
                updateLiveDataRegistration(0, viewModelEmployeeInfo);


                if (viewModelEmployeeInfo != null) {
                    // read viewModel.employeeInfo.getValue()
                    viewModelEmployeeInfoValue = viewModelEmployeeInfo.getValue();
                }


                // With no model, no LiveData or an empty value, all five strings stay null and are
                // passed as null to setText.
                if (viewModelEmployeeInfoValue != null) {
                    // read viewModel.employeeInfo.getValue().getZgbh()
                    viewModelEmployeeInfoZgbh = viewModelEmployeeInfoValue.getZgbh();
                    // read viewModel.employeeInfo.getValue().getHrbh()
                    viewModelEmployeeInfoHrbh = viewModelEmployeeInfoValue.getHrbh();
                    // read viewModel.employeeInfo.getValue().getName()
                    viewModelEmployeeInfoName = viewModelEmployeeInfoValue.getName();
                    // read viewModel.employeeInfo.getValue().getPhone()
                    viewModelEmployeeInfoPhone = viewModelEmployeeInfoValue.getPhone();
                    // read viewModel.employeeInfo.getValue().getEmail()
                    viewModelEmployeeInfoEmail = viewModelEmployeeInfoValue.getEmail();
                }
        }
        // 0x6 excludes bit 0x1, so a change of the employee value alone does not re-read the back
        // command.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getBackListener()
                    viewModelBackListener = viewModel.getBackListener();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The name goes to four views: the header sign, the header username, this one and
            // mboundView4. For example, dirty bits 0x1 give 0x1 & 0x7 = 1, so this block runs, but
            // 0x1 & 0x6 = 0, so the click block below is skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactTvHeaderSign, viewModelEmployeeInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactsTvHeadUsername, viewModelEmployeeInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactsTvPhone, viewModelEmployeeInfoPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelEmployeeInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelEmployeeInfoZgbh);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelEmployeeInfoHrbh);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelEmployeeInfoEmail);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When the model is null, a null command is passed, replacing whatever handler the
            // previous model supplied.
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.contactsIvBack, viewModelBackListener, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.employeeInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
