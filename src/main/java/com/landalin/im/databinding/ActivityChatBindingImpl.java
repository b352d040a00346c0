/*
 * Keeps the chat screen in step with ChatViewModel. Four LiveData fields (emoticon panel, bill
 * card, add-message-type panel and draft text) drive visibility and text, three commands become
 * click handlers, and edits in etChatText flow back into sendText. Setters, LiveData callbacks and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates just the views whose inputs changed. The slot
 * numbers 0 to 3 passed to updateLiveDataRegistration tie each observed LiveData to the dirty bit
 * that onFieldChange sets for it.
 */
package com.landalin.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.landalin.im.BR;
import com.landalin.im.R;
import com.landalin.im.ui.chat.ChatViewModel;

public class ActivityChatBindingImpl extends ActivityChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to array slots 9 to 15. Slots 0 to 8
     * belong to the root and the views that carry expressions, which mapBindings finds through
     * their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcvChatList, 9);
        sViewsWithIds.put(R.id.tvBillTitleChat, 10);
        sViewsWithIds.put(R.id.tvBillMoney, 11);
        sViewsWithIds.put(R.id.tvBillBHChat, 12);
        sViewsWithIds.put(R.id.rcvBillHeadListChat, 13);
        sViewsWithIds.put(R.id.btSendBillChat, 14);
        sViewsWithIds.put(R.id.llChatBottom, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bill card container; its visibility follows sendBillCardShow.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Takes closeSendBillCardCommand as its click handler.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Takes emoticonCommand as its click handler.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Panel whose visibility follows addMsgTypeShow.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener etChatTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text of etChatText changes and copies it into viewModel.sendText; if the
        // model or its sendText is null, the edit is dropped. The setValue call comes back through
        // onChangeViewModelSendText and a rebind. There TextViewBindingAdapter.setText leaves the
        // field alone when the contents already match, so typing does not loop or move the cursor.
        @Override
        public void onChange() {
            // Inverse of viewModel.sendText.getValue()
            @NonNull java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etChatText);
            // localize variables for thread safety
            // viewModel
            ChatViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sendText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSendText = null;
            // viewModel.sendText != null
            boolean viewModelSendTextJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSendText = viewModel.getSendText();

                viewModelSendTextJavaLangObjectNull = (viewModelSendText) != (null);
                if (viewModelSendTextJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread, and this holds because
                    // text-change callbacks come from the view itself.
                    viewModelSendText.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // invalidateAll and requestRebind variables.
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated tree into a 16-slot array and hands it to the private constructor. Slots 0
     * to 8 come from tagged views and slots 9 to 15 from sViewsWithIds.
     */
    public ActivityChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares four local fields, one per LiveData slot used in executeBindings. Each public
        // view field is cast from its fixed slot, so these indices must match the mapping above.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[14]
            , (com.landalin.im.ui.emoticon.core.ExpressionEditText) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // The tags mapBindings used to find the bound views are cleared now that the views are
        // held in fields.
        this.btChatSend.setTag(null);
        this.etChatText.setTag(null);
        this.flChatEmoticon.setTag(null);
        this.ivChatAddMsgType.setTag(null);
        // The root layout is kept only so that its tag can be cleared too.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        // Marks the root so that a later bind or lookup on this view finds this binding.
        setRootTag(root);
        // Schedules the first full pass, so every bound view gets its initial state from the model
        // (or from the null defaults if none is set yet).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 means a full refresh. Every mask tested in executeBindings includes it,
                // so this one bit re-evaluates all expressions and also reattaches the text
                // watcher, which no other bit does. Plain assignment is enough because 0x20
                // already covers the other bits.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.landalin.im.ui.chat.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.landalin.im.ui.chat.ChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask except the watcher's 0x20 block, so a new model re-reads
            // all four LiveData fields and the three commands. Example: dirty 0x10 gives 0x10 &
            // 0x38 != 0, so the draft text and both icons are refreshed, but 0x10 & 0x20 == 0, so
            // the watcher is not set again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so the
        // numbers here and there must stay aligned. A true result is what makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmoticonShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSendBillCardShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAddMsgTypeShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSendText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmoticonShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEmoticonShow, int fieldId) {
        // LiveData changes arrive with BR._all, so only that id marks bit 0x1, which reaches the
        // emoticon panel.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendBillCardShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSendBillCardShow, int fieldId) {
        // Bit 0x2 reaches only the bill card container, mboundView1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddMsgTypeShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAddMsgTypeShow, int fieldId) {
        // Bit 0x4 reaches only the add-message-type panel, mboundView8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSendText, int fieldId) {
        // Bit 0x8 refreshes the draft text, the send button and the add-type icon together.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives while views
        // are updated sets fresh bits and triggers another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.addMsgTypeShow
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAddMsgTypeShow = null;
        // viewModel.emoticonCommand
        com.landalin.basecode.binding.BindingCommand viewModelEmoticonCommand = null;
        // safeUnbox(viewModel.sendBillCardShow.getValue())
        boolean viewModelSendBillCardShowGetValueViewDataBindingSafeUnboxJavaLangObjectNull = false;
        // viewModel.sendText
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSendText = null;
        // viewModel
        com.landalin.im.ui.chat.ChatViewModel viewModel = mViewModel;
        // viewModel.addMsgTypeShow.getValue()
        java.lang.Boolean viewModelAddMsgTypeShowGetValue = null;
        // viewModel.addMsgTypeCommand
        com.landalin.basecode.binding.BindingCommand viewModelAddMsgTypeCommand = null;
        // viewModel.emoticonShow.getValue()
        java.lang.Boolean viewModelEmoticonShowGetValue = null;
        // viewModel.emoticonShow
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEmoticonShow = null;
        // safeUnbox(viewModel.addMsgTypeShow.getValue())
        boolean viewModelAddMsgTypeShowGetValueViewDataBindingSafeUnboxJavaLangObjectNull = false;
        // TextUtils.isEmpty(viewModel.sendText.getValue())
        boolean viewModelSendTextGetValueTextUtilsIsEmptyViewModelSendTextGetValue = false;
        // viewModel.sendBillCardShow
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSendBillCardShow = null;
        // viewModel.closeSendBillCardCommand
        com.landalin.basecode.binding.BindingCommand viewModelCloseSendBillCardCommand = null;
        // safeUnbox(viewModel.emoticonShow.getValue())
        boolean viewModelEmoticonShowGetValueViewDataBindingSafeUnboxJavaLangObjectNull = false;
        // viewModel.sendBillCardShow.getValue()
        java.lang.Boolean viewModelSendBillCardShowGetValue = null;
        // TextUtils.isEmpty(viewModel.sendText.getValue()) ? View.GONE : View.VISIBLE
        int viewModelSendTextGetValueTextUtilsIsEmptyViewModelSendTextGetValueViewGONEViewVISIBLE = 0;
        // TextUtils.isEmpty(viewModel.sendText.getValue()) ? View.VISIBLE : View.GONE
        int viewModelSendTextGetValueTextUtilsIsEmptyViewModelSendTextGetValueViewVISIBLEViewGONE = 0;
        // safeUnbox(viewModel.emoticonShow.getValue()) ? View.VISIBLE : View.GONE
        int viewModelEmoticonShowGetValueViewDataBindingSafeUnboxJavaLangObjectNullViewVISIBLEViewGONE = 0;
        // safeUnbox(viewModel.sendBillCardShow.getValue()) ? View.VISIBLE : View.GONE
        int viewModelSendBillCardShowGetValueViewDataBindingSafeUnboxJavaLangObjectNullViewVISIBLEViewGONE = 0;
        // safeUnbox(viewModel.addMsgTypeShow.getValue()) ? View.VISIBLE : View.GONE
        int viewModelAddMsgTypeShowGetValueViewDataBindingSafeUnboxJavaLangObjectNullViewVISIBLEViewGONE = 0;
        // viewModel.sendText.getValue()
        java.lang.String viewModelSendTextGetValue = null;

        // 0x3f covers the four LiveData bits, the model bit and the full-refresh bit, so nothing
        // is read when no input changed.
        if ((dirtyFlags & 0x3fL) != 0) {

            // The commands change only with the model itself, so they are read on bit 0x10 or a
            // full refresh. With a null model they stay null and are passed as null to the click
            // adapter.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.closeSendBillCardCommand
                        viewModelCloseSendBillCardCommand = viewModel.getCloseSendBillCardCommand();
                        // read viewModel.addMsgTypeCommand
                        viewModelAddMsgTypeCommand = viewModel.getAddMsgTypeCommand();
                        // read viewModel.emoticonCommand
                        viewModelEmoticonCommand = viewModel.getEmoticonCommand();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emoticonShow
                        viewModelEmoticonShow = viewModel.getEmoticonShow();
                    }
                    // Registering on every pass keeps slot 0 observing the emoticonShow of the
                    // current model. A null LiveData, as with a null model, drops the old
                    // observer.
                    updateLiveDataRegistration(0, viewModelEmoticonShow);


                    // A null LiveData and a null value both end as false after safeUnbox, so the
                    // emoticon panel is hidden in either case.
                    if (viewModelEmoticonShow != null) {
                        // read viewModel.emoticonShow.getValue()
                        viewModelEmoticonShowGetValue = viewModelEmoticonShow.getValue();
                    }


                    // read safeUnbox(viewModel.emoticonShow.getValue())
                    viewModelEmoticonShowGetValueViewDataBindingSafeUnboxJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmoticonShowGetValue);
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelEmoticonShowGetValueViewDataBindingSafeUnboxJavaLangObjectNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read safeUnbox(viewModel.emoticonShow.getValue()) ? View.VISIBLE : View.GONE
                    viewModelEmoticonShowGetValueViewDataBindingSafeUnboxJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelEmoticonShowGetValueViewDataBindingSafeUnboxJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same pattern through slot 1 for the bill card: a missing LiveData or a missing value
            // hides mboundView1.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendBillCardShow
                        viewModelSendBillCardShow = viewModel.getSendBillCardShow();
                    }
                    updateLiveDataRegistration(1, viewModelSendBillCardShow);


                    if (viewModelSendBillCardShow != null) {
                        // read viewModel.sendBillCardShow.getValue()
                        viewModelSendBillCardShowGetValue = viewModelSendBillCardShow.getValue();
                    }


                    // read safeUnbox(viewModel.sendBillCardShow.getValue())
                    viewModelSendBillCardShowGetValueViewDataBindingSafeUnboxJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendBillCardShowGetValue);
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModelSendBillCardShowGetValueViewDataBindingSafeUnboxJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read safeUnbox(viewModel.sendBillCardShow.getValue()) ? View.VISIBLE : View.GONE
                    viewModelSendBillCardShowGetValueViewDataBindingSafeUnboxJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelSendBillCardShowGetValueViewDataBindingSafeUnboxJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same pattern through slot 2 for the add-message-type panel, which is hidden when its
            // value is missing.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addMsgTypeShow
                        viewModelAddMsgTypeShow = viewModel.getAddMsgTypeShow();
                    }
                    updateLiveDataRegistration(2, viewModelAddMsgTypeShow);


                    if (viewModelAddMsgTypeShow != null) {
                        // read viewModel.addMsgTypeShow.getValue()
                        viewModelAddMsgTypeShowGetValue = viewModelAddMsgTypeShow.getValue();
                    }


                    // read safeUnbox(viewModel.addMsgTypeShow.getValue())
                    viewModelAddMsgTypeShowGetValueViewDataBindingSafeUnboxJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAddMsgTypeShowGetValue);
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelAddMsgTypeShowGetValueViewDataBindingSafeUnboxJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read safeUnbox(viewModel.addMsgTypeShow.getValue()) ? View.VISIBLE : View.GONE
                    viewModelAddMsgTypeShowGetValueViewDataBindingSafeUnboxJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelAddMsgTypeShowGetValueViewDataBindingSafeUnboxJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The draft text drives two opposite visibilities. Example: "hi" gives isEmpty false,
            // so btChatSend is VISIBLE and ivChatAddMsgType GONE. null or "" gives the reverse,
            // showing only the add-type icon.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendText
                        viewModelSendText = viewModel.getSendText();
                    }
                    // Slot 3 observes the same LiveData that the inverse listener writes into,
                    // which closes the two-way loop for the draft text.
                    updateLiveDataRegistration(3, viewModelSendText);


                    if (viewModelSendText != null) {
                        // read viewModel.sendText.getValue()
                        viewModelSendTextGetValue = viewModelSendText.getValue();
                    }


                    // read TextUtils.isEmpty(viewModel.sendText.getValue())
                    viewModelSendTextGetValueTextUtilsIsEmptyViewModelSendTextGetValue = android.text.TextUtils.isEmpty(viewModelSendTextGetValue);
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModelSendTextGetValueTextUtilsIsEmptyViewModelSendTextGetValue) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.sendText.getValue()) ? View.GONE : View.VISIBLE
                    viewModelSendTextGetValueTextUtilsIsEmptyViewModelSendTextGetValueViewGONEViewVISIBLE = ((viewModelSendTextGetValueTextUtilsIsEmptyViewModelSendTextGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read TextUtils.isEmpty(viewModel.sendText.getValue()) ? View.VISIBLE : View.GONE
                    viewModelSendTextGetValueTextUtilsIsEmptyViewModelSendTextGetValueViewVISIBLEViewGONE = ((viewModelSendTextGetValueTextUtilsIsEmptyViewModelSendTextGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The edit text and both icons are updated together under one mask, so the icons always
        // match the draft just applied.
        if ((dirtyFlags & 0x38L) != 0) {

            this.btChatSend.setVisibility(viewModelSendTextGetValueTextUtilsIsEmptyViewModelSendTextGetValueViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etChatText, viewModelSendTextGetValue);
            this.ivChatAddMsgType.setVisibility(viewModelSendTextGetValueTextUtilsIsEmptyViewModelSendTextGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The inverse listener is attached only on a full refresh, which the constructor
            // always triggers. Later model changes keep the same watcher, which reads mViewModel
            // afresh on each edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etChatText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etChatTextandroidTextAttrChanged);
        }
        // Runs on an emoticonShow change, a new model or a full refresh.
        if ((dirtyFlags & 0x31L) != 0) {

            this.flChatEmoticon.setVisibility(viewModelEmoticonShowGetValueViewDataBindingSafeUnboxJavaLangObjectNullViewVISIBLEViewGONE);
        }
        // Click handlers are rebound only for a new model or a full refresh; LiveData changes
        // leave them as they are.
        if ((dirtyFlags & 0x30L) != 0) {

            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.ivChatAddMsgType, viewModelAddMsgTypeCommand, false);
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelCloseSendBillCardCommand, false);
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelEmoticonCommand, false);
        }
        // Runs only when the bill card flag, the model or a full refresh is dirty.
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView1.setVisibility(viewModelSendBillCardShowGetValueViewDataBindingSafeUnboxJavaLangObjectNullViewVISIBLEViewGONE);
        }
        // Runs only when the add-type flag, the model or a full refresh is dirty.
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView8.setVisibility(viewModelAddMsgTypeShowGetValueViewDataBindingSafeUnboxJavaLangObjectNullViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.emoticonShow
        flag 1 (0x2L): viewModel.sendBillCardShow
        flag 2 (0x4L): viewModel.addMsgTypeShow
        flag 3 (0x8L): viewModel.sendText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): safeUnbox(viewModel.sendBillCardShow.getValue())
        flag 7 (0x80L): safeUnbox(viewModel.sendBillCardShow.getValue())
        flag 8 (0x100L): safeUnbox(viewModel.addMsgTypeShow.getValue())
        flag 9 (0x200L): safeUnbox(viewModel.addMsgTypeShow.getValue())
        flag 10 (0x400L): TextUtils.isEmpty(viewModel.sendText.getValue())
        flag 11 (0x800L): TextUtils.isEmpty(viewModel.sendText.getValue())
        flag 12 (0x1000L): TextUtils.isEmpty(viewModel.sendText.getValue())
        flag 13 (0x2000L): TextUtils.isEmpty(viewModel.sendText.getValue())
        flag 14 (0x4000L): safeUnbox(viewModel.emoticonShow.getValue())
        flag 15 (0x8000L): safeUnbox(viewModel.emoticonShow.getValue())
    flag mapping end*/
}
