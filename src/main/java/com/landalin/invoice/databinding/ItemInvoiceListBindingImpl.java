/*
 * Binds one invoice list row from four variables: an editable flag, the row's view holder, a view
 * model that handles clicks, and the row's DisplayInvoiceList bean. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits and updates only the views whose inputs changed: the bean fills the checkbox state, the
 * image and four text views, and the editable flag shows or hides the checkbox. Three click
 * listeners are created once and attached on a full rebind, each with a number that matches a case
 * of _internalCallbackOnClick. That method reads the current fields when a click happens and
 * either calls the view model or opens a large image.
 */
package com.landalin.invoice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.invoice.BR;

public class ItemInvoiceListBindingImpl extends ItemInvoiceListBinding implements com.landalin.invoice.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null: the layout has no included layouts, and no view is matched by
     * id, so mapBindings places every view without either table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ItemInvoiceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 7 slots. Index 0 is the root ConstraintLayout, and indices 1 to
        // 6 are the checkbox, image and four text views, passed to the superclass in the order
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemInvoiceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // The tags are reset to null once the views are held in fields; setRootTag then ties the
        // root view to this binding.
        this.checkBox.setTag(null);
        this.ivInvoice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmount.setTag(null);
        this.tvInvoiceNote.setTag(null);
        this.tvInvoiceType.setTag(null);
        this.tvTakeTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.landalin.invoice.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.landalin.invoice.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.landalin.invoice.generated.callback.OnClickListener(this, 1);
        // invalidateAll replaces the all-ones initial flags with 0x10 and requests the first
        // rebind. The first executeBindings pass therefore attaches the listeners and fills every
        // view, even if no variable was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x10 alone marks a full rebind, because it falls inside the 0x11, 0x18 and 0x10
        // masks in executeBindings. The bits are assigned rather than OR-ed; any pending single
        // bits are dropped, but the full pass covers them.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including an unconsumed full-rebind bit; only
        // executeBindings resets the flags to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id this layout does not declare returns false. A value of the wrong type for a known
        // id fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.editable == variableId) {
            setEditable((java.lang.Boolean) variable);
        }
        else if (BR.itemHolder == variableId) {
            setItemHolder((com.landalin.invoice.ui.list.adapter.InvoiceViewHolder) variable);
        }
        else if (BR.itemClickOpt == variableId) {
            setItemClickOpt((com.landalin.invoice.ui.list.InvoiceViewModel) variable);
        }
        else if (BR.itemBean == variableId) {
            setItemBean((com.landalin.invoice.bean.DisplayInvoiceList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditable(@Nullable java.lang.Boolean Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            // Example: setEditable(true) sets bit 0x1. In executeBindings, 0x1 & 0x11 is non-zero,
            // so the checkbox visibility is recomputed. 0x1 & 0x18 is 0, so the bean views are
            // left untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }
    @Override
    public void setItemHolder(@Nullable com.landalin.invoice.ui.list.adapter.InvoiceViewHolder ItemHolder) {
        this.mItemHolder = ItemHolder;
        synchronized(this) {
            // The itemHolder and itemClickOpt bits (0x2 and 0x4) fall in no mask of
            // executeBindings, so these two setters cause a rebind that changes no view. The click
            // handlers pick up the new values directly at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemHolder);
        super.requestRebind();
    }
    @Override
    public void setItemClickOpt(@Nullable com.landalin.invoice.ui.list.InvoiceViewModel ItemClickOpt) {
        this.mItemClickOpt = ItemClickOpt;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemClickOpt);
        super.requestRebind();
    }
    @Override
    public void setItemBean(@Nullable com.landalin.invoice.bean.DisplayInvoiceList ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            // Bit 0x8 falls in the 0x18 mask, so the checked state, the image and the four texts
            // are refreshed from the new bean.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this always reports that nothing needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock. A setter that runs during this
        // pass sets its bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once, so every view in this pass uses the same set of values.
        java.lang.Boolean editable = mEditable;
        com.landalin.invoice.ui.list.adapter.InvoiceViewHolder itemHolder = mItemHolder;
        com.landalin.invoice.ui.list.InvoiceViewModel itemClickOpt = mItemClickOpt;
        com.landalin.invoice.bean.DisplayInvoiceList itemBean = mItemBean;
        java.lang.String itemBeanAmount = null;
        java.lang.String itemBeanImagePath = null;
        int editableVISIBLEGONE = 0;
        java.lang.String itemBeanTime = null;
        boolean itemBeanIsChecked = false;
        java.lang.String itemBeanName = null;
        java.lang.String itemBeanImageNameValue = null;

        if ((dirtyFlags & 0x11L) != 0) {
            // read editable
            boolean editableUnboxed = false;

            // safeUnbox turns a null Boolean into false, so with no editable value the checkbox is
            // GONE.
            editableUnboxed = ViewDataBinding.safeUnbox(editable);
            if (editableUnboxed) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }


            // read editable ? View.VISIBLE : View.GONE
            editableVISIBLEGONE = ((editableUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // With a null bean the locals keep their defaults: the checkbox is unchecked, and
                // the image path and all four texts are set to null.
                if (itemBean != null) {
                    // read itemBean.checked
                    itemBeanIsChecked = itemBean.isChecked();
                    // read itemBean.amount
                    itemBeanAmount = itemBean.getAmount();
                    // read itemBean.time
                    itemBeanTime = itemBean.getTime();
                    // read itemBean.imagePath
                    itemBeanImagePath = itemBean.getImagePath();
                    // read itemBean.name
                    itemBeanName = itemBean.getName();
                    // read itemBean.imageNameValue
                    itemBeanImageNameValue = itemBean.getImageNameValue();
                }


        }

        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, itemBeanIsChecked);
            com.landalin.basecode.binding.view.ViewAdapter.setImageUri(this.ivInvoice, itemBeanImagePath, 0, 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, itemBeanAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvoiceNote, itemBeanImageNameValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvoiceType, itemBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTakeTime, itemBeanTime);
        }
        // The listeners are set only on a full rebind. They read the fields when clicked, so later
        // variable changes don't require setting them again.
        if ((dirtyFlags & 0x10L) != 0) {

            this.checkBox.setOnClickListener(mCallback8);
            this.ivInvoice.setOnClickListener(mCallback9);
            this.mboundView0.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.checkBox.setVisibility(editableVISIBLEGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the fields it uses into locals before testing them, so a setter running
        // at the same time cannot replace a value between its null check and its use.
        switch(sourceId) {
            // Checkbox click: calls onItemChecked with the bean and the holder's position whenever
            // the view model and the holder are both non-null, whatever the editable flag says.
            case 2: {
                // localize variables for thread safety
                // itemClickOpt != null
                boolean itemClickOptJavaLangObjectNull = false;
                // itemBean
                com.landalin.invoice.bean.DisplayInvoiceList itemBean = mItemBean;
                // itemHolder != null
                boolean itemHolderJavaLangObjectNull = false;
                // itemClickOpt
                com.landalin.invoice.ui.list.InvoiceViewModel itemClickOpt = mItemClickOpt;
                // itemHolder
                com.landalin.invoice.ui.list.adapter.InvoiceViewHolder itemHolder = mItemHolder;



                itemClickOptJavaLangObjectNull = (itemClickOpt) != (null);
                if (itemClickOptJavaLangObjectNull) {




                    itemHolderJavaLangObjectNull = (itemHolder) != (null);
                    if (itemHolderJavaLangObjectNull) {


                        // The position is asked of the holder at click time rather than stored
                        // during binding, so it reflects the row's place when the click happens.
                        itemClickOpt.onItemChecked(itemBean, itemHolder.getBindingAdapterPosition());
                    }
                }
                break;
            }
            // Image click: if the bean is non-null, ShowBigImage is given the bean's image path
            // and the ivInvoice view.
            case 3: {
                // localize variables for thread safety
                // itemBean != null
                boolean itemBeanJavaLangObjectNull = false;
                // itemBean
                com.landalin.invoice.bean.DisplayInvoiceList itemBean = mItemBean;



                itemBeanJavaLangObjectNull = (itemBean) != (null);
                if (itemBeanJavaLangObjectNull) {


                    // itemBeanImagePath
                    java.lang.String itemBeanImagePath = itemBean.getImagePath();

                    com.landalin.basecode.utils.ShowBigImage.show(getRoot().getContext(), itemBeanImagePath, ivInvoice);
                }
                break;
            }
            // Row click: when editable is true it acts like a checkbox click and calls
            // onItemChecked with the position; otherwise it calls onItemClick with the bean. Both
            // paths need a non-null view model, and the editable path also needs a holder.
            case 1: {
                // localize variables for thread safety
                // editable
                java.lang.Boolean editable = mEditable;
                // itemBean
                com.landalin.invoice.bean.DisplayInvoiceList itemBean = mItemBean;
                // itemHolder
                com.landalin.invoice.ui.list.adapter.InvoiceViewHolder itemHolder = mItemHolder;
                // editable
                boolean editableJavaLangObjectNull = false;
                // itemClickOpt
                com.landalin.invoice.ui.list.InvoiceViewModel itemClickOpt = mItemClickOpt;
                // itemClickOpt != null
                boolean itemClickOptJavaLangObjectNull = false;
                // itemHolder != null
                boolean itemHolderJavaLangObjectNull = false;



                // safeUnbox turns a null editable into false, so it takes the else branch.
                editableJavaLangObjectNull = ViewDataBinding.safeUnbox(editable);
                if (editableJavaLangObjectNull) {


                    itemClickOptJavaLangObjectNull = (itemClickOpt) != (null);
                    if (itemClickOptJavaLangObjectNull) {




                        itemHolderJavaLangObjectNull = (itemHolder) != (null);
                        if (itemHolderJavaLangObjectNull) {


                            itemClickOpt.onItemChecked(itemBean, itemHolder.getBindingAdapterPosition());
                        }
                    }
                } else {




                    // itemClickOpt != null
                    itemClickOptJavaLangObjectNull = (itemClickOpt) != (null);
                    if (itemClickOptJavaLangObjectNull) {


                        itemClickOpt.onItemClick(itemBean);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editable
        flag 1 (0x2L): itemHolder
        flag 2 (0x4L): itemClickOpt
        flag 3 (0x8L): itemBean
        flag 4 (0x10L): null
        flag 5 (0x20L): editable ? View.VISIBLE : View.GONE
        flag 6 (0x40L): editable ? View.VISIBLE : View.GONE
    flag mapping end*/
}
