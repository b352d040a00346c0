/*
 * Shows a MessageContentBean as two texts: the bean's name followed by a colon in
 * tvMessageContentTag, and its value in tvMessageContentValue. setMessageContentBean stores the
 * bean, sets dirty flag 0x1 and requests a rebind, while invalidateAll sets flag 0x2.
 * executeBindings later takes and clears the flags under a lock and writes both texts when either
 * flag is set. The constructor maps the layout's three tagged views into slots 0 to 2 and ends
 * with invalidateAll, so the first pass always runs.
 */
package com.landalin.fsmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.fsmobile.BR;

public class IncludeLayoutMessageCenterListMessageContent2BindingImpl extends IncludeLayoutMessageCenterListMessageContent2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no views found only by id; all three views are located
        // through their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public IncludeLayoutMessageCenterListMessageContent2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the LinearLayout root, and 1 and 2 are the tag and value text views
        // passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeLayoutMessageCenterListMessageContent2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags the views were located by, now that the fields hold the views.
        this.mboundView0.setTag(null);
        this.tvMessageContentTag.setTag(null);
        this.tvMessageContentValue.setTag(null);
        // Links the root view to this binding, so a later lookup from that view returns this
        // object.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bean flag folds into the
                // full-refresh flag; 0x2 alone still passes the 0x3 mask in executeBindings.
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
        // Any other id returns false, so a caller setting variables by id can tell that this
        // layout lacks that variable; a value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.messageContentBean == variableId) {
            setMessageContentBean((com.landalin.fsmobile.bean.MessageContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessageContentBean(@Nullable com.landalin.fsmobile.bean.MessageContentBean MessageContentBean) {
        this.mMessageContentBean = MessageContentBean;
        synchronized(this) {
            // The OR keeps other pending flags, and the lock matches the one executeBindings uses
            // when it takes and clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.messageContentBean);
        // This only schedules the rebind; the text views change when executeBindings runs, not
        // during this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared under the lock, a setter called after this point sets
            // a new flag and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.landalin.fsmobile.bean.MessageContentBean messageContentBean = mMessageContentBean;
        java.lang.String messageContentBeanNameJavaLangString = null;
        java.lang.String messageContentBeanValue = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves both strings null, so both views receive null text. A bean
                // with name "Type" and value "Alarm" gives "Type:" and "Alarm".
                if (messageContentBean != null) {
                    // read (messageContentBean.name) + (":")
                    messageContentBeanNameJavaLangString = (messageContentBean.getName()) + (":");
                    // read messageContentBean.value
                    messageContentBeanValue = messageContentBean.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageContentTag, messageContentBeanNameJavaLangString);
            // Both texts are written together because they share one flag, even when only one of
            // them changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageContentValue, messageContentBeanValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageContentBean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
