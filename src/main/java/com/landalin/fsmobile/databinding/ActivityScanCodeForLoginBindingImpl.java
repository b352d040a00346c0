/*
 * Binds the scan-code login screen. It shows the view model's user name in a text view and wires
 * the login and cancel buttons to the view model's commands. setViewModel stores the model, sets
 * dirty bit 0 and requests a rebind, while invalidateAll sets bit 1. executeBindings snapshots and
 * clears the flags, then runs three separate blocks that read the user name, the login command and
 * the cancel command and apply each to its view whenever either bit is set.
 */
package com.landalin.fsmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.fsmobile.BR;

public class ActivityScanCodeForLoginBindingImpl extends ActivityScanCodeForLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the head image is located by id. Slots 2 to 4 are the other bound views, which
        // mapBindings finds through their binding tags, and together with the root this gives five
        // slots.
        sViewsWithIds.put(com.landalin.fsmobile.R.id.iv_scan_code_head, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityScanCodeForLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityScanCodeForLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are handed over out of numeric order: slots 4 and 3 are buttons, slot 1 is the
        // image and slot 2 is the text view. This matches the parent's parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.landalin.fsmobile.widget.ImageViewPlus) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that identified each of these views during mapping, as is done for the
        // root.
        this.tvScanUsername.setTag(null);
        this.btnLogin.setTag(null);
        this.btnCancel.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1. It alone satisfies the 0x3 mask, so a full pass still follows.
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
        // Dispatches on the BR.viewModel constant. Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.landalin.fsmobile.ui.scancode.ScanCodeForLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.landalin.fsmobile.ui.scancode.ScanCodeForLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 marks a new model, and the rebind requested below consumes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so a model set during this pass
            // marks a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.fsmobile.ui.scancode.ScanCodeForLoginViewModel viewModel = mViewModel;
        java.lang.String text0 = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model, text0 stays null and that null is passed to setText.
                if (viewModel != null) {
                    // read viewModel.getUserName()
                    text0 = viewModel.getUserName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScanUsername, text0);
        }
        // Each block tests the same 0x3 mask again, so all three views update together on any pass
        // where either bit is set.
        com.landalin.basecode.binding.BindingCommand click0 = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getOnLoginCommand()
                    click0 = viewModel.getOnLoginCommand();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.btnLogin, click0, false);
        }
        // With no model, click1 stays null and the cancel button receives a null command, as the
        // login button does above.
        com.landalin.basecode.binding.BindingCommand click1 = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getOnCancelCommand()
                    click1 = viewModel.getOnCancelCommand();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.btnCancel, click1, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
