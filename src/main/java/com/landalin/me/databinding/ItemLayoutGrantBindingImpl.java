/*
 * Writes a Grant into its row: slots 1, 2 and 3 are TextViews showing getF_BMMC(), getF_MLMC() and
 * getF_BXR_NAME(). setGrant and setVariable set bit 0x1 of mDirtyFlags, and invalidateAll sets
 * 0x2. executeBindings copies and clears the flags under the lock before pushing the three texts.
 * The edit icon and the delete label carry ids and are handed to the base class as fields. The
 * bound TextViews have no ids and are found by tag.
 */
package com.landalin.me.databinding;
import com.landalin.me.R;
import com.landalin.me.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ItemLayoutGrantBindingImpl extends ItemLayoutGrantBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to bindings slots: ivGrantEdit goes to slot 4 and tvDeleteGrant to slot 5,
        // after the four tagged views in slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivGrantEdit, 4);
        sViewsWithIds.put(R.id.tvDeleteGrant, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemLayoutGrantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 3 hold the root and the tagged TextViews, and 4 and 5 hold the id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLayoutGrantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x2, the bit that means rebind everything.
                // executeBindings's mask 0x3 treats it the same as a Grant change.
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
        if (BR.grant == variableId) {
            setGrant((com.landalin.me.ui.grant.model.data.Grant) variable);
        }
        else {
            variableSet = false;
        }
            // Any id other than BR.grant is rejected with false.
            return variableSet;
    }

    public void setGrant(@Nullable com.landalin.me.ui.grant.model.data.Grant Grant) {
        this.mGrant = Grant;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.grant);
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
            // Taking the flags and zeroing them under the lock means a setGrant that arrives
            // during binding marks a fresh pass instead of being dropped.
            mDirtyFlags = 0;
        }
        com.landalin.me.ui.grant.model.data.Grant grant = mGrant;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null grant all three setText calls are skipped, so a reused row keeps the
            // previous grant's texts.
            if (grant != null) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, grant.getF_BMMC());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, grant.getF_MLMC());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, grant.getF_BXR_NAME());
            }
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1): grant
        flag 1 (0x2): null
    flag mapping end*/
    //end
}
