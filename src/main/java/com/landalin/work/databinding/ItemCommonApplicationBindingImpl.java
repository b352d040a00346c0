/*
 * Concrete binding for item_common_application rows. It shows fields of a CommonResponse: getDJBH
 * goes into tvCommonBh, getJE into tvCommonBudget, and getGUID into historyFlowView. Clicks on the
 * root and four action views go through five OnClickListener instances with source ids 1 to 5 into
 * _internalCallbackOnClick, which forwards them to the current listener. Dirty bits are 0x1 for
 * the item, 0x2 for the listener and 0x4 for a full invalidate. executeBindings refreshes the
 * texts on 0x1 or 0x4 and attaches click listeners only on 0x4.
 */
package com.landalin.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landalin.work.BR;
import com.landalin.work.R;

public class ItemCommonApplicationBindingImpl extends ItemCommonApplicationBinding implements com.landalin.work.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get slots 8 to 13, after root 0 and the
        // bound views in slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_common_part_one, 8);
        sViewsWithIds.put(R.id.tv_common_part_two, 9);
        sViewsWithIds.put(R.id.tv_common_part_three, 10);
        sViewsWithIds.put(R.id.iv_zf, 11);
        sViewsWithIds.put(R.id.ll_status, 12);
        sViewsWithIds.put(R.id.tv_meet_application_reimbursement, 13);
    }
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemCommonApplicationBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: 8 for the root and the seven bound views, plus the 6 id-only views registered
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemCommonApplicationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, observes the item bean. Arguments follow the parent's parameter
        // order, not slot order; for example, tvCommonApplicationUpdate comes from slot 3 and
        // tvCommonApplicationCommit from slot 4.
        super(bindingComponent, root, 1
            , (com.landalin.billcommon.widget.HistoryFlowView) bindings[7]
            , (com.landalin.basecode.widget.WatermarkImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        // Only views that carried binding tags are cleared; the id-only views in slots 8 to 13 are
        // left alone.
        this.historyFlowView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCommonApplicationCommit.setTag(null);
        this.tvCommonApplicationNullify.setTag(null);
        this.tvCommonApplicationRetrieve.setTag(null);
        this.tvCommonApplicationUpdate.setTag(null);
        this.tvCommonBh.setTag(null);
        this.tvCommonBudget.setTag(null);
        setRootTag(root);
        // Source ids pair with views in executeBindings: 1 is the root, 2 update, 3 commit, 4
        // nullify and 5 retrieve. All five are created before invalidateAll, so they exist when
        // the first bind attaches them.
        mCallback27 = new com.landalin.work.generated.callback.OnClickListener(this, 4);
        mCallback25 = new com.landalin.work.generated.callback.OnClickListener(this, 2);
        mCallback28 = new com.landalin.work.generated.callback.OnClickListener(this, 5);
        mCallback26 = new com.landalin.work.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.landalin.work.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. It falls inside the 0x5 mask, so a full rebind
                // refreshes the texts and the click listeners.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than the two known ones return false, so a caller can tell the variable was
        // not handled.
        if (BR.itemClickCallBack == variableId) {
            setItemClickCallBack((com.landalin.work.ui.adapter.CommonApplicationItemClickListener) variable);
        }
        else if (BR.itemBean == variableId) {
            setItemBean((com.landalin.work.response.base.CommonResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemClickCallBack(@Nullable com.landalin.work.ui.adapter.CommonApplicationItemClickListener ItemClickCallBack) {
        this.mItemClickCallBack = ItemClickCallBack;
        synchronized(this) {
            // executeBindings never tests 0x2. Click handlers read mItemClickCallBack when tapped,
            // so a new listener works without touching any view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClickCallBack);
        super.requestRebind();
    }
    public void setItemBean(@Nullable com.landalin.work.response.base.CommonResponse ItemBean) {
        // Moves slot 0's observation from the previous bean to this one; with null, the old
        // registration is simply dropped.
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
        // Slot 0 is the only registered field, so other ids fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemBean((com.landalin.work.response.base.CommonResponse) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemBean(com.landalin.work.response.base.CommonResponse ItemBean, int fieldId) {
        // Only a whole-object notification, BR._all, marks the item dirty. Single-property
        // notifications return false and leave the texts as they are.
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
        // Swapping under the lock keeps any flag set during this bind for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.work.ui.adapter.CommonApplicationItemClickListener itemClickCallBack = mItemClickCallBack;
        com.landalin.work.response.base.CommonResponse itemBean = mItemBean;
        java.lang.String itemBeanJE = null;
        java.lang.String itemBeanGUID = null;
        java.lang.String itemBeanDJBH = null;

        // 0x5 combines the item bit and the invalidate bit. setItemBean leaves 0x1, and 0x1 & 0x5
        // = 1, so the texts refresh; a listener-only change leaves 0x2, and 0x2 & 0x5 = 0, so they
        // are skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves all three strings null, so a reused row shows empty values
                // instead of the previous item's.
                if (itemBean != null) {
                    // read itemBean.JE
                    itemBeanJE = itemBean.getJE();
                    // read itemBean.GUID
                    itemBeanGUID = itemBean.getGUID();
                    // read itemBean.DJBH
                    itemBeanDJBH = itemBean.getDJBH();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The GUID is passed with an explicit null TasklistBean.
            com.landalin.billcommon.widget.HistoryFlowViewKt.bindHistoryFlowGuid(this.historyFlowView, itemBeanGUID, (com.landalin.billcommon.http.response.TasklistBean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommonBh, itemBeanDJBH);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommonBudget, itemBeanJE);
        }
        // Listeners are attached only on a full invalidate, which the constructor triggers. The
        // callbacks are final and read state when clicked, so setting them again would change
        // nothing.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback24);
            this.tvCommonApplicationCommit.setOnClickListener(mCallback26);
            this.tvCommonApplicationNullify.setOnClickListener(mCallback27);
            this.tvCommonApplicationRetrieve.setOnClickListener(mCallback28);
            this.tvCommonApplicationUpdate.setOnClickListener(mCallback25);
        }
    }
    /**
     * These fields are declared here but assigned in the constructor, before the first
     * executeBindings reads them.
     */
    private final com.landalin.work.generated.callback.OnClickListener mCallback27;
    private final com.landalin.work.generated.callback.OnClickListener mCallback25;
    private final com.landalin.work.generated.callback.OnClickListener mCallback28;
    private final com.landalin.work.generated.callback.OnClickListener mCallback26;
    private final com.landalin.work.generated.callback.OnClickListener mCallback24;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // itemClickCallBack
                com.landalin.work.ui.adapter.CommonApplicationItemClickListener itemClickCallBack = mItemClickCallBack;
                // itemBean
                com.landalin.work.response.base.CommonResponse itemBean = mItemBean;
                // itemClickCallBack != null
                boolean itemClickCallBackJavaLangObjectNull = false;



                itemClickCallBackJavaLangObjectNull = (itemClickCallBack) != (null);
                if (itemClickCallBackJavaLangObjectNull) {





                    // Source id 1, a tap on the row's root layout.
                    itemClickCallBack.clickItemLayout(itemBean);
                }
                break;
            }
            case 3: {
                // itemClickCallBack
                com.landalin.work.ui.adapter.CommonApplicationItemClickListener itemClickCallBack = mItemClickCallBack;
                // itemClickCallBack != null
                boolean itemClickCallBackJavaLangObjectNull = false;
                // itemBean
                com.landalin.work.response.base.CommonResponse itemBean = mItemBean;



                itemClickCallBackJavaLangObjectNull = (itemClickCallBack) != (null);
                if (itemClickCallBackJavaLangObjectNull) {




                    // Source id 3 comes from tvCommonApplicationCommit.
                    itemClickCallBack.clickCommit(itemBean);
                }
                break;
            }
            case 4: {
                // itemClickCallBack != null
                boolean itemClickCallBackJavaLangObjectNull = false;
                // itemBean
                com.landalin.work.response.base.CommonResponse itemBean = mItemBean;
                // itemClickCallBack
                com.landalin.work.ui.adapter.CommonApplicationItemClickListener itemClickCallBack = mItemClickCallBack;
                itemClickCallBackJavaLangObjectNull = (itemClickCallBack) != (null);
                if (itemClickCallBackJavaLangObjectNull) {




                    // Source id 4 comes from tvCommonApplicationNullify.
                    itemClickCallBack.clickInvalide(itemBean);
                }
                break;
            }
            case 5: {
                // itemClickCallBack != null
                boolean itemClickCallBackJavaLangObjectNull = false;
                // itemClickCallBack
                com.landalin.work.ui.adapter.CommonApplicationItemClickListener itemClickCallBack = mItemClickCallBack;



                itemClickCallBackJavaLangObjectNull = (itemClickCallBack) != (null);
                if (itemClickCallBackJavaLangObjectNull) {




                    // Source id 5 comes from tvCommonApplicationRetrieve. It is the only action
                    // that does not pass the item.
                    itemClickCallBack.clickRetrieve();
                }
                break;
            }
            case 2: {
                // itemClickCallBack
                com.landalin.work.ui.adapter.CommonApplicationItemClickListener itemClickCallBack = mItemClickCallBack;
                // itemClickCallBack != null
                boolean itemClickCallBackJavaLangObjectNull = false;
                // itemBean
                com.landalin.work.response.base.CommonResponse itemBean = mItemBean;



                itemClickCallBackJavaLangObjectNull = (itemClickCallBack) != (null);
                if (itemClickCallBackJavaLangObjectNull) {




                    // Source id 2 comes from tvCommonApplicationUpdate.
                    itemClickCallBack.clickUpdate(itemBean);
                }
                break;
            }
        }
    }
}
