/*
 * Implements the person-select row. It records which of its three variables changed in a bit mask
 * and, on rebind, copies the bean's selection state, avatar URL, F_MC text and search key into the
 * checkbox, the avatar and a text view. An avatar click goes through one OnFirstClickListener,
 * which calls back into _internalCallbackOnFirstClick. That method passes the ViewHolder's layout
 * position to the PersonChildViewOptCallback. Each setter sets its own bit, notifies the property
 * change and requests a rebind; executeBindings then takes and clears the mask under the lock
 * before it touches any view.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.landalin.basecode.binding.view.ViewAdapter;
import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.generated.callback.OnFirstClickListener;

/**
 * The class implements OnFirstClickListener.Listener so that the click listener created in the
 * constructor can route back here.
 */
public class ItemLayoutDialogItineraryPersonSelectBindingImpl extends ItemLayoutDialogItineraryPersonSelectBinding implements OnFirstClickListener.Listener {

    /**
     * Both values are null, so mapBindings is given no included layouts and no id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This text view has no public field; executeBindings fills it with the bean's F_MC value, and
     * passes the search key to textSearchShow along with it.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private final com.landalin.basecode.binding.OnFirstClickListener mCallback49;

    /**
     * mapBindings fills 4 slots: index 0 is the root ConstraintLayout, 1 the checkbox, 2 the
     * avatar and 3 the text view, which matches the casts in the private constructor.
     */
    public ItemLayoutDialogItineraryPersonSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLayoutDialogItineraryPersonSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.cbxSelectPerson.setTag(null);
        this.ivPersonAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new OnFirstClickListener(this, 1);
        // This sets flag 0x8, so the first executeBindings both fills the views and attaches the
        // avatar click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed in; bit 3 alone is enough for a full
                // pass, because every test in executeBindings includes 0x8.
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
        // It returns false for any variable id this layout does not declare, so the caller can
        // tell that the value was not used.
        boolean variableSet = true;
        if (BR.childOptCallback == variableId) {
            setChildOptCallback((com.landalin.module_travelmanage.ui.expense_apply.version3.PersonChildViewOptCallback) variable);
        }
        else if (BR.personItemBean == variableId) {
            setPersonItemBean((com.landalin.billcommon.http.response.SearchPersonItemBean) variable);
        }
        else if (BR.viewHolder == variableId) {
            setViewHolder((androidx.recyclerview.widget.RecyclerView.ViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChildOptCallback(@Nullable com.landalin.module_travelmanage.ui.expense_apply.version3.PersonChildViewOptCallback ChildOptCallback) {
        this.mChildOptCallback = ChildOptCallback;
        synchronized(this) {
            // Bit 0 (0x1) is not part of any mask tested in executeBindings, so a new callback
            // redraws nothing; the callback is read only at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.childOptCallback);
        super.requestRebind();
    }
    @Override
    public void setPersonItemBean(@Nullable com.landalin.billcommon.http.response.SearchPersonItemBean PersonItemBean) {
        this.mPersonItemBean = PersonItemBean;
        synchronized(this) {
            // Bit 1 (0x2) is inside the 0xa mask, so a new bean refreshes the checkbox, the avatar
            // and the text view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.personItemBean);
        super.requestRebind();
    }
    @Override
    public void setViewHolder(@Nullable androidx.recyclerview.widget.RecyclerView.ViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            // Bit 2 (0x4) triggers no view update either, because the holder is read only when a
            // click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Since nothing is observed, a change made inside the bean is not shown until
        // setPersonItemBean is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared in one locked step, so a setter that runs at the same
        // moment sets bits for the next pass and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean personItemBeanIsSelect = false;
        com.landalin.module_travelmanage.ui.expense_apply.version3.PersonChildViewOptCallback childOptCallback = mChildOptCallback;
        java.lang.String personItemBeanSearchKey = null;
        com.landalin.billcommon.http.response.SearchPersonItemBean personItemBean = mPersonItemBean;
        java.lang.String personItemBeanUserAvatarUrl = null;
        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = mViewHolder;
        java.lang.String personItemBeanF_MC = null;

        // 0xa covers bits 1 and 3. For example, after setPersonItemBean the flags are 0x2, and 0x2
        // & 0xa = 0x2, so the bean is read; after only setViewHolder the flags are 0x4, and 0x4 &
        // 0xa = 0, so nothing is redrawn.
        if ((dirtyFlags & 0xaL) != 0) {

                if (personItemBean != null) {
                    // read personItemBean.isSelect
                    personItemBeanIsSelect = personItemBean.isSelect();
                    // read personItemBean.searchKey
                    personItemBeanSearchKey = personItemBean.getSearchKey();
                    // read personItemBean.userAvatarUrl
                    personItemBeanUserAvatarUrl = personItemBean.getUserAvatarUrl();
                    // read personItemBean.f_mc
                    personItemBeanF_MC = personItemBean.getF_MC();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.cbxSelectPerson, personItemBeanIsSelect);
            com.landalin.basecode.binding.view.ViewAdapter.setRectangleRoundImage(this.ivPersonAvatar, personItemBeanUserAvatarUrl);
            com.landalin.basecode.binding.textview.ViewAdapterKt.textSearchShow(this.mboundView3, personItemBeanF_MC, personItemBeanSearchKey, 0xFF0071FE);
        }
        // This runs only on a pass that includes bit 3, so the listener is attached on the first
        // pass and again after each invalidateAll, but not on ordinary setter rebinds.
        if ((dirtyFlags & 0x8L) != 0) {

            ViewAdapter.onClickCommand(this.ivPersonAvatar, mCallback49);
        }
    }
    // callback impls
    public final void _internalCallbackOnFirstClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewHolder != null
        boolean viewHolderJavaLangObjectNull = false;
        // viewHolder
        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = mViewHolder;
        // childOptCallback != null
        boolean childOptCallbackJavaLangObjectNull = false;
        // childOptCallback
        com.landalin.module_travelmanage.ui.expense_apply.version3.PersonChildViewOptCallback childOptCallback = mChildOptCallback;



        // The holder and callback are read into locals at click time, so the latest setter values
        // apply; if either one is null, the click does nothing.
        viewHolderJavaLangObjectNull = (viewHolder) != (null);
        childOptCallbackJavaLangObjectNull = (childOptCallback) != (null);
        if (childOptCallbackJavaLangObjectNull) {
            if(viewHolderJavaLangObjectNull) {


                // getLayoutPosition gives the row's position from the latest layout pass, rather
                // than an index fixed when the row was bound.
                childOptCallback.onClickImageAvatar(viewHolder.getLayoutPosition());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): childOptCallback
        flag 1 (0x2L): personItemBean
        flag 2 (0x4L): viewHolder
        flag 3 (0x8L): null
    flag mapping end*/
}
