/*
 * Binds one organisation row, a LinearLayout holding a TextView that shows the bound Org's name. A
 * click on the row goes to the bound ContactsViewModel's selectOrg. Each setter stores its value,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits and updates only the views whose inputs changed. Bit 0x1 marks the org, 0x2 the view model
 * and 0x4 a full refresh, and only the full refresh attaches the click listener.
 */
package com.landalin.fsmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRcvOrgNameBindingImpl extends ItemRcvOrgNameBinding implements com.landalin.fsmobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundLayout;
    @NonNull
    private final android.widget.TextView boundText;
    /**
     * Created with source id 1, this one listener sends every row click back to
     * _internalCallbackOnClick on this binding. It is attached only when a full refresh is
     * pending, not on each org change.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // holds all changed variables as flag, new property is assigned a new flag number
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemRcvOrgNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views into an array of 2 slots. With no includes and
        // no id map, the private constructor reads slot 0 as the root LinearLayout and slot 1 as
        // the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRcvOrgNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.boundLayout = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once mapBindings has located the views through them, so they no longer
        // mark the views for binding.
        this.boundLayout.setTag(null);
        this.boundText = (android.widget.TextView) bindings[1];
        this.boundText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.landalin.fsmobile.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit, so the first executeBindings sets both the listener and the
        // text even before any variable is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are replaced rather than OR-ed, because 0x4 alone passes both masks in
            // executeBindings (0x5 and 0x4).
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
        // Returns false for any id other than the two this layout declares, so the caller can tell
        // the variable belongs elsewhere. A value of the wrong type for a known id fails the cast.
        boolean variableSet = true;
        if (94 == variableId) {
            setOrg((com.landalin.fsmobile.ui.contacts.model.data.Org) variable);
        }
        else if (129 == variableId) {
            setViewModel((com.landalin.fsmobile.ui.contacts.ContactsViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setOrg(@Nullable com.landalin.fsmobile.ui.contacts.model.data.Org Org) {
        this.mOrg = Org;
        synchronized(this) {
            // Bit 0x1 falls in the 0x5 mask, so an org change redoes only the name text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.landalin.fsmobile.ui.contacts.ContactsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in no mask of executeBindings. The view model is read only when the row
            // is clicked, so changing it redraws nothing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a setter that runs during binding sets
            // its bit again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orgName = null;
        com.landalin.fsmobile.ui.contacts.model.data.Org org = mOrg;
        com.landalin.fsmobile.ui.contacts.ContactsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null org leaves orgName null. The text view is then given null text, which shows
            // empty instead of a previous row's name.
            if (org != null) {
                // read org.name
                orgName = org.getName();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.boundLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundText, orgName);
        }
    }

    /**
     * Runs on each click of the row; sourceId and the clicked view are not used. Org and viewModel
     * are read at click time, so a click uses the latest values even before a rebind. With no view
     * model the click does nothing, while a null org is passed to selectOrg as it is.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // org
        com.landalin.fsmobile.ui.contacts.model.data.Org org = mOrg;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.landalin.fsmobile.ui.contacts.ContactsViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.selectOrg(org);
        }
    }
}
