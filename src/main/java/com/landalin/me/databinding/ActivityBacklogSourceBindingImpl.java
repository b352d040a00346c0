/*
 * Binds the backlog source screen's SwitchCompat in both directions to the treasurerSwitchStatus
 * LiveData of a BacklogSourceViewModel. The LiveData is the single observed field (id 0, bit 0x1),
 * a new view model sets 0x2 and a full invalidation sets 0x4, and executeBindings copies and
 * clears these bits before updating the switch. User toggles flow back twice: the inverse listener
 * writes the checked state into the LiveData, and the mCallback2 callback calls setTreasurerStatus
 * on the view model. Listeners are attached only during a pass that carries bit 0x4.
 */
package com.landalin.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.landalin.me.BR;
import com.landalin.me.generated.callback.OnCheckedChangeListener;

public class ActivityBacklogSourceBindingImpl extends ActivityBacklogSourceBinding implements OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no id-only views, so mapBindings finds just the two
        // tagged views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView1;
    /**
     * Created once in the constructor with source id 1, it sends the switch's checked change to
     * _internalCallbackOnCheckedChanged.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;
    // listeners
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidCheckedAttrChanged = new InverseBindingListener() {
        // Reads the switch's checked state and stores it in treasurerSwitchStatus; if the view
        // model or its LiveData is null, the toggle is not recorded by this listener.
        @Override
        public void onChange() {
            // Inverse of viewModel.getTreasurerSwitchStatus().getValue()
            //         is viewModel.getTreasurerSwitchStatus().setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView1.isChecked();
            // localize variables for thread safety
            // viewModel
            com.landalin.me.ui.setting.source.BacklogSourceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getTreasurerSwitchStatus()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTreasurerSwitchStatus = null;
            // viewModel.getTreasurerSwitchStatus() != null
            boolean viewModelTreasurerSwitchStatusJavaLangObjectNull = false;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTreasurerSwitchStatus = viewModel.getTreasurerSwitchStatus();

                viewModelTreasurerSwitchStatusJavaLangObjectNull = (viewModelTreasurerSwitchStatus) != (null);
                if (viewModelTreasurerSwitchStatusJavaLangObjectNull) {




                    // While the LiveData is observed, this write sets bit 0x1, and the next pass
                    // calls setChecked with the value already shown, which leaves the switch
                    // unchanged.
                    viewModelTreasurerSwitchStatus.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The bit layout follows the flag mapping at the end of the class, and the -1 start value
     * becomes exactly 0x4 once the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    private ActivityBacklogSourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 1 is the count of observed local fields, matching the single id handled in
        // onFieldChange.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.SwitchCompat) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.landalin.me.generated.callback.OnCheckedChangeListener(this, 1);
        // The first pass needs bit 0x4 so the listeners get attached and the switch gets its first
        // value.
        invalidateAll();
    }

    public ActivityBacklogSourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any earlier bits, and 0x4 lies inside both masks tested in
                // executeBindings, so this bit redoes the whole binding.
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
            setViewModel((com.landalin.me.ui.setting.source.BacklogSourceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.landalin.me.ui.setting.source.BacklogSourceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read treasurerSwitchStatus from the new view model and
            // move the observer to it; a null view model unregisters it, and the switch shows
            // unchecked because safeUnbox turns null into false.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTreasurerSwitchStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTreasurerSwitchStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTreasurerSwitchStatus, int fieldId) {
        // Only a whole-object notification (BR._all) sets bit 0x1; any other field id returns
        // false and schedules nothing.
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
            // Copying and clearing under the lock lets changes made during this pass set new bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelTreasurerSwitchStatusGetValueBoolean = false;
        com.landalin.me.ui.setting.source.BacklogSourceViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelTreasurerSwitchStatusGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTreasurerSwitchStatus = null;

        // 0x7 means any change, whether LiveData value, view model or invalidation, rereads the
        // status, since the switch is the only bound value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.treasurerSwitchStatus
                    viewModelTreasurerSwitchStatus = viewModel.getTreasurerSwitchStatus();
                }
                // Registering the LiveData as field 0 routes its changes to onFieldChange; a null
                // value becomes false through safeUnbox, so the switch shows unchecked until a
                // value is set.
                updateLiveDataRegistration(0, viewModelTreasurerSwitchStatus);


                if (viewModelTreasurerSwitchStatus != null) {
                    // read viewModel.treasurerSwitchStatus.getValue()
                    viewModelTreasurerSwitchStatusGetValue = viewModelTreasurerSwitchStatus.getValue();
                }


                // read viewModel.treasurerSwitchStatus.getValue()
                viewModelTreasurerSwitchStatusGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTreasurerSwitchStatusGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelTreasurerSwitchStatusGetValueBoolean);
        }
        // Only a full invalidation attaches the listeners; they read mViewModel when they fire, so
        // a later setViewModel needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback2, (androidx.databinding.InverseBindingListener)mboundView1androidCheckedAttrChanged);
        }
    }
    // Listener Stub Impl
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.landalin.me.ui.setting.source.BacklogSourceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is not consulted, since mCallback2 is the only callback, and with a null view
        // model the toggle is ignored on this path.
        if (viewModelJavaLangObjectNull) {



            // This call is separate from the inverse listener's write to treasurerSwitchStatus,
            // and both receive the same checked value.
            viewModel.setTreasurerStatus(callbackArg_1);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.treasurerSwitchStatus
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
