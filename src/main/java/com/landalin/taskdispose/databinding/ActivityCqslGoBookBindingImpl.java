/*
 * Concrete binding for the go-book layout: it maps the FrameLayout root and the DWebView into the
 * parent's fields and accepts the viewModule variable. setViewModule only stores the reference,
 * without raising a dirty flag or requesting a rebind. executeBindings reads nothing from it, so
 * setting the module changes no view, and the flag cycle only raises and clears 0x2.
 */
package com.landalin.taskdispose.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.taskdispose.BR;
import com.landalin.taskdispose.R;

public class ActivityCqslGoBookBindingImpl extends ActivityCqslGoBookBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 1 is the web view; the root takes index 0.
        sViewsWithIds.put(R.id.goBookDWV, 1);
    }

    public ActivityCqslGoBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityCqslGoBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable is registered, and onFieldChange has no cases, so it
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (wendu.dsbridge.DWebView) bindings[1]
            );
        this.flWebParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag used for a full rebind; executeBindings only clears it.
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
        // Any other id returns false, so a caller setting variables by id can tell the variable
        // was not taken here.
        if (BR.viewModule == variableId) {
            setViewModule((com.landalin.taskdispose.ui.cqsl.gobook.CQSLGoBookViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModule(@Nullable com.landalin.taskdispose.ui.cqsl.gobook.CQSLGoBookViewModule ViewModule) {
        // No dirty flag is set and no rebind is requested, so this assignment alone updates
        // nothing on screen.
        this.mViewModule = ViewModule;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
