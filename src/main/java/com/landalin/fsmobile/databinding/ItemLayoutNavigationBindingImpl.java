/*
 * Binds one department row. The holder's node supplies the icon in iv, the name in
 * tvOrganizationDepname, and the select image's visibility. The view model supplies the row's
 * click command and, through isSelected(itemBean), the select image. Each setter ORs its own dirty
 * bit (holder 0x1, view model 0x2, item bean 0x4), and invalidateAll sets 0x8. executeBindings
 * tests masks built from those bits so that only the views depending on the changed inputs are
 * rewritten.
 */
package com.landalin.fsmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemLayoutNavigationBindingImpl extends ItemLayoutNavigationBinding  {

    /**
     * Both are null, so all four views are found through binding tags and none by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The bindings array has 4 slots, one for each view in this row.
     */
    public ItemLayoutNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLayoutNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 root layout, 1 icon, 3 select image, 2 name. No observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Lookup tags are cleared once the views are held in fields.
        this.clOrganizationRoot.setTag(null);
        this.iv.setTag(null);
        this.ivOrganizationSelect.setTag(null);
        this.tvOrganizationDepname.setTag(null);
        setRootTag(root);
        // Starts with everything dirty so the first layout pass binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in every mask below, so invalidateAll reruns all three blocks.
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
        if (42 == variableId) {
            setHolder((com.landalin.fsmobile.ui.main.navigationfragment.adapter.OrganizationAdapter.ViewHolder) variable);
        }
        else if (129 == variableId) {
            setViewModel((com.landalin.fsmobile.ui.main.navigationfragment.NavigationViewModel) variable);
        }
        else if (55 == variableId) {
            setItemBean((com.landalin.fsmobile.widget.treeNode.DeptNode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bit is ORed under the lock shared with executeBindings. The property change is then
     * announced and a rebind is scheduled.
     */
    public void setHolder(@Nullable com.landalin.fsmobile.ui.main.navigationfragment.adapter.OrganizationAdapter.ViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.landalin.fsmobile.ui.main.navigationfragment.NavigationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    /**
     * itemBean only feeds viewModel.isSelected. The displayed name and icon come from
     * holder.getNode(), not from this value.
     */
    public void setItemBean(@Nullable com.landalin.fsmobile.widget.treeNode.DeptNode ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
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
        com.landalin.fsmobile.ui.main.navigationfragment.adapter.OrganizationAdapter.ViewHolder holder = mHolder;
        com.landalin.fsmobile.ui.main.navigationfragment.NavigationViewModel viewModel = mViewModel;
        com.landalin.fsmobile.widget.treeNode.DeptNode itemBean = mItemBean;
        int mboundView3VISIBLEInt1VISIBLEInt0 = 0;
        com.landalin.basecode.binding.BindingCommand viewModelOnOrganizationClickCommand = null;
        int itemBeanIconId = 0;
        com.landalin.fsmobile.widget.treeNode.DeptNode holderNode = null;
        int viewModelIsSelectedItemBeanInt0 = 0;
        java.lang.String itemBeanDepName = null;

        // 0xb is 0x1 | 0x2 | 0x8. The holder travels with the click command, so this block runs
        // when either the holder or the view model changes.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.OnOrganizationClickCommand
                    viewModelOnOrganizationClickCommand = viewModel.getOnOrganizationClickCommand();
                }
        }
        // 0xe is 0x2 | 0x4 | 0x8, the inputs of isSelected. A null view model leaves the value at
        // 0.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isSelected(itemBean)
                    viewModelIsSelectedItemBeanInt0 = viewModel.isSelected(itemBean);
                }
        }
        // 0x9 is 0x1 | 0x8, so this block depends only on the holder.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null holder, the node stays null and visibility stays 0, which equals
                // View.VISIBLE. The select image therefore shows even though no node has been
                // read.
                if (holder != null) {
                    // read holder.getNode()
                    holderNode = holder.getNode();
                    // read holder.showImage(node)
                    mboundView3VISIBLEInt1VISIBLEInt0 = holder.showImage(holderNode);
                }


                // The holder can return a null node. In that case the icon id stays 0 and the name
                // stays null, and both are still applied below.
                if (holderNode != null) {
                    // read node.getIconId()
                    itemBeanIconId = holderNode.getIconId();
                    // read node.depName
                    itemBeanDepName = holderNode.getDepName();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // With a null view model, the command passed here is null.
            com.landalin.basecode.binding.view.ViewAdapter.onClickParamCommand(this.clOrganizationRoot, viewModelOnOrganizationClickCommand, false, holder);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.landalin.basecode.binding.view.ViewAdapter.loadImage(this.iv, itemBeanIconId);
            // showImage's int return value is used directly as a View visibility constant.
            this.ivOrganizationSelect.setVisibility(mboundView3VISIBLEInt1VISIBLEInt0);
            // Sets the department name, which stays null when there is no node.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrganizationDepname, itemBeanDepName);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The select image gets its visibility from the holder block and its picture from this
            // block. Because they run on different bits, a view-model change refreshes the picture
            // without recomputing visibility.
            com.landalin.basecode.binding.view.ViewAdapter.loadImage(this.ivOrganizationSelect, viewModelIsSelectedItemBeanInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
