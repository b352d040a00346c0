/*
 * Binds one approval-notice row in the message list: six views take text from the message's item
 * payload, two labels are built from string resources, and a tap on the bill-info container calls
 * the click handler. Setters store a variable, OR a dirty bit into mDirtyFlags and request a
 * rebind. executeBindings copies and clears the bits under the lock and updates only the views
 * whose inputs changed, while invalidateAll sets the constant bit 0x8 for labels and listener. The
 * click path reads the current bean and handler at tap time, so the listener attached once keeps
 * working after they change.
 */
package com.landalin.fsmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.R;

public class ItemLayoutMessageApproveNoticeBindingImpl extends ItemLayoutMessageApproveNoticeBinding implements com.landalin.fsmobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by id: these five ids map to slots 10 to 14
        // of the array built by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_title_icon, 10);
        sViewsWithIds.put(R.id.divider_title, 11);
        sViewsWithIds.put(R.id.tv_bill_no, 12);
        sViewsWithIds.put(R.id.divider_bottom, 13);
        sViewsWithIds.put(R.id.tv_show_bill_info, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 9 container; it receives the click listener and has no field on the base class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ItemLayoutMessageApproveNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: 0 is the root, 1 to 9 come from binding tags, and 10 to 14 come from the id
        // map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemLayoutMessageApproveNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor's parameter order, e.g. slot 13 becomes
        // dividerBottom and slot 2 becomes tvTitle.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            );
        // Only views that carried binding tags are cleared here; id-mapped views such as tvBillNo
        // keep their tags.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBillMatter.setTag(null);
        this.tvBillMatterValue.setTag(null);
        this.tvBillNoValue.setTag(null);
        this.tvBusinessType.setTag(null);
        this.tvBusinessTypeValue.setTag(null);
        this.tvMessage.setTag(null);
        this.tvSendTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.landalin.fsmobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning only 0x8 still refreshes the value texts, because executeBindings
                // tests them against 0xa, which is 0x8 | 0x2.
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
        boolean variableSet = true;
        // Ids 63, 64 and 58 select holder, message bean and click handler; any other id changes
        // nothing and returns false.
        if (63 == variableId) {
            setItemHolder((androidx.recyclerview.widget.RecyclerView.ViewHolder) variable);
        }
        else if (64 == variableId) {
            setItemMessageBean((com.landalin.fsmobile.bean.MessageItemBean) variable);
        }
        else if (58 == variableId) {
            setItemClickOpt((com.landalin.fsmobile.ui.message.MessageCenterViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemHolder(@Nullable androidx.recyclerview.widget.RecyclerView.ViewHolder ItemHolder) {
        // Only stores the holder: no dirty bit is set and no rebind is requested, so this call
        // alone redraws nothing.
        this.mItemHolder = ItemHolder;
    }

    public void setItemMessageBean(@Nullable com.landalin.fsmobile.bean.MessageItemBean ItemMessageBean) {
        this.mItemMessageBean = ItemMessageBean;
        synchronized(this) {
            // E.g. with nothing pending, mDirtyFlags becomes 0x2; the next pass refreshes the six
            // value texts (0x2 & 0xa) but skips labels and listener (0x2 & 0x8 is 0).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    public void setItemClickOpt(@Nullable com.landalin.fsmobile.ui.message.MessageCenterViewModule ItemClickOpt) {
        this.mItemClickOpt = ItemClickOpt;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x4; the new handler still takes effect
            // because the click callback reads mItemClickOpt when tapped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets a
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValue = null;
        java.lang.String tvBillMatterJavaLangStringTvBillMatterContextResourcesGetStringRstring_travel_cause_the_matter = null;
        java.lang.String stringValue1 = null;
        java.lang.String stringValue2 = null;
        java.lang.String stringValue3 = null;
        java.lang.String tvBusinessTypeJavaLangStringTvBusinessTypeContextResourcesGetStringRstring_task_filter_business = null;
        java.lang.String stringValue4 = null;
        com.landalin.fsmobile.bean.MessageApproveNoticeBean notifyBean = null;
        java.lang.String stringValue5 = null;
        com.landalin.fsmobile.ui.message.MessageCenterViewModule itemClickOpt = mItemClickOpt;
        com.landalin.fsmobile.bean.MessageItemBean itemMessageBean = mItemMessageBean;

        if ((dirtyFlags & 0xaL) != 0) {



                // A null bean or null payload leaves all six strings null, and those nulls are
                // still written to the views.
                if (itemMessageBean != null) {
                    // read itemMessageBean.itemBean as notifyBean
                    java.lang.Object itemBeanNotifyBean = itemMessageBean.getItemBean();
                    // The payload must be a MessageApproveNoticeBean or null; any other type makes
                    // this cast throw ClassCastException.
                    notifyBean = ((com.landalin.fsmobile.bean.MessageApproveNoticeBean) itemBeanNotifyBean);
                }


                if (notifyBean != null) {
                    // read notifyBean.message
                    stringValue = notifyBean.getMessage();
                    // read notifyBean.title
                    stringValue1 = notifyBean.getTitle();
                    // read notifyBean.businessType
                    stringValue2 = notifyBean.getBusinessType();
                    // read notifyBean.time
                    stringValue3 = notifyBean.getTime();
                    // read notifyBean.billNo
                    stringValue4 = notifyBean.getBillNo();
                    // read notifyBean.billMatter
                    stringValue5 = notifyBean.getBillMatter();
                }
        }
        // The labels depend on no variable, so they are built only on the 0x8 pass: the resource
        // text followed by a colon.
        if ((dirtyFlags & 0x8L) != 0) {
            // read (tvBillMatter.context.resources.getString(R.string.text_travel_cause_the_matter)) + (":")
            tvBillMatterJavaLangStringTvBillMatterContextResourcesGetStringRstring_travel_cause_the_matter = (tvBillMatter.getContext().getString(R.string.text_travel_cause_the_matter)) + (":");
            // read (tvBusinessType.context.resources.getString(R.string.text_task_filter_business)) + (":")
            tvBusinessTypeJavaLangStringTvBusinessTypeContextResourcesGetStringRstring_task_filter_business = (tvBusinessType.getContext().getString(R.string.text_task_filter_business)) + (":");
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on the 0x8 pass; later changes to bean or handler do
            // not re-attach it.
            this.mboundView9.setOnClickListener(mCallback7);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillMatter, tvBillMatterJavaLangStringTvBillMatterContextResourcesGetStringRstring_travel_cause_the_matter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBusinessType, tvBusinessTypeJavaLangStringTvBusinessTypeContextResourcesGetStringRstring_task_filter_business);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Payload fields go to views as follows: billMatter to tvBillMatterValue, billNo to
            // tvBillNoValue, businessType to tvBusinessTypeValue, message to tvMessage, time to
            // tvSendTime and title to tvTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillMatterValue, stringValue5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBillNoValue, stringValue4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBusinessTypeValue, stringValue2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, stringValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendTime, stringValue3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, stringValue1);
        }
    }
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemMessageBean
        com.landalin.fsmobile.bean.MessageItemBean itemMessageBean = mItemMessageBean;
        // itemClickOpt
        com.landalin.fsmobile.ui.message.MessageCenterViewModule itemClickOpt = mItemClickOpt;
        // itemClickOpt != null
        boolean itemClickOptJavaLangObjectNull = false;



        // Without a handler the tap does nothing; the bean passed on may be null.
        itemClickOptJavaLangObjectNull = (itemClickOpt) != (null);
        if (itemClickOptJavaLangObjectNull) {





            itemClickOpt.onClickGoBillInfo(itemMessageBean);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemHolder
        flag 1 (0x2L): itemMessageBean
        flag 2 (0x4L): itemClickOpt
        flag 3 (0x8L): null
    flag mapping end*/
}
