/*
 * Connects the message screen's views to a MessageViewModule. The constructor maps the inflated
 * views into a five-slot array, attaches the nested title binding and schedules a first full bind.
 * Setters and change callbacks only set bits in mDirtyFlags and ask for a rebind. Later,
 * executeBindings takes those bits and copies the view module's title name into the nested title
 * binding. Invalidation, pending checks and the lifecycle owner are all passed on to the nested
 * binding as well.
 */
package com.landalin.fsmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.R;

public class FragmentMessageBindingImpl extends FragmentMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (the toolbar) holds the included title layout, whose binding goes into slot 2.
        // The size 5 matches the count that the constructor gives mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"include_main_title_normal"},
            new int[] {2},
            new int[] {R.layout.include_main_title_normal});
        // These views are found by id: the divider goes to slot 3 and the list to slot 4, the
        // indices the private constructor reads back.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_divider, 3);
        sViewsWithIds.put(R.id.rv_message, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is the included title binding,
        // which is why onFieldChange handles only case 0.
        super(bindingComponent, root, 1
            , (com.landalin.fsmobile.databinding.IncludeMainTitleNormalBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.view.View) bindings[3]
            );
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are replaced by the
                // full-rebind bit 0x4. The constructor calls this after the field initializer has
                // run, so the all-ones starting value never reaches executeBindings.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 130 is the same id that setViewModule reports through notifyPropertyChanged. Any other
        // id is ignored, and the method returns false.
        if (130 == variableId) {
            setViewModule((com.landalin.fsmobile.ui.main.messagefragment.MessageViewModule) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModule(@Nullable com.landalin.fsmobile.ui.main.messagefragment.MessageViewModule ViewModule) {
        this.mViewModule = ViewModule;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.landalin.fsmobile.databinding.IncludeMainTitleNormalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.landalin.fsmobile.databinding.IncludeMainTitleNormalBinding IncludeTitle, int fieldId) {
        // Only a whole-object change, reported as field id 0, marks the include dirty. Any other
        // id returns false and schedules nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen in one locked step, so bits set by a setter while
            // binding is under way are not lost; they stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringViewModuleTitleName = null;
        com.landalin.fsmobile.ui.main.messagefragment.MessageViewModule viewModule = mViewModule;

        // Mask 0x6 covers the view module bit and the full-rebind bit. A change in the include
        // alone sets 0x1, and 0x1 & 0x6 is 0, so the title is not read again. With a null view
        // module, null is still written as the name.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModule != null) {
                    // read viewModule.titleName
                    javaLangStringViewModuleTitleName = viewModule.getTitleName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeTitle.setName(javaLangStringViewModuleTitleName);
        }
        // This runs whatever the flags are, so the included binding applies its own pending
        // changes, for example when only bit 0x1 was set.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): viewModule
        flag 2 (0x4L): null
    flag mapping end*/
}
