/*
 * Binds one invoice row. Each setter stores a value, sets a dirty bit under the object's lock and
 * asks for a rebind. executeBindings later copies and clears those bits, pushes the row data into
 * the checkbox, image and text views, and attaches click listeners. Three OnClickListener
 * instances each carry a source id and forward to _internalCallbackOnClick, which reads the
 * current fields at click time: the row container reports an item click, the picture opens an
 * enlarged image, and the checkbox reports a change by adapter position. mDirtyFlags is the state
 * shared between the setters and the binding pass.
 */
package com.landalin.billcommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.billcommon.BR;
import com.landalin.billcommon.R;
import com.landalin.billcommon.generated.callback.OnClickListener;

public class ItemInvoiceChooseBindingImpl extends ItemInvoiceChooseBinding implements com.landalin.billcommon.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only rightRelative and txtFlag are located by view id, at slots 8 and 9 of the ten-slot
        // bindings array; the other slots are filled from the layout's binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rightRelative, 8);
        sViewsWithIds.put(R.id.txtFlag, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The clickable container for the row body; it has no public field, so its listener is only
     * attached in executeBindings.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // listeners
    private final OnClickListener mCallback15;
    /**
     * Each listener is created once in the constructor and reused on every rebind, so rebinding
     * never allocates new listeners.
     */
    private final OnClickListener mCallback16;
    private final OnClickListener mCallback14;
    // dirty flag: 0x1 itemOptCallback, 0x2 viewHolder, 0x4 itemBean, 0x8 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemInvoiceChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps ten views out of root, then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemInvoiceChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots map to the superclass parameters in order; for example, slot 6 becomes
        // checkBox and slot 7 becomes txtMoney.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Tags are cleared only on views found by tag, which frees those tags after lookup;
        // rightRelative and txtFlag were found by id, so their tags stay as they are.
        this.checkBox.setTag(null);
        this.imgPicture.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        this.txtMainTime.setTag(null);
        this.txtMoney.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 2);
        mCallback16 = new OnClickListener(this, 3);
        mCallback14 = new OnClickListener(this, 1);
        // Marks a full rebind, so the first binding pass runs both the data block and the listener
        // block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones start value with just 0x8, which both
                // masks in executeBindings accept: 0xc for data and 0x8 for listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unprocessed bit, including the full-rebind bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that matches none of the three variables returns false, so the caller learns that
        // this layout does not declare it.
        if (BR.itemOptCallback == variableId) {
            setItemOptCallback((com.landalin.billcommon.ui.invoice_choose.InvoiceChooseViewModel) variable);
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

    @Override
    public void setItemOptCallback(@Nullable com.landalin.billcommon.ui.invoice_choose.InvoiceChooseViewModel ItemOptCallback) {
        // The value is stored first and then flagged under the lock; requestRebind asks for a
        // later binding pass rather than updating the views here.
        this.mItemOptCallback = ItemOptCallback;
        synchronized(this) {
            // Bit 0x1 lies outside the 0xc data mask, so changing only the callback updates no
            // views; click handlers read mItemOptCallback directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemOptCallback);
        super.requestRebind();
    }
    @Override
    public void setViewHolder(@Nullable androidx.recyclerview.widget.RecyclerView.ViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            // Bit 0x2 likewise updates no views; the checkbox handler reads mViewHolder when it is
            // clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }
    @Override
    public void setItemBean(@Nullable com.landalin.invoice.bean.DisplayInvoiceList ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xc mask, so a new bean rewrites every data-bound view on
            // the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and no observable fields are tracked, so this always reports
        // no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets its bit again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.billcommon.ui.invoice_choose.InvoiceChooseViewModel itemOptCallback = mItemOptCallback;
        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = mViewHolder;
        com.landalin.invoice.bean.DisplayInvoiceList itemBean = mItemBean;
        java.lang.String itemBeanTitleTime = null;
        boolean itemBeanChecked = false;
        java.lang.String itemBeanAmount = null;
        java.lang.String timeTimeResourcesGetStringRStringTextScri = null;
        java.lang.String itemBeanTime = null;
        java.lang.String itemBeanImagePath = null;
        java.lang.String itemBeanName = null;
        boolean itemBeanShowTitleTime = false;
        java.lang.String timeResourcesGetStringRStringTextScri = null;
        int timeAndroidVisibilityVISIBLEViewGONE = 0;

        // 0xc is itemBean (0x4) or full rebind (0x8). After only setItemOptCallback the flags are
        // 0x1, so this block is skipped.
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null bean the locals keep their defaults: null texts and image path, an
                // unchecked checkbox and a hidden main time.
                if (itemBean != null) {
                    // read itemBean.getTitleTime()
                    itemBeanTitleTime = itemBean.getTitleTime();
                    // read itemBean.isChecked()
                    itemBeanChecked = itemBean.isChecked();
                    // read itemBean.getAmount()
                    itemBeanAmount = itemBean.getAmount();
                    // read itemBean.getTime()
                    itemBeanTime = itemBean.getTime();
                    // read itemBean.getImagePath()
                    itemBeanImagePath = itemBean.getImagePath();
                    // read itemBean.getName()
                    itemBeanName = itemBean.getName();
                    // read itemBean.getShowTitleTime()
                    itemBeanShowTitleTime = itemBean.getShowTitleTime();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(itemBeanShowTitleTime) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read the R.string.text_scri label
                timeResourcesGetStringRStringTextScri = time.getResources().getString(R.string.text_scri);

                // read itemBean.getShowTitleTime() ? View.VISIBLE : View.GONE
                timeAndroidVisibilityVISIBLEViewGONE = ((itemBeanShowTitleTime) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // label followed by itemBean.getTime()
                timeTimeResourcesGetStringRStringTextScri = (timeResourcesGetStringRStringTextScri) + (itemBeanTime);
        }
        // Views are written only when data or a full rebind is flagged; txtMainTime is VISIBLE
        // when showTitleTime is true and GONE otherwise, so a row without a title time takes up no
        // space for it.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, itemBeanChecked);
            com.landalin.basecode.binding.view.ViewAdapter.setImageUri(this.imgPicture, itemBeanImagePath, 0, 0, null);
            // The time view shows the text_scri label directly followed by the bean's time, with
            // no separator added.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, timeTimeResourcesGetStringRStringTextScri);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMainTime, itemBeanTitleTime);
            this.txtMainTime.setVisibility(timeAndroidVisibilityVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMoney, itemBeanAmount);
        }
        // Listeners depend on no variable, so they are attached only when the full-rebind bit is
        // set by invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.checkBox.setOnClickListener(mCallback16);
            this.imgPicture.setOnClickListener(mCallback15);
            this.mboundView2.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemBean != null
        boolean itemBeanJavaLangObjectNull = false;
        // viewHolder
        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = null;
        // itemOptCallback != null
        boolean itemOptCallbackJavaLangObjectNull = false;
        // viewHolder != null
        boolean viewHolderJavaLangObjectNull = false;
        // itemOptCallback
        com.landalin.billcommon.ui.invoice_choose.InvoiceChooseViewModel itemOptCallback = null;
        // itemBean
        com.landalin.invoice.bean.DisplayInvoiceList itemBean = null;

        // Each case reads the fields at click time, so a click reflects the latest setter calls
        // even before a rebind has run.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // itemBean
                itemBean = mItemBean;
                // itemOptCallback
                itemOptCallback = mItemOptCallback;

                itemOptCallbackJavaLangObjectNull = (itemOptCallback) != (null);
                // The bean is passed on even when it is null; only a missing callback suppresses
                // the item click.
                if (itemOptCallbackJavaLangObjectNull) {

                    itemOptCallback.onItemClick(itemBean);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // itemBean
                itemBean = mItemBean;
                // itemBean.getImagePath()
                java.lang.String itemBeanImagePath = null;

                itemBeanJavaLangObjectNull = (itemBean) != (null);
                // Without a bean there is no image path, so the picture click is ignored.
                if (itemBeanJavaLangObjectNull) {

                    // read itemBean.getImagePath()
                    itemBeanImagePath = itemBean.getImagePath();
                    // Passes the root's context, the bean's image path and the picture view
                    // itself.
                    com.landalin.basecode.utils.ShowBigImage.show(this.getRoot().getContext(), itemBeanImagePath, imgPicture);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // itemOptCallback
                itemOptCallback = mItemOptCallback;
                // viewHolder
                viewHolder = mViewHolder;

                viewHolderJavaLangObjectNull = (viewHolder) != (null);
                itemOptCallbackJavaLangObjectNull = (itemOptCallback) != (null);
                // Both the callback and the ViewHolder must be set. getAdapterPosition can return
                // RecyclerView.NO_POSITION (-1) when the holder is not bound to an adapter
                // position, and that value is passed on unchanged.
                if (itemOptCallbackJavaLangObjectNull) {

                    if (viewHolderJavaLangObjectNull) {

                        itemOptCallback.onItemCheckedChanged(viewHolder.getAdapterPosition());
                    }
                }
                break;
            }
        }
    }
}
