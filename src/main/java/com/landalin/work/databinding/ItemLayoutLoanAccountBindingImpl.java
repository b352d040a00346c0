/*
 * Fills one loan account row from three variables. A Boolean shows or hides the currency and rate
 * rows. A LoanAccount supplies the bank name, account, currency name, rate and amount text. A
 * BankcardUIInfo supplies the bank icon name. Each setter sets its bit in mDirtyFlags under the
 * instance lock, notifies listeners and requests a rebind. executeBindings later takes a snapshot
 * of the bits, clears them and rewrites every bound view if any bit was set. The LoanAccount is
 * also registered as observable field 0, so a BR._all change reported by the account marks it
 * dirty again without a setter call.
 */
package com.landalin.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.work.BR;
import com.landalin.work.R;

public class ItemLayoutLoanAccountBindingImpl extends ItemLayoutLoanAccountBinding {

    /**
     * Both tables are null because every bound view is reached through its binding tag, so
     * mapBindings needs no include data and no id lookup.
     */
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

    public ItemLayoutLoanAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns 9 slots, one per tagged view. Slot 0 is the root
        // LinearLayout and slots 1 to 8 are the children passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemLayoutLoanAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable field count, matching the single registration slot 0 that
        // setAccount uses for the account.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings read, leaving the views' plain tags
        // free. setRootTag then links the root to this binding so DataBindingUtil.getBinding on
        // the root returns it.
        this.mboundView0.setTag(null);
        this.ivAccountBankIcon.setTag(null);
        this.tvAccountBankName.setTag(null);
        this.tvLoanAccount.setTag(null);
        this.tvAccountCoinKindText.setTag(null);
        this.tvAccountCoinKind.setTag(null);
        this.tvAccountRateText.setTag(null);
        this.tvAccountRate.setTag(null);
        this.tvLoanAmount.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh flag. It lies inside the 0xf mask tested in
                // executeBindings, so the next pass rewrites every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means executeBindings still has work, including the initial
            // all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for a variable id this layout does not declare, so the caller knows the
        // value was ignored. A value of the wrong type for a known id fails at the cast.
        if (BR.useForeignCoins == variableId) {
            setUseForeignCoins((java.lang.Boolean) variable);
        }
        else if (BR.account == variableId) {
            setAccount((com.landalin.work.ui.loan.model.data.request.LoanAccount) variable);
        }
        else if (BR.cardUI == variableId) {
            setCardUI((com.landalin.work.ui.loan.model.data.BankcardUIInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUseForeignCoins(@Nullable java.lang.Boolean UseForeignCoins) {
        this.mUseForeignCoins = UseForeignCoins;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs listeners on this binding. requestRebind then schedules
        // executeBindings instead of running it immediately, so several setters in a row cost one
        // pass.
        notifyPropertyChanged(BR.useForeignCoins);
        super.requestRebind();
    }

    public void setAccount(@Nullable com.landalin.work.ui.loan.model.data.request.LoanAccount Account) {
        // Registering before the assignment drops the listener on the previous account and
        // attaches one to the new one. Its changes then arrive in onFieldChange with local id 0.
        updateRegistration(0, Account);
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }

    public void setCardUI(@Nullable com.landalin.work.ui.loan.model.data.BankcardUIInfo CardUI) {
        this.mCardUI = CardUI;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cardUI);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccount((com.landalin.work.ui.loan.model.data.request.LoanAccount) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccount(com.landalin.work.ui.loan.model.data.request.LoanAccount Account, int fieldId) {
        // Only a whole-object change (BR._all) marks the account dirty. A change reported for a
        // single property id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. A setter on another thread therefore
        // lands either in this snapshot or in the next pass, and its bit is never lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean useForeignCoins = mUseForeignCoins;
        com.landalin.work.ui.loan.model.data.request.LoanAccount account = mAccount;
        com.landalin.work.ui.loan.model.data.BankcardUIInfo cardUI = mCardUI;
        // Mask 0xf covers all four flags, so any one change rewrites everything. For example,
        // setCardUI alone sets 0x4 and still recomputes visibility and the account texts.
        if ((dirtyFlags & 0xfL) != 0) {
            // api target 1

            // read useForeignCoins ? View.VISIBLE : View.GONE
            int foreignVisible = Boolean.TRUE.equals(useForeignCoins) ? android.view.View.VISIBLE : android.view.View.GONE;
            // Boolean.TRUE.equals treats null as false. An unset useForeignCoins therefore hides
            // the four currency and rate views with GONE, which also removes their space.
            this.tvAccountCoinKindText.setVisibility(foreignVisible);
            this.tvAccountCoinKind.setVisibility(foreignVisible);
            this.tvAccountRateText.setVisibility(foreignVisible);
            this.tvAccountRate.setVisibility(foreignVisible);
            if (account != null) {
                // read account.SATYBX_ZFFL_F_SK_YHMC, SATYBX_ZFFL_F_SK_ZH, F_JYBZMC, SATYBX_ZFFL_F_HL, SATYBX_ZFFL_F_ZFJE
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountBankName, account.getSATYBX_ZFFL_F_SK_YHMC());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoanAccount, account.getSATYBX_ZFFL_F_SK_ZH());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountCoinKind, account.getF_JYBZMC());
                // The rate and amount are converted with String.valueOf, so they appear in Java's
                // default string form with no locale or currency formatting.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountRate, String.valueOf(account.getSATYBX_ZFFL_F_HL()));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoanAmount, String.valueOf(account.getSATYBX_ZFFL_F_ZFJE()));
            }
            // The icon name is null whenever cardUI is null. The default bank vector drawable is
            // loaded through AppCompatResources from this view's context on every pass and passed
            // to ViewAdapter.setImageViewIcon.
            com.landalin.basecode.binding.view.ViewAdapter.setImageViewIcon(this.ivAccountBankIcon, cardUI != null ? cardUI.getBankImgName() : null,
                androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAccountBankIcon.getContext(),
                R.drawable.vector_drawable_bank_default));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): useForeignCoins
        flag 1 (0x2L): account
        flag 2 (0x4L): cardUI
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
