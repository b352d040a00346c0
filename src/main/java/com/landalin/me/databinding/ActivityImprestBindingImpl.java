/*
 * Connects the imprest layout to an ImprestViewModel. mapBindings fills five slots: the refresh
 * layout, RecyclerView and loading layout at 1 to 3 by ID, and the root LinearLayout and a
 * TextView at 0 and 4 by tag. The dirty bits are 0x1 for the view model and 0x2 for full
 * invalidation. Each pass that sees either bit attaches the view model's getAddImprestCommand to
 * the TextView through ViewAdapter.onClickCommand.
 */
package com.landalin.me.databinding;
import com.landalin.me.R;
import com.landalin.me.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ActivityImprestBindingImpl extends ActivityImprestBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the bindings[1..3] casts in the private constructor.
        sViewsWithIds.put(R.id.twinkRefresh, 1);
        sViewsWithIds.put(R.id.imprestRecycler, 2);
        sViewsWithIds.put(R.id.llLoading, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityImprestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, covering index 4 for the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityImprestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: no observables are registered, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        // Clears the binding tag once the view has been captured in its slot.
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x2 alone. That bit still passes the
                // 0x3 mask, so the click command is bound again on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits matter. There is no included binding to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True only for BR.viewModel. For anything else it returns false and changes nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.landalin.me.ui.imprest.ImprestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.landalin.me.ui.imprest.ImprestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any pending 0x2, so a set that arrives right after invalidateAll leaves
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so every id falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and reset under the same lock the setters use, so a bit set while
            // binding waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.me.ui.imprest.ImprestViewModel viewModel = mViewModel;

        // 0x3 is either bit. For example, after setViewModel alone the dirty value is 0x1, which
        // passes.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model skips the call, leaving any earlier command on the TextView in
            // place.
            if (viewModel != null) {
                com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.mboundView4, viewModel.getAddImprestCommand(), false);
            }
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1): viewModel
        flag 1 (0x2): null
    flag mapping end*/
    //end
}
