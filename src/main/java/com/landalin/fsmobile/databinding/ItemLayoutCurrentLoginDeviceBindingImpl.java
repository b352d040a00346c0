/*
 * Shows a device's company and model, joined by a space, in tvDeviceModel whenever the device
 * value changes or the binding is fully invalidated. Setters store the value, set a dirty bit and
 * schedule a pass; executeBindings takes and clears the bits under the lock and writes the text
 * once. tvDeviceOffline is only located and exposed through the base class field, never written
 * here.
 */
package com.landalin.fsmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.fsmobile.BR;

public class ItemLayoutCurrentLoginDeviceBindingImpl extends ItemLayoutCurrentLoginDeviceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_device_offline is listed by id, so it is found that way and placed at index 2 of the
        // bindings array; the other views are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.landalin.fsmobile.R.id.tv_device_offline, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemLayoutCurrentLoginDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, tvDeviceModel at 1 and tvDeviceOffline at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLayoutCurrentLoginDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvDeviceOffline was found by id, so only the tag-located views have their tags cleared.
        this.tvDeviceModel.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means refresh everything; it sits inside the 0x5 mask, so the first pass
                // sets the text even when no device has been set.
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
        if (BR.device == variableId) {
            setDevice((com.landalin.fsmobile.ui.security.model.data.AccountDevice) variable);
        }
        else if (BR.deviceId == variableId) {
            setDeviceId((java.lang.String) variable);
        }
        else {
            // Unknown ids return false so the caller knows the value is not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setDevice(@Nullable com.landalin.fsmobile.ui.security.model.data.AccountDevice Device) {
        this.mDevice = Device;
        synchronized(this) {
            // Bit 0x1 is the device bit that executeBindings tests through its 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.device);
        super.requestRebind();
    }
    public void setDeviceId(@Nullable java.lang.String DeviceId) {
        this.mDeviceId = DeviceId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.deviceId);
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
            // Taking the flags and zeroing them inside one lock keeps a concurrent setter's bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.fsmobile.ui.security.model.data.AccountDevice device = mDevice;
        java.lang.String deviceId = mDeviceId;
        java.lang.String text0 = null;

        // Example: a device with company X and model 7 gives the text "X 7". A null device leaves
        // text0 null; a null company or model appears as the word null because Java string
        // concatenation converts it.
        if ((dirtyFlags & 0x5L) != 0) {
                if (device != null) {
                    // read device.getDeviceCompany() + " " + device.getDeviceModel()
                    text0 = device.getDeviceCompany() + " " + device.getDeviceModel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceModel, text0);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): device
        flag 1 (0x2L): deviceId
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
