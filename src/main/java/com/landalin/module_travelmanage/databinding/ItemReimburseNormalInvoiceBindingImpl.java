/*
 * Binds one reimbursement invoice row. Header texts come from a DisplayInvoiceList, a nested
 * RecyclerView gets its adapter from GotoReimbursementViewModel, and two click targets call back
 * into that view model. Setters OR a bit into mDirtyFlags and ask for a rebind; executeBindings
 * takes the bits and redoes only the work whose inputs changed. Header and delete-icon clicks
 * reach _internalCallbackOnClick through two OnClickListener objects tagged 1 and 2. That method
 * reads mItemOptCallback and mViewHolder at click time, so each click uses whatever was last set.
 */
package com.landalin.module_travelmanage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;

public class ItemReimburseNormalInvoiceBindingImpl extends ItemReimburseNormalInvoiceBinding implements com.landalin.module_travelmanage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the divider line is looked up by id, in slot 7. The constructor takes slots 1 to 6
        // for the other views.
        sViewsWithIds.put(R.id.line, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    // Inverse Binding Event Handlers

    public ItemReimburseNormalInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the root plus seven views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemReimburseNormalInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags the layout left on the bound views, so their tags are free for other
        // use.
        this.iconDelete.setTag(null);
        this.llHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.txtAmount.setTag(null);
        this.txtName.setTag(null);
        this.txtTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.landalin.module_travelmanage.generated.callback.OnClickListener(this, 2);
        mCallback11 = new com.landalin.module_travelmanage.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-bind bit. It alone causes the click listeners to be attached.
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
        // Returns false for ids this layout does not declare.
        if (BR.itemOptCallback == variableId) {
            setItemOptCallback((com.landalin.module_travelmanage.ui.reimbursement.GotoReimbursementViewModel) variable);
        }
        else if (BR.viewHolder == variableId) {
            setViewHolder((androidx.recyclerview.widget.RecyclerView.ViewHolder) variable);
        }
        else if (BR.itemBean == variableId) {
            setItemBean((com.landalin.invoice.bean.DisplayInvoiceList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemOptCallback(@Nullable com.landalin.module_travelmanage.ui.reimbursement.GotoReimbursementViewModel ItemOptCallback) {
        this.mItemOptCallback = ItemOptCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemOptCallback);
        super.requestRebind();
    }

    public void setViewHolder(@Nullable androidx.recyclerview.widget.RecyclerView.ViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }

    public void setItemBean(@Nullable com.landalin.invoice.bean.DisplayInvoiceList ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            // ORed in, so bits for other variables that are already pending survive.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemBean);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.module_travelmanage.ui.reimbursement.GotoReimbursementViewModel itemOptCallback = mItemOptCallback;
        java.util.List<com.landalin.invoice.bean.FInvoiceBean> itemBeanResouce = null;
        java.lang.String itemBeanAmount = null;
        java.lang.String itemBeanTime = null;
        java.lang.String itemBeanName = null;
        boolean itemBeanResouceJavaLangObjectNull = false;
        com.landalin.commonviews.adapter.BaseRecyclerAdapter<com.landalin.invoice.bean.FInvoiceBean,com.landalin.module_travelmanage.ui.reimbursement.viewHolder.ItemInvoiceViewHolder> itemOptCallbackGetNormalChildAdapterItemBeanResouce = null;
        com.landalin.commonviews.adapter.BaseRecyclerAdapter<com.landalin.invoice.bean.FInvoiceBean,com.landalin.module_travelmanage.ui.reimbursement.viewHolder.ItemInvoiceViewHolder> itemBeanResouceJavaLangObjectNullItemOptCallbackGetNormalChildAdapterItemBeanResouceJavaLangObjectNull = null;
        com.landalin.invoice.bean.DisplayInvoiceList itemBean = mItemBean;

        // 0xd covers a callback change (0x1), a bean change (0x4) or a full bind (0x8). These are
        // the inputs of the nested adapter. A viewHolder-only change (0x2) skips all of this.
        if ((dirtyFlags & 0xdL) != 0) {


            // 0xc covers only a bean change or a full bind, since the header texts do not depend
            // on the callback.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (itemBean != null) {
                        // read itemBean.amount
                        itemBeanAmount = itemBean.getAmount();
                        // read itemBean.time
                        itemBeanTime = itemBean.getTime();
                        // read itemBean.name
                        itemBeanName = itemBean.getName();
                    }
            }

                // resouce is read for every 0xd pass, not only 0xc. A callback-only change (0x1)
                // therefore still builds a new adapter from the current bean's list.
                if (itemBean != null) {
                    // read itemBean.resouce
                    itemBeanResouce = itemBean.getResouce();
                }


                // read itemBean.resouce != null
                itemBeanResouceJavaLangObjectNull = (itemBeanResouce) != (null);
            // Records which branch the null check took: 0x20 for a non-null list, 0x10 for null.
            // Only the 0x20 branch asks the view model for an adapter.
            if((dirtyFlags & 0xdL) != 0) {
                if(itemBeanResouceJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x20L) != 0) {

                // With a non-null list but no callback, the adapter stays null.
                if (itemOptCallback != null) {
                    // read itemOptCallback.getNormalChildAdapter(itemBean.resouce)
                    itemOptCallbackGetNormalChildAdapterItemBeanResouce = itemOptCallback.getNormalChildAdapter(itemBeanResouce);
                }
        }

        // For example, setting a bean whose resouce has three items, with a callback already set,
        // gives 0x4 then 0x24. The adapter is getNormalChildAdapter(list). A null resouce gives
        // 0x14 and a null adapter.
        if ((dirtyFlags & 0xdL) != 0) {

                // read itemBean.resouce != null ? itemOptCallback.getNormalChildAdapter(itemBean.resouce) : null
                itemBeanResouceJavaLangObjectNullItemOptCallbackGetNormalChildAdapterItemBeanResouceJavaLangObjectNull = ((itemBeanResouceJavaLangObjectNull) ? (itemOptCallbackGetNormalChildAdapterItemBeanResouce) : (null));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.iconDelete.setOnClickListener(mCallback12);
            // Listeners are attached only on a full bind. Later rebinds keep the same listener
            // objects.
            this.llHead.setOnClickListener(mCallback11);
        }
        // Passing null here detaches any adapter from an earlier bean, so a reused row does not
        // show stale children.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.recyclerView.setAdapter(itemBeanResouceJavaLangObjectNullItemOptCallbackGetNormalChildAdapterItemBeanResouceJavaLangObjectNull);
        }
        // A null bean sets all three texts to null, clearing them.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAmount, itemBeanAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, itemBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTime, itemBeanTime);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are copied into locals first, so a setter running mid-click cannot swap them
        // between the null check and the call.
        switch(sourceId) {
            // Delete needs both a callback and a holder. If either is null, the click does
            // nothing.
            case 2: {
                // localize variables for thread safety
                // viewHolder
                androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = mViewHolder;
                // itemOptCallback != null
                boolean itemOptCallbackJavaLangObjectNull = false;
                // viewHolder.layoutPosition
                int viewHolderLayoutPosition = 0;
                // itemOptCallback
                com.landalin.module_travelmanage.ui.reimbursement.GotoReimbursementViewModel itemOptCallback = mItemOptCallback;
                // viewHolder != null
                boolean viewHolderJavaLangObjectNull = false;



                itemOptCallbackJavaLangObjectNull = (itemOptCallback) != (null);
                if (itemOptCallbackJavaLangObjectNull) {



                    viewHolderJavaLangObjectNull = (viewHolder) != (null);
                    if (viewHolderJavaLangObjectNull) {


                        // The position is read when the click happens, not when the row was bound,
                        // so it reflects moves since then.
                        viewHolderLayoutPosition = viewHolder.getLayoutPosition();

                        itemOptCallback.onNormalInvoiceDelete(viewHolderLayoutPosition);
                    }
                }
                break;
            }
            // Only the callback is null-checked here. A null holder is passed through to
            // onNormalInvoiceExpand, along with this row's nested list and divider view.
            case 1: {
                // localize variables for thread safety
                // viewHolder
                androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = mViewHolder;
                // itemOptCallback != null
                boolean itemOptCallbackJavaLangObjectNull = false;
                // itemOptCallback
                com.landalin.module_travelmanage.ui.reimbursement.GotoReimbursementViewModel itemOptCallback = mItemOptCallback;



                itemOptCallbackJavaLangObjectNull = (itemOptCallback) != (null);
                if (itemOptCallbackJavaLangObjectNull) {




                    itemOptCallback.onNormalInvoiceExpand(viewHolder, recyclerView, line);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemOptCallback
        flag 1 (0x2L): viewHolder
        flag 2 (0x4L): itemBean
        flag 3 (0x8L): null
        flag 4 (0x10L): itemBean.resouce != null ? itemOptCallback.getNormalChildAdapter(itemBean.resouce) : null
        flag 5 (0x20L): itemBean.resouce != null ? itemOptCallback.getNormalChildAdapter(itemBean.resouce) : null
    flag mapping end*/
    //end
}
