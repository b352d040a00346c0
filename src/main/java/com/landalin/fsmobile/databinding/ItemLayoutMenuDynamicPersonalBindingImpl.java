/*
 * Binds one personal-menu row: a title text, an icon image and a tap handler on the root layout,
 * all fed from a MainConfigResponse item. Setting the item ORs dirty bit 0x1 into mDirtyFlags and
 * requests a rebind. executeBindings later copies and clears the bits under the instance lock,
 * then pushes title and icon into the views. The constant bit 0x2, set by invalidateAll, also
 * attaches the click callback. A tap goes through the callback object to
 * _internalCallbackOnFirstClick, which passes the current item and the root context to the
 * navigation singleton.
 */
package com.landalin.fsmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.R;

public class ItemLayoutMenuDynamicPersonalBindingImpl extends ItemLayoutMenuDynamicPersonalBinding implements com.landalin.fsmobile.generated.callback.OnFirstClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the arrow view's id to slot 3 of the array built by mapBindings; the other slots
        // are filled from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menuIvArrow, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final com.landalin.basecode.binding.OnFirstClickListener mCallback33;

    public ItemLayoutMenuDynamicPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the icon, 2 the name text and 3 the arrow; the private
        // constructor casts them in exactly that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLayoutMenuDynamicPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views; the arrow is located
        // by id, so its tag is left alone.
        this.ivMineItemHead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menuTvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new com.landalin.fsmobile.generated.callback.OnFirstClickListener(this, 1);
        // Sets the constant bit so the first pass fills title, icon and click handler together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone still passes the 0x3 test in executeBindings,
                // so title and icon are refreshed along with the click handler.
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
        // Only id 55 is accepted; any other id changes nothing and returns false.
        if (55 == variableId) {
            setItemBean((com.landalin.baselibs.base.MainConfigResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemBean(@Nullable com.landalin.baselibs.base.MainConfigResponse ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            // OR keeps any bits already pending, e.g. 0x2 from construction plus 0x1 gives 0x3, so
            // one pass redraws everything.
            mDirtyFlags |= 0x1L;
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
            // Copying and clearing under the lock means a setter running during this pass sets a
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValue = null;
        int intValue = 0;
        com.landalin.baselibs.base.MainConfigResponse itemBean = mItemBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves title null and icon 0, and both values are still pushed to
                // the views.
                if (itemBean != null) {
                    // read itemBean.title
                    stringValue = itemBean.getTitle();
                    // read itemBean.icon
                    intValue = itemBean.getIcon();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.landalin.basecode.binding.view.ViewAdapter.setSrc(this.ivMineItemHead, intValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuTvName, stringValue);
        }
        // Only bit 0x2 reaches here, so a later setItemBean (0x1 & 0x2 is 0) redraws title and
        // icon without re-attaching the click handler.
        if ((dirtyFlags & 0x2L) != 0) {

            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.mboundView0, mCallback33);
        }
    }
    // callback functions
    public final void _internalCallbackOnFirstClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemBean
        com.landalin.baselibs.base.MainConfigResponse itemBean = mItemBean;

        // The item is read at tap time and may be null if none was set; navigation runs only when
        // the singleton instance is present.
        com.landalin.baselibs.utils.ARouterNavigationUtils newInstance=com.landalin.baselibs.utils.ARouterNavigationUtils.INSTANCE;

        if(newInstance!=null){
            newInstance.onClickNavigation(itemBean, this.getRoot().getContext());
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
