/*
 * Concrete binding for the test layout. It finds fifteen views by id and passes them to the parent
 * class. It has no variables, so it never writes values into the views. There is one dirty bit:
 * the constructor sets it through invalidateAll, which requests a rebind, and executeBindings only
 * clears it, after which hasPendingBindings reports false.
 */
package com.landalin.fsmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.R;

public class ActivityMainTestBindingImpl extends ActivityMainTestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 15 must follow the parent constructor's parameter order, because the private
        // constructor passes bindings[1] through bindings[15] in sequence.
        sViewsWithIds.put(R.id.btn_go, 1);
        sViewsWithIds.put(R.id.China, 2);
        sViewsWithIds.put(R.id.english, 3);
        sViewsWithIds.put(R.id.russian, 4);
        sViewsWithIds.put(R.id.btn_upload_image, 5);
        sViewsWithIds.put(R.id.btn_cqsl, 6);
        sViewsWithIds.put(R.id.btn_ccsq_message, 7);
        sViewsWithIds.put(R.id.btn_clbx_message, 8);
        sViewsWithIds.put(R.id.btn_ty_message, 9);
        sViewsWithIds.put(R.id.btn_start, 10);
        sViewsWithIds.put(R.id.btn_stop, 11);
        sViewsWithIds.put(R.id.btn_music_play, 12);
        sViewsWithIds.put(R.id.btn_music_pause, 13);
        sViewsWithIds.put(R.id.btn_music_stop, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;
    public ActivityMainTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the fifteen id-mapped views plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMainTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            );
        // Slot 0 holds the root LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit here is bit 0, so this value is the full invalidation mask.
                mDirtyFlags = 0x1L;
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
            // No variable id is accepted, so every call reports false.
            variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent receives a local field count of 0, so no observable fields are registered and
        // no change notification is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind. Clearing the flag is all that makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
