/*
 * Concrete binding for the detail list layout: it maps the inflated view tree into an array,
 * registers the included toolbar as a contained binding, and records what must be rebound in a bit
 * mask of dirty flags. setViewModel, toolbar changes and invalidateAll set bits. executeBindings
 * reads and clears the mask under the object lock, then pushes the view model into the toolbar and
 * attaches the click listener to the image view. A click on that image view returns through
 * _internalCallbackOnClick, which calls scan on the current view model when it is not null.
 */
package com.landalin.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.work.BR;

public class ActivityMailApllicationDetailListBindingImpl extends ActivityMailApllicationDetailListBinding implements com.landalin.work.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in the bindings array; the toolbar include found under root index 0 is stored
        // at index 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_mail_application_detail"},
            new int[] {2},
            new int[] {com.landalin.work.R.layout.include_toolbar_mail_application_detail});
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids get indexes 3 and 4, so mapBindings places the EditText and RecyclerView where
        // the constructor casts them.
        sViewsWithIds.put(com.landalin.work.R.id.et_mailDetailSearch, 3);
        sViewsWithIds.put(com.landalin.work.R.id.rc_mail_detail, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback51;

    public ActivityMailApllicationDetailListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMailApllicationDetailListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observed field, the toolbar binding, which
        // onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (com.landalin.work.databinding.IncludeToolbarMailApplicationDetailBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Registers the toolbar so changes on it reach onFieldChange as local field 0.
        setContainedBinding(this.includeTitleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback51 = new com.landalin.work.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x4 alone is enough, because the 0x6 test in
                // executeBindings also matches it, so the next pass both sets the view model and
                // attaches the listener.
                mDirtyFlags = 0x4L;
        }
        includeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit or the contained toolbar still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.landalin.work.ui.post.MailApplicationDetailViewModel) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.landalin.work.ui.post.MailApplicationDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Set under the same lock executeBindings uses to read and clear the mask, so the bit
            // cannot be lost between read and reset.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitleBar((com.landalin.work.databinding.IncludeToolbarMailApplicationDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitleBar(com.landalin.work.databinding.IncludeToolbarMailApplicationDetailBinding IncludeTitleBar, int fieldId) {
        // Only BR._all marks the toolbar dirty. executeBindings tests only 0x6 and 0x4, so with
        // just 0x1 set, a pass runs only the toolbar's own bindings.
        if (fieldId == BR._all) {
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
            // The mask is copied and zeroed together, so a change made after this point sets fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.work.ui.post.MailApplicationDetailViewModel viewModel = mViewModel;
        // For example, after setViewModel the mask is 0x2: 0x2 & 0x6 is nonzero, so the toolbar
        // gets the view model, and 0x2 & 0x4 is zero, so the listener is not attached again.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeTitleBar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback51);
        }
        // Runs after setViewModel above, so the toolbar binds against the current view model.
        executeBindingsOn(includeTitleBar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.landalin.work.ui.post.MailApplicationDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model was read into a local once, so the null test and the scan call use the
        // same reference even if setViewModel runs in between.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.scan();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitleBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
