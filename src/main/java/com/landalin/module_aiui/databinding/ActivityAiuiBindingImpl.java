/*
 * Maps the activity_aiui view tree into an 11-slot array, hands the named views to the base class
 * and keeps the root. Rebinding runs through mDirtyFlags: setters and invalidateAll set bits and
 * request a rebind, and executeBindings later takes and clears those bits under the lock and
 * applies only the work they select. The full-rebind bit loads the speak icon and attaches the
 * send listener. A send click then reads mViewModel at that moment and hands it the input field.
 */
package com.landalin.module_aiui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_aiui.R;

/**
 * Loads the speak icon's animation and sends the typed text to viewModel when the send icon is
 * tapped.
 */
public class ActivityAiuiBindingImpl extends ActivityAiuiBinding implements com.landalin.module_aiui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression take the slots after the bound views 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.iv_show_loading, 4);
        sViewsWithIds.put(R.id.cl_bottom_parent, 5);
        sViewsWithIds.put(R.id.iv_change_input, 6);
        sViewsWithIds.put(R.id.tv_listening, 7);
        sViewsWithIds.put(R.id.cl_bottom_input_parent, 8);
        sViewsWithIds.put(R.id.iv_change_speak, 9);
        sViewsWithIds.put(R.id.edit_input, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityAiuiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills the array. 11 is one more than the highest
        // slot, 10, so adding a view means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAiuiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields out of order: bindings[2] becomes ivSend and bindings[1] becomes
        // ivSpeakIcon. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that the layout used to mark bound views, so the tags are free for other
        // use once mapping is done.
        this.ivSend.setTag(null);
        this.ivSpeakIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that a later bind on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.landalin.module_aiui.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass. Unless invalidateAll is called again, this is the only time
        // the speak icon and the listener are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the full-rebind bit covers everything and an
                // earlier viewModel bit adds nothing.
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
        // 129 is viewModel; other ids return false.
        if (129 == variableId) {
            setViewModel((com.landalin.module_aiui.ui.AIUIViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.landalin.module_aiui.ui.AIUIViewModule ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No executeBindings branch tests 0x1: the view model is read only at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(129);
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
        // Taking and clearing the flags under the lock means a setter that runs during binding
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            com.landalin.basecode.binding.view.ViewAdapter.loadGifImage(this.ivSpeakIcon, R.drawable.icon_aiui_speak);
            this.ivSend.setOnClickListener(mCallback1);
        }
    }
    // Lambda impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.landalin.module_aiui.ui.AIUIViewModule viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read at click time; with none set the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Passes the EditText view itself, not its text.
            viewModel.onClickSendMessage(editInput);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
