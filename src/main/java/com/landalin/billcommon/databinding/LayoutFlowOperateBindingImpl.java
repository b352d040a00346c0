/*
 * Binds a constraint layout of ten text buttons to two variables: a FlowOperateParams that decides
 * which buttons are shown, and a FlowOperateView that receives their clicks. The setters set a bit
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock. When params or a full invalidation is pending, it recomputes four visibility values
 * through BillOperateBtnUtils, and it attaches the click listeners only on a full invalidation.
 * Each listener carries a numeric id, and _internalCallbackOnClick turns that id into a call on
 * whichever FlowOperateView is current at click time.
 */
package com.landalin.billcommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.billcommon.BR;

/**
 * Implements the callback Listener so that all ten click listeners can route into the single
 * _internalCallbackOnClick switch.
 */
public class LayoutFlowOperateBindingImpl extends LayoutFlowOperateBinding implements com.landalin.billcommon.generated.callback.OnClickListener.Listener {

    /**
     * Null here means the layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null means no view is found by id alone, so every bound view is found through the tags
        // mapBindings reads.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Each listener's field number is one higher than the source id it carries; for example,
     * mCallback11 is created with id 10 and mCallback2 with id 1.
     */
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;

    public LayoutFlowOperateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots: slot 0 is the root ConstraintLayout and slots 1 to 10 are
        // the text buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutFlowOperateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used leaves the views' tag slots free for other code.
        this.mboundView0.setTag(null);
        this.tvMore.setTag(null);
        this.tvOnCoTrial.setTag(null);
        this.tvOnDelete.setTag(null);
        this.tvOnInvalid.setTag(null);
        this.tvOnPass.setTag(null);
        this.tvOnRetrieve.setTag(null);
        this.tvOnReturn.setTag(null);
        this.tvOnSignature.setTag(null);
        this.tvOnSynergy.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.landalin.billcommon.generated.callback.OnClickListener(this, 10);
        mCallback8 = new com.landalin.billcommon.generated.callback.OnClickListener(this, 7);
        mCallback6 = new com.landalin.billcommon.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.landalin.billcommon.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.landalin.billcommon.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.landalin.billcommon.generated.callback.OnClickListener(this, 9);
        mCallback9 = new com.landalin.billcommon.generated.callback.OnClickListener(this, 8);
        mCallback7 = new com.landalin.billcommon.generated.callback.OnClickListener(this, 6);
        mCallback5 = new com.landalin.billcommon.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.landalin.billcommon.generated.callback.OnClickListener(this, 2);
        // Called last, after every callback field is assigned, so the first executeBindings can
        // attach listeners and set visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough, because 0x4 & 0x5 is non-zero, so
                // both the listener block and the visibility block run on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding has no child bindings, so any set dirty bit is the only source of
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable is not part of this layout;
        // a value of the wrong type fails at the cast.
        if (BR.params == variableId) {
            setParams((com.landalin.billcommon.widget.FlowOperateParams) variable);
        }
        else if (BR.onClickOpt == variableId) {
            setOnClickOpt((com.landalin.billcommon.widget.FlowOperateView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParams(@Nullable com.landalin.billcommon.widget.FlowOperateParams Params) {
        this.mParams = Params;
        synchronized(this) {
            // Bit 0x1 marks params as changed, which makes the visibility block run on the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told about the property first, then a rebind is scheduled.
        notifyPropertyChanged(BR.params);
        super.requestRebind();
    }
    @Override
    public void setOnClickOpt(@Nullable com.landalin.billcommon.widget.FlowOperateView OnClickOpt) {
        this.mOnClickOpt = OnClickOpt;
        synchronized(this) {
            // No branch in executeBindings tests 0x2 alone, because the click handler reads
            // mOnClickOpt when a click happens rather than at bind time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickOpt);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets its
        // bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.billcommon.widget.FlowOperateParams params = mParams;
        int tvOnRetrieveVisibility = 0;
        boolean paramsDisplayOnRetrieve = false;
        boolean paramsDisplayOnSCRP = false;
        int tvSubmitVisibility = 0;
        boolean paramsDisplayOnSynergy = false;
        boolean paramsDisplaySID = false;
        int tvOnSynergyVisibility = 0;
        com.landalin.billcommon.widget.FlowOperateView onClickOpt = mOnClickOpt;
        int tvOnCoTrialVisibility = 0;

        // 0x5 covers params (0x1) and full invalidation (0x4). For example, after setParams alone
        // the flags are 0x1, so the visibilities are recomputed but the listeners are left as they
        // are. params may be null and is passed to the helpers as it is.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read params.displayOnRetrieve()
                    paramsDisplayOnRetrieve = com.landalin.billcommon.utils.BillOperateBtnUtils.displayOnRetrieve(params);
                    // read params.displayOnSCRP()
                    paramsDisplayOnSCRP = com.landalin.billcommon.utils.BillOperateBtnUtils.displayOnSCRP(params);
                    // read params.displayOnSynergy()
                    paramsDisplayOnSynergy = com.landalin.billcommon.utils.BillOperateBtnUtils.displayOnSynergy(params);
                    // read params.displaySID()
                    paramsDisplaySID = com.landalin.billcommon.utils.BillOperateBtnUtils.displaySID(params);
            if((dirtyFlags & 0x5L) != 0) {
                if(paramsDisplayOnRetrieve) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(paramsDisplayOnSCRP) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(paramsDisplayOnSynergy) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(paramsDisplaySID) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read paramsDisplayOnRetrieve ? View.VISIBLE : View.GONE
                tvOnRetrieveVisibility = ((paramsDisplayOnRetrieve) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read paramsDisplayOnSCRP ? View.VISIBLE : View.GONE
                tvOnCoTrialVisibility = ((paramsDisplayOnSCRP) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read paramsDisplayOnSynergy ? View.VISIBLE : View.GONE
                tvOnSynergyVisibility = ((paramsDisplayOnSynergy) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read paramsDisplaySID ? View.VISIBLE : View.GONE
                tvSubmitVisibility = ((paramsDisplaySID) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on full invalidation (bit 0x4), which the constructor always
        // triggers, so they are set once and then left alone.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvMore.setOnClickListener(mCallback2);
            this.tvOnCoTrial.setOnClickListener(mCallback4);
            this.tvOnDelete.setOnClickListener(mCallback8);
            this.tvOnInvalid.setOnClickListener(mCallback9);
            this.tvOnPass.setOnClickListener(mCallback7);
            this.tvOnRetrieve.setOnClickListener(mCallback11);
            this.tvOnReturn.setOnClickListener(mCallback6);
            this.tvOnSignature.setOnClickListener(mCallback3);
            this.tvOnSynergy.setOnClickListener(mCallback5);
            this.tvSubmit.setOnClickListener(mCallback10);
        }
        // Four booleans drive nine views. SCRP controls tvOnCoTrial, tvOnPass, tvOnReturn and
        // tvOnSignature; SID controls tvOnDelete, tvOnInvalid and tvSubmit; Synergy and Retrieve
        // each control one view. tvMore is never hidden here. For example, if displaySID is false,
        // three buttons become GONE.
        if ((dirtyFlags & 0x5L) != 0) {

            this.tvOnCoTrial.setVisibility(tvOnCoTrialVisibility);
            this.tvOnDelete.setVisibility(tvSubmitVisibility);
            this.tvOnInvalid.setVisibility(tvSubmitVisibility);
            this.tvOnPass.setVisibility(tvOnCoTrialVisibility);
            this.tvOnRetrieve.setVisibility(tvOnRetrieveVisibility);
            this.tvOnReturn.setVisibility(tvOnCoTrialVisibility);
            this.tvOnSignature.setVisibility(tvOnCoTrialVisibility);
            this.tvOnSynergy.setVisibility(tvOnSynergyVisibility);
            this.tvSubmit.setVisibility(tvSubmitVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id to view: 1 is tvMore, 2 tvOnSignature, 3 tvOnCoTrial, 4 tvOnSynergy, 5 tvOnReturn, 6
        // tvOnPass, 7 tvOnDelete, 8 tvOnInvalid, 9 tvSubmit and 10 tvOnRetrieve. Ids 6 and 9 both
        // send "submitTask", so the receiver gets the same string from tvOnPass and tvSubmit.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.landalin.billcommon.widget.FlowOperateView onClickOpt = mOnClickOpt;
                // onClickOpt != null
                boolean onClickOptJavaLangObjectNull = false;



                // A click that arrives before setOnClickOpt, or after it is set to null, is
                // dropped without any call.
                onClickOptJavaLangObjectNull = (onClickOpt) != (null);
                if (onClickOptJavaLangObjectNull) {


                    // Only id 1 calls onClickMore; every other id calls onClickOperateBtn with a
                    // fixed operation string.
                    onClickOpt.onClickMore();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                com.landalin.billcommon.widget.FlowOperateView onClickOpt = mOnClickOpt;
                // onClickOpt != null
                boolean onClickOptJavaLangObjectNull = false;



                onClickOptJavaLangObjectNull = (onClickOpt) != (null);
                if (onClickOptJavaLangObjectNull) {


                    onClickOpt.onClickOperateBtn("retakeTask");
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.landalin.billcommon.widget.FlowOperateView onClickOpt = mOnClickOpt;
                // onClickOpt != null
                boolean onClickOptJavaLangObjectNull = false;



                onClickOptJavaLangObjectNull = (onClickOpt) != (null);
                if (onClickOptJavaLangObjectNull) {


                    onClickOpt.onClickOperateBtn("TakeTask");
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.landalin.billcommon.widget.FlowOperateView onClickOpt = mOnClickOpt;
                // onClickOpt != null
                boolean onClickOptJavaLangObjectNull = false;



                onClickOptJavaLangObjectNull = (onClickOpt) != (null);
                if (onClickOptJavaLangObjectNull) {


                    onClickOpt.onClickOperateBtn("assignTask");
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.landalin.billcommon.widget.FlowOperateView onClickOpt = mOnClickOpt;
                // onClickOpt != null
                boolean onClickOptJavaLangObjectNull = false;



                onClickOptJavaLangObjectNull = (onClickOpt) != (null);
                if (onClickOptJavaLangObjectNull) {


                    onClickOpt.onClickOperateBtn("Synergy");
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.landalin.billcommon.widget.FlowOperateView onClickOpt = mOnClickOpt;
                // onClickOpt != null
                boolean onClickOptJavaLangObjectNull = false;



                onClickOptJavaLangObjectNull = (onClickOpt) != (null);
                if (onClickOptJavaLangObjectNull) {


                    onClickOpt.onClickOperateBtn("breakTask");
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.landalin.billcommon.widget.FlowOperateView onClickOpt = mOnClickOpt;
                // onClickOpt != null
                boolean onClickOptJavaLangObjectNull = false;



                onClickOptJavaLangObjectNull = (onClickOpt) != (null);
                if (onClickOptJavaLangObjectNull) {


                    onClickOpt.onClickOperateBtn("submitTask");
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.landalin.billcommon.widget.FlowOperateView onClickOpt = mOnClickOpt;
                // onClickOpt != null
                boolean onClickOptJavaLangObjectNull = false;



                onClickOptJavaLangObjectNull = (onClickOpt) != (null);
                if (onClickOptJavaLangObjectNull) {


                    onClickOpt.onClickOperateBtn("removeTask");
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.landalin.billcommon.widget.FlowOperateView onClickOpt = mOnClickOpt;
                // onClickOpt != null
                boolean onClickOptJavaLangObjectNull = false;



                onClickOptJavaLangObjectNull = (onClickOpt) != (null);
                if (onClickOptJavaLangObjectNull) {


                    onClickOpt.onClickOperateBtn("invalideTask");
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.landalin.billcommon.widget.FlowOperateView onClickOpt = mOnClickOpt;
                // onClickOpt != null
                boolean onClickOptJavaLangObjectNull = false;



                onClickOptJavaLangObjectNull = (onClickOpt) != (null);
                if (onClickOptJavaLangObjectNull) {


                    onClickOpt.onClickOperateBtn("submitTask");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): params
        flag 1 (0x2L): onClickOpt
        flag mapping end*/
}
