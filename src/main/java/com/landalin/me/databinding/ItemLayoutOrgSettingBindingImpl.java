/*
 * Binds one row of an organization tree list to an Organization item: the row's start padding, its
 * text, an expand/collapse arrow for non-leaf items and a selection icon for leaf items. Setters
 * and LiveData change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits and updates just the views whose inputs
 * changed. The item's isExpanded and isSelected LiveData are observed through local field slots 0
 * and 1, so a change in either value redraws the arrow or the icon without a new item being set.
 * Clicks and long clicks go to the OrgSettingViewModel, and a click also passes the item and the
 * holder's position.
 */
package com.landalin.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.landalin.basecode.binding.view.ViewAdapter;
import com.landalin.me.BR;
import com.landalin.me.R;

public class ItemLayoutOrgSettingBindingImpl extends ItemLayoutOrgSettingBinding implements com.landalin.me.generated.callback.OnClickListener.Listener {

    /**
     * Both statics are null: there are no included layouts and no extra id-only views, so
     * mapBindings collects just the four views this row binds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    private OnLongClickListenerImpl mViewModelOnItemLongClickAndroidViewViewOnLongClickListener;
    // listeners
    private final android.view.View.OnClickListener mCallback21;
    // state
    private long mDirtyFlags = -1L;
    public ItemLayoutOrgSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 matches the four views the private constructor reads from the bindings
        // array, at indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLayoutOrgSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two local field slots that onFieldChange dispatches on: 0 for
        // isExpanded and 1 for isSelected.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view is captured, and setRootTag then ties the root
        // view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.landalin.me.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings installs the click listener and
        // sets every item-driven view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing replaces any pending bits; 0x20 is part of every mask
                // in executeBindings, so every view is rebound.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set, including the initial -1 before the constructor narrows it, means
        // executeBindings has work to do.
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
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was ignored. A value of the wrong type for a known id fails in the cast.
        if (BR.holder == variableId) {
            setHolder((androidx.recyclerview.widget.RecyclerView.ViewHolder) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.landalin.me.ui.info.org.OrgSettingViewModel) variable);
        }
        else if (BR.itemBean == variableId) {
            setItemBean((com.landalin.baselibs.bus.event.Organization) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable androidx.recyclerview.widget.RecyclerView.ViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.landalin.me.ui.info.org.OrgSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setItemBean(@Nullable com.landalin.baselibs.bus.event.Organization ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemBeanIsExpanded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemBeanIsSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemBeanIsExpanded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemBeanIsExpanded, int fieldId) {
        // A LiveData change arrives as BR._all and sets 0x1, so only the arrow branch (mask 0x31)
        // reruns; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBeanIsSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemBeanIsSelected, int fieldId) {
        // Same as isExpanded, except bit 0x2 feeds the selection icon branch (mask 0x32).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means setter calls made while views are being
        // updated leave fresh bits for the next pass and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = mHolder;
        com.landalin.me.ui.info.org.OrgSettingViewModel viewModel = mViewModel;
        com.landalin.baselibs.bus.event.Organization itemBean = mItemBean;
        java.lang.String itemBeanContent = null;
        android.graphics.drawable.Drawable itemBeanIsExpandedDrawable = null;
        int expandIconVisibility = 0;
        int selectIconVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemBeanIsExpanded = null;
        java.lang.Boolean itemBeanIsExpandedGetValue = null;
        boolean itemBeanIsExpandedValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemBeanIsSelected = null;
        java.lang.Boolean itemBeanIsSelectedGetValue = null;
        boolean itemBeanIsSelectedValue = false;
        android.graphics.drawable.Drawable itemBeanIsSelectedDrawable = null;
        int itemBeanPadding = 0;
        boolean itemBeanIsLeaf = false;
        android.view.View.OnLongClickListener viewModelOnItemLongClick = null;

        if ((dirtyFlags & 0x28L) != 0) {
            // The listener object is created once and reused. setValue returns null for a null
            // view model, which removes the row's long-click listener.
            viewModelOnItemLongClick = (((viewModel) != (null)) ? ((mViewModelOnItemLongClickAndroidViewViewOnLongClickListener == null) ? (mViewModelOnItemLongClickAndroidViewViewOnLongClickListener = new OnLongClickListenerImpl()) : mViewModelOnItemLongClickAndroidViewViewOnLongClickListener).setValue(viewModel) : null);
        }
        if ((dirtyFlags & 0x31L) != 0) {



                // Runs when the isExpanded value changed, the item changed or a full rebind is
                // pending.
                if (itemBean != null) {
                    // read ItemBean.isExpanded
                    itemBeanIsExpanded = itemBean.isExpanded();
                }
                // Moves slot 0 to the current item's isExpanded LiveData; with a null item the
                // value passed is null, so no LiveData is watched in that slot.
                updateLiveDataRegistration(0, itemBeanIsExpanded);


                if (itemBeanIsExpanded != null) {
                    // read ItemBean.isExpanded.getValue()
                    itemBeanIsExpandedGetValue = itemBeanIsExpanded.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ItemBean.isExpanded.getValue())
                itemBeanIsExpandedValue = androidx.databinding.ViewDataBinding.safeUnbox(itemBeanIsExpandedGetValue);
            // A null item or a null LiveData value unboxes to false, which picks the collapsed
            // arrow.
            if((dirtyFlags & 0x31L) != 0) {
                if(itemBeanIsExpandedValue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // expanded or collapsed arrow for mboundView1
                itemBeanIsExpandedDrawable = itemBeanIsExpandedValue ? AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_vector_slide_expand) : AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_vector_slide_expand_not);

        }
        if ((dirtyFlags & 0x32L) != 0) {



                if (itemBean != null) {
                    // read ItemBean.isSelected
                    itemBeanIsSelected = itemBean.isSelected();
                }
                // Slot 1 follows the item's isSelected LiveData in the same way; a null item
                // leaves the slot empty.
                updateLiveDataRegistration(1, itemBeanIsSelected);


                if (itemBeanIsSelected != null) {
                    // read ItemBean.isSelected.getValue()
                    itemBeanIsSelectedGetValue = itemBeanIsSelected.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ItemBean.isSelected.getValue())
                itemBeanIsSelectedValue = androidx.databinding.ViewDataBinding.safeUnbox(itemBeanIsSelectedGetValue);
            // As with the arrow, a missing value unboxes to false and picks the unselected icon.
            if((dirtyFlags & 0x32L) != 0) {
                if(itemBeanIsSelectedValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // selected or unselected icon for mboundView2
                itemBeanIsSelectedDrawable = itemBeanIsSelectedValue ? AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_icon_selected) : AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_icon_unselected);

        }
        if ((dirtyFlags & 0x30L) != 0) {



                // With a null item the text stays null, padding stays 0 and isLeaf stays false, so
                // the row shows no text, shows the arrow and hides the selection icon.
                if (itemBean != null) {
                    // read ItemBean.content
                    itemBeanContent = itemBean.getContent();
                    // read ItemBean.isLeaf
                    itemBeanIsLeaf = itemBean.isLeaf();
                    // read ItemBean.padding()
                    itemBeanPadding = itemBean.padding();
                }
            // Example: a leaf item gives arrow GONE and selection icon VISIBLE, and a non-leaf
            // item gives the reverse, so exactly one of the two icons is shown.
            if((dirtyFlags & 0x30L) != 0) {
                if(itemBeanIsLeaf) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read ItemBean.isLeaf ? View.GONE : View.VISIBLE
                expandIconVisibility = (itemBeanIsLeaf) ? (android.view.View.GONE) : (android.view.View.VISIBLE);


                // read ItemBean.isLeaf ? View.VISIBLE : View.GONE
                selectIconVisibility = (itemBeanIsLeaf) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // mCallback21 never changes, so the click listener is installed only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView0.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView0.setOnLongClickListener(viewModelOnItemLongClick);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The int returned by padding() becomes the row's start padding in pixels, indenting
            // deeper items by whatever amount the item reports.
            ViewBindingAdapter.setPaddingStart(this.mboundView0, itemBeanPadding);
            this.mboundView1.setVisibility(expandIconVisibility);
            this.mboundView2.setVisibility(selectIconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemBeanContent);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ViewAdapter.loadImageDrawable(this.mboundView1, itemBeanIsExpandedDrawable);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ViewAdapter.loadImageDrawable(this.mboundView2, itemBeanIsSelectedDrawable);
        }
    }
    // Listener Stub Implementations
    public static class OnLongClickListenerImpl implements android.view.View.OnLongClickListener{
        /**
         * The view model that long clicks go to; setValue points it at the current view model each
         * time the listener is rebuilt.
         */
        private com.landalin.me.ui.info.org.OrgSettingViewModel value;
        public OnLongClickListenerImpl setValue(com.landalin.me.ui.info.org.OrgSettingViewModel value) {
            this.value = value;
            // Returning null instead of this lets executeBindings pass the result straight to
            // setOnLongClickListener, which clears the listener.
            return value == null ? null : this;
        }
        @Override
        public boolean onLongClick(android.view.View view) { 
            // The view model's boolean tells the View whether the long click was consumed; the
            // listener is only installed after setValue got a non-null view model.
            return value.onItemLongClick(view);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ItemBean
        com.landalin.baselibs.bus.event.Organization itemBean = mItemBean;
        // Holder
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = mHolder;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Holder != null
        boolean holderJavaLangObjectNull = false;
        // viewModel
        com.landalin.me.ui.info.org.OrgSettingViewModel viewModel = mViewModel;



        // Nothing happens if the view model or the holder is missing; the item may be null and is
        // passed on as is, with the holder's position read at click time.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            holderJavaLangObjectNull = (holder) != (null);
            if (holderJavaLangObjectNull) {



                viewModel.onItemClick(itemBean, holder.getPosition());
            }
        }
    }
}
