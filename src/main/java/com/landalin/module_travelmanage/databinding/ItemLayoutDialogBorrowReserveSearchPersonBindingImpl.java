/*
 * Binds one search-result person row from a SearchPersonItemBean: its avatar URL goes to an image
 * view, its F_BMMC and F_BH strings go to two text views, and its F_MC string and searchKey go to
 * a third text view. Callers hand over the bean through setPersonItemBean or setVariable. Each
 * call sets a dirty bit and requests a rebind. executeBindings later reads and clears those bits
 * under the object lock and writes the views. The constructor maps the layout's views into an
 * array, keeps them, and forces a complete first bind through invalidateAll.
 */
package com.landalin.module_travelmanage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;

public class ItemLayoutDialogBorrowReserveSearchPersonBindingImpl extends ItemLayoutDialogBorrowReserveSearchPersonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id is mapped to its slot in the array that mapBindings fills. Slot 0 is the
        // root, so the four ids take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_person_avatar, 1);
        sViewsWithIds.put(R.id.tv_bm_mc, 2);
        sViewsWithIds.put(R.id.tv_hr, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemLayoutDialogBorrowReserveSearchPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 must equal the root plus the four mapped ids. The private constructor reads
        // bindings[1] to bindings[4], so a smaller array would fail there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLayoutDialogBorrowReserveSearchPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. None are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker used to find the view while mapping, so it does not
        // stay on the view afterwards.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can return it
        // instead of mapping again.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x2 rather than OR-ing it, which replaces the initial all-ones
                // value. 0x2 is the full-rebind flag that every mask in executeBindings includes,
                // so the next pass rewrites all views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or invalidateAll has run since the last
            // executeBindings cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only personItemBean belongs to this layout. Any other id returns false, so the caller
        // can tell that the variable was not taken.
        if (BR.personItemBean == variableId) {
            setPersonItemBean((com.landalin.billcommon.http.response.SearchPersonItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPersonItemBean(@Nullable com.landalin.billcommon.http.response.SearchPersonItemBean PersonItemBean) {
        this.mPersonItemBean = PersonItemBean;
        synchronized(this) {
            // OR keeps any bits already pending. Bit 0x1 tells executeBindings that the bean
            // changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.personItemBean);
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.billcommon.http.response.SearchPersonItemBean personItemBean = mPersonItemBean;
        java.lang.String personItemBeanUserAvatarUrl = null;
        java.lang.String personItemBeanFBMMC = null;
        java.lang.String personItemBeanFBH = null;
        java.lang.String personItemBeanFMC = null;
        java.lang.String personItemBeanSearchKey = null;

        // 0x3 covers the bean bit 0x1 and the full-rebind bit 0x2. For example, after only
        // invalidateAll, dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so the bean is still read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean all five locals stay null, and the views below are bound with
                // null values.
                if (personItemBean != null) {
                    // read personItemBean.userAvatarUrl
                    personItemBeanUserAvatarUrl = personItemBean.getUserAvatarUrl();
                    // read personItemBean.F_BMMC
                    personItemBeanFBMMC = personItemBean.getF_BMMC();
                    // read personItemBean.F_BH
                    personItemBeanFBH = personItemBean.getF_BH();
                    // read personItemBean.F_MC
                    personItemBeanFMC = personItemBean.getF_MC();
                    // read personItemBean.searchKey
                    personItemBeanSearchKey = personItemBean.getSearchKey();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.landalin.basecode.binding.view.ViewAdapter.setRectangleRoundImage(this.ivPersonAvatar, personItemBeanUserAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBmMc, personItemBeanFBMMC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHr, personItemBeanFBH);
            // textSearchShow receives the name, the searchKey from the same bean, and a fixed
            // color int.
            com.landalin.basecode.binding.textview.ViewAdapterKt.textSearchShow(this.tvName, personItemBeanFMC, personItemBeanSearchKey, 0xFF0071FE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): personItemBean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
