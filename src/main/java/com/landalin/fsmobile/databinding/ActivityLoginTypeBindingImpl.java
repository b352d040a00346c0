/*
 * Binds the login-type settings layout. Two switches show which login methods the view model's
 * loginType string lists, and the switches and the gesture-update row pass user actions to the
 * view model's commands. Setting a view model sets dirty bit 0 and requests a rebind, while
 * invalidateAll sets bit 1. executeBindings takes and clears both bits under the lock, then reads
 * every value from the view model and pushes it to the views whenever either bit is set.
 */
package com.landalin.fsmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.BR;
import com.landalin.fsmobile.R;

public class ActivityLoginTypeBindingImpl extends ActivityLoginTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 follow the order of the parent constructor's arguments. Slot 0 is the root
        // LinearLayout, so eight slots are mapped.
        sViewsWithIds.put(R.id.clLogintypeGestureUpdate, 1);
        sViewsWithIds.put(R.id.switchFingerprint, 2);
        sViewsWithIds.put(R.id.switchGesture, 3);
        sViewsWithIds.put(R.id.tvLogintypeFingerprint, 4);
        sViewsWithIds.put(R.id.tvLogintypeFingerprintHint, 5);
        sViewsWithIds.put(R.id.tvLogintypeGesture, 6);
        sViewsWithIds.put(R.id.tvLogintypeGestureHint, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;
    public ActivityLoginTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags instead of OR-ing them. Either bit alone satisfies the 0x3
                // mask in executeBindings, so a full rebind still follows.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 129 is the only variable routed to setViewModel. Other ids leave the binding
            // untouched and return false.
            if (129 == variableId) {
                setViewModel((com.landalin.fsmobile.ui.logintype.LoginTypeViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.landalin.fsmobile.ui.logintype.LoginTypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 records that the view model changed. The requestRebind call below schedules
            // executeBindings, which consumes this bit.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the viewModel property changed before the views are
        // refreshed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then zeroed under the lock. A change that arrives while
            // bindings run sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoginTypeContainsGestureLogin = false;
        boolean viewModelLoginTypeContainsFingerprintLogin = false;
        java.lang.String viewModelLoginType = null;
        com.landalin.basecode.binding.BindingCommand<java.lang.Boolean> viewModelOnGestureLoginSwitchCommand = null;
        com.landalin.basecode.binding.BindingCommand<java.lang.Boolean> viewModelOnFingerPrintSwitchCommand = null;
        com.landalin.basecode.binding.BindingCommand<android.view.View.OnClickListener> viewModelOnUpdateGesturePassword = null;
        com.landalin.fsmobile.ui.logintype.LoginTypeViewModel viewModel = mViewModel;

        // The mask 0x3 covers both bits, so a new view model and invalidateAll lead to the same
        // full read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model every local keeps its default. Both switches end up
                // unchecked and every command passed on is null.
                if (viewModel != null) {
                    // read viewModel.loginType
                    viewModelLoginType = viewModel.getLoginType();
                    // read viewModel.onGestureLoginSwitchCommand
                    viewModelOnGestureLoginSwitchCommand = viewModel.getOnGestureLoginSwitchCommand();
                    // read viewModel.onFingerPrintSwitchCommand
                    viewModelOnFingerPrintSwitchCommand = viewModel.getOnFingerPrintSwitchCommand();
                    // read viewModel.onUpdateGesturePassword
                    viewModelOnUpdateGesturePassword = viewModel.getOnUpdateGesturePassword();
                }


                // This is a plain substring test. For example, a loginType of
                // "GestureLogin,FingerprintLogin" checks both switches, while "FingerprintLogin"
                // alone checks only the fingerprint switch.
                if (viewModelLoginType != null) {
                    // read viewModel.loginType.contains("GestureLogin")
                    viewModelLoginTypeContainsGestureLogin = viewModelLoginType.contains("GestureLogin");
                    // read viewModel.loginType.contains("FingerprintLogin")
                    viewModelLoginTypeContainsFingerprintLogin = viewModelLoginType.contains("FingerprintLogin");
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchFingerprint, viewModelLoginTypeContainsFingerprintLogin);
            // Each pass sets both checked states again and attaches all three commands again, even
            // when only one input changed.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchGesture, viewModelLoginTypeContainsGestureLogin);
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.clLogintypeGestureUpdate, viewModelOnUpdateGesturePassword, false);
            com.landalin.basecode.binding.view.ViewAdapter.onSwitchCommand(this.switchFingerprint, viewModelOnFingerPrintSwitchCommand);
            com.landalin.basecode.binding.view.ViewAdapter.onSwitchCommand(this.switchGesture, viewModelOnGestureLoginSwitchCommand);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
