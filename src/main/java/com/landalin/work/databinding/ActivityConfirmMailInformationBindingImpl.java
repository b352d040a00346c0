/*
 * Binds a ConfirmMailInformationViewModel to the confirm-mail-information screen: J-prefixed
 * values from its RecipientInformationParams fill the send views, D-prefixed values fill the
 * receive views, and the note field stays two-way with that object's remark. Three dirty bits
 * drive executeBindings: 0x4 for the first full pass set by invalidateAll, 0x2 when setViewModel
 * replaces the model, and 0x1 when the watched params object reports a whole-object change.
 * executeBindings registers that params object as observed slot 0, so its later changes return
 * through onFieldChange. Clicks on the confirm button and edits to the note are routed back into
 * the model.
 */
package com.landalin.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.landalin.work.BR;
import com.landalin.work.R;
import com.landalin.work.generated.callback.OnClickListener;
import com.landalin.work.response.mail.RecipientInformationParams;
import com.landalin.work.ui.post.ConfirmMailInformationViewModel;

public class ActivityConfirmMailInformationBindingImpl extends ActivityConfirmMailInformationBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to slots 11 to 16 of the bindings
     * array so the constructor can pick them up.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * The only click callback, created with source id 1 and attached to the confirm button in the
     * first full pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll in the
     * constructor overwrites it with 0x4 and the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_mail_send, 11);
        sViewsWithIds.put(R.id.space, 12);
        sViewsWithIds.put(R.id.iv_mail_receive, 13);
        sViewsWithIds.put(R.id.tv_mail_time_appointment, 14);
        sViewsWithIds.put(R.id.iv_arrow_right, 15);
        sViewsWithIds.put(R.id.tv_mail_note, 16);
    }
    public ActivityConfirmMailInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree into an array of 17 slots: 0 to 10 are views carrying binding
        // tags, and 11 to 16 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmMailInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects and matches the single slot used for
        // recipientInformationParams. The array indices decide which view each field gets, e.g.
        // slot 10 is btnConfirm and slot 9 is etMailNote.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            );
        // The tags only served as markers for mapBindings; they are cleared now that each view is
        // held in a field.
        this.btnConfirm.setTag(null);
        this.etMailNote.setTag(null);
        this.llTimeSelect.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMailReceiveAddress.setTag(null);
        this.tvMailReceivePhone.setTag(null);
        this.tvMailReceiveUser.setTag(null);
        this.tvMailSendAddress.setTag(null);
        this.tvMailSendPhone.setTag(null);
        this.tvMailSendUser.setTag(null);
        this.tvTimeAppointmentSelect.setTag(null);
        // Stores this binding on the root so the library can find it from that view later.
        setRootTag(root);
        // listeners
        mCallback52 = new OnClickListener(this, 1);
        // Queues the first full pass with bit 0x4, after mCallback52 exists, because that pass
        // attaches it.
        invalidateAll();
    }
    /**
     * Inverse side of the note's two-way binding: on each text change it copies the EditText
     * content into recipientInformationParams.remark. If the view model or its params object is
     * null, the edit is stored nowhere, and no dirty bit is set here.
     */
    private InverseBindingListener etMailNoteandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.recipientInformationParams.remark
            String remark = TextViewBindingAdapter.getTextString(etMailNote);
            // localize variables for thread safety
            // viewModel.recipientInformationParams
            RecipientInformationParams recipientInformationParams = null;
            // viewModel.recipientInformationParams != null
            boolean viewModelRecipientInformationParamsJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // Read once, so the null check and the use below see the same object even if
            // setViewModel runs meanwhile.
            ConfirmMailInformationViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel != null);
            if (viewModelJavaLangObjectNull) {


                recipientInformationParams = viewModel.getRecipientInformationParams();

                viewModelRecipientInformationParamsJavaLangObjectNull = (recipientInformationParams != null);
                if (viewModelRecipientInformationParamsJavaLangObjectNull) {




                    recipientInformationParams.setRemark(remark);
                }
            }
        }
    };

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x4 alone is enough: each mask in
                // executeBindings (0x4, 0x6, 0x7) contains it, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass is still owed, including the -1 start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, so a caller setting a variable this
        // layout does not declare can tell it was ignored.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.landalin.work.ui.post.ConfirmMailInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.landalin.work.ui.post.ConfirmMailInformationViewModel ViewModel) {
        // Marks only 0x2: the next pass rereads the date, the select command, the params and their
        // texts, but does not reattach the click and text listeners, which read mViewModel when an
        // event fires.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that its viewModel property changed, before the rebind
        // is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, registered through updateRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecipientInformationParams((com.landalin.work.response.mail.RecipientInformationParams) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRecipientInformationParams(com.landalin.work.response.mail.RecipientInformationParams ViewModelRecipientInformationParams, int fieldId) {
        // Only a whole-object notification sets bit 0x1 and returns true, which makes the base
        // class request a rebind. A notification for a single property returns false and leaves
        // the views as they are.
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
            // Snapshot and reset under the lock, so a change arriving during this pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.getSelectDate()
        com.landalin.work.widget.TimeAppointmentData selectDate = null;
        // viewModel.recipientInformationParams
        com.landalin.work.response.mail.RecipientInformationParams recipientInformationParams = null;
        // viewModel.getShowSelectTime()
        com.landalin.basecode.binding.BindingCommand<android.view.View> showSelectTime = null;
        // viewModel
        com.landalin.work.ui.post.ConfirmMailInformationViewModel viewModel = mViewModel;
        // selectDate != null
        boolean selectDateJavaLangObjectNull = false;
        // viewModel.recipientInformationParams != null
        boolean viewModelRecipientInformationParamsJavaLangObjectNull = false;
        java.lang.String selectDateShowContent = null;
        java.lang.String jTel = null;
        java.lang.String jAddress = null;
        java.lang.String dContact = null;
        java.lang.String jContact = null;
        java.lang.String dAddress = null;
        java.lang.String remark = null;
        java.lang.String dTel = null;

        // Model reads run for any dirty bit. If only the params object changed (0x1), the 0x6 part
        // is skipped, so the date text and the time-select click keep their previous values.
        if ((dirtyFlags & 0x7L) != 0) {


                if ((dirtyFlags & 0x6L) != 0) {
                        // read viewModel.selectDate
                        selectDate = (viewModel != null) ? viewModel.getSelectDate() : null;
                        // read viewModel.getShowSelectTime()
                        showSelectTime = (viewModel != null) ? viewModel.getShowSelectTime() : null;


                        // read viewModel.getSelectDate() != null
                        selectDateJavaLangObjectNull = (selectDate) != (null);
                    if (selectDateJavaLangObjectNull) {


                        // read viewModel.getSelectDate().showContent(16)
                        selectDateShowContent = selectDate.showContent(16);
                    }
                }

                // read viewModel.recipientInformationParams
                recipientInformationParams = (viewModel != null) ? viewModel.getRecipientInformationParams() : null;
                // Points observed slot 0 at whatever params object the model returns now, so a
                // replaced object's notifications come back to this binding through onFieldChange.
                updateRegistration(0, recipientInformationParams);


                // read viewModel.recipientInformationParams != null
                viewModelRecipientInformationParamsJavaLangObjectNull = (recipientInformationParams) != (null);
            // With no view model or no params, every value stays null and each text view below is
            // cleared.
            if (viewModelRecipientInformationParamsJavaLangObjectNull) {




                    // read viewModel.recipientInformationParams.JContact
                    jContact = recipientInformationParams.getJContact();
                    // read viewModel.recipientInformationParams.DContact
                    dContact = recipientInformationParams.getDContact();
                    // read viewModel.recipientInformationParams.JAddress
                    jAddress = recipientInformationParams.getJAddress();
                    // read viewModel.recipientInformationParams.DAddress
                    dAddress = recipientInformationParams.getDAddress();
                    // read viewModel.recipientInformationParams.remark
                    remark = recipientInformationParams.getRemark();
                    // read viewModel.recipientInformationParams.JTel
                    jTel = recipientInformationParams.getJTel();
                    // read viewModel.recipientInformationParams.DTel
                    dTel = recipientInformationParams.getDTel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

                // Listeners and the line count of 2 are set only in the full pass, since they do
                // not depend on model values.
                this.btnConfirm.setOnClickListener(mCallback52);
                // Installs only the inverse listener; the before, on and after callbacks are null.
                TextViewBindingAdapter.setTextWatcher(this.etMailNote, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etMailNoteandroidTextAttrChanged);
                com.landalin.basecode.binding.textview.ViewAdapterKt.setTextLines(this.tvMailReceiveAddress, 2);
                com.landalin.basecode.binding.textview.ViewAdapterKt.setTextLines(this.tvMailSendAddress, 2);
        }
        // Runs on 0x2 or 0x4; showSelectTime is null here when there is no view model.
        if ((dirtyFlags & 0x6L) != 0) {

                com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.llTimeSelect, showSelectTime, false);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeAppointmentSelect, selectDateShowContent);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Runs on any dirty bit. TextViewBindingAdapter.setText skips the write when the
                // text already matches, so pushing remark back after the user's own edit neither
                // loops with the inverse listener nor resets the cursor.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMailNote, remark);
                // D-prefixed values go to the receive views and J-prefixed values to the send
                // views, with null clearing a view.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMailReceiveAddress, dAddress);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMailReceivePhone, dTel);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMailReceiveUser, dContact);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMailSendAddress, jAddress);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMailSendPhone, jTel);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMailSendUser, jContact);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.landalin.work.ui.post.ConfirmMailInformationViewModel viewModel = mViewModel;


        // sourceId is not checked because mCallback52 is the only callback this binding creates;
        // with no view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.confirmRecipientInformation();
        }
    }
}
