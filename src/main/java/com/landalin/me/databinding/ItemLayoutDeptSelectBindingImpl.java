/*
 * Fills the department selection row from its GrantDept: the TextView in slot 1 shows getF_MC() of
 * the bound dept. setDept and setVariable set bit 0x1 in mDirtyFlags and ask for a rebind, while
 * invalidateAll sets 0x2. executeBindings later takes and clears the flags under the lock, then
 * pushes the text when either bit is set. Both views are located by tag through mapBindings, since
 * sViewsWithIds holds no ids for them.
 */
package com.landalin.me.databinding;
import com.landalin.me.R;
import com.landalin.me.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ItemLayoutDeptSelectBindingImpl extends ItemLayoutDeptSelectBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemLayoutDeptSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 sizes the bindings array: slot 0 is the root LinearLayout and slot 1 is the
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLayoutDeptSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the marker the layout used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already forces every expression when
                // executeBindings tests the mask 0x3.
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
        if (BR.dept == variableId) {
            setDept((com.landalin.me.ui.grant.model.data.GrantDept) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id but BR.dept, so a caller that sets another variable learns
            // this layout does not declare it.
            return variableSet;
    }

    public void setDept(@Nullable com.landalin.me.ui.grant.model.data.GrantDept Dept) {
        this.mDept = Dept;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dept);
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
            // Snapshotting and zeroing the flags under the lock means a setDept that arrives
            // during binding marks them again for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.landalin.me.ui.grant.model.data.GrantDept dept = mDept;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null dept skips setText, so the row keeps showing the text of the previous dept.
            if (dept != null) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dept.getF_MC());
            }
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1): dept
        flag 1 (0x2): null
    flag mapping end*/
    //end
}
