/*
 * Connects a ContactsSearchViewModel to the search screen: text edits in the EditText are
 * forwarded to the model's searchTextChangeListener, and taps on the cancel text view run the
 * model's cancel command. Setting the model or invalidating sets a dirty bit and requests a
 * rebind. executeBindings then reads the cancel command, reuses one AfterTextChangedImpl pointed
 * at the current model, and installs both on the views. No observable field is tracked, so changes
 * inside the model reach the views only when setViewModel or invalidateAll runs again.
 */
package com.landalin.fsmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.R;

public class ActivityContactsSearchBindingImpl extends ActivityContactsSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Header, refresh layout and result list are located by id at indices 3 to 5; the EditText
        // and cancel view at indices 1 and 2 carry binding expressions and come from their layout
        // tags.
        sViewsWithIds.put(R.id.contactsSearchTbHeader, 3);
        sViewsWithIds.put(R.id.rflContactsSearch, 4);
        sViewsWithIds.put(R.id.contactsSearchRcvResult, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created lazily on the first bind with a model and reused afterwards; only its target model
     * changes.
     */
    private ActivityContactsSearchBindingImpl.AfterTextChangedImpl mTextChangedListener;

    public ActivityContactsSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityContactsSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[4]
            );
        this.contactsSearchEt.setTag(null);
        this.contactsSearchTvCancel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value and leaves only the 0x2 bit, which still
                // falls inside mask 0x3, so the first executeBindings binds everything.
                mDirtyFlags = 0x2L;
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
            setViewModel((com.landalin.fsmobile.ui.contacts.search.ContactsSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.landalin.fsmobile.ui.contacts.search.ContactsSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 also falls inside mask 0x3, so a new model re-attaches both listeners on the
            // next pass.
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.basecode.binding.BindingCommand viewModelCancelListener = null;
        com.landalin.fsmobile.ui.contacts.search.ContactsSearchViewModel viewModel = mViewModel;
        ActivityContactsSearchBindingImpl.AfterTextChangedImpl androidTextViewBindingAdapterAfterTextChangedContactsSearchEtandroidT = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both values stay null, so the text watcher is removed and the
                // cancel view receives a null command.
                if (viewModel != null) {
                    // read viewModel.cancelListener
                    viewModelCancelListener = viewModel.getCancelListener();
                    // read viewModel::searchTextChangeListener
                    androidTextViewBindingAdapterAfterTextChangedContactsSearchEtandroidT = (((mTextChangedListener == null) ? (mTextChangedListener = new ActivityContactsSearchBindingImpl.AfterTextChangedImpl()) : mTextChangedListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the after-text callback is supplied; the adapter tracks its watcher per view,
            // so rebinding replaces the earlier watcher instead of adding a second.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contactsSearchEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, androidTextViewBindingAdapterAfterTextChangedContactsSearchEtandroidT, (androidx.databinding.InverseBindingListener)null);
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.contactsSearchTvCancel, viewModelCancelListener, false);
        }
    }
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.landalin.fsmobile.ui.contacts.search.ContactsSearchViewModel value;
        /**
         * Returning null for a null model keeps a listener that would call through a null
         * reference from being installed.
         */
        public ActivityContactsSearchBindingImpl.AfterTextChangedImpl setValue(com.landalin.fsmobile.ui.contacts.search.ContactsSearchViewModel value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void afterTextChanged(android.text.Editable editable) { 
            // Forwards the field's current Editable to the model after each edit.
            this.value.searchTextChangeListener(editable); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
