/*
 * Wires the business-flow selection popup layout to a SelectBusinessFlowPopup: once bound, every
 * text change in etSearchBusinessFlow goes to the popup's onTextChanged. setListener and
 * setVariable set bit 0x1 in mDirtyFlags and request a rebind, while invalidateAll sets 0x2.
 * executeBindings takes and clears the flags under the lock and installs the text watcher when
 * either bit is set. The toolbar, back label, refresh layout and RecyclerView are only located by
 * id and passed to the base class as fields.
 */
package com.landalin.me.databinding;
import com.landalin.me.R;
import com.landalin.me.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class LayoutPopupSelectBusinessFlowBindingImpl extends LayoutPopupSelectBusinessFlowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-mapped views take slots 1, 2, 4 and 5. Slot 0 is the root and slot 3 is the EditText,
        // which has no entry here and is located by its tag.
        sViewsWithIds.put(R.id.tbAgentSelect, 1);
        sViewsWithIds.put(R.id.tvBackAgentSelect, 2);
        sViewsWithIds.put(R.id.rflSelectBusiness, 4);
        sViewsWithIds.put(R.id.rcvSelectBusiness, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutPopupSelectBusinessFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root, the EditText and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutPopupSelectBusinessFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only the EditText and the root were located by tag, so only their tags are cleared.
        this.etSearchBusinessFlow.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone marks a full rebind, and the constructor's call uses it to bring about
                // the first executeBindings.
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
        if (BR.listener == variableId) {
            setListener((com.landalin.me.ui.authorize.approve.dialog.SelectBusinessFlowPopup) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than BR.listener.
            return variableSet;
    }

    public void setListener(@Nullable com.landalin.me.ui.authorize.approve.dialog.SelectBusinessFlowPopup Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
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
            mDirtyFlags = 0;
        }
        com.landalin.me.ui.authorize.approve.dialog.SelectBusinessFlowPopup listener = mListener;

        if ((dirtyFlags & 0x3L) != 0) {
            if (listener != null) {
                // Only the on-text-changed slot is filled; the before, after and inverse-binding
                // callbacks are null. The method reference binds this listener instance, so a
                // later setListener with another popup installs a new watcher on the next pass. A
                // null listener skips this call and changes nothing.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearchBusinessFlow, null, listener::onTextChanged, null, null);
            }
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1): listener
        flag 1 (0x2): null
    flag mapping end*/
    //end
}
