/*
 * Binds the subsidy-info row: a title, a right-hand value shown either in an amount input or in a
 * clickable purpose text, plus padding, end drawable and hint. Each setter stores its variable,
 * marks one dirty bit and requests a rebind; executeBindings then writes only the views whose bits
 * are set. No observable fields are tracked, so views change only when a setter is called. A click
 * on txtTravelPurpose is routed through mCallback1 to _internalCallbackOnClick, which passes the
 * current title to the OptClickEvent set with setOptClick.
 */
package com.landalin.travelmanage.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.travelmanage.BR;
import com.landalin.travelmanage.R;

public class IncludeSubsidyInfoBindingImpl extends IncludeSubsidyInfoBinding implements com.landalin.travelmanage.generated.callback.OnClickListener.Listener {

    /**
     * No nested layouts are included, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider has no binding expression, so it is found by id and placed in slot 5 of the
        // bindings array.
        sViewsWithIds.put(R.id.line, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Title text, written from mTitle.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Container shown when displayInput is true; it holds the amount input.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings fills a 6-slot array: tagged views 0 to 4 plus the divider in slot 5.
     */
    public IncludeSubsidyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeSubsidyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange is never given anything to handle.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Binding tags are cleared once the views are found so the tag is free for other use.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.txtAmountInput.setTag(null);
        this.txtTravelPurpose.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.landalin.travelmanage.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; the click listener is attached only in that pass.
        invalidateAll();
    }

    /**
     * Bit 0x80 is included in every mask used in executeBindings, so every view is rewritten and
     * the click listener is set; the assignment replaces any other pending bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 displayInput, 0x2 rightText, 0x4 title, 0x8 paddingEnd, 0x10
                // drawableEnd, 0x20 optClick, 0x40 hint, 0x80 full invalidate.
                mDirtyFlags = 0x80L;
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

    /**
     * Routes a variable id to its typed setter; returns false for ids this layout does not
     * declare, and a value of the wrong type fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.displayInput == variableId) {
            setDisplayInput((java.lang.Boolean) variable);
        }
        else if (BR.rightText == variableId) {
            setRightText((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.paddingEnd == variableId) {
            setPaddingEnd((java.lang.Float) variable);
        }
        else if (BR.drawableEnd == variableId) {
            setDrawableEnd((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.optClick == variableId) {
            setOptClick((com.landalin.travelmanage.viewholder.SubsidyAdapter.OptClickEvent) variable);
        }
        else if (BR.hint == variableId) {
            setHint((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1, which makes executeBindings flip which of mboundView3 and txtTravelPurpose is
     * visible.
     */
    @Override
    public void setDisplayInput(@Nullable Boolean DisplayInput) {
        this.mDisplayInput = DisplayInput;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.displayInput);
        super.requestRebind();
    }
    @Override
    public void setRightText(@Nullable String RightText) {
        this.mRightText = RightText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rightText);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setPaddingEnd(@Nullable Float PaddingEnd) {
        this.mPaddingEnd = PaddingEnd;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.paddingEnd);
        super.requestRebind();
    }
    @Override
    public void setDrawableEnd(@Nullable Drawable DrawableEnd) {
        this.mDrawableEnd = DrawableEnd;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.drawableEnd);
        super.requestRebind();
    }
    /**
     * Bit 0x20 appears in no mask in executeBindings, so no view changes; the new handler is read
     * when the click happens.
     */
    @Override
    public void setOptClick(@Nullable com.landalin.travelmanage.viewholder.SubsidyAdapter.OptClickEvent OptClick) {
        this.mOptClick = OptClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.optClick);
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

    /**
     * Returns false because this binding has no observable fields to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the pending bits under the lock, so a setter called while the views are
     * written sets fresh bits for another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean displayInput = mDisplayInput;
        java.lang.String rightText = mRightText;
        java.lang.String title = mTitle;
        java.lang.Float paddingEnd = mPaddingEnd;
        int javaLangObjectRawDisplayInputViewGONE = 0;
        android.graphics.drawable.Drawable drawableEnd = mDrawableEnd;
        com.landalin.travelmanage.viewholder.SubsidyAdapter.OptClickEvent optClick = mOptClick;
        java.lang.String hint = mHint;
        boolean displayInputBoolean = false;
        float paddingEndFloat = 0f;
        int displayInputViewVISIBLE = 0;

        if ((dirtyFlags & 0x81L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(DisplayInput)
                displayInputBoolean = androidx.databinding.ViewDataBinding.safeUnbox(displayInput);
            // Example: setDisplayInput(null) marks 0x1; safeUnbox turns null into false, so
            // mboundView3 becomes GONE and txtTravelPurpose VISIBLE. Only true swaps them.
            if((dirtyFlags & 0x81L) != 0) {
                if(displayInputBoolean) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read DisplayInput ? View.GONE : View.VISIBLE
                javaLangObjectRawDisplayInputViewGONE = ((displayInputBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read DisplayInput ? View.VISIBLE : View.GONE
                displayInputViewVISIBLE = ((displayInputBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null paddingEnd is unboxed to 0f, which removes the end padding.
        if ((dirtyFlags & 0x88L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(paddingEnd)
            paddingEndFloat = androidx.databinding.ViewDataBinding.safeUnbox(paddingEnd);
        }
        // The two views always get opposite visibility, so only one of the amount input and the
        // purpose text is shown at a time.
        if ((dirtyFlags & 0x81L) != 0) {

            this.mboundView3.setVisibility(displayInputViewVISIBLE);
            this.txtTravelPurpose.setVisibility(javaLangObjectRawDisplayInputViewGONE);
        }
        // The same right text goes into both views, so whichever one is visible shows it.
        if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAmountInput, rightText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTravelPurpose, rightText);
        }
        // Padding is applied to the root ConstraintLayout, not to a child view.
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mboundView0, paddingEndFloat);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.txtTravelPurpose, drawableEnd);
        }
        // The hint is applied only to txtTravelPurpose; txtAmountInput keeps its layout hint.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.txtTravelPurpose.setHint(hint);
        }
        // Attached once, on a full invalidate; mCallback1 carries source id 1 back to
        // _internalCallbackOnClick.
        if ((dirtyFlags & 0x80L) != 0) {

            this.txtTravelPurpose.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // optClick
        com.landalin.travelmanage.viewholder.SubsidyAdapter.OptClickEvent optClick = mOptClick;
        // title
        java.lang.String title = mTitle;
        // optClick != null
        boolean optClickJavaLangObjectNull = false;



        // Reads mOptClick and mTitle when the click happens, so the latest values are used even
        // though setOptClick causes no rebind.
        optClickJavaLangObjectNull = (optClick) != (null);
        if (optClickJavaLangObjectNull) {




            // Hands over the title rather than the right text; with no handler set the click does
            // nothing.
            optClick.onItemClick(title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
