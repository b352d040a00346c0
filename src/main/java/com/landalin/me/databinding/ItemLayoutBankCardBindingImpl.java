/*
 * Binds one bank card item: three text views and two checkboxes take their values from a Bankcard,
 * and checkbox changes flow back out. Setters record dirty bits in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits and pushes values to the views. The
 * ivCurrentPassword checkbox is two-way, since its inverse listener writes the checked state into
 * the card's numVisible. The bankCardTextDefault checkbox instead hands user toggles, with the
 * current card, to the view model's updateDefaultCard. The card is observed as local field 0, so
 * whole-object change notices trigger a rebind.
 */
package com.landalin.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.landalin.me.BR;
import com.landalin.me.R;
import com.landalin.me.generated.callback.OnCheckedChangeListener;
import com.landalin.me.ui.bankcard.model.data.Bankcard;

public class ItemLayoutBankCardBindingImpl extends ItemLayoutBankCardBinding implements OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found only by id fill slots 6 to 8 of the bindings array, after the tagged views
        // in slots 0 to 5, which is why mapBindings is asked for 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_list_card_item, 6);
        sViewsWithIds.put(R.id.bankIcon, 7);
        sViewsWithIds.put(R.id.bankcardIvEdit, 8);
    }
    // views
    private final CardView mboundView0;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCheckedChangeCallback;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener ivCurrentPasswordInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bankcard.numVisible
            boolean bankcardNumVisible = ivCurrentPassword.isChecked();
            // bankcard != null
            boolean bankcardJavaLangObjectNull = false;
            // bankcard
            Bankcard bankcard = mBankcard;

            // This runs when the checkbox state changes. With no card set, the new state is
            // dropped, and nothing is rebound here.
            bankcardJavaLangObjectNull = (bankcard) != (null);
            if (bankcardJavaLangObjectNull) {
                bankcard.setNumVisible(bankcardNumVisible);
            }
        }
    };
    /**
     * The start value -1L marks every bit dirty until the constructor's invalidateAll narrows it
     * to 0x4. The bits are 0x1 for bankcard, 0x2 for viewModel and 0x4 for a full rebind that also
     * attaches listeners.
     */
    private long mDirtyFlags = -1L;

    public ItemLayoutBankCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemLayoutBankCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observed variable, bankcard, which
        // setBankcard registers in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags leaves these views with no tag once mapBindings has located them.
        this.bankCardTextDefault.setTag(null);
        this.ivCurrentPassword.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtBankName.setTag(null);
        this.txtBankNo.setTag(null);
        this.txtPersonName.setTag(null);
        setRootTag(root);
        // listeners
        mCheckedChangeCallback = new OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending 0x1 or 0x2 bits are replaced. Even
                // so, 0x4 alone passes both the 0x5 and the 0x4 tests in executeBindings, so every
                // view and listener is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any bit is set, including the viewModel bit, which by itself
            // changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout.
        if (BR.bankcard == variableId) {
            setBankcard((com.landalin.me.ui.bankcard.model.data.Bankcard) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.landalin.me.ui.bankcard.viewmodel.BankCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBankcard(@Nullable com.landalin.me.ui.bankcard.model.data.Bankcard Bankcard) {
        // updateRegistration moves the observation in slot 0 from the old card to the new one, or
        // to none when it is null. Later onFieldChange calls therefore refer to this card.
        updateRegistration(0, Bankcard);
        this.mBankcard = Bankcard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bankcard);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.landalin.me.ui.bankcard.viewmodel.BankCardViewModel ViewModel) {
        // The view model is not observed and is read only when a checkbox event fires. Its bit
        // therefore changes no view on its own: 0x2 & 0x5 and 0x2 & 0x4 are both 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBankcard((com.landalin.me.ui.bankcard.model.data.Bankcard) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBankcard(Bankcard Bankcard, int fieldId) {
        // Only whole-object notices (BR._all) mark the card dirty. A notice for a single property
        // returns false and does not rebind.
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
            // The flags are read and cleared under the same lock the setters use. A setter that
            // runs during binding therefore keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bankcardSFMR = null;
        java.lang.String bankcardGetCardNumShow = null;
        boolean bankcardNumVisible = false;
        com.landalin.me.ui.bankcard.model.data.Bankcard bankcard = mBankcard;
        com.landalin.me.ui.bankcard.viewmodel.BankCardViewModel viewModel = mViewModel;

        java.lang.String bankcardKHYHMC = null;
        java.lang.String bankcardKHMC = null;
        boolean stringBankcardNumVisibleEquals1 = false;


        // Example: after setBankcard the flags are 0x1. Since 0x1 & 0x5 = 1, the card is read and
        // the views updated, while 0x1 & 0x4 = 0 leaves the listeners alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null card every string stays null and both booleans stay false, so the
                // texts clear and both checkboxes uncheck.
                if (bankcard != null) {
                    // read bankcard.cardNumShow
                    bankcardGetCardNumShow = bankcard.getCardNumShow();
                    // read bankcard.numVisible
                    bankcardNumVisible = bankcard.getNumVisible();
                    // read bankcard.SFMR
                    bankcardSFMR = bankcard.getSFMR();
                    // read bankcard.KHYHMC
                    bankcardKHYHMC = bankcard.getKHYHMC();
                    // read bankcard.KHMC
                    bankcardKHMC = bankcard.getKHMC();
                }


                // read ("1").equals(bankcard.SFMR)
                stringBankcardNumVisibleEquals1 = ("1").equals(bankcardSFMR);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // bankCardTextDefault is checked only when SFMR equals "1". A null SFMR gives false.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.bankCardTextDefault, stringBankcardNumVisibleEquals1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ivCurrentPassword, bankcardNumVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBankName, bankcardKHYHMC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBankNo, bankcardGetCardNumShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPersonName, bankcardKHMC);
        }
        // Listeners are attached only on a full rebind, which happens after construction or after
        // any invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            // bankCardTextDefault gets the forwarding callback with no inverse listener, and
            // ivCurrentPassword gets only the inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.bankCardTextDefault, (android.widget.CompoundButton.OnCheckedChangeListener)mCheckedChangeCallback, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.ivCurrentPassword, (android.widget.CompoundButton.OnCheckedChangeListener)null, (androidx.databinding.InverseBindingListener)ivCurrentPasswordInverseListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // bankcard
        com.landalin.me.ui.bankcard.model.data.Bankcard bankcard = mBankcard;
        // viewModel
        com.landalin.me.ui.bankcard.viewmodel.BankCardViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model the toggle is ignored and nothing touches the card. callbackArg_1 is
        // the new checked state, the card is passed even when null, and sourceId is not consulted.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.updateDefaultCard(callbackArg_1, bankcard);
        }
    }

    /* flag mapping
        flag 0 (0x1L): bankcard
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
