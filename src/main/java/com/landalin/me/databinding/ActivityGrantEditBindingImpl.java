/*
 * Keeps the grant edit views in step with a GrantEditViewModel. Its grant object fills five texts,
 * and its saveGrant command goes on one button view. Dirty bits under the object lock record a
 * grant change (0x1), a new view model (0x2) and invalidateAll (0x4). executeBindings re-reads the
 * grant on any bit and sets the save command only for 0x2 or 0x4.
 */
package com.landalin.me.databinding;
import com.landalin.me.R;
import com.landalin.me.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ActivityGrantEditBindingImpl extends ActivityGrantEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids carry no binding expressions, so mapBindings places them by id into slots 1, 2
        // and 9; flGrantEdit lands in slot 1, but no field keeps it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flGrantEdit, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.btGrantDelete, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityGrantEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 10 view slots, from bindings[0] to bindings[9].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityGrantEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 4, 5, 7 and 9 become the base class's public fields, and one local field slot
        // is kept for the grant.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Only views located through binding tags are cleared here; ivBack and btGrantDelete were
        // found by id.
        this.tvGrantDept.setTag(null);
        this.tvGrantBill.setTag(null);
        this.tvGrantLicensee.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x4, which both masks in executeBindings
                // include.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.landalin.me.ui.grant.GrantEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.landalin.me.ui.grant.GrantEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGrant((com.landalin.me.ui.grant.model.data.GrantEditParams) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGrant(com.landalin.me.ui.grant.model.data.GrantEditParams ViewModelGrant, int fieldId) {
        // Only a whole-object change id marks bit 0x1, so a change that GrantEditParams reports
        // for a single property id is ignored and the texts keep their values.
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
            // The bits are taken and cleared in one locked step, so a change that arrives during
            // the pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.me.ui.grant.GrantEditViewModel viewModel = mViewModel;
        com.landalin.me.ui.grant.model.data.GrantEditParams viewModelGrant = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.grant
                    viewModelGrant = viewModel.getGrant();
                }
                // Moves the slot 0 listener onto the current grant and drops the one on a replaced
                // grant; with null it only unregisters.
                updateRegistration(0, viewModelGrant);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0 && viewModelGrant != null) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelGrant.getZzjgmc());
            // These setters run only when a grant is present; without one, all five texts keep
            // what they last showed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrantDept, viewModelGrant.getDepartmentName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrantBill, viewModelGrant.getMlmc());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelGrant.getF_SQR_NAME());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrantLicensee, viewModelGrant.getF_BXR_NAME());
        }
        // Example: when only the grant changed the bits are 0x1, so the texts are reset, but 0x1 &
        // 0x6 is 0 and the save command is not set again.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            // api target 1

            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.mboundView8, viewModel.getSaveGrant(), false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1): viewModel.grant
        flag 1 (0x2): viewModel
        flag 2 (0x4): null
    flag mapping end*/
    //end
}
