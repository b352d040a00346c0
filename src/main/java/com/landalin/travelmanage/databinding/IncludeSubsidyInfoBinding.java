/*
 * Declares the view fields and bindable variables of the subsidy-info row layout and gives the
 * ways to create a binding for it. The getters return the last value passed to the matching
 * setter, while the setters are left to the implementing class, which also redraws the views. The
 * static inflate and bind methods either inflate R.layout.include_subsidy_info or wrap an already
 * inflated view, using the default binding component unless one is given.
 */
package com.landalin.travelmanage.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.travelmanage.R;
import com.landalin.travelmanage.viewholder.SubsidyAdapter;

public abstract class IncludeSubsidyInfoBinding extends ViewDataBinding {
    /**
     * The three view fields are filled once by the constructor from the inflated layout and then
     * never change.
     */
    @NonNull
    public final View line;
    @NonNull
    public final EditText txtAmountInput;
    @NonNull
    public final TextView txtTravelPurpose;

    /**
     * Values held for the implementing class to read when it binds; any of them may be null.
     */
    @Bindable
    protected Boolean mDisplayInput;
    @Bindable
    protected String mRightText;
    @Bindable
    protected String mTitle;
    @Bindable
    protected Float mPaddingEnd;
    @Bindable
    protected Drawable mDrawableEnd;
    @Bindable
    protected SubsidyAdapter.OptClickEvent mOptClick;
    @Bindable
    protected String mHint;

    /**
     * _localFieldCount is the number of observable values the implementing class tracks; it is
     * passed straight to ViewDataBinding.
     */
    protected IncludeSubsidyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View line, EditText txtAmountInput, TextView txtTravelPurpose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.txtAmountInput = txtAmountInput;
        this.txtTravelPurpose = txtTravelPurpose;
    }
    /**
     * Implementations must store the value in mDisplayInput so getDisplayInput returns it, and
     * schedule a rebind; the same holds for every abstract setter here.
     */
    public abstract void setDisplayInput(@Nullable Boolean displayInput);
    @Nullable
    public Boolean getDisplayInput() {
        return mDisplayInput;
    }
    public abstract void setRightText(@Nullable String rightText);
    @Nullable
    public String getRightText() {
        return mRightText;
    }
    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setPaddingEnd(@Nullable Float paddingEnd);
    @Nullable
    public Float getPaddingEnd() {
        return mPaddingEnd;
    }
    public abstract void setDrawableEnd(@Nullable Drawable drawableEnd);
    @Nullable
    public Drawable getDrawableEnd() {
        return mDrawableEnd;
    }
    public abstract void setOptClick(@Nullable SubsidyAdapter.OptClickEvent optClick);
    @Nullable
    public SubsidyAdapter.OptClickEvent getOptClick() {
        return mOptClick;
    }
    public abstract void setHint(@Nullable String hint);
    @Nullable
    public String getHint() {
        return mHint;
    }

    /**
     * Inflates the layout into root, attaching it only when attachToRoot is true; root may be
     * null.
     */
    @NonNull
    public static IncludeSubsidyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Kept for passing a custom binding component; both non-deprecated inflate overloads delegate
     * to a deprecated one with the default component.
     */
    @NonNull
    @Deprecated
    public static IncludeSubsidyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeSubsidyInfoBinding>inflateInternal(inflater, R.layout.include_subsidy_info, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent and without attaching, so layout params from a parent are not
     * applied.
     */
    @NonNull
    public static IncludeSubsidyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeSubsidyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeSubsidyInfoBinding>inflateInternal(inflater, R.layout.include_subsidy_info, null, false, component);
    }
    /**
     * Binds to a view that was already inflated from include_subsidy_info instead of inflating a
     * new one.
     */
    @NonNull
    public static IncludeSubsidyInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from this layout.
     */
    @NonNull
    @Deprecated
    public static IncludeSubsidyInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeSubsidyInfoBinding)bind(component, view, R.layout.include_subsidy_info);
    }
}
