/*
 * Shows one ImageProcessingBean on the image info page. Three things follow the bean: the file
 * name with its extension, a tag that appears only when the bean asks for bill info, and a block
 * shown when it has no invoice data. setItemData stores the bean, sets a dirty bit and requests a
 * rebind. executeBindings then reads the bean once and applies all three views together. The other
 * views with ids are only located and exposed to the parent class for other code to drive.
 */
package com.landalin.module_collaborative.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.module_collaborative.BR;
import com.landalin.module_collaborative.R;

public class FragmentImageInfoBindingImpl extends FragmentImageInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_image_parent, 4);
        sViewsWithIds.put(R.id.iv_show_image, 5);
        sViewsWithIds.put(R.id.iv_start_edit, 6);
        sViewsWithIds.put(R.id.edit_image_name, 7);
        sViewsWithIds.put(R.id.tv_confirm_input_image_name, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        // Indexes 1 to 3 are left out of this table; they are the three views executeBindings
        // updates, and the constructor clears their tags.
        sViewsWithIds.put(R.id.bg_show_input, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentImageInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 is the root at index 0 plus indexes 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentImageInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor rather than the indexes, so
        // bindings[10] comes first; any change to the layout's ids means keeping this list and the
        // table above in step.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.llNoInvoiceParent.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvImageName.setTag(null);
        this.tvInvoiceInfoTag.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the flag with no variable behind it; the mask 0x3L also covers it, so a
                // full invalidation reapplies every view even before setItemData is called, with a
                // null bean.
                mDirtyFlags = 0x2L;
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
        // Returns false for any id other than BR.itemData, so a caller can tell this layout lacks
        // the variable.
        boolean variableSet = true;
        if (BR.itemData == variableId) {
            setItemData((com.landalin.module_collaborative.bean.ImageProcessingBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable com.landalin.module_collaborative.bean.ImageProcessingBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0x1 falls inside the mask 0x3 in executeBindings, so setting a bean always
            // reapplies all three bound views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside the bean are not seen; call
        // setItemData again after changing it.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags under the lock keeps bits set by a concurrent
            // setItemData for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemDataFileName = null;
        java.lang.String itemDataFileExtName = null;
        boolean itemDataIsNeedShowBillInfo = false;
        int itemDataIsNeedShowBillInfoViewVISIBLEViewGONE = 0;
        java.util.List<com.landalin.module_collaborative.bean.ImageProcessingBean.InvoiceDataBean> itemDataInvoiceData = null;
        boolean itemDataInvoiceDataJavaLangObjectNullItemDataInvoiceDataIsEmptyBooleanTrue = false;
        int itemDataInvoiceDataIsEmptyViewVISIBLEViewGONE = 0;
        com.landalin.module_collaborative.bean.ImageProcessingBean itemData = mItemData;

        // Example: invoiceData null or an empty list makes the no-invoice block VISIBLE, while a
        // list with one entry makes it GONE; the || short-circuit keeps isEmpty from running on
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every read is skipped: the name and extension stay null, the
                // bill tag is GONE and, because null invoice data counts as empty, the no-invoice
                // block is VISIBLE.
                if (itemData != null) {
                    // read itemData.fileName
                    itemDataFileName = itemData.getFileName();
                    // read itemData.fileExtName
                    itemDataFileExtName = itemData.getFileExtName();
                    // read itemData.isNeedShowBillInfo
                    itemDataIsNeedShowBillInfo = itemData.isNeedShowBillInfo();
                    // read itemData.invoiceData
                    itemDataInvoiceData = itemData.getInvoiceData();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataIsNeedShowBillInfo) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read itemData.isNeedShowBillInfo ? View.VISIBLE : View.GONE
                itemDataIsNeedShowBillInfoViewVISIBLEViewGONE = ((itemDataIsNeedShowBillInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read itemData.invoiceData == null || itemData.invoiceData.isEmpty()
                itemDataInvoiceDataJavaLangObjectNullItemDataInvoiceDataIsEmptyBooleanTrue = ((itemDataInvoiceData) == (null)) || (itemDataInvoiceData.isEmpty());
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataInvoiceDataJavaLangObjectNullItemDataInvoiceDataIsEmptyBooleanTrue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read itemData.invoiceData == null || itemData.invoiceData.isEmpty() ? View.VISIBLE : View.GONE
                itemDataInvoiceDataIsEmptyViewVISIBLEViewGONE = ((itemDataInvoiceDataJavaLangObjectNullItemDataInvoiceDataIsEmptyBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.llNoInvoiceParent.setVisibility(itemDataInvoiceDataIsEmptyViewVISIBLEViewGONE);
            // Name and extension go to the shared ellipsisWithSuffix adapter as separate
            // arguments, and both are null when the bean is null.
            com.landalin.basecode.binding.textview.ViewAdapterKt.ellipsisWithSuffix(this.tvImageName, itemDataFileName, itemDataFileExtName);
            // Example: isNeedShowBillInfo true gives VISIBLE; false, or a null bean, gives GONE.
            this.tvInvoiceInfoTag.setVisibility(itemDataIsNeedShowBillInfoViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): null
        flag 2 (0x4L): itemData.isNeedShowBillInfo ? View.VISIBLE : View.GONE
        flag 3 (0x8L): itemData.isNeedShowBillInfo ? View.VISIBLE : View.GONE
        flag 4 (0x10L): itemData.invoiceData == null || itemData.invoiceData.isEmpty() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): itemData.invoiceData == null || itemData.invoiceData.isEmpty() ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
