/*
 * Fills an expense-claim list row from an EntertainInfo record and routes taps on the row and its
 * three action buttons to the EntertainListViewModel. Each setter sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later copies and clears the bits under the lock, reads the
 * record, asks the view model for amount and currency text, and writes only the views whose inputs
 * changed. Click listeners are created once with source ids 1 to 4. _internalCallbackOnClick
 * switches on that id, reads the current fields and calls the matching view-model method.
 */
package com.landalin.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.work.BR;
import com.landalin.work.R;

public class ItemEntertainApplyBindingImpl extends ItemEntertainApplyBinding implements com.landalin.work.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to a slot in the bindings array; only the reimbursement text view is found by
     * id, in slot 13.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_meet_application_reimbursement, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Receives the record's F_GUID through bindHistoryFlowGuid on each item rebind.
     */
    @NonNull
    private final com.landalin.billcommon.widget.HistoryFlowView mboundView11;
    /**
     * Shown only when F_DJZT equals "C"; otherwise GONE.
     */
    @NonNull
    private final com.landalin.basecode.widget.WatermarkImageView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Shown only when F_DJZT equals "0"; otherwise GONE.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback41;

    /**
     * Bit 0x1 means the callback changed, 0x2 means the item changed, and 0x4 means a full rebind
     * is needed. The all-ones start value is replaced by 0x4 in the constructor's invalidateAll
     * call.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Asks mapBindings for 14 slots, indices 0 to 13, which matches the highest index cast in the
     * private constructor.
     */
    public ItemEntertainApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 9, 10 and 8 hold the commit, nullify and update buttons, and slot 13 holds the
     * reimbursement view. The order of the super arguments must match the base constructor
     * parameters, or the casts land in the wrong fields.
     */
    private ItemEntertainApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view, so the view's tag is free for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.landalin.billcommon.widget.HistoryFlowView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.landalin.basecode.widget.WatermarkImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvCommonApplicationCommit.setTag(null);
        this.tvCommonApplicationNullify.setTag(null);
        this.tvCommonApplicationUpdate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.landalin.work.generated.callback.OnClickListener(this, 4);
        mCallback42 = new com.landalin.work.generated.callback.OnClickListener(this, 3);
        mCallback40 = new com.landalin.work.generated.callback.OnClickListener(this, 1);
        mCallback41 = new com.landalin.work.generated.callback.OnClickListener(this, 2);
        // Runs last, after every view field and listener is assigned, because the requested rebind
        // reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing them: 0x4 alone passes every mask in
                // executeBindings (0x7, 0x6 and 0x4), so each view and listener is written on the
                // next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or invalidateAll, means executeBindings has not
            // yet consumed it.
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
            setOptionCallback((com.landalin.work.ui.entertain.viewmodel.EntertainListViewModel) variable);
        }
        else if (BR.itemBean == variableId) {
            setItemBean((com.landalin.work.ui.entertain.model.data.EntertainInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOptionCallback(@Nullable com.landalin.work.ui.entertain.viewmodel.EntertainListViewModel OptionCallback) {
        this.mOptionCallback = OptionCallback;
        synchronized(this) {
            // Sets only 0x1, so the next pass refreshes amount and currency text but skips the
            // item-only views and listener setup.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding first, then schedules executeBindings; the views
        // change on that later pass.
        notifyPropertyChanged(BR.optionCallback);
        super.requestRebind();
    }
    @Override
    public void setItemBean(@Nullable com.landalin.work.ui.entertain.model.data.EntertainInfo ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            // 0x2 falls inside both the 0x6 and 0x7 masks, so a new item refreshes every text and
            // visibility but does not re-attach listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observed field by field, so a change made inside an existing
        // EntertainInfo shows only after setItemBean or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults are used when itemBean is null: null strings, amount 0 and both visibilities
        // GONE.
        java.lang.String itemBeanFDJBH = null;
        com.landalin.work.ui.entertain.viewmodel.EntertainListViewModel optionCallback = mOptionCallback;
        java.lang.String itemBeanFGUID = null;
        int itemBeanFDJZTCVisibility = 0;
        java.lang.String itemBeanFDJZT = null;
        java.lang.String optionCallbackCoinSymbolFormatItemBeanFJYBZ = null;
        java.lang.String optionCallbackFormatMoneyItemBeanFWBJE = null;
        double itemBeanFWBJE = 0;
        java.lang.String itemBeanFJYBZ = null;
        boolean itemBeanFDJZTEqualsC = false;
        boolean itemBeanFDJZTEquals0 = false;
        com.landalin.work.ui.entertain.model.data.EntertainInfo itemBean = mItemBean;
        java.lang.String itemBeanFSQSY = null;
        java.lang.String itemBeanFZDSJ = null;
        java.lang.String itemBeanFZDSJFormatted = null;
        int itemBeanFDJZT0Visibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            // Item fields are read only for bits 0x2 or 0x4; a callback-only change keeps the item
            // views as they are.
            if ((dirtyFlags & 0x6L) != 0) {

                if (itemBean != null) {
                    // read itemBean.FZDSJ
                    itemBeanFZDSJ = itemBean.getF_ZDSJ();
                    // read itemBean.FDJZT
                    itemBeanFDJZT = itemBean.getF_DJZT();
                    // read itemBean.FDJBH
                    itemBeanFDJBH = itemBean.getF_DJBH();
                    // read itemBean.FSQSY
                    itemBeanFSQSY = itemBean.getF_SQSY();
                    // read itemBean.FGUID
                    itemBeanFGUID = itemBean.getF_GUID();
                }

                // read TimeUtils.formatTime(itemBean.FZDSJ, "yyyyMMddHHmmss", "yyyy-MM-dd")
                itemBeanFZDSJFormatted = com.landalin.basecode.utils.TimeUtils.formatTime(itemBeanFZDSJ, "yyyyMMddHHmmss", "yyyy-MM-dd");
                // read "0".equals(itemBean.FDJZT)
                itemBeanFDJZTEquals0 = ("0").equals(itemBeanFDJZT);
                // read "C".equals(itemBean.FDJZT)
                itemBeanFDJZTEqualsC = ("C").equals(itemBeanFDJZT);

                // Records in the local flag copy which side of the "0" test was taken: 0x10 for
                // true, 0x8 for false.
                if ((dirtyFlags & 0x6L) != 0) {
                    if(itemBeanFDJZTEquals0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(itemBeanFDJZTEqualsC) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read "0".equals(itemBean.FDJZT) ? android.view.View.VISIBLE : android.view.View.GONE
                itemBeanFDJZT0Visibility = itemBeanFDJZTEquals0 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read "C".equals(itemBean.FDJZT) ? android.view.View.VISIBLE : android.view.View.GONE
                itemBeanFDJZTCVisibility = itemBeanFDJZTEqualsC ? android.view.View.VISIBLE : android.view.View.GONE;
            }

                // Amount and currency are read for any dirty bit, so a new callback can reformat
                // the current item's values.
                if (itemBean != null) {
                    // read itemBean.FWB_JE
                    itemBeanFWBJE = itemBean.getF_WB_JE();
                    // read itemBean.FJYBZ
                    itemBeanFJYBZ = itemBean.getF_JYBZ();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Without a callback both strings stay null and the amount and currency views are
                // cleared. With a callback and a null item, formatMoney receives 0.0 and
                // coinSymbolFormat receives null.
                if (optionCallback != null) {
                    // read optionCallback.formatMoney(itemBean.FWB_JE)
                    optionCallbackFormatMoneyItemBeanFWBJE = optionCallback.formatMoney(itemBeanFWBJE);
                    // read optionCallback.coinSymbolFormat(itemBean.FJYBZ)
                    optionCallbackCoinSymbolFormatItemBeanFJYBZ = optionCallback.coinSymbolFormat(itemBeanFJYBZ);
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // Passes a null TasklistBean, so the flow view receives only the GUID.
            com.landalin.billcommon.widget.HistoryFlowViewKt.bindHistoryFlowGuid(this.mboundView11, itemBeanFGUID, (com.landalin.billcommon.http.response.TasklistBean) null);
            this.mboundView12.setVisibility(itemBeanFDJZTCVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemBeanFDJBH);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemBeanFSQSY);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemBeanFZDSJFormatted);
            this.mboundView7.setVisibility(itemBeanFDJZT0Visibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are set only on a full rebind, because they never change after
            // construction.
            this.mboundView1.setOnClickListener(mCallback40);
            this.tvCommonApplicationCommit.setOnClickListener(mCallback42);
            this.tvCommonApplicationNullify.setOnClickListener(mCallback43);
            this.tvCommonApplicationUpdate.setOnClickListener(mCallback41);
        }
        // Runs on any dirty bit so amount and currency text follow either a new item or a new
        // callback.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, optionCallbackCoinSymbolFormatItemBeanFJYBZ);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, optionCallbackFormatMoneyItemBeanFWBJE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Row tap: calls clickItemLayout even when itemBean is null, so the view model must
            // accept null.
            case 1: {
                // localize variables for thread safety
                // optionCallback != null
                boolean optionCallbackJavaLangObjectNull = false;
                // optionCallback
                com.landalin.work.ui.entertain.viewmodel.EntertainListViewModel optionCallback = mOptionCallback;
                // itemBean
                com.landalin.work.ui.entertain.model.data.EntertainInfo itemBean = mItemBean;


                optionCallbackJavaLangObjectNull = (optionCallback) != (null);
                if (optionCallbackJavaLangObjectNull) {

                    optionCallback.clickItemLayout(itemBean);
                }
                break;
            }
            // Update button: like the row tap, it passes itemBean without a null check.
            case 2: {
                // localize variables for thread safety
                // optionCallback != null
                boolean optionCallbackJavaLangObjectNull = false;
                // optionCallback
                com.landalin.work.ui.entertain.viewmodel.EntertainListViewModel optionCallback = mOptionCallback;
                // itemBean
                com.landalin.work.ui.entertain.model.data.EntertainInfo itemBean = mItemBean;


                optionCallbackJavaLangObjectNull = (optionCallback) != (null);
                if (optionCallbackJavaLangObjectNull) {

                    optionCallback.clickUpdate(itemBean);
                }
                break;
            }
            // Commit button: needs both callback and item, because it passes the item's F_GUID
            // with false.
            case 3: {
                // localize variables for thread safety
                // optionCallback != null
                boolean optionCallbackJavaLangObjectNull = false;
                // itemBean != null
                boolean itemBeanJavaLangObjectNull = false;
                // optionCallback
                com.landalin.work.ui.entertain.viewmodel.EntertainListViewModel optionCallback = mOptionCallback;
                // itemBean
                com.landalin.work.ui.entertain.model.data.EntertainInfo superGetItemBean = mItemBean;


                optionCallbackJavaLangObjectNull = (optionCallback) != (null);
                itemBeanJavaLangObjectNull = (superGetItemBean) != (null);
                if (optionCallbackJavaLangObjectNull) {
                    if (itemBeanJavaLangObjectNull) {



                        java.lang.String superGetItemBeanFGUID = superGetItemBean.getF_GUID();


                        optionCallback.clickCommit(superGetItemBeanFGUID, false);
                    }
                }
                break;
            }
            // Nullify button: same guard as commit, and calls clickInvalid with the GUID and
            // false.
            case 4: {
                // localize variables for thread safety
                // optionCallback != null
                boolean optionCallbackJavaLangObjectNull = false;
                // optionCallback
                com.landalin.work.ui.entertain.viewmodel.EntertainListViewModel optionCallback = mOptionCallback;
                // itemBean != null
                boolean itemBeanJavaLangObjectNull = false;
                // itemBean
                com.landalin.work.ui.entertain.model.data.EntertainInfo itemBean = mItemBean;


                optionCallbackJavaLangObjectNull = (optionCallback) != (null);
                itemBeanJavaLangObjectNull = (itemBean) != (null);
                if (optionCallbackJavaLangObjectNull) {
                    if (itemBeanJavaLangObjectNull) {



                        java.lang.String itemBeanFGUID = itemBean.getF_GUID();


                        optionCallback.clickInvalid(itemBeanFGUID, false);
                    }
                }
                break;
            }
        }
        return;
    }
}
