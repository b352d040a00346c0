/*
 * Binds two title strings and a colour into the left and right text views of a ConstraintLayout
 * root. Each setter stores its value, ORs in its own dirty bit (0x1 left title, 0x2 right title,
 * 0x4 colour) and requests a rebind, while invalidateAll sets 0x8. executeBindings snapshots and
 * clears the bits under the lock and updates only the views whose bit or the refresh bit is set.
 * The constructor maps three tagged views, clears their tags and calls invalidateAll, so every
 * view is written on the first pass.
 */
package com.landalin.fsmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.fsmobile.BR;

public class IncludeUserInfoBindingImpl extends IncludeUserInfoBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public IncludeUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root is at 0, tvLeftTitle at 1 and tvRightTitle at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLeftTitle.setTag(null);
        this.tvRightTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with the refresh bit, which every mask in
                // executeBindings includes.
                mDirtyFlags = 0x8L;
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
        // Each known id is routed to its setter; unknown ids return false, and a value of the
        // wrong type fails at the cast.
        if (BR.leftTitle == variableId) {
            setLeftTitle((java.lang.String) variable);
        }
        else if (BR.rightTitle == variableId) {
            setRightTitle((java.lang.String) variable);
        }
        else if (BR.rightTitleColor == variableId) {
            setRightTitleColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeftTitle(@Nullable java.lang.String LeftTitle) {
        this.mLeftTitle = LeftTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.leftTitle);
        super.requestRebind();
    }
    public void setRightTitle(@Nullable java.lang.String RightTitle) {
        this.mRightTitle = RightTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rightTitle);
        super.requestRebind();
    }
    public void setRightTitleColor(@Nullable java.lang.Integer RightTitleColor) {
        this.mRightTitleColor = RightTitleColor;
        synchronized(this) {
            // Bit 0x4 alone re-runs only the colour step, so changing the colour leaves both texts
            // untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.rightTitleColor);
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
            dirtyFlags = mDirtyFlags;
            // Because the bits are cleared under the lock, setters that run during this pass mark
            // a new pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String leftTitle = mLeftTitle;
        java.lang.String rightTitle = mRightTitle;
        java.lang.Integer rightTitleColor = mRightTitleColor;
        int androidxDatabindingViewDataBindingSafeUnboxRightTitleColor = 0;

        // 0xc is colour bit 0x4 plus refresh bit 0x8. safeUnbox turns a null colour into 0, so no
        // NullPointerException is raised.
        if ((dirtyFlags & 0xcL) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(rightTitleColor)
                androidxDatabindingViewDataBindingSafeUnboxRightTitleColor = androidx.databinding.ViewDataBinding.safeUnbox(rightTitleColor);
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftTitle, leftTitle);
        }
        // 0xa is right-title bit 0x2 plus refresh bit 0x8. With flags 0x2, only tvRightTitle's
        // text is updated, since 0x2 & 0x9 and 0x2 & 0xc are both 0.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightTitle, rightTitle);
        }
        // The colour is applied to tvRightTitle only, and a null colour arrives here as 0.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.tvRightTitle.setTextColor(androidxDatabindingViewDataBindingSafeUnboxRightTitleColor);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leftTitle
        flag 1 (0x2L): rightTitle
        flag 2 (0x3L): rightTitleColor
        flag 3 (0x4L): null
    flag mapping end*/
    //end
}
