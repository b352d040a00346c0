/*
 * Binds one row of the subsidy info layout, a title, a clickable value text with hint and end
 * drawable, and an optional unit text, to seven nullable variables. Each setter stores its value,
 * sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the lock and updates only the views whose masks match. Every mask also includes 0x80,
 * so a full invalidation refreshes all views. A click on the value text is routed through
 * _internalCallbackOnClick, which reads the current handler and title at click time.
 */
package com.landalin.module_travelmanage.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.module_travelmanage.BR;
import com.landalin.module_travelmanage.R;

/**
 * Implements the click-callback listener interface so that the shared OnClickListener instance
 * created in the constructor can call back into _internalCallbackOnClick.
 */
public class IncludeSubsidyInfoChildBindingImpl extends IncludeSubsidyInfoChildBinding implements com.landalin.module_travelmanage.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to their slot in the bindings array, so
     * mapBindings can place them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider view with id line goes to slot 4, the first constructor argument after the
        // local field count.
        sViewsWithIds.put(R.id.line, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root view and fills a five-slot array: slot 0 is the root
     * ConstraintLayout, slots 1 to 3 are the three text views and slot 4 is the divider.
     */
    public IncludeSubsidyInfoChildBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeSubsidyInfoChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were only needed to locate the views while mapping, so they are reset to null
        // once the references are held.
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.txtTravelPurpose.setTag(null);
        this.txtUnit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.landalin.module_travelmanage.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit, so the first executeBindings writes every view and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones starting value with
                // the single full-refresh bit.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including one set by a setter since the last executeBindings,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare; a value of the wrong type for a
        // known id fails at the cast.
        boolean variableSet = true;
        if (BR.rightText == variableId) {
            setRightText((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.paddingEnd == variableId) {
            setPaddingEnd((Float) variable);
        }
        else if (BR.drawableEnd == variableId) {
            setDrawableEnd((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.optClick == variableId) {
            setOptClick((com.landalin.module_travelmanage.ui.subsidy_confirm.adapter.SubsidyAdapter.OptClickEvent) variable);
        }
        else if (BR.rightTextUnit == variableId) {
            setRightTextUnit((String) variable);
        }
        else if (BR.hint == variableId) {
            setHint((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRightText(@Nullable String RightText) {
        // Each setter follows this order: store the field, set its own dirty bit under the lock,
        // notify observers of the property, then schedule a rebind; the bits are 0x1 rightText,
        // 0x2 title, 0x4 paddingEnd, 0x8 drawableEnd, 0x10 optClick, 0x20 rightTextUnit, 0x40
        // hint.
        this.mRightText = RightText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rightText);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setPaddingEnd(@Nullable Float PaddingEnd) {
        this.mPaddingEnd = PaddingEnd;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.paddingEnd);
        super.requestRebind();
    }
    @Override
    public void setDrawableEnd(@Nullable android.graphics.drawable.Drawable DrawableEnd) {
        this.mDrawableEnd = DrawableEnd;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.drawableEnd);
        super.requestRebind();
    }
    @Override
    public void setOptClick(@Nullable com.landalin.module_travelmanage.ui.subsidy_confirm.adapter.SubsidyAdapter.OptClickEvent OptClick) {
        this.mOptClick = OptClick;
        synchronized(this) {
            // No mask in executeBindings contains 0x10, so changing the handler updates no view;
            // the click callback reads mOptClick when the click happens.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.optClick);
        super.requestRebind();
    }
    @Override
    public void setRightTextUnit(@Nullable String RightTextUnit) {
        this.mRightTextUnit = RightTextUnit;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.rightTextUnit);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setter that runs during
            // the view updates sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rightText = mRightText;
        java.lang.String title = mTitle;
        java.lang.Float paddingEnd = mPaddingEnd;
        android.graphics.drawable.Drawable drawableEnd = mDrawableEnd;
        com.landalin.module_travelmanage.ui.subsidy_confirm.adapter.SubsidyAdapter.OptClickEvent optClick = mOptClick;
        java.lang.String rightTextUnit = mRightTextUnit;
        java.lang.String hint = mHint;
        float paddingEndJavaLangObjectNullSafe = 0;
        boolean textUtilsIsEmptyRightTextUnit = false;
        int textUtilsIsEmptyRightTextUnitViewGONEViewVISIBLE = 0;

        // Mask 0x84 is the paddingEnd bit plus the full-refresh bit; safeUnbox turns a null Float
        // into 0f, so a null padding resets the end padding to zero.
        if ((dirtyFlags & 0x84L) != 0) {
            paddingEndJavaLangObjectNullSafe = androidx.databinding.ViewDataBinding.safeUnbox(paddingEnd);
        }
        // Mask 0xa0 covers rightTextUnit or a full refresh. For example, null or "" gives isEmpty
        // true and View.GONE, while "km" gives View.VISIBLE.
        if ((dirtyFlags & 0xa0L) != 0) {
            // read TextUtils.isEmpty(rightTextUnit)
            textUtilsIsEmptyRightTextUnit = TextUtils.isEmpty(rightTextUnit);
            if((dirtyFlags & 0xa0L) != 0) {
                if(textUtilsIsEmptyRightTextUnit) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read TextUtils.isEmpty(rightTextUnit) ? View.GONE : View.VISIBLE
                textUtilsIsEmptyRightTextUnitViewGONEViewVISIBLE = ((textUtilsIsEmptyRightTextUnit) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x84L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mboundView0, paddingEndJavaLangObjectNullSafe);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.txtTravelPurpose, drawableEnd);
        }
        // Mask 0xc0: a setHint call alone sets 0x40, which matches only this block and leaves the
        // other views untouched.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.txtTravelPurpose.setHint(hint);
        }
        // The listener is attached only on a full refresh, since it never changes after
        // construction.
        if ((dirtyFlags & 0x80L) != 0) {

            this.txtTravelPurpose.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTravelPurpose, rightText);
        }
        // Text and visibility are updated together, so an empty unit both clears the text and
        // hides the view.
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUnit, rightTextUnit);
            this.txtUnit.setVisibility(textUtilsIsEmptyRightTextUnitViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // optClick != null
        boolean optClickJavaLangObjectNull = false;
        // optClick
        com.landalin.module_travelmanage.ui.subsidy_confirm.adapter.SubsidyAdapter.OptClickEvent optClick = mOptClick;
        // title
        java.lang.String title = mTitle;



        // Without a handler the click is ignored; otherwise the handler receives the title value
        // current at the moment of the click, even if it differs from the title last drawn.
        optClickJavaLangObjectNull = (optClick) != (null);
        if (optClickJavaLangObjectNull) {

            optClick.onItemClick(title);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rightText
        flag 1 (0x2L): title
        flag 2 (0x4L): paddingEnd
        flag 3 (0x8L): drawableEnd
        flag 4 (0x10L): optClick
        flag 5 (0x20L): rightTextUnit
        flag 6 (0x40L): hint
        flag 7 (0x80L): null
        flag 8 (0x100L): TextUtils.isEmpty(rightTextUnit) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): TextUtils.isEmpty(rightTextUnit) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
