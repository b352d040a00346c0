/*
 * Keeps the activity_contacts views in step with a ContactsViewModel. It hides the org navigation
 * list when its LiveData holds no items and attaches the view model's search command as the click
 * handler of the search text view. setViewModel and LiveData change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views whose bits are set, re-registering the orgNavigation LiveData in
 * local field slot 0 on each pass that reads it.
 */
package com.landalin.fsmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.R;

public class ActivityContactsBindingImpl extends ActivityContactsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the refresh layout and contacts list are mapped by id; indices 1 and 2 hold the
        // views that carry binding expressions and are picked up from their layout tags.
        sViewsWithIds.put(R.id.rflContacts, 3);
        sViewsWithIds.put(R.id.rcvContactsList, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityContactsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityContactsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing the orgNavigation LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.contactsRcvOrgNavigation.setTag(null);
        this.contactsTvSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the mapping's null flag; both masks 0x7 and 0x6 contain it, so a full
                // invalidate rebinds both the visibility and the click command.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (129 == variableId) {
            setViewModel((com.landalin.fsmobile.ui.contacts.ContactsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.landalin.fsmobile.ui.contacts.ContactsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model itself as changed, which selects every binding in
            // executeBindings because both masks contain it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the orgNavigation LiveData registered in executeBindings; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrgNavigation((androidx.lifecycle.MutableLiveData<java.util.List<com.landalin.fsmobile.ui.contacts.model.data.OrgNav>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrgNavigation(androidx.lifecycle.MutableLiveData<java.util.List<com.landalin.fsmobile.ui.contacts.model.data.OrgNav>> ViewModelOrgNavigation, int fieldId) {
        // A fieldId of 0 means the LiveData value itself changed; setting 0x1 and returning true
        // makes the base class schedule a rebind.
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
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelOrgNavigationGetValueSizeViewGONEViewVISIBLE = 0;
        com.landalin.fsmobile.ui.contacts.ContactsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<com.landalin.fsmobile.ui.contacts.model.data.OrgNav>> viewModelOrgNavigation = null;
        java.util.List<com.landalin.fsmobile.ui.contacts.model.data.OrgNav> viewModelOrgNavigationGetValue = null;
        boolean viewModelOrgNavigationGetValueSizeNumber0Int = false;
        com.landalin.basecode.binding.BindingCommand viewModelSearchListener = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.orgNavigation
                    viewModelOrgNavigation = viewModel.getOrgNavigation();
                }
                // Registering even a null LiveData drops any earlier observed instance, so a
                // replaced model stops driving this view.
                updateLiveDataRegistration(0, viewModelOrgNavigation);


                if (viewModelOrgNavigation != null) {
                    // read viewModel.orgNavigation.getValue()
                    viewModelOrgNavigationGetValue = viewModelOrgNavigation.getValue();
                }


                // read viewModel.orgNavigation.getValue().size()
                viewModelOrgNavigationGetValueSizeNumber0Int = (viewModelOrgNavigationGetValue != null ? viewModelOrgNavigationGetValue.size() : 0) == (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelOrgNavigationGetValueSizeNumber0Int) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.orgNavigation.getValue().size() == 0 ? View.GONE : View.VISIBLE
                viewModelOrgNavigationGetValueSizeViewGONEViewVISIBLE = ((viewModelOrgNavigationGetValueSizeNumber0Int) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x6 leaves out bit 0x1. When only the orgNavigation value changes, onFieldChange
        // sets 0x1, the visibility is recomputed, and the click command is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchListener
                    viewModelSearchListener = viewModel.getSearchListener();
                }


        }
        // Example: a list of 3 items gives size 3, so the zero test is false and the view becomes
        // VISIBLE; a null model, null LiveData or null value all count as size 0 and give GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.contactsRcvOrgNavigation.setVisibility(viewModelOrgNavigationGetValueSizeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When no model is set, viewModelSearchListener stays null and that null command is
            // what reaches the adapter.
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.contactsTvSearch, viewModelSearchListener, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.orgNavigation
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.orgNavigation.getValue().size() != 0
        flag 4 (0x10L): viewModel.orgNavigation.getValue().size() == 0
    flag mapping end*/
}
