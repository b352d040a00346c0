/*
 * Binds one Agent to a row: three TextViews show agent.NAME, agent.USER and
 * StringConvert.subLastTwo of the name, and cbAgent shows agent.Check in both directions. State is
 * kept in mDirtyFlags: bit 0x1 is set when the observed Check field changes, 0x2 when setAgent is
 * called, and 0x4 on invalidateAll. executeBindings snapshots and clears these bits under the
 * lock, then updates only the views whose inputs are marked. User taps flow back through an
 * inverse listener that writes the checkbox state into agent.Check, which in turn fires
 * onFieldChange and re-applies it.
 */
package com.landalin.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.basecode.utils.StringConvert;
import com.landalin.me.BR;

public class ItemLayoutAgentSelectBindingImpl extends ItemLayoutAgentSelectBinding  {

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
  @NonNull
  private final android.widget.TextView tvAgentName;
  @NonNull
  private final android.widget.TextView tvAgentUser;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener cbAgentandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of agent.Check.get()
          //         is agent.Check.set((Boolean) callbackArg_0)
          boolean callbackArg_0 = cbAgent.isChecked();
          // agent.Check != null
          boolean agentCheckJavaLangObjectNull = false;
          // agent.Check
          androidx.databinding.ObservableField<java.lang.Boolean> agentCheck = null;
          // agent != null
          boolean agentJavaLangObjectNull = false;
          // agent
          com.landalin.me.ui.grant.model.data.Agent agent = mAgent;



          agentJavaLangObjectNull = (agent) != (null);
          if (agentJavaLangObjectNull) {


              agentCheck = agent.getCheck();

              agentCheckJavaLangObjectNull = (agentCheck) != (null);
              if (agentCheckJavaLangObjectNull) {




                  agentCheck.set(((boolean) (callbackArg_0)));
              }
          }
      }
  };

    public ItemLayoutAgentSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the LinearLayout root at 0, contactsTvNameAbbr at 1, tvAgentName at 2,
        // tvAgentUser at 3 and cbAgent at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLayoutAgentSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, is reserved for observing agent.Check through
        // updateRegistration.
        super(bindingComponent, root, 1
                , (android.widget.CheckBox) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        this.cbAgent.setTag(null);
        this.contactsTvNameAbbr.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAgentName = (android.widget.TextView) bindings[2];
        this.tvAgentName.setTag(null);
        this.tvAgentUser = (android.widget.TextView) bindings[3];
        this.tvAgentUser.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 makes every block of executeBindings run, including the listener install that
            // 0x2 alone skips.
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
        if (BR.agent == variableId) {
            setAgent((com.landalin.me.ui.grant.model.data.Agent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAgent(@Nullable com.landalin.me.ui.grant.model.data.Agent Agent) {
        this.mAgent = Agent;
        synchronized(this) {
            // Only 0x2 is added, so a new agent refreshes the texts and the checkbox but leaves
            // the installed listeners alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.agent);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAgentCheck((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAgentCheck(androidx.databinding.ObservableField<java.lang.Boolean> AgentCheck, int fieldId) {
        // Only whole-value notifications from agent.Check are handled. They set 0x1, which reruns
        // the checkbox part of executeBindings and leaves the texts alone.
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
            // Copy and reset under the lock, so a change arriving during the rebind sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String agentNAME = null;
        java.lang.String agentUSER = null;
        androidx.databinding.ObservableField<java.lang.Boolean> agentCheck = null;
        java.lang.Boolean agentCheckGet = null;
        com.landalin.me.ui.grant.model.data.Agent agent = mAgent;
        boolean agentCheck1 = false;
        java.lang.String stringConvertNAMESubLastNAMESubLastTwonull = null;

        // Example: after setAgent, dirtyFlags is 0x2, and 0x2 & 0x6 is non-zero, so the names are
        // read. After only a Check change it is 0x1, and 0x1 & 0x6 is 0, so this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                if (agent != null) {
                    // read agent.NAME
                    agentNAME = agent.getNAME();
                    // read agent.USER
                    agentUSER = agent.getUSER();
                }


                // read StringConvert.subLastTwo(agent.NAME)
                stringConvertNAMESubLastNAMESubLastTwonull = StringConvert.subLastTwo(agentNAME);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                    if (agent != null) {
                        // read agent.Check
                        agentCheck = agent.getCheck();
                    }
                    // Moves the observation slot to the current agent's Check, or clears it when
                    // agentCheck is null, so changes on a previous agent stop reaching this row.
                    updateRegistration(0, agentCheck);


                    if (agentCheck != null) {
                        // read agent.Check.get()
                        agentCheckGet = agentCheck.get();
                    }


                    // read safeUnbox(agent.Check.get())
                    agentCheck1 = androidx.databinding.ViewDataBinding.safeUnbox(agentCheckGet);
            }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAgent, agentCheck1);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on a full invalidate. Later setAgent calls reuse the same listener,
            // which reads mAgent when it fires.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbAgent, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbAgentandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactsTvNameAbbr, stringConvertNAMESubLastNAMESubLastTwonull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgentName, agentNAME);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgentUser, agentUSER);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
