/*
 * Binds one item layout, a clickable LinearLayout with a TextView, to two variables: a
 * MainConfigResponse item that supplies the text and a DefaultPageViewModel that receives the
 * click. Each setter sets its own dirty bit and requests a rebind, and executeBindings redraws the
 * text when the item or a full refresh is pending. A single click listener is created in the
 * constructor and attached only on the full refresh. When it fires, it reads both current
 * variables, so replacing them later needs no rewiring.
 */
package com.landalin.me.databinding;
import com.landalin.me.R;
import com.landalin.me.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * Implements the Listener interface of the callback OnClickListener type, so
 * _internalCallbackOnClick below is the click target.
 */
@SuppressWarnings("unchecked")
public class ItemLayoutDefaultPageBindingImpl extends ItemLayoutDefaultPageBinding implements com.landalin.me.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views are found through binding tags; no id mapping is needed.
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
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public ItemLayoutDefaultPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLayoutDefaultPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.landalin.me.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full refresh here, because bits 0x1 and 0x2 belong to the two
                // variables.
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
        boolean variableSet = true;
        if (BR.optCallback == variableId) {
            // The two ids are checked in turn; an id matching neither returns false.
            setOptCallback((com.landalin.me.ui.defaultshow.DefaultPageViewModel) variable);
        }
        else if (BR.itemBean == variableId) {
            setItemBean((com.landalin.me.bean.MainConfigResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOptCallback(@Nullable com.landalin.me.ui.defaultshow.DefaultPageViewModel OptCallback) {
        this.mOptCallback = OptCallback;
        synchronized(this) {
            // Only bit 0x1 is set, and no mask in executeBindings tests that bit alone. Changing
            // the callback therefore redraws nothing, and the new value is simply read at the next
            // click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.optCallback);
        super.requestRebind();
    }

    public void setItemBean(@Nullable com.landalin.me.bean.MainConfigResponse ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            // Bit 0x2 feeds the 0x6 mask, so a new item rewrites the text on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.me.ui.defaultshow.DefaultPageViewModel optCallback = mOptCallback;
        com.landalin.me.bean.MainConfigResponse itemBean = mItemBean;

        // Mask 0x6 covers the item bit and the refresh bit. For example, flags 0x2 & 0x6 is 2, so
        // the text is redrawn; flags 0x1 & 0x6 is 0, so it is not.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null item skips the write, so the text keeps its previous value.
            if (itemBean != null) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemBean.getMainNavigationText());
            }
        }
        // Only a full refresh attaches the listener, which in practice happens on the first pass
        // after construction, since it is the same object each time.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // optCallback
        com.landalin.me.ui.defaultshow.DefaultPageViewModel optCallback = mOptCallback;
        // itemBean
        com.landalin.me.bean.MainConfigResponse itemBean = mItemBean;

        // Both variables must be set for a click to do anything; if either is null, the click is
        // ignored and sourceId is not consulted.
        if ((optCallback) != (null) && (itemBean) != (null)) {
            // Passes the item's getAndroidshow value to completeChanged, using the item as it is
            // at click time.
            optCallback.completeChanged(itemBean.getAndroidshow());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1): optCallback
        flag 1 (0x2): itemBean
        flag 2 (0x4): null
    flag mapping end*/
    //end
}
