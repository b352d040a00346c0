/*
 * Connects the invoice image upload layout to an InvoiceImageUploadViewModel and keeps an included
 * toolbar binding in step with it. The constructor maps six slots, keeps the root and the include
 * as private fields, registers the include as a child binding and starts a full rebind.
 * mDirtyFlags uses 0x1 for a toolbar change, 0x2 for a view model change and 0x4 for a full
 * rebind. On a pass with 0x2 or 0x4 set, the view model goes to the toolbar, two recycler adapters
 * and a click command, and the toolbar's own pass always follows.
 */
package com.landalin.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.work.BR;
import com.landalin.work.R;

public class ActivityInvoiceImageUploadBindingImpl extends ActivityInvoiceImageUploadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots; the toolbar include is slot 1 under the root in slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_invoice_upload_image"},
            new int[] {1},
            new int[] {R.layout.include_toolbar_invoice_upload_image});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the empty-state view, slot 5, is found by id.
        sViewsWithIds.put(R.id.layout_upload_image_empty, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.landalin.work.databinding.IncludeToolbarInvoiceUploadImageBinding mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityInvoiceImageUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceImageUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the toolbar include, watched as field 0; the casts must match the
        // mapped slots.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The include binding is stored privately and is not exposed through the base class.
        this.mboundView1 = (com.landalin.work.databinding.IncludeToolbarInvoiceUploadImageBinding) bindings[1];
        this.vpImageUpload.setTag(null);
        this.recyclerUpload.setTag(null);
        this.llBottom.setTag(null);
        // Registering the include as a child makes its changes arrive in onFieldChange with id 0.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit, which the 0x6 mask always
                // includes, and invalidates the toolbar as well.
                mDirtyFlags = 0x4L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the toolbar makes this binding report pending work too.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled; any other id returns false with no change.
        if (BR.viewModel == variableId) {
            setViewModel((com.landalin.work.ui.imageupload.InvoiceImageUploadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.landalin.work.ui.imageupload.InvoiceImageUploadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is inside the 0x6 mask, so the next pass rebinds every expression that reads
            // the view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner as this binding.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView1((com.landalin.work.databinding.IncludeToolbarInvoiceUploadImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView1(com.landalin.work.databinding.IncludeToolbarInvoiceUploadImageBinding MboundView1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is outside the 0x6 mask, so a toolbar change alone skips this
                    // layout's own expressions.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.work.ui.imageupload.InvoiceImageUploadViewModel viewModel = mViewModel;
        // Example: flags 0x4 after invalidateAll give 0x4 & 0x6 = 4 and the block runs; flags 0x1
        // give 0 and it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mboundView1.setViewModel(viewModel);
            // The toolbar receives even a null view model, but the two adapters and the click
            // command are only bound when it is non-null, so earlier ones stay in place after it
            // is cleared.
            if (viewModel != null) {
                // read viewModel.mVPAdapter, viewModel.mRecyclerAdapter, viewModel.selectImageCommand
                com.landalin.basecode.binding.recyclerview.ViewAdapter.recyclerAdapter(this.vpImageUpload, viewModel.getMVPAdapter());
                com.landalin.basecode.binding.recyclerview.ViewAdapter.recyclerAdapter(this.recyclerUpload, viewModel.getMRecyclerAdapter());
                com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.llBottom, viewModel.getSelectImageCommand(), false);
            }
        }
        // Runs the toolbar's pending expressions after this binding's own, on every pass.
        executeBindingsOn(mboundView1);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mboundView1
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
