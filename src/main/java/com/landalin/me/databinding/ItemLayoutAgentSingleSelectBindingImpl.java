/*
 * Binds one agent entry to a list row: it fills three text views from the agent and sends a first
 * click on the row to a listener. Setters store a variable and set a bit in mDirtyFlags, and
 * requestRebind schedules executeBindings, which takes and clears the bits and updates only the
 * views whose inputs changed. Bit 0x1 is the agent, 0x4 the click listener and 0x8 a full refresh.
 * A click goes through mCallback14 into _internalCallbackOnFirstClick, which reads the current
 * agent and listener at that moment.
 */
package com.landalin.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.basecode.binding.view.ViewAdapter;
import com.landalin.me.BR;
import com.landalin.me.R;

/**
 * Implements the first-click listener interface so the one row callback built in the constructor
 * calls back into this binding.
 */
public class ItemLayoutAgentSingleSelectBindingImpl extends ItemLayoutAgentSingleSelectBinding implements com.landalin.me.generated.callback.OnFirstClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ivName has an id but no expression, so it is mapped explicitly to slot 4 of the array
        // that mapBindings fills.
        sViewsWithIds.put(R.id.ivName, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final com.landalin.basecode.binding.OnFirstClickListener mCallback14;

    public ItemLayoutAgentSingleSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a five-slot array, one slot per captured
        // view, which the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLayoutAgentSingleSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields; no variable here is registered for change events.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvName.setTag(null);
        this.tvNameAbbr.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.landalin.me.generated.callback.OnFirstClickListener(this, 1);
        // Leaves only the full-refresh bit 0x8 set, which is enough for the first pass to set the
        // texts and attach the click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them, since 0x8 already matches both masks
                // tested in executeBindings.
                mDirtyFlags = 0x8L;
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
        if (BR.agent == variableId) {
            setAgent((com.landalin.dbmodule.tables.bean.AgentSelectHistory) variable);
        }
        else if (BR.single == variableId) {
            setSingle((java.lang.Boolean) variable);
        }
        else if (BR.itemClickListener == variableId) {
            setItemClickListener((com.landalin.me.ui.authorize.approve.select.BaseAgentSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAgent(@Nullable com.landalin.dbmodule.tables.bean.AgentSelectHistory Agent) {
        this.mAgent = Agent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.agent);
        super.requestRebind();
    }
    @Override
    public void setSingle(@Nullable java.lang.Boolean Single) {
        // Stores the value only: no bit is set, no rebind is requested, and executeBindings reads
        // nothing from mSingle.
        this.mSingle = Single;
    }
    @Override
    public void setItemClickListener(@Nullable com.landalin.me.ui.authorize.approve.select.BaseAgentSelectViewModel ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // No branch in executeBindings tests 0x4, because the listener is looked up when the
            // row is clicked; this bit only keeps hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemClickListener);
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
            // Taking and zeroing the flags under the lock means a setter called while the views
            // update sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.dbmodule.tables.bean.AgentSelectHistory agent = mAgent;
        java.lang.String agentNAME = null;
        java.lang.String nameAbbr = null;
        com.landalin.me.ui.authorize.approve.select.BaseAgentSelectViewModel itemClickListener = mItemClickListener;
        java.lang.String agentHRBH = null;

        // Mask 0x9 is agent (0x1) or full refresh (0x8); after setAgent alone the flags are 0x1,
        // so the texts are recomputed but the click handler is not reattached.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null agent, HRBH and NAME stay null, and the three views get null text,
                // including the abbreviation built from a null name.
                if (agent != null) {
                    // read agent.HRBH
                    agentHRBH = agent.getHRBH();
                    // read agent.NAME
                    agentNAME = agent.getNAME();
                }


                // read StringConvert.subLastTwo(agent.NAME)
                nameAbbr = com.landalin.basecode.utils.StringConvert.subLastTwo(agentNAME);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full refresh, since mCallback14 is a fixed object that needs no
            // rebinding when the agent changes.
            ViewAdapter.onClickCommand(this.mboundView0, mCallback14);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, agentHRBH);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, agentNAME);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameAbbr, nameAbbr);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnFirstClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // agent
        com.landalin.dbmodule.tables.bean.AgentSelectHistory agent = mAgent;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        com.landalin.me.ui.authorize.approve.select.BaseAgentSelectViewModel itemClickListener = mItemClickListener;



        // A click before any listener is set does nothing; the agent passed on may be null.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {




            itemClickListener.onItemClick(agent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): agent
        flag 1 (0x2L): single
        flag 2 (0x4L): itemClickListener
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
