/*
 * Binds one home-screen travel-apply list item to a HomeTravelApplyBean and a HomeViewModel. It
 * sets texts, visibilities and a view flipper from the bean, and routes six click targets either
 * to TravelApplyBtnOpt or to the view model. Each setter stores its variable, sets that variable's
 * bit in mDirtyFlags and requests a rebind. executeBindings later copies and clears those bits
 * under the object lock and applies only the groups of views whose bits were set. Clicks read the
 * bean and view model as they are at click time, through _internalCallbackOnClick, keyed by the
 * source id each listener receives in the constructor.
 */
package com.landalin.fsmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.fsmobile.R;

/**
 * Implements the click Listener itself, so all six listeners share one dispatch method and tell
 * their source apart only by the integer id given to each.
 */
public class ItemHomeTravelApplyBindingImpl extends ItemHomeTravelApplyBinding implements com.landalin.fsmobile.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views have ids but no binding expressions, so the map only places them at
        // slots 13 and 14 of the bindings array, where the constructor hands them to the
        // superclass as icon and title.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.applyIcon, 13);
        sViewsWithIds.put(R.id.applyTitle, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public ItemHomeTravelApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 15 slots; the private constructor
        // reads slots 0 to 14, so this count has to cover the highest index it uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemHomeTravelApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ViewFlipper) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[6]
            );
        // Clearing each tag removes the markers mapBindings used to locate bound views.
        this.booking.setTag(null);
        this.change.setTag(null);
        this.linearRightBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.reimburse.setTag(null);
        this.submit.setTag(null);
        this.travelApplyNode.setTag(null);
        this.travelPurpose.setTag(null);
        this.travelTimeCity.setTag(null);
        this.txtProcessState.setTag(null);
        this.viewLine.setTag(null);
        // setRootTag records this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.landalin.fsmobile.generated.callback.OnClickListener(this, 1);
        mCallback29 = new com.landalin.fsmobile.generated.callback.OnClickListener(this, 3);
        mCallback30 = new com.landalin.fsmobile.generated.callback.OnClickListener(this, 4);
        mCallback28 = new com.landalin.fsmobile.generated.callback.OnClickListener(this, 2);
        mCallback32 = new com.landalin.fsmobile.generated.callback.OnClickListener(this, 6);
        mCallback31 = new com.landalin.fsmobile.generated.callback.OnClickListener(this, 5);
        // Sets the 0x4 bit and queues a pass, so the first executeBindings attaches the listeners
        // and the fixed label, and also fills the bean views because 0x4 lies inside the 0x6 mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any bits already set, including the
                // all-ones starting value; 0x4 alone satisfies both tests in executeBindings, so a
                // full pass follows.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 58 and 55 are accepted here; any other id leaves both variables untouched and
        // returns false.
        if (58 == variableId) {
            setItemClickOpt((com.landalin.fsmobile.ui.main.homefragment.HomeViewModel) variable);
        }
        else if (55 == variableId) {
            setItemBean((com.landalin.billcommon.bean.HomeTravelApplyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemClickOpt(@Nullable com.landalin.fsmobile.ui.main.homefragment.HomeViewModel ItemClickOpt) {
        this.mItemClickOpt = ItemClickOpt;
        synchronized(this) {
            // Bit 0x1 matches neither mask tested in executeBindings, so a new view model changes
            // no views; clicks see it the next time they read mItemClickOpt.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setItemBean(@Nullable com.landalin.billcommon.bean.HomeTravelApplyBean ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass recomputes every bean-derived
            // text and visibility but does not reattach listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: no field inside the bean is observed, so edits to a bean already
        // set never trigger a rebind, and a new bean must be passed to setItemBean to refresh the
        // views.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together under the lock means a setter that runs concurrently
        // either lands before the copy or leaves a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.fsmobile.ui.main.homefragment.HomeViewModel itemClickOpt = mItemClickOpt;
        java.lang.String itemBeanRemindTravelApplyHomeListItemTextItemBeanGetContext = null;
        java.lang.String itemBeanGetNODETAGNAME = null;
        com.landalin.billcommon.bean.HomeTravelApplyBean itemBean = mItemBean;
        java.lang.String itemBeanGetSQSY = null;
        java.util.List<com.landalin.basecode.binding.flipper.FlipperData> itemBeanGetFlipperData = null;
        int itemBeanDisplayOrderViewVISIBLEViewGONE = 0;
        int itemBeanDisplaySubmitViewVISIBLEViewGONE = 0;
        com.landalin.billcommon.bean.Task itemBeanGetTask = null;
        boolean itemBeanPending = false;
        int itemBeanDisplayRemindViewVISIBLEViewGONE = 0;
        int itemBeanDisplayReimburseViewVISIBLEViewGONE = 0;
        int itemBeanDisplayChangeViewVISIBLEViewGONE = 0;
        int pendingViewGONEViewVISIBLE = 0;
        int pendingViewVISIBLEViewGONE = 0;


        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean every local keeps its default: texts and the flipper list null,
                // every display* visibility 0, which is View.VISIBLE, and pending false.
                if (itemBean != null) {
                    // read itemBean.pending
                    itemBeanPending = itemBean.isPending();
                    // read itemBean.displayOrder()
                    itemBeanDisplayOrderViewVISIBLEViewGONE = itemBean.displayOrder();
                    // read itemBean.displayChange()
                    itemBeanDisplayChangeViewVISIBLEViewGONE = itemBean.displayChange();
                    // read itemBean.remind(getRoot().getContext())
                    itemBeanRemindTravelApplyHomeListItemTextItemBeanGetContext = itemBean.remind(getRoot().getContext());
                    // read itemBean.getFlipperData()
                    itemBeanGetFlipperData = itemBean.getFlipperData();
                    // read itemBean.displayRemind()
                    itemBeanDisplayRemindViewVISIBLEViewGONE = itemBean.displayRemind();
                    // read itemBean.displayReimburse()
                    itemBeanDisplayReimburseViewVISIBLEViewGONE = itemBean.displayReimburse();
                    // read itemBean.displaySubmit()
                    itemBeanDisplaySubmitViewVISIBLEViewGONE = itemBean.displaySubmit();
                    // read itemBean.getTask()
                    itemBeanGetTask = itemBean.getTask();
                    // read itemBean.getSQSY()
                    itemBeanGetSQSY = itemBean.getSQSY();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(itemBeanPending) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read itemBean.pending ? View.GONE : View.VISIBLE
                pendingViewGONEViewVISIBLE = ((itemBeanPending) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read itemBean.pending ? View.VISIBLE : View.GONE
                pendingViewVISIBLEViewGONE = ((itemBeanPending) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


            // The bean may carry no task; the node-name text is then set to null.
            if (itemBeanGetTask != null) {
                // read itemBean.task.getNODE_TAG_NAME()
                itemBeanGetNODETAGNAME = itemBeanGetTask.getNODE_TAG_NAME();
            }
        }

        // No setter sets 0x4, so this block runs only after invalidateAll: listeners and the node
        // label with its trailing " : " are attached once per invalidation, not on every bean
        // change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.booking.setOnClickListener(mCallback30);
            this.change.setOnClickListener(mCallback32);
            this.mboundView0.setOnClickListener(mCallback27);
            this.mboundView1.setOnClickListener(mCallback28);
            this.reimburse.setOnClickListener(mCallback31);
            this.submit.setOnClickListener(mCallback29);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.travelApplyNode, travelApplyNode.getResources().getString(R.string.text_travel_my_bill_value_bill_current_tag) + " : ");
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The display* methods return the visibility constant itself, which is applied without
            // conversion.
            this.booking.setVisibility(itemBeanDisplayOrderViewVISIBLEViewGONE);
            this.change.setVisibility(itemBeanDisplayChangeViewVISIBLEViewGONE);
            this.linearRightBtn.setVisibility(pendingViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemBeanRemindTravelApplyHomeListItemTextItemBeanGetContext);
            this.mboundView1.setVisibility(itemBeanDisplayRemindViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemBeanGetNODETAGNAME);
            this.reimburse.setVisibility(itemBeanDisplayReimburseViewVISIBLEViewGONE);
            this.submit.setVisibility(itemBeanDisplaySubmitViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.travelPurpose, itemBeanGetSQSY);
            // Passes the bean's list together with the layout used for each flipper page; a null
            // bean passes a null list.
            com.landalin.basecode.binding.flipper.ViewAdapter.setAttribute(this.travelTimeCity, itemBeanGetFlipperData, R.layout.item_travel_apply_viewflipper);
            this.txtProcessState.setVisibility(pendingViewVISIBLEViewGONE);
            this.viewLine.setVisibility(pendingViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemBean
        com.landalin.billcommon.bean.HomeTravelApplyBean itemBean = mItemBean;
        // itemClickOpt != null
        boolean itemClickOptJavaLangObjectNull = false;
        // itemClickOpt
        com.landalin.fsmobile.ui.main.homefragment.HomeViewModel itemClickOpt = mItemClickOpt;
        // itemBean != null
        boolean itemBeanJavaLangObjectNull = false;
        // itemClickOpt != null
        boolean itemClickOptJavaLangObjectNull1 = false;



        // Cases 3, 4 and 6 do nothing when the bean is null; cases 5 and 2 check only the view
        // model and may pass a null bean; case 1 has no check and calls with whatever bean is set.
        switch(sourceId) {
            case 3: {
                // itemBean != null
                itemBeanJavaLangObjectNull = (itemBean) != (null);
                if (itemBeanJavaLangObjectNull) {


                    // invoke onTravelApplySubmit
                    com.landalin.module_travelmanage.utils.TravelApplyBtnOpt.onTravelApplySubmit(getRoot().getContext(), itemBean.getGUID());
                }
                break;
            }
            case 4: {
                // itemBean != null
                itemBeanJavaLangObjectNull = (itemBean) != (null);
                if (itemBeanJavaLangObjectNull) {


                    // invoke onTravelApplyOrder
                    com.landalin.module_travelmanage.utils.TravelApplyBtnOpt.onTravelApplyOrder(getRoot().getContext(), itemBean.getDJBH());
                }
                break;
            }
            case 6: {
                // itemBean != null
                itemBeanJavaLangObjectNull = (itemBean) != (null);
                if (itemBeanJavaLangObjectNull) {


                    // invoke onTravelApplyChange
                    com.landalin.module_travelmanage.utils.TravelApplyBtnOpt.onTravelApplyChange(itemBean.getDJBH(), itemBean.getGUID(),itemBean.getDJZT());
                }
                break;
            }
            case 1: {
                // invoke onTravelApplyDetail
                com.landalin.module_travelmanage.utils.TravelApplyBtnOpt.onTravelApplyDetail(getRoot().getContext(), itemBean);
                break;
            }
            case 5: {
                // itemClickOpt != null
                itemClickOptJavaLangObjectNull1 = (itemClickOpt) != (null);
                if (itemClickOptJavaLangObjectNull1) {



                    // gotoReimburse runs only when a view model has been set; otherwise the tap
                    // does nothing.
                    itemClickOpt.gotoReimburse(itemBean);
                }
                break;
            }
            case 2: {
                // itemClickOpt != null
                itemClickOptJavaLangObjectNull = (itemClickOpt) != (null);
                if (itemClickOptJavaLangObjectNull) {



                    itemClickOpt.remindClick(itemBean);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemClickOpt
        flag 1 (0x2L): itemBean
        flag 2 (0x4L): null
    flag mapping end*/
}
