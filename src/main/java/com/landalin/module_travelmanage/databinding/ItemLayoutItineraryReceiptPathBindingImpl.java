/*
 * Binds one step of an itinerary path row: a single name is shown in either the address text or
 * the date text, depending on the bean's isAddress flag. The constructor maps the root and seven
 * id-tagged views (icons, three line views and two texts) and calls invalidateAll so the first
 * pass always sets both texts. setPathItemBean stores the bean, sets bit 0x1 and requests a
 * rebind; executeBindings clears the flags under the lock, reads name and isAddress once, and
 * writes both text views together. The arrow, vehicle icon and line views are only exposed through
 * the superclass fields.
 */
package com.landalin.module_travelmanage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;

public class ItemLayoutItineraryReceiptPathBindingImpl extends ItemLayoutItineraryReceiptPathBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 line up with the seven casts passed to the superclass constructor.
        sViewsWithIds.put(R.id.iv_arrow, 1);
        sViewsWithIds.put(R.id.iv_vehicle, 2);
        sViewsWithIds.put(R.id.left_lines, 3);
        sViewsWithIds.put(R.id.right_lines, 4);
        sViewsWithIds.put(R.id.top_lines, 5);
        sViewsWithIds.put(R.id.tv_address, 6);
        sViewsWithIds.put(R.id.tv_date, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemLayoutItineraryReceiptPathBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemLayoutItineraryReceiptPathBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Init bit 0x2 falls inside the 0x3 mask, so a full invalidate rewrites both
                // texts.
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
        boolean variableSet = true;
        // pathItemBean is the only variable; other ids return false.
        if (BR.pathItemBean == variableId) {
            setPathItemBean((com.landalin.module_travelmanage.bean.ItineraryPathItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPathItemBean(@Nullable com.landalin.module_travelmanage.bean.ItineraryPathItemBean PathItemBean) {
        this.mPathItemBean = PathItemBean;
        synchronized(this) {
            // The bean is stored before its bit is set, so the next pass always sees the new bean.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pathItemBean);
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
        // Defaults below stay in place when the bean is null: name null and isAddress false.
        com.landalin.module_travelmanage.bean.ItineraryPathItemBean pathItemBean = mPathItemBean;
        java.lang.String pathItemBeanName = null;
        boolean pathItemBeanIsAddress = false;

        // Runs on a bean change (0x1) or the init pass (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the getters are skipped, so both text views receive null and
                // the row shows no text.
                if (pathItemBean != null) {
                    // read pathItemBean.name
                    pathItemBeanName = pathItemBean.getName();
                    // read pathItemBean.isAddress
                    pathItemBeanIsAddress = pathItemBean.isAddress();
                }
            // a city step shows its city's name, a leg step its departure date
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, pathItemBeanIsAddress ? pathItemBeanName : null);
            // Exactly one view receives the name and the other gets null, so a reused row never
            // keeps text from an earlier item. Example: isAddress true with name "A" gives
            // tvAddress "A" and tvDate null; false swaps them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, pathItemBeanIsAddress ? null : pathItemBeanName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pathItemBean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
