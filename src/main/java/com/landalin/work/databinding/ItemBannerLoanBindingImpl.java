/*
 * Binds a loan banner row to a LoanInfo, a CoinInfo and a LoanItemCallBack. Each setter stores its
 * value, sets a dirty bit under the instance lock and requests a rebind. executeBindings then
 * reads and clears those bits and refreshes only the views they affect. The text shows one of two
 * formatted LoanInfo amounts, picked by whether the coin's F_QYWB equals "0". The button's click
 * handler is attached on a full invalidation, and a click forwards the current loan info and coin
 * to the callback.
 */
package com.landalin.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.work.BR;
import com.landalin.work.R;

/**
 * Implementing the callback Listener interface lets this binding be handed to the OnClickListener
 * built in the constructor.
 */
public class ItemBannerLoanBindingImpl extends ItemBannerLoanBinding implements com.landalin.work.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Pending work as bits, listed in the flag mapping at the end. The value -1 marks everything
     * dirty until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.Button mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    static {
        sIncludes = null;
        // tv_banner_item is the only view found by id. It lands in slot 3, after the three tagged
        // views in slots 0 to 2, which is why mapBindings is asked for 4 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_banner_item, 3);
    }
    public ItemBannerLoanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBannerLoanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed here, and bindings[3] becomes the tv_banner_item field held
        // by the parent class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new com.landalin.work.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, because 0x8 alone stands for
                // everything. Both view-updating masks in executeBindings include it: 0xb for the
                // text and 0x8 for the listener.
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
        // An unknown id returns false and stores nothing. A value of the wrong type for a known id
        // fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.loanInfo == variableId) {
            setLoanInfo((com.landalin.work.ui.loan.model.data.response.LoanInfo) variable);
        }
        else if (BR.coin == variableId) {
            setCoin((com.landalin.work.ui.loan.model.data.response.CoinInfo) variable);
        }
        else if (BR.loanItemCallBack == variableId) {
            setLoanItemCallBack((com.landalin.work.ui.loan.viewModel.MyLoanViewModel.LoanItemCallBack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoanInfo(@Nullable com.landalin.work.ui.loan.model.data.response.LoanInfo LoanInfo) {
        this.mLoanInfo = LoanInfo;
        synchronized(this) {
            // Bit 0x1 is inside the 0xb mask, so a new LoanInfo recomputes the amount text. Coin's
            // bit 0x2 works the same way.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loanInfo);
        super.requestRebind();
    }
    public void setCoin(@Nullable com.landalin.work.ui.loan.model.data.response.CoinInfo Coin) {
        this.mCoin = Coin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.coin);
        super.requestRebind();
    }
    public void setLoanItemCallBack(@Nullable com.landalin.work.ui.loan.viewModel.MyLoanViewModel.LoanItemCallBack LoanItemCallBack) {
        this.mLoanItemCallBack = LoanItemCallBack;
        synchronized(this) {
            // Bit 0x4 is in no view mask, so swapping the callback redraws nothing. The click
            // handler reads mLoanItemCallBack at click time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loanItemCallBack);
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
            // The flags are snapshotted and cleared under the lock. A setter that runs during this
            // pass then leaves its bit set for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String coinFQYWB = null;
        com.landalin.work.ui.loan.model.data.response.LoanInfo loanInfo = mLoanInfo;
        com.landalin.work.ui.loan.viewModel.MyLoanViewModel.LoanItemCallBack loanItemCallBack = mLoanItemCallBack;
        com.landalin.work.ui.loan.model.data.response.CoinInfo coin = mCoin;
        boolean coinFQYWBEquals0 = false;

        // A null coin leaves coinFQYWB null, so the comparison is false and the WB_JKJE amount is
        // used.
        if ((dirtyFlags & 0xbL) != 0) {

                if (coin != null) {
                    // read coin.F_QYWB
                    coinFQYWB = coin.getF_QYWB();
                }

                // read ("0").equals(coin.F_QYWB)
                coinFQYWBEquals0 = ("0").equals(coinFQYWB);
            if((dirtyFlags & 0xbL) != 0) {
                // The bits 0x20 and 0x10 are local only and never reach mDirtyFlags. They record
                // which branch won, so only one of the two amounts below is computed.
                if(coinFQYWBEquals0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        double loanInfoWbJkje = 0.0;
        java.lang.String wbJkjePlainString = null;
        java.math.BigDecimal wbJkjeDecimal = null;
        java.lang.String formattedWbJkje = null;
        double loanInfoJkje = 0.0;
        java.math.BigDecimal jkjeDecimal = null;
        java.lang.String jkjePlainString = null;
        java.lang.String formattedJkje = null;

        if ((dirtyFlags & 0x30L) != 0) {

            if((dirtyFlags & 0x10L) != 0) {

                if (loanInfo != null) {
                    // read loanInfo.SATYBX_JKCXFL_F_WB_JKJE
                    loanInfoWbJkje = loanInfo.getSATYBX_JKCXFL_F_WB_JKJE();
                }

                // BigDecimal.valueOf goes through Double.toString, and toPlainString removes the
                // exponent. For example, 1.0E7 reaches formatMoney as "10000000". A null loanInfo
                // leaves the amount at 0.0, which becomes "0.0".
                wbJkjeDecimal = java.math.BigDecimal.valueOf(loanInfoWbJkje);

                if (wbJkjeDecimal != null) {
                    wbJkjePlainString = wbJkjeDecimal.toPlainString();
                }

                formattedWbJkje = com.landalin.basecode.utils.MoneyUtils.formatMoney(wbJkjePlainString);
            }
            if((dirtyFlags & 0x20L) != 0) {

                if (loanInfo != null) {
                    // read loanInfo.SATYBX_JKCXFL_F_JKJE
                    loanInfoJkje = loanInfo.getSATYBX_JKCXFL_F_JKJE();
                }

                jkjeDecimal = java.math.BigDecimal.valueOf(loanInfoJkje);

                jkjePlainString = null;
                if (jkjeDecimal != null) {
                    jkjePlainString = jkjeDecimal.toPlainString();
                }

                formattedJkje = com.landalin.basecode.utils.MoneyUtils.formatMoney(jkjePlainString);
            }
        }

        java.lang.String amountText = null;

        if ((dirtyFlags & 0xbL) != 0) {

                // F_QYWB "0" shows the JKJE amount, anything else the WB_JKJE amount
                amountText = ((coinFQYWBEquals0) ? (formattedJkje) : (formattedWbJkje));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, amountText);
        }
    }
    /**
     * sourceId is ignored. The fields are read when the click happens, so the click uses whatever
     * was set last, even before a rebind has run. A null callback makes the click do nothing,
     * while a null loanInfo or coin is passed on as it is.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // loanInfo
        com.landalin.work.ui.loan.model.data.response.LoanInfo loanInfo = mLoanInfo;
        // loanItemCallBack != null
        boolean loanItemCallBackJavaLangObjectNull = false;
        // loanItemCallBack
        com.landalin.work.ui.loan.viewModel.MyLoanViewModel.LoanItemCallBack loanItemCallBack = mLoanItemCallBack;
        // coin
        com.landalin.work.ui.loan.model.data.response.CoinInfo coin = mCoin;



        loanItemCallBackJavaLangObjectNull = (loanItemCallBack) != (null);
        if (loanItemCallBackJavaLangObjectNull) {




            loanItemCallBack.itemClick(loanInfo, coin);
        }
    }
    /* flag mapping
        flag 0 (0x1L): loanInfo
        flag 1 (0x2L): coin
        flag 2 (0x4L): loanItemCallBack
        flag 3 (0x8L): null
        flag 4 (0x10L): ("0").equals(coin.F_QYWB) is false
        flag 5 (0x20L): ("0").equals(coin.F_QYWB) is true
    flag mapping end*/
}
