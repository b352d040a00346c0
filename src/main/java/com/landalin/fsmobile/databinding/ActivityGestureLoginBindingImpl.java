/*
 * Binds the gesture login layout to a GestureLoginViewModel passed in through setVariable or
 * setViewmodel. Each change sets a bit in mDirtyFlags. executeBindings later applies the pending
 * bits: it shows or hides gllShow from the gestureResultShow LiveData and attaches the view
 * model's more-click command to tvGestureMore. mDirtyFlags is read and written only under the
 * instance lock, because setters and LiveData callbacks can arrive between binding passes.
 */
package com.landalin.fsmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.BR;
import com.landalin.fsmobile.R;

public class ActivityGestureLoginBindingImpl extends ActivityGestureLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the bindings array is the root, so these ids take slots 1 to 7, and the
        // constructor casts them in that order. The 8 passed to mapBindings counts the root and
        // these seven.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gestureLockLayout, 1);
        sViewsWithIds.put(R.id.gllShow, 2);
        sViewsWithIds.put(R.id.llGestureContent, 3);
        sViewsWithIds.put(R.id.tvGestureContent, 4);
        sViewsWithIds.put(R.id.tvGestureDesc, 5);
        sViewsWithIds.put(R.id.tvGestureMore, 6);
        sViewsWithIds.put(R.id.vLine, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-refresh bit.
     */
    private long mDirtyFlags = -1L;
    public ActivityGestureLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityGestureLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.landalin.me.widget.gesture.GestureLockLayout) bindings[1]
            , (com.landalin.me.widget.gesture.GestureLockLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x4 alone passes both masks in
                // executeBindings, so every binding is redone.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 131 is accepted; any other id leaves the binding unchanged and
            // returns false.
            if (131 == variableId) {
                setViewmodel((com.landalin.fsmobile.ui.gesturelogin.GestureLoginViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewmodel(@Nullable com.landalin.fsmobile.ui.gesturelogin.GestureLoginViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 0x2 passes both the 0x7 and 0x6 masks, so a new view model refreshes both the
            // visibility and the click command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, matching the count of 1 given to the super
                // constructor; any other slot reports no change.
                return onChangeViewmodelGestureResultShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelGestureResultShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelGestureResultShow, int fieldId) {
        // Only a BR._all change marks flag 0; any other field id returns false and leaves the
        // flags as they are.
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
        // Snapshot and clear under the lock. A change that arrives while the views are being
        // updated then sets new bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelGestureResultShow = null;
        java.lang.Boolean viewmodelGestureResultShowGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelGestureResultShowGetValue = false;
        int viewmodelGestureResultShowViewVISIBLEViewGONE = 0;
        com.landalin.basecode.binding.BindingCommand<android.view.View.OnClickListener> viewmodelOnMoreClickCommand = null;
        com.landalin.fsmobile.ui.gesturelogin.GestureLoginViewModel viewmodel = mViewmodel;

        // Example: a LiveData update sets only 0x1, which passes this test but fails the 0x6 test
        // below, so only the visibility is recomputed.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.onMoreClickCommand
                        viewmodelOnMoreClickCommand = viewmodel.getOnMoreClickCommand();
                    }
            }

                if (viewmodel != null) {
                    // read viewmodel.gestureResultShow
                    viewmodelGestureResultShow = viewmodel.getGestureResultShow();
                }
                // Ties the LiveData, which may be null, to slot 0, so later changes to it reach
                // onFieldChange.
                updateLiveDataRegistration(0, viewmodelGestureResultShow);


                if (viewmodelGestureResultShow != null) {
                    // read viewmodel.gestureResultShow.getValue()
                    viewmodelGestureResultShowGetValue = viewmodelGestureResultShow.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.gestureResultShow.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelGestureResultShowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelGestureResultShowGetValue);
                // safeUnbox turns null into false, so a missing view model, LiveData or value all
                // give GONE.
                viewmodelGestureResultShowViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelGestureResultShowGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.gllShow.setVisibility(viewmodelGestureResultShowViewVISIBLEViewGONE);
        }
        // The command is rebound only for a new view model or a full refresh. It is null when the
        // view model is null.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.tvGestureMore, viewmodelOnMoreClickCommand, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.gestureResultShow
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
