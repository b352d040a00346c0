/*
 * Fills the manual row from a Record: setting the record sets a dirty bit and requests a rebind,
 * and executeBindings later copies filename and fileexplain into the two text views. mDirtyFlags
 * is shared between the setters and executeBindings and is touched only under a lock on this
 * object. Bit 0x1 stands for a new record and bit 0x2 for invalidateAll, and either one causes the
 * full refresh.
 */
package com.landalin.home.databinding;

import com.landalin.home.R;
import com.landalin.home.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ItemLayoutWorkingManualBindingImpl extends ItemLayoutWorkingManualBinding  {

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
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemLayoutWorkingManualBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are found by index: 0 is the root LinearLayout, 1 the name text and 2 the
        // explanation text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLayoutWorkingManualBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is watched, which is why
        // onFieldChange always returns false. The super order is explanation then name, so
        // bindings[2] comes before bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once the views are found, and setRootTag ties this binding to the root
        // so bind(view) returns it later.
        this.mboundView0.setTag(null);
        this.tvManualName.setTag(null);
        this.tvManualExplain.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than ORing into them, so the all-ones starting
                // value is replaced by 0x2 during construction.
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
        if (BR.manualRecord == variableId) {
            setManualRecord((com.landalin.home.ui.classroom.model.data.Record) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setManualRecord(@Nullable com.landalin.home.ui.classroom.model.data.Record ManualRecord) {
        this.mManualRecord = ManualRecord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.manualRecord);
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
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // this pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.home.ui.classroom.model.data.Record manualRecord = mManualRecord;
        java.lang.String manualRecordFilename = null;
        java.lang.String manualRecordFileexplain = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null record leaves both strings null, so both texts are cleared rather than
            // keeping the previous row's values.
            if (manualRecord != null) {
                // read manualRecord.filename, manualRecord.fileexplain
                manualRecordFilename = manualRecord.getFilename();
                manualRecordFileexplain = manualRecord.getFileexplain();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvManualName, manualRecordFilename);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvManualExplain, manualRecordFileexplain);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): manualRecord
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
