/*
 * Drives one function row. Setting the bean or the view model records a dirty bit under the
 * instance lock and requests a rebind. executeBindings later takes and clears those bits and
 * pushes only the affected values into the views: title, icon, operate icon and a visibility value
 * from the bean, and a long-click command from the view model. A single click listener on the root
 * layout routes taps through _internalCallbackOnClick to onItemClick, reading both variables at
 * tap time.
 */
package com.landalin.home.databinding;

import com.landalin.home.R;
import com.landalin.home.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ItemChildrenFuncBindingImpl extends ItemChildrenFuncBinding implements com.landalin.home.generated.callback.OnClickListener.Listener {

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
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemChildrenFuncBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array. Index 0 is the root LinearLayout, and 1, 2 and 3
        // are the icon, name and operate views, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChildrenFuncBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, and onFieldChange
        // accordingly reports no change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared after the views are found, and setRootTag then ties the root view to
        // this binding.
        this.mboundView0.setTag(null);
        this.ivFuncIcon.setTag(null);
        this.tvFuncName.setTag(null);
        this.ivFuncOperate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.landalin.home.generated.callback.OnClickListener(this, 1);
        // This leaves bit 0x4 set, so the first executeBindings writes every view even before any
        // variable is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone satisfies both the 0x5 and the
                // 0x6 masks in executeBindings and so refreshes every view group.
                mDirtyFlags = 0x4L;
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
        // An unknown id returns false and changes nothing, while a value of the wrong type for a
        // known id fails at the cast.
        boolean variableSet = true;
        if (BR.functionBean == variableId) {
            setFunctionBean((com.landalin.home.ui.morefunction.adapter.FunctionBean) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.landalin.home.ui.morefunction.MoreFuncViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFunctionBean(@Nullable com.landalin.home.ui.morefunction.adapter.FunctionBean FunctionBean) {
        this.mFunctionBean = FunctionBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The field and dirty bit are set first, so the pass scheduled by requestRebind sees the
        // new bean; requestRebind defers executeBindings rather than running it now.
        notifyPropertyChanged(BR.functionBean);
        super.requestRebind();
    }
    public void setClick(@Nullable com.landalin.home.ui.morefunction.MoreFuncViewModel Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 only drives the long-click command. Taps read mClick when they happen, so a
            // new view model affects clicks before the rebind runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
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
            // Copying and clearing under the lock keeps any bits that a setter sets during this
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.home.ui.morefunction.adapter.FunctionBean functionBean = mFunctionBean;
        com.landalin.home.ui.morefunction.MoreFuncViewModel click = mClick;
        java.lang.String functionBeanTitle = null;
        int functionBeanIcon = 0;
        int functionBeanOperateIcon = 0;
        int functionBeanEditIcon = 0;
        com.landalin.basecode.binding.BindingCommand<android.view.View> clickOnLongClick = null;
        // Mask 0x5 means the bean bit or the full-refresh bit. For example, after only setClick,
        // dirtyFlags is 0x2, and 0x2 & 0x5 is 0, so the bean getters are skipped and the image and
        // text views keep their values.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null bean the defaults remain: a null title, and 0 for the icon, the operate
            // icon and the edit icon.
            if (functionBean != null) {
                // read functionBean.title, functionBean.icon, functionBean.operateIcon(), functionBean.editIcon
                functionBeanTitle = functionBean.getTitle();
                functionBeanIcon = functionBean.getIcon();
                functionBeanOperateIcon = functionBean.operateIcon();
                functionBeanEditIcon = functionBean.getEditIcon();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (click != null) {
                // read click.onLongClick
                clickOnLongClick = click.getOnLongClick();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // This runs only on a full refresh, because the listener object never changes.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Mask 0x6 means the view-model bit or the full-refresh bit; a null view model passes
            // a null command here.
            com.landalin.basecode.binding.view.ViewAdapter.onLongClickCommand(this.mboundView0, (com.landalin.basecode.binding.BindingCommand) clickOnLongClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivFuncIcon.setImageResource(functionBeanIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFuncName, functionBeanTitle);
            this.ivFuncOperate.setImageResource(functionBeanOperateIcon);
            // getEditIcon's int goes directly into setVisibility, so it has to be View.VISIBLE,
            // INVISIBLE or GONE; with a null bean the value is 0.
            this.ivFuncOperate.setVisibility(functionBeanEditIcon);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only source id 1 is wired, so any other id does nothing.
        switch(sourceId) {
            case 1: {
                // functionBean
                com.landalin.home.ui.morefunction.adapter.FunctionBean functionBean = mFunctionBean;
                // click
                com.landalin.home.ui.morefunction.MoreFuncViewModel click = mClick;
                // click != null && functionBean != null
                if ((click) != (null) && (functionBean) != (null)) {
                    // The context comes from the clicked view, which is the root LinearLayout.
                    click.onItemClick(functionBean, callbackArg_0.getContext());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): functionBean
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
