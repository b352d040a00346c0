/*
 * Binds a SearchPersonItemBean to a row made of a checkbox, an AvatarView and four TextViews, and
 * reports root clicks to a PersonSearchDialog as the row's adapter position. Each setter stores
 * its value, ORs a bit into mDirtyFlags (0x1 item, 0x2 view holder, 0x4 callback) and requests a
 * rebind, while invalidateAll sets 0x8. executeBindings takes and clears those bits and refreshes
 * only the views tied to them. Clicks reach _internalCallbackOnClick through mCallback18, which
 * reads the callback and holder at click time, so changing either needs no view update.
 */
package com.landalin.billcommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.billcommon.BR;
import com.landalin.billcommon.R;

public class ItemLayoutItineraryPersonSearchBindingImpl extends ItemLayoutItineraryPersonSearchBinding implements com.landalin.billcommon.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemLayoutItineraryPersonSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers the root at index 0 and the six child views at indices 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemLayoutItineraryPersonSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices follow the layout's own view numbering, not the constructor's
        // parameter order: 6 is the checkbox, 3 is tvBh, 2 is tvName, 1 is the avatar, 5 is
        // tvOrgName and 4 is tvZzjg. Swapping any of them would cast the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.landalin.commonviews.widget.AvatarView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.cbxSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBh.setTag(null);
        this.tvName.setTag(null);
        this.tvNameAvatar.setTag(null);
        this.tvOrgName.setTag(null);
        this.tvZzjg.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback18 = new com.landalin.billcommon.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both the 0x9 and 0x8 masks, so a full invalidation rebinds the
                // checkbox, all texts and the root listener.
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
        if (BR.searchPersonItem == variableId) {
            setSearchPersonItem((com.landalin.billcommon.http.response.SearchPersonItemBean) variable);
        }
        else if (BR.viewHolder == variableId) {
            setViewHolder((androidx.recyclerview.widget.RecyclerView.ViewHolder) variable);
        }
        else if (BR.itemOptCallback == variableId) {
            setItemOptCallback((com.landalin.billcommon.dialog.PersonSearchDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchPersonItem(@Nullable com.landalin.billcommon.http.response.SearchPersonItemBean SearchPersonItem) {
        this.mSearchPersonItem = SearchPersonItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchPersonItem);
        super.requestRebind();
    }
    public void setViewHolder(@Nullable androidx.recyclerview.widget.RecyclerView.ViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            // Neither 0x2 here nor 0x4 below is matched by any mask in executeBindings. These
            // calls only schedule a pass that updates no view, and the values are used by the
            // click handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }
    public void setItemOptCallback(@Nullable com.landalin.billcommon.dialog.PersonSearchDialog ItemOptCallback) {
        this.mItemOptCallback = ItemOptCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemOptCallback);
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
            // Taking and zeroing the flags under one lock lets setters that run during binding
            // queue their bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean searchPersonItemIsSelect = false;
        java.lang.String tvZzjgAndroidStringTextTravelOrganizationSearchPersonItemF_ZZJG_MC = null;
        com.landalin.billcommon.dialog.PersonSearchDialog itemOptCallback = mItemOptCallback;
        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = mViewHolder;
        java.lang.String searchPersonItemF_BMMC = null;
        java.lang.String searchPersonItemF_MC = null;
        com.landalin.billcommon.http.response.SearchPersonItemBean searchPersonItem = mSearchPersonItem;
        java.lang.String java_lang_StringTvZzjgAndroidStringTextTravelOrganizationSearchPersonItemF_ZZJG_MC = null;
        java.lang.String searchPersonItemF_ZZJG_MC = null;
        java.lang.String tvZzjgAndroidStringTextTravelOrganization = null;
        java.lang.String searchPersonItemF_BH = null;

        // 0x9 matches an item change (0x1) or a full invalidation (0x8). For example, after only
        // setViewHolder the flags are 0x2, and 0x2 & 0x9 = 0, so nothing is recomputed.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item the checkbox binds to false and the four item strings stay
                // null.
                if (searchPersonItem != null) {
                    // read searchPersonItem.isSelect()
                    searchPersonItemIsSelect = searchPersonItem.isSelect();
                    // read searchPersonItem.F_ZZJG_MC
                    searchPersonItemF_ZZJG_MC = searchPersonItem.getF_ZZJG_MC();
                    // read searchPersonItem.F_MC
                    searchPersonItemF_MC = searchPersonItem.getF_MC();
                    // read searchPersonItem.F_BMMC
                    searchPersonItemF_BMMC = searchPersonItem.getF_BMMC();
                    // read searchPersonItem.F_BH
                    searchPersonItemF_BH = searchPersonItem.getF_BH();
                }


                // read tvZzjg.getResources().getString(R.string.text_travel_organization)
                tvZzjgAndroidStringTextTravelOrganization = this.tvZzjg.getResources().getString(R.string.text_travel_organization);
                // read (tvZzjg.getResources().getString(R.string.text_travel_organization))+(":")
                java_lang_StringTvZzjgAndroidStringTextTravelOrganizationSearchPersonItemF_ZZJG_MC = (tvZzjgAndroidStringTextTravelOrganization) + (":");
                // read ((tvZzjg.getResources().getString(R.string.text_travel_organization))+(":"))+(searchPersonItem.F_ZZJG_MC)
                tvZzjgAndroidStringTextTravelOrganizationSearchPersonItemF_ZZJG_MC = (java_lang_StringTvZzjgAndroidStringTextTravelOrganizationSearchPersonItemF_ZZJG_MC) + (searchPersonItemF_ZZJG_MC);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full invalidation because mCallback18 is final.
            this.mboundView0.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbxSelect, searchPersonItemIsSelect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBh, searchPersonItemF_BH);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, searchPersonItemF_MC);
            // The same F_MC value feeds both tvName and the avatar view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameAvatar, searchPersonItemF_MC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrgName, searchPersonItemF_BMMC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZzjg, tvZzjgAndroidStringTextTravelOrganizationSearchPersonItemF_ZZJG_MC);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewHolder
        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = mViewHolder;
        // itemOptCallback != null
        boolean itemOptCallbackJavaLangObjectNull = false;
        // viewHolder != null
        boolean viewHolderJavaLangObjectNull = false;
        // itemOptCallback
        com.landalin.billcommon.dialog.PersonSearchDialog itemOptCallback = mItemOptCallback;



        // Both the callback and the holder are read at click time, and both must be non-null
        // before anything is reported.
        itemOptCallbackJavaLangObjectNull = (itemOptCallback) != (null);
        viewHolderJavaLangObjectNull = (viewHolder) != (null);
        if (itemOptCallbackJavaLangObjectNull) {
            if (viewHolderJavaLangObjectNull) {

                // If the holder has lost its place in the adapter, getAdapterPosition returns
                // RecyclerView.NO_POSITION (-1), and that value is passed on unchanged.
                itemOptCallback.onItemClick(viewHolder.getAdapterPosition());
            }
        }
    }
}
