/*
 * Binds one YSBMResponse item onto the three text views of a ConstraintLayout row. setYsbmItemBean
 * stores the item, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings later takes and clears the dirty mask under the object's lock. When either bit
 * is set, it copies BH, MC and ZZJG_MC into tvBh, tvBmMc and tvZzjgName. Locking on this keeps
 * setter calls and the rebind pass from losing each other's bits.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.http.response.YSBMResponse;

public class ItemLayoutYsbmSelectBindingImpl extends ItemLayoutYsbmSelectBinding  {

    /**
     * Both statics stay null: there are no included layouts and no id-only views, so mapBindings
     * locates views only through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLayoutYsbmSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the array mapBindings fills: the root at index 0 and the three text
        // views at indices 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLayoutYsbmSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings matched on, once each view is held in
        // a field.
        this.mboundView0.setTag(null);
        this.tvBh.setTag(null);
        this.tvBmMc.setTag(null);
        this.tvZzjgName.setTag(null);
        setRootTag(root);
        // Runs last so the first pass happens after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, replacing the all-ones starting value; 0x2 alone
                // still passes the 0x3 test in executeBindings, so all three texts are redrawn.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means a pass is still owed; there are no child bindings to ask as
            // well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.ysbmItemBean is accepted; any other id returns false, and a value that is not a
        // YSBMResponse fails the cast.
        if (BR.ysbmItemBean == variableId) {
            setYsbmItemBean((YSBMResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setYsbmItemBean(@Nullable YSBMResponse YsbmItemBean) {
        this.mYsbmItemBean = YsbmItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's ysbmItemBean property are told first, then requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(BR.ysbmItemBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear together, so a setter that runs during the pass sets fresh bits for
        // the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ysbmItemBeanMC = null;
        java.lang.String ysbmItemBeanBH = null;
        com.landalin.module_travelmanage.http.response.YSBMResponse ysbmItemBean = mYsbmItemBean;
        java.lang.String ysbmItemBeanZZJGMC = null;

        // 0x3 covers both causes: a new item (0x1) or invalidation (0x2); for example, the mask
        // 0x2 right after construction passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three strings null, so each text view is set to null
                // text.
                if (ysbmItemBean != null) {
                    // read ysbmItemBean.mC
                    ysbmItemBeanMC = ysbmItemBean.getMC();
                    // read ysbmItemBean.BH
                    ysbmItemBeanBH = ysbmItemBean.getBH();
                    // read ysbmItemBean.ZZJG_MC
                    ysbmItemBeanZZJGMC = ysbmItemBean.getZZJG_MC();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBh, ysbmItemBeanBH);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBmMc, ysbmItemBeanMC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZzjgName, ysbmItemBeanZZJGMC);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ysbmItemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
