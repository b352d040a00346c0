/*
 * Binds an invoice confirmation row purely as a view holder: it takes no variables and sets
 * nothing during binding, so callers fill the exposed views themselves. The constructor maps the
 * root and twenty-nine id-tagged views into the superclass fields (text views, images, layouts, a
 * person list and line views) and calls invalidateAll. setVariable rejects every id, and
 * executeBindings only takes and clears the single init flag.
 */
package com.landalin.module_travelmanage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;

public class ItemNormalInvoiceConfirmBindingImpl extends ItemNormalInvoiceConfirmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's slot number is the position of its cast in the private constructor; slot 0 is
        // reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_amount, 1);
        sViewsWithIds.put(R.id.edit_note, 2);
        sViewsWithIds.put(R.id.img_arrow, 3);
        sViewsWithIds.put(R.id.img_invoice, 4);
        sViewsWithIds.put(R.id.img_type_flag, 5);
        sViewsWithIds.put(R.id.linearAmount, 6);
        sViewsWithIds.put(R.id.linear_city, 7);
        sViewsWithIds.put(R.id.linear_city_b, 8);
        sViewsWithIds.put(R.id.linearTime, 9);
        sViewsWithIds.put(R.id.linearTrainInfo, 10);
        sViewsWithIds.put(R.id.linearZS, 11);
        sViewsWithIds.put(R.id.ll_divider, 12);
        sViewsWithIds.put(R.id.personRecyclerView, 13);
        sViewsWithIds.put(R.id.txt_city, 14);
        sViewsWithIds.put(R.id.txt_days, 15);
        sViewsWithIds.put(R.id.txtETime, 16);
        sViewsWithIds.put(R.id.txt_end_point, 17);
        sViewsWithIds.put(R.id.txt_end_time, 18);
        sViewsWithIds.put(R.id.txt_invoice_type, 19);
        sViewsWithIds.put(R.id.txtSTime, 20);
        sViewsWithIds.put(R.id.txt_seat_type, 21);
        sViewsWithIds.put(R.id.txt_start_point, 22);
        sViewsWithIds.put(R.id.txt_start_time, 23);
        sViewsWithIds.put(R.id.txt_train_num, 24);
        sViewsWithIds.put(R.id.view_line0, 25);
        sViewsWithIds.put(R.id.viewLine1, 26);
        sViewsWithIds.put(R.id.viewLine2, 27);
        sViewsWithIds.put(R.id.view_line3, 28);
        sViewsWithIds.put(R.id.view_line4, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemNormalInvoiceConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots: the root plus the twenty-nine ids above; this count has to match the highest
        // slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ItemNormalInvoiceConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the slot numbers exactly, or a view would be assigned to the
        // wrong field and could fail its cast with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            );
        // Slot 0 is the root LinearLayout; setRootTag then tags the root with this binding so it
        // can be found from the view later.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so hasPendingBindings is true from construction until the
                // first pass clears it.
                mDirtyFlags = 0x1L;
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
        // There are no bindable variables, so the result is always false for any id and value.
        boolean variableSet = true;
        {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags is the whole pass; no view is written here, so text set by
        // callers is never overwritten by a rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
