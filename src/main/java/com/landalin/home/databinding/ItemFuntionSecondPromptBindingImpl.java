/*
 * Keeps the single title text view of this prompt row in step with a FunctionBean. Setters store
 * their variable, set a dirty bit under the instance lock and request a rebind. executeBindings
 * takes and clears the bits and rewrites the text only when the bean bit or the full-refresh bit
 * is present. Construction marks a full refresh, so the text is written on the first pass before
 * any variable is set.
 */
package com.landalin.home.databinding;

import com.landalin.home.R;
import com.landalin.home.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ItemFuntionSecondPromptBindingImpl extends ItemFuntionSecondPromptBinding  {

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
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemFuntionSecondPromptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The two slots returned here are the root LinearLayout at index 0 and the title TextView
        // at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFuntionSecondPromptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With no observable fields watched, the local field count is 0 and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // This binds the root view to this instance once the finder tags are cleared.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is within the 0x5 mask, so this is enough to force a title rewrite.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit means a refresh is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than functionBean and click return false and leave state unchanged; a value of
        // the wrong type fails at the cast.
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
            // The field is updated before the bit, so a refresh that observes 0x1 sees the new
            // bean.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.functionBean);
        // The rebind is only scheduled here, so consecutive setters are applied in a single pass.
        super.requestRebind();
    }
    public void setClick(@Nullable com.landalin.home.ui.morefunction.MoreFuncViewModel Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x2 & 0x5 is 0, so updating only the view model does not change the text.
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
            dirtyFlags = mDirtyFlags;
            // Clearing the bits while holding the lock preserves bits that setters add during this
            // pass for the next pass.
            mDirtyFlags = 0;
        }
        com.landalin.home.ui.morefunction.adapter.FunctionBean functionBean = mFunctionBean;
        com.landalin.home.ui.morefunction.MoreFuncViewModel click = mClick;
        java.lang.String functionBeanTitle = null;
        // For example, 0x4 from construction passes the mask, so the first pass always writes the
        // title, even a null one.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null bean keeps the title null, so the text view receives null.
            if (functionBean != null) {
                // read functionBean.title
                functionBeanTitle = functionBean.getTitle();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, functionBeanTitle);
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
