/*
 * Declares the view references and bindable state for the business-travel order confirmation item
 * layout, leaving the setters for itemData and isTraffic to a concrete subclass. The static
 * inflate and bind factories all reach ViewDataBinding with the same layout resource. The
 * two-argument and four-argument inflate overloads, and bind(View), pass the default component
 * from DataBindingUtil.
 */
package com.landalin.module_travelmanage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.module_travelmanage.R;
import com.landalin.module_travelmanage.bean.BusinessTravel;

/**
 * Views of the layout that have an id are exposed as final public fields, assigned once in the
 * constructor and marked non-null.
 */
public abstract class ItemBusinessTravelOrderConfirmBinding extends ViewDataBinding {
    @NonNull
    public final TextView editAmount;
    @NonNull
    public final ImageView imgTypeFlag;
    @NonNull
    public final LinearLayout linearAddress;
    @NonNull
    public final LinearLayout linearAmount;
    @NonNull
    public final LinearLayout linearCityB;
    @NonNull
    public final LinearLayout linearTime;
    @NonNull
    public final LinearLayout linearTrainInfo;
    @NonNull
    public final ConstraintLayout linearZS;
    @NonNull
    public final LinearLayout llDivider;
    @NonNull
    public final RecyclerView personRecyclerView;
    @NonNull
    public final TextView txtAddress;
    @NonNull
    public final TextView txtCity;
    @NonNull
    public final TextView txtDays;
    @NonNull
    public final TextView txtDaysT;
    @NonNull
    public final TextView txtETime;
    @NonNull
    public final TextView txtEndPoint;
    @NonNull
    public final TextView txtEndTime;
    @NonNull
    public final TextView txtInvoiceType;
    @NonNull
    public final TextView txtNote;
    @NonNull
    public final TextView txtSTime;
    @NonNull
    public final TextView txtStartPoint;
    @NonNull
    public final TextView txtStartTime;
    @NonNull
    public final TextView txtTrainNum;
    @NonNull
    public final View viewLine0;
    @NonNull
    public final View viewLine1;
    @NonNull
    public final View viewLine2;
    @NonNull
    public final View viewLine3;
    @NonNull
    public final View viewLine4;
    @NonNull
    public final View viewLine5;
    /**
     * Holds the invoice bean shown by the row; the subclass setter stores it here so the layout
     * expressions can read it.
     */
    @Bindable
    protected BusinessTravel.BTInvoiceBean mItemData;
    /**
     * Boxed flag that may be null until set.
     */
    @Bindable
    protected Boolean mIsTraffic;

    /**
     * Receives the views already located in the inflated layout, in the order of the parameter
     * list, and only stores them. The local field count goes to the superclass, which tracks that
     * many observable fields.
     */
    protected ItemBusinessTravelOrderConfirmBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView editAmount, ImageView imgTypeFlag,
        LinearLayout linearAddress, LinearLayout linearAmount, LinearLayout linearCityB,
        LinearLayout linearTime, LinearLayout linearTrainInfo, ConstraintLayout linearZS,
        LinearLayout llDivider, RecyclerView personRecyclerView, TextView txtAddress,
        TextView txtCity, TextView txtDays, TextView txtDaysT, TextView txtETime,
        TextView txtEndPoint, TextView txtEndTime, TextView txtInvoiceType, TextView txtNote,
        TextView txtSTime, TextView txtStartPoint, TextView txtStartTime, TextView txtTrainNum,
        View viewLine0, View viewLine1, View viewLine2, View viewLine3, View viewLine4,
        View viewLine5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editAmount = editAmount;
        this.imgTypeFlag = imgTypeFlag;
        this.linearAddress = linearAddress;
        this.linearAmount = linearAmount;
        this.linearCityB = linearCityB;
        this.linearTime = linearTime;
        this.linearTrainInfo = linearTrainInfo;
        this.linearZS = linearZS;
        this.llDivider = llDivider;
        this.personRecyclerView = personRecyclerView;
        this.txtAddress = txtAddress;
        this.txtCity = txtCity;
        this.txtDays = txtDays;
        this.txtDaysT = txtDaysT;
        this.txtETime = txtETime;
        this.txtEndPoint = txtEndPoint;
        this.txtEndTime = txtEndTime;
        this.txtInvoiceType = txtInvoiceType;
        this.txtNote = txtNote;
        this.txtSTime = txtSTime;
        this.txtStartPoint = txtStartPoint;
        this.txtStartTime = txtStartTime;
        this.txtTrainNum = txtTrainNum;
        this.viewLine0 = viewLine0;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
        this.viewLine4 = viewLine4;
        this.viewLine5 = viewLine5;
    }

    /**
     * Implemented by the subclass, which stores the value and schedules a rebind of the views that
     * depend on it.
     */
    public abstract void setItemData(@Nullable BusinessTravel.BTInvoiceBean itemData);

    @Nullable
    public BusinessTravel.BTInvoiceBean getItemData() {
        return mItemData;
    }

    public abstract void setIsTraffic(@Nullable Boolean isTraffic);

    @Nullable
    public Boolean getIsTraffic() {
        return mIsTraffic;
    }

    @NonNull
    public static ItemBusinessTravelOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the default component, so the row can be
        // inflated into a parent such as a RecyclerView without being attached to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBusinessTravelOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding created for its
        // root view.
        return ViewDataBinding.<ItemBusinessTravelOrderConfirmBinding>inflateInternal(inflater, R.layout.item_business_travel_order_confirm, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBusinessTravelOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBusinessTravelOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing no parent and false means the returned root has no parent and no layout params
        // from one.
        return ViewDataBinding.<ItemBusinessTravelOrderConfirmBinding>inflateInternal(inflater, R.layout.item_business_travel_order_confirm, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static ItemBusinessTravelOrderConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBusinessTravelOrderConfirmBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the view having been inflated from
        // item_business_travel_order_confirm, the layout id passed here.
        return (ItemBusinessTravelOrderConfirmBinding)bind(component, view, R.layout.item_business_travel_order_confirm);
    }
}
