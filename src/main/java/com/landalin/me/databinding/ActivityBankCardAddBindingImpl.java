/*
 * Binds the activity_bank_card_add layout: it maps the layout's views, records in a bit mask which
 * bound variables changed, and on each rebind pass copies Bankcard fields and view model commands
 * onto the views. setBankcard and setViewModel set bit 0x1 or 0x2 and request a rebind;
 * invalidateAll sets 0x4, which covers everything. executeBindings snapshots and clears the mask,
 * then updates only the view groups whose source bits are set. Two listeners write edits back:
 * from businessTvProjectType to setZGZH, and from the ivCurrentPassword check state to
 * setNumVisible. Each does so only while a Bankcard is set.
 */
package com.landalin.me.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.landalin.basecode.binding.BindingCommand;
import com.landalin.basecode.binding.view.ViewAdapter;
import com.landalin.me.BR;
import com.landalin.me.R;
import com.landalin.me.ui.bankcard.model.data.Bankcard;
import com.landalin.me.ui.bankcard.viewmodel.BankCardAddViewModel;

public class ActivityBankCardAddBindingImpl extends ActivityBankCardAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views found by id to slots 16 to 19 of the bindings array; slots 0 to 15
     * hold views whose tags the constructor clears after mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flBankcardToolbar, 16);
        sViewsWithIds.put(R.id.iv_back, 17);
        sViewsWithIds.put(R.id.tv_title, 18);
        sViewsWithIds.put(R.id.bankcardAddIvOcr, 19);
    }
    /**
     * Two-way path for the text of businessTvProjectType: on each change it reads the current
     * string and stores it with setZGZH, so with no Bankcard set the edit stays only in the view.
     */
    private InverseBindingListener businessTvProjectTypeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mBankcard.ZGZH
            //         is mBankcard.setZGZH((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(businessTvProjectType);
            // localize variables for thread safety
            // mBankcard
            Bankcard mBankcard = ActivityBankCardAddBindingImpl.this.mBankcard;
            // mBankcard != null
            boolean mBankcardJavaLangObjectNull = false;

            mBankcardJavaLangObjectNull = (mBankcard) != (null);
            if (mBankcardJavaLangObjectNull) {
                mBankcard.setZGZH(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Two-way path for the ivCurrentPassword check state, stored with setNumVisible; it reads
     * mBankcard at event time, so it follows later setBankcard calls without being reinstalled.
     */
    private InverseBindingListener ivCurrentPasswordandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mBankcard.numVisible
            //         is mBankcard.setNumVisible((boolean) callbackArg_0)
            boolean callbackArg_0 = ivCurrentPassword.isChecked();
            // localize variables for thread safety
            // mBankcard
            Bankcard mBankcard = ActivityBankCardAddBindingImpl.this.mBankcard;
            // mBankcard != null
            boolean mBankcardJavaLangObjectNull = false;

            mBankcardJavaLangObjectNull = (mBankcard) != (null);
            if (mBankcardJavaLangObjectNull) {
                mBankcard.setNumVisible(((boolean) callbackArg_0));
            }
        }
    };
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged{
        /**
         * View model whose cardNumberChangeListener receives each afterTextChanged; it is replaced
         * on every rebind pass that sees a view model.
         */
        private BankCardAddViewModel value;
        /**
         * Returns null for a null view model, so the caller gets no after-text hook rather than
         * one pointing at nothing.
         */
        public AfterTextChangedImpl setValue(BankCardAddViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Depends on setValue having stored a non-null view model; the binding only installs
            // this object through the value setValue returned.
            this.value.cardNumberChangeListener(arg0);
        }
    }

    /**
     * Created on the first pass that has a view model and reused afterwards, so each pass only
     * swaps in the current view model.
     */
    private AfterTextChangedImpl cardNumberChangeListener;
    // flag 0 (0x1L): bankcard, flag 1 (0x2L): viewModel, flag 2 (0x4L): invalidate all
    private long mDirtyFlags = -1L;

    /**
     * Views addressed by their slot in the bindings array, where the number in each name is the
     * slot; none has a public handle.
     */
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final LinearLayout mboundView10;
    private final TextView mboundView11;
    private final LinearLayout mboundView12;
    private final TextView mboundView13;
    private final android.widget.Button mboundView15;
    private final LinearLayout mboundView2;
    private final LinearLayout mboundView4;
    private final TextView mboundView5;
    private final LinearLayout mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;

    /**
     * Collects the 20 views of the layout into an array indexed by slot before the private
     * constructor assigns them.
     */
    public ActivityBankCardAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityBankCardAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved: slot 0 observes the Bankcard through
        // updateRegistration in setBankcard. Slots 19, 3, 16, 17, 6, 14 and 18 fill the public
        // view fields in declaration order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[19]
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.CheckBox) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (android.widget.TextView) bindings[18]
            );
        this.businessTvProjectType.setTag(null);
        this.ivCurrentPassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.Button) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.switchSlideRinging.setTag(null);
        // Stores this binding on the root view so a later lookup on that view finds it.
        setRootTag(root);
        // Forces the first pass to bind every group, including the check listener that is
        // installed only on a full invalidate.
        invalidateAll();
    }

    /**
     * mDirtyFlags starts at -1, so hasPendingBindings is true before this runs. Here it becomes
     * 0x4, which both the 0x5 and 0x6 masks in executeBindings include, so one pass rebinds
     * Bankcard values, view model commands and the check listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, meaning a setter or invalidateAll has run since the last
     * executeBindings cleared the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic code set variables by BR id; it returns false for an id this layout does not
     * declare, and a value of the wrong type fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bankcard == variableId) {
            setBankcard((Bankcard) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((BankCardAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBankcard(@Nullable Bankcard Bankcard) {
        // Moves observation at slot 0 from the previous Bankcard to this one before the field is
        // replaced.
        updateRegistration(0, Bankcard);
        this.mBankcard = Bankcard;
        synchronized(this) {
            // Bit 0x1 selects the Bankcard group in executeBindings; bits only accumulate, so
            // several setter calls before a pass are handled together.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners observing this binding itself, then schedules a pass.
        notifyPropertyChanged(BR.bankcard);
        super.requestRebind();
    }
    /**
     * The view model is not registered for observation, so changes inside it reach the views only
     * through another setViewModel or invalidateAll.
     */
    public void setViewModel(@Nullable BankCardAddViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed object reports a change; only slot 0, the Bankcard, is observed, and
     * returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBankcard((Bankcard) object, fieldId);
        }
        return false;
    }
    /**
     * Only a report carrying BR._all marks the Bankcard dirty. A report for one property id
     * returns false, so, for example, a change announced only for ZGZH does not refresh any view.
     */
    private boolean onChangeBankcard(Bankcard BankcardObj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }

    /**
     * Copies the mask under the lock and clears it before reading any variable, so a setter
     * running during the pass sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep their defaults when a source is missing: with no Bankcard, texts bind to
        // null and boxes to unchecked; with no view model, every command is null.
        java.lang.String sFMR = null;
        java.lang.String zGZH = null;
        java.lang.String kHHHMC = null;
        boolean add = false;
        java.lang.String kHMC = null;
        java.lang.String kHYHMC = null;
        boolean bIsChecked = false;
        BankCardAddViewModel viewModel = mViewModel;
        Bankcard bankcard = mBankcard;
        java.lang.String kHHSZDMC = null;
        java.lang.String cardNumShow = null;
        BindingCommand addCardCheckViewModelAddCardCheck = null;
        boolean bNumVisible = false;
        BindingCommand showSisterBankSelectViewModelShowSisterBankSelect = null;
        int addViewGONEViewVISIBLE = 0;
        int addViewVISIBLEViewGONE = 0;
        BindingCommand deleteBankcardViewModelDeleteBankcard = null;
        BindingCommand defaultCommandviewModelDefaultCommand = null;
        BindingCommand showCitySelectViewModelShowCitySelect = null;
        TextViewBindingAdapter.AfterTextChanged cardNumberChangeListener = null;
        BindingCommand showBankSelectViewModelShowBankSelect = null;

        // Mask 0x5 means the Bankcard changed (0x1) or everything is invalid (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                if (bankcard != null) {
                    // read mBankcard.ADD
                    add = bankcard.isAdd();
                    // read mBankcard.KHMC
                    kHMC = bankcard.getKHMC();
                    // read mBankcard.KHHHMC
                    kHHHMC = bankcard.getKHHHMC();
                    // read mBankcard.ZGZH
                    zGZH = bankcard.getZGZH();
                    // read mBankcard.KHHSZDMC
                    kHHSZDMC = bankcard.getKHHSZDMC();
                    // read mBankcard.cardNumShow
                    cardNumShow = bankcard.getCardNumShow();
                    // read mBankcard.numVisible
                    bNumVisible = bankcard.getNumVisible();
                    // read mBankcard.KHYHMC
                    kHYHMC = bankcard.getKHYHMC();
                    // read mBankcard.SFMR
                    sFMR = bankcard.getSFMR();
                }
            // These extra bits go only into the local copy and record which value add had;
            // mDirtyFlags is not changed.
            if((dirtyFlags & 0x5L) != 0) {
                if(add) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read mBankcard.ADD ? View.GONE : View.VISIBLE
                addViewGONEViewVISIBLE = ((add) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read mBankcard.ADD ? View.VISIBLE : View.GONE
                addViewVISIBLEViewGONE = ((add) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read "1".equals(mBankcard.SFMR)
                bIsChecked = ("1").equals(sFMR);
        }
        // Mask 0x6 means the view model changed (0x2) or everything is invalid (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

            if(viewModel != null) {
                // read mViewModel.addCardCheck
                addCardCheckViewModelAddCardCheck = viewModel.getAddCardCheck();
                // read mViewModel.showBankSelect
                showBankSelectViewModelShowBankSelect = viewModel.getShowBankSelect();
                // read mViewModel.deleteBankcard
                deleteBankcardViewModelDeleteBankcard = viewModel.getDeleteBankcard();
                // read mViewModel.showCitySelect
                showCitySelectViewModelShowCitySelect = viewModel.getShowCitySelect();
                // read mViewModel.defaultCommand
                defaultCommandviewModelDefaultCommand = viewModel.getDefaultCommand();
                // read mViewModel::cardNumberChangeListener
                cardNumberChangeListener = (((this.cardNumberChangeListener == null) ? (this.cardNumberChangeListener = new AfterTextChangedImpl()) : this.cardNumberChangeListener).setValue(viewModel));
                // read mViewModel.showSisterBankSelect
                showSisterBankSelectViewModelShowSisterBankSelect = viewModel.getShowSisterBankSelect();
            }
        }
        // With add true, mboundView1 and mboundView4 become GONE, mboundView2 becomes VISIBLE and
        // mboundView9 is enabled; with add false or no Bankcard, these swap and mboundView9 is
        // disabled. switchSlideRinging is checked only when SFMR equals "1", so a null SFMR leaves
        // it unchecked.
        if ((dirtyFlags & 0x5L) != 0) {

                // On the first pass this runs before setTextWatcher installs any watcher. On later
                // passes a changed ZGZH also reaches the view model's afterTextChanged and is
                // written back through the two-way listener.
                TextViewBindingAdapter.setText(this.businessTvProjectType, zGZH);
                CompoundButtonBindingAdapter.setChecked(this.ivCurrentPassword, bNumVisible);
                this.mboundView1.setVisibility(addViewGONEViewVISIBLE);
                TextViewBindingAdapter.setText(this.mboundView11, kHHSZDMC);
                TextViewBindingAdapter.setText(this.mboundView13, kHHHMC);
                this.mboundView2.setVisibility(addViewVISIBLEViewGONE);
                this.mboundView4.setVisibility(addViewGONEViewVISIBLE);
                TextViewBindingAdapter.setText(this.mboundView5, cardNumShow);
                TextViewBindingAdapter.setText(this.mboundView8, kHYHMC);
                this.mboundView9.setEnabled(add);
                TextViewBindingAdapter.setText(this.mboundView9, kHMC);
                CompoundButtonBindingAdapter.setChecked(this.switchSlideRinging, bIsChecked);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // Installs one watcher that combines the view model's after-text hook with the
                // two-way listener, replacing the previous one. With no view model, only the
                // two-way listener is attached.
                TextViewBindingAdapter.setTextWatcher(this.businessTvProjectType, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, cardNumberChangeListener, businessTvProjectTypeandroidTextAttrChanged);
                // Click commands come from the view model; with no view model, each of these views
                // receives null.
                ViewAdapter.onClickCommand(this.mboundView1, deleteBankcardViewModelDeleteBankcard, false);
                ViewAdapter.onClickCommand(this.mboundView10, showCitySelectViewModelShowCitySelect, false);
                ViewAdapter.onClickCommand(this.mboundView12, showSisterBankSelectViewModelShowSisterBankSelect, false);
                ViewAdapter.onClickCommand(this.mboundView15, addCardCheckViewModelAddCardCheck, false);
                ViewAdapter.onClickCommand(this.mboundView7, showBankSelectViewModelShowBankSelect, false);
                // The cast only changes the static type of the default command to a Boolean
                // command for the switch adapter.
                ViewAdapter.onSwitchCommand(this.switchSlideRinging, (BindingCommand<java.lang.Boolean>) defaultCommandviewModelDefaultCommand);
        }
        // The check listener depends on no variable, so it is installed only on a full invalidate,
        // which the constructor triggers once.
        if ((dirtyFlags & 0x4L) != 0) {

                CompoundButtonBindingAdapter.setListeners(this.ivCurrentPassword, (CompoundButton.OnCheckedChangeListener)null, ivCurrentPasswordandroidCheckedAttrChanged);
        }
    }
}
