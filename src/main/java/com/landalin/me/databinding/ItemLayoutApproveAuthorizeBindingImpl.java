/*
 * Binds one audit-authorization record to a swipeable row and routes three button clicks to the
 * view model. setItemBean registers the bean as observed field 0 and sets bit 0x1,
 * setOptionCallback sets 0x2, and invalidateAll sets 0x4. executeBindings takes and clears these
 * bits, recomputes texts, colors and the validity label when 0x1 or 0x4 is set, and attaches the
 * click listeners only on 0x4. Clicks arrive in _internalCallbackOnClick with the id of the
 * listener that fired, and each case reads the current callback and bean at that moment.
 */
package com.landalin.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.me.BR;
import com.landalin.me.R;

/**
 * Implements the click listener interface so the three listeners built in the constructor, with
 * ids 1 to 3, all report back to this one object.
 */
public class ItemLayoutApproveAuthorizeBindingImpl extends ItemLayoutApproveAuthorizeBinding implements com.landalin.me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views are mapped; every captured view comes from the layout's own tags and
        // fills one of the eight slots passed to mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.landalin.basecode.widget.SwipeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;

    public ItemLayoutApproveAuthorizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemLayoutApproveAuthorizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the item bean in slot 0; the views in slots 5, 3 and 6
        // become tvApproveFlow, tvApproveName and tvApproveTime, in the order the base constructor
        // takes them.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (com.landalin.basecode.widget.SwipeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvApproveFlow.setTag(null);
        this.tvApproveName.setTag(null);
        this.tvApproveTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.landalin.me.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.landalin.me.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.landalin.me.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit; 0x4 matches both masks in executeBindings, so
                // texts, colors and listeners are all bound on the next pass.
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
        if (BR.optionCallback == variableId) {
            setOptionCallback((com.landalin.me.ui.authorize.approve.ApproveAuthorizeViewModel) variable);
        }
        else if (BR.itemBean == variableId) {
            setItemBean((com.landalin.billcommon.http.response.AuditResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOptionCallback(@Nullable com.landalin.me.ui.authorize.approve.ApproveAuthorizeViewModel OptionCallback) {
        this.mOptionCallback = OptionCallback;
        synchronized(this) {
            // No branch in executeBindings tests 0x2, because the callback is read when a button
            // is clicked; the next pass simply clears this bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.optionCallback);
        super.requestRebind();
    }
    @Override
    public void setItemBean(@Nullable com.landalin.billcommon.http.response.AuditResponse ItemBean) {
        // Moves the change listener from the old bean to the new one in field slot 0, so the
        // bean's notifications reach onFieldChange.
        updateRegistration(0, ItemBean);
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemBean((com.landalin.billcommon.http.response.AuditResponse) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemBean(com.landalin.billcommon.http.response.AuditResponse ItemBean, int fieldId) {
        // Only a whole-object change notice marks the bean dirty; a notice naming a single
        // property returns false and causes no rebind.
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
            // Zeroing the flags under the lock lets a setter called during binding set new bits
            // that schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.me.ui.authorize.approve.ApproveAuthorizeViewModel optionCallback = mOptionCallback;
        java.lang.String itemBeanSTATUS = null;
        java.lang.String itemBeanEND_TIME = null;
        boolean itemBeanSTATUSEqualsString0 = false;
        boolean itemBeanSTATUSEqualsString1 = false;
        boolean itemBeanSTATUSNotEqualsString0 = false;
        com.landalin.billcommon.http.response.AuditResponse itemBean = mItemBean;
        java.lang.String itemBeanSTART_TIME = null;
        java.lang.String itemBeanSTATUSEqualsString1TextPauseAuthorizeTextRecoverAuthorize = null;
        java.lang.String itemBeanTO_USER_MC = null;
        java.lang.String itemBeanGetCalendarTime = null;
        java.lang.String itemBeanFLOW_MC = null;
        int itemBeanSTATUSEqualsString1UpdateStatePauseUpdateStateActive = 0;

        // Mask 0x5 is itemBean (0x1) or full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null bean every string stays null, so the row shows the non-"1" button
                // state, null flow, name and time, and a validity flag of true.
                if (itemBean != null) {
                    // read itemBean.END_TIME
                    itemBeanEND_TIME = itemBean.getEND_TIME();
                    // read itemBean.STATUS
                    itemBeanSTATUS = itemBean.getSTATUS();
                    // read itemBean.FLOW_MC
                    itemBeanFLOW_MC = itemBean.getFLOW_MC();
                    // read itemBean.STATUS
                    itemBeanSTATUS = itemBean.getSTATUS();
                    // read itemBean.START_TIME
                    itemBeanSTART_TIME = itemBean.getSTART_TIME();
                    // read itemBean.TO_USER_MC
                    itemBeanTO_USER_MC = itemBean.getTO_USER_MC();
                }


                // read ("0").equals(itemBean.STATUS)
                itemBeanSTATUSEqualsString0 = ("0").equals(itemBeanSTATUS);
                // read ("1").equals(itemBean.STATUS)
                itemBeanSTATUSEqualsString1 = ("1").equals(itemBeanSTATUS);
            // These bits are set on the local copy only and record which side of the two status
            // choices was taken; mDirtyFlags is left untouched.
            if((dirtyFlags & 0x5L) != 0) {
                // If STATUS equals "1", the button gets text_pause_authorize on
                // update_state_pause. For "0", null or any other value it gets
                // text_recover_authorize on update_state_active.
                if(itemBeanSTATUSEqualsString1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read itemBean == null ? null : itemBean.getCalendarTime(itemBean.START_TIME, itemBean.END_TIME)
                itemBeanGetCalendarTime = ((itemBean == null) ? (null) : (itemBean.getCalendarTime(itemBeanSTART_TIME, itemBeanEND_TIME)));
                // read (!("0").equals(itemBean.STATUS))
                itemBeanSTATUSNotEqualsString0 = !itemBeanSTATUSEqualsString0;
                // read ("1").equals(itemBean.STATUS) ? @string/text_pause_authorize : @string/text_recover_authorize
                itemBeanSTATUSEqualsString1TextPauseAuthorizeTextRecoverAuthorize = this.mboundView1.getResources().getString((itemBeanSTATUSEqualsString1) ? (R.string.text_pause_authorize) : (R.string.text_recover_authorize));
                // read ("1").equals(itemBean.STATUS) ? @color/update_state_pause : @color/update_state_active
                itemBeanSTATUSEqualsString1UpdateStatePauseUpdateStateActive = ((itemBeanSTATUSEqualsString1) ? (getColorFromResource(this.mboundView1, R.color.update_state_pause)) : (getColorFromResource(this.mboundView1, R.color.update_state_active)));
        }
        // Listeners are attached only on a full refresh, since the three callback objects never
        // change and read the bean and view model when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback4);
            this.mboundView2.setOnClickListener(mCallback5);
            this.mboundView4.setOnClickListener(mCallback6);
        }
        // Same mask as above, so the values just computed are applied whenever the bean changes or
        // everything is refreshed.
        if ((dirtyFlags & 0x5L) != 0) {

            // The chosen color integer is wrapped in a ColorDrawable and set as the status
            // button's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(itemBeanSTATUSEqualsString1UpdateStatePauseUpdateStateActive));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemBeanSTATUSEqualsString1TextPauseAuthorizeTextRecoverAuthorize);
            // The last argument is true unless STATUS is exactly "0"; a null STATUS also gives
            // true.
            com.landalin.me.ui.authorize.bind.TextViewAdapters.bindValidState(this.mboundView7, itemBeanSTART_TIME, itemBeanEND_TIME, itemBeanSTATUSNotEqualsString0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApproveFlow, itemBeanFLOW_MC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApproveName, itemBeanTO_USER_MC);
            // Shows getCalendarTime of the raw START_TIME and END_TIME strings, or null when there
            // is no bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApproveTime, itemBeanGetCalendarTime);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener that fired, matching the constructor: 3 edits,
        // 1 updates the state, 2 deletes.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // optionCallback != null
                boolean optionCallbackJavaLangObjectNull = false;
                // optionCallback
                com.landalin.me.ui.authorize.approve.ApproveAuthorizeViewModel optionCallback = mOptionCallback;
                // itemBean
                com.landalin.billcommon.http.response.AuditResponse itemBean = mItemBean;



                // The fields are copied to locals first, so the check and the call use the same
                // callback; the bean passed on may be null.
                optionCallbackJavaLangObjectNull = (optionCallback) != (null);
                if (optionCallbackJavaLangObjectNull) {




                    optionCallback.editApproveAuthorize(itemBean);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // optionCallback != null
                boolean optionCallbackJavaLangObjectNull = false;
                // optionCallback
                com.landalin.me.ui.authorize.approve.ApproveAuthorizeViewModel optionCallback = mOptionCallback;
                // itemBean
                com.landalin.billcommon.http.response.AuditResponse itemBean = mItemBean;



                optionCallbackJavaLangObjectNull = (optionCallback) != (null);
                if (optionCallbackJavaLangObjectNull) {




                    optionCallback.updateAuditState(itemBean);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // optionCallback != null
                boolean optionCallbackJavaLangObjectNull = false;
                // optionCallback
                com.landalin.me.ui.authorize.approve.ApproveAuthorizeViewModel optionCallback = mOptionCallback;
                // itemBean
                com.landalin.billcommon.http.response.AuditResponse itemBean = mItemBean;



                optionCallbackJavaLangObjectNull = (optionCallback) != (null);
                if (optionCallbackJavaLangObjectNull) {




                    optionCallback.deleteAudit(itemBean);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): optionCallback
        flag 2 (0x4L): null
        flag 3 (0x8L): ("1").equals(itemBean.STATUS) ? @string/text_pause_authorize : @string/text_recover_authorize
        flag 4 (0x10L): ("1").equals(itemBean.STATUS) ? @string/text_pause_authorize : @string/text_recover_authorize
        flag 5 (0x20L): ("1").equals(itemBean.STATUS) ? @color/update_state_pause : @color/update_state_active
        flag 6 (0x40L): ("1").equals(itemBean.STATUS) ? @color/update_state_pause : @color/update_state_active
    flag mapping end*/
    //end
}
