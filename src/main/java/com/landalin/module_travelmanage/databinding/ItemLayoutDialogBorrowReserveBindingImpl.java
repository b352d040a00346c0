/*
 * Writes a LoanApplyItemBean into one borrow-reserve row and sends the user's edits back through
 * the dialog's item callback. Each setter stores its variable, ORs its bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and reruns
 * only the view updates whose mask they hit. A full-rebind bit, set by invalidateAll, installs the
 * check-change and text-change listeners and the root background. When the user toggles the check
 * box or types an amount, the matching _internalCallback method reads the ViewHolder position and
 * forwards the event, and it does nothing while the callback or the holder is unset.
 */
package com.landalin.module_travelmanage.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.bean.LoanApplyItemBean;

import tech.linjiang.android.drawable.Drawables;

/**
 * Implements both Listener interfaces so the listener objects built in the constructor, each given
 * this and a source id, can call back into the two _internalCallback methods.
 */
public class ItemLayoutDialogBorrowReserveBindingImpl extends ItemLayoutDialogBorrowReserveBinding implements com.landalin.module_travelmanage.generated.callback.InverseBindingListener.Listener, com.landalin.module_travelmanage.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two views found by id are listed, taking binding slots 6 and 7; slots 0 to 5
        // are filled from views found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_borrow_money_tag, 6);
        sViewsWithIds.put(R.id.tv_money_sign, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final androidx.databinding.InverseBindingListener inverseBindingCallback;
    /**
     * Created once in the constructor and installed only during a full rebind, so the same
     * instances serve every later bind of this row.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener checkedChangeCallback;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemLayoutDialogBorrowReserveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of binding slots, matching indices 0 to 7 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemLayoutDialogBorrowReserveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are tracked, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (com.landalin.commonviews.widget.SmartHintEditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views; tvBorrowMoneyTag and
        // tvMoneySign were found by id instead, so they are absent here.
        this.cbxSelectReserve.setTag(null);
        this.editInputMoney.setTag(null);
        this.ivPersonAvatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBankInfo.setTag(null);
        this.tvName.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // listeners
        inverseBindingCallback = new com.landalin.module_travelmanage.generated.callback.InverseBindingListener(this, 1);
        checkedChangeCallback = new com.landalin.module_travelmanage.generated.callback.OnCheckedChangeListener(this, 2);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 already selects every block in executeBindings, so
                // any bits set earlier are covered.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Checks the BR ids in turn. An id this layout does not declare leaves variableSet false,
        // and a value of the wrong type throws ClassCastException at the cast.
        if (BR.isPreview == variableId) {
            setIsPreview((java.lang.Boolean) variable);
        }
        else if (BR.itemOptCallback == variableId) {
            setItemOptCallback((com.landalin.module_travelmanage.dialog.BorrowReserveDialog.ItemOptCallback) variable);
        }
        else if (BR.viewHolder == variableId) {
            setViewHolder((androidx.recyclerview.widget.RecyclerView.ViewHolder) variable);
        }
        else if (BR.itemBean == variableId) {
            setItemBean((LoanApplyItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before the bit is set, so a pass that snapshots the flags after this
     * point also sees the new value. notifyPropertyChanged tells any property listeners about
     * BR.isPreview before the rebind is requested.
     */
    public void setIsPreview(@Nullable java.lang.Boolean IsPreview) {
        this.mIsPreview = IsPreview;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isPreview);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in no mask of executeBindings: the callback only matters when an event fires, so
     * setting it changes no view.
     */
    public void setItemOptCallback(@Nullable com.landalin.module_travelmanage.dialog.BorrowReserveDialog.ItemOptCallback ItemOptCallback) {
        this.mItemOptCallback = ItemOptCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemOptCallback);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in no mask of executeBindings either; the holder is read only inside the two
     * event handlers.
     */
    public void setViewHolder(@Nullable androidx.recyclerview.widget.RecyclerView.ViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }
    /**
     * Bit 0x8 hits mask 0x18. For example, after this call alone the flags are 0x8, so only the
     * bean block runs, and neither the listener block (0x10) nor the enable block (0x11) does.
     */
    public void setItemBean(@Nullable LoanApplyItemBean ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, since no observable field is registered and so no field change can
        // require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step; a setter that runs after this marks its
        // bit again and triggers the next pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is copied once so every update in this pass works from the same values.
        java.lang.Boolean isPreview = mIsPreview;
        com.landalin.module_travelmanage.dialog.BorrowReserveDialog.ItemOptCallback itemOptCallback = mItemOptCallback;
        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = mViewHolder;
        LoanApplyItemBean itemBean = mItemBean;

        boolean isPreviewBooleanFalseJavaLangObjectNull = false;
        boolean itemBeanCheckPettyCash = false;
        java.lang.String itemBeanUserAvatarUrl = null;
        java.lang.String stringLastCardNo = null;
        java.lang.String stringLastCardNoStringLastBankNo = null;
        java.lang.String itemBeanBackPersonName = null;
        java.lang.String itemBeanLastBankNo = null;
        java.lang.String itemBeanMoneyNew = null;
        java.lang.String itemBeanBankName = null;

        // Mask 0x11 matches an isPreview change or a full rebind. safeUnbox turns null into false,
        // so a null or FALSE flag enables the controls and TRUE disables them.
        if ((dirtyFlags & 0x11L) != 0) {

                // read !isPreview, a null isPreview counts as false
                isPreviewBooleanFalseJavaLangObjectNull = !ViewDataBinding.safeUnbox(isPreview);
        }
        // Mask 0x18 matches a bean change or a full rebind. With a null bean the locals keep their
        // defaults: unchecked, with null texts and a null avatar URL. Bank info is bankName, the
        // fixed suffix, then lastBankNo, so "ABC" and "1234" give "ABC-尾号1234", and a null bean
        // yields "null-尾号null" by Java string concatenation.
        if ((dirtyFlags & 0x18L) != 0) {



                if (itemBean != null) {
                    // read itemBean.checkPettyCash
                    itemBeanCheckPettyCash = itemBean.isCheckPettyCash();
                    // read itemBean.userAvatarUrl
                    itemBeanUserAvatarUrl = itemBean.getUserAvatarUrl();
                    // read itemBean.backPersonName
                    itemBeanBackPersonName = itemBean.getBackPersonName();
                    // read itemBean.lastBankNo
                    itemBeanLastBankNo = itemBean.getLastBankNo();
                    // read itemBean.moneyNew
                    itemBeanMoneyNew = itemBean.getMoneyNew();
                    // read itemBean.bankName
                    itemBeanBankName = itemBean.getBankName();
                }


                // read itemBean.bankName + "-尾号"
                stringLastCardNo = itemBeanBankName + "-尾号";
                // read (itemBean.bankName + "-尾号") + (itemBean.lastBankNo)
                stringLastCardNoStringLastBankNo = stringLastCardNo + itemBeanLastBankNo;
        }
        // In the first pass this block runs before the listeners are installed. On later bean
        // changes a setChecked that flips the box fires the installed listener, which reports
        // onPettyCashChange for that change.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbxSelectReserve, itemBeanCheckPettyCash);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editInputMoney, itemBeanMoneyNew);
            com.landalin.basecode.binding.view.ViewAdapter.setRectangleRoundImage(this.ivPersonAvatar, itemBeanUserAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankInfo, (java.lang.CharSequence) stringLastCardNoStringLastBankNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemBeanBackPersonName);
        }
        // Mask 0x10 only: the listeners and the background are constant, so they are set once
        // after invalidateAll and not on later variable changes.
        if ((dirtyFlags & 0x10L) != 0) {

            // A null InverseBindingListener means the checked state is not written back into the
            // bean; it reaches the dialog only through checkedChangeCallback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbxSelectReserve, (android.widget.CompoundButton.OnCheckedChangeListener)checkedChangeCallback, (androidx.databinding.InverseBindingListener)null);
            // Hands the adapter inverseBindingCallback, which was built with this as its Listener
            // and source id 1.
            com.landalin.basecode.binding.edittext.ViewAdapter.bindOnTextChange(this.editInputMoney, inverseBindingCallback);
            // Every argument below is a constant, which is why this call belongs in the one-time
            // block.
            java.lang.Integer solidColor = -1;
            java.lang.Integer noColor = null;
            java.lang.Float noFloat = null;
            Drawable noDrawable = null;
            Drawables.setViewBackground(this.rootLayout, 0, solidColor, 0, 0.0F, 0.0F, 0.0F, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    noColor, noColor, noColor, 0, 0, noFloat, noFloat, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0, noColor, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noColor, noColor,
                    noColor, 0, 0, noFloat, noFloat, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, noColor,
                    0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noColor, noColor, noColor, 0, 0, noFloat, noFloat, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, noColor, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, noColor, noColor, noColor, 0, 0, noFloat, noFloat, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, noColor, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    noColor, noColor, noColor, 0, 0, noFloat, noFloat, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0, noColor, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noColor, noColor,
                    noColor, 0, 0, noFloat, noFloat, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, noColor,
                    0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noColor, noColor, noColor, 0, 0, noFloat, noFloat, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, noDrawable, noDrawable, noDrawable, noDrawable,
                    noDrawable, noDrawable, noDrawable);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Both controls share one value, so preview mode locks selection and amount entry
            // together.
            this.cbxSelectReserve.setEnabled(isPreviewBooleanFalseJavaLangObjectNull);
            this.editInputMoney.setEnabled(isPreviewBooleanFalseJavaLangObjectNull);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnChange(int sourceId ) {
        // The holder and callback are read when the event fires, so values set after binding take
        // effect without a rebind.
        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = mViewHolder;
        com.landalin.module_travelmanage.dialog.BorrowReserveDialog.ItemOptCallback itemOptCallback = mItemOptCallback;
        // itemOptCallback != null
        boolean itemOptCallbackJavaLangObjectNull = false;
        // viewHolder != null
        boolean viewHolderJavaLangObjectNull = false;



        itemOptCallbackJavaLangObjectNull = (itemOptCallback) != (null);
        viewHolderJavaLangObjectNull = (viewHolder) != (null);
        if (itemOptCallbackJavaLangObjectNull) {
            if (viewHolderJavaLangObjectNull) {
                // The position is taken now, so a row that has moved since binding reports its
                // current index, for example 2 when it is third in the list.
                int layoutPosition = viewHolder.getLayoutPosition();
                // The amount is read from the input's current text and not from itemBean, so the
                // callback gets exactly what was typed.
                if (editInputMoney != null && editInputMoney.getText() != null) {
                    // itemOptCallback.onInputMoney(editInputMoney, viewHolder.getLayoutPosition(), editInputMoney.getText().toString())
                    itemOptCallback.onInputMoney(editInputMoney, layoutPosition, editInputMoney.getText().toString());
                }
            }
        }
    }
    /**
     * callbackArg_1 is the new checked state; the CompoundButton argument is not forwarded.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = mViewHolder;
        com.landalin.module_travelmanage.dialog.BorrowReserveDialog.ItemOptCallback itemOptCallback = mItemOptCallback;
        // itemOptCallback != null
        boolean itemOptCallbackJavaLangObjectNull = false;
        // viewHolder != null
        boolean viewHolderJavaLangObjectNull = false;



        itemOptCallbackJavaLangObjectNull = (itemOptCallback) != (null);
        viewHolderJavaLangObjectNull = (viewHolder) != (null);
        // No check event reaches the dialog until both itemOptCallback and viewHolder have been
        // set.
        if (itemOptCallbackJavaLangObjectNull) {
            if (viewHolderJavaLangObjectNull) {
                // itemOptCallback.onPettyCashChange(viewHolder.getLayoutPosition(), checked)
                itemOptCallback.onPettyCashChange(viewHolder.getLayoutPosition(), callbackArg_1);
            }
        }
    }
}
// flag mapping
//   flag 0 (0x1L): isPreview
//   flag 1 (0x2L): itemOptCallback
//   flag 2 (0x4L): viewHolder
//   flag 3 (0x8L): itemBean
//   flag 4 (0x10L): null
// flag mapping end
