/*
 * Declares the binding type for the item_normal_invoice_confirm row. It holds 29 final view
 * references and declares no bindable variable, so calling code fills the views directly through
 * these public fields. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and reach inflateInternal with this layout id. bind wraps
 * a view that has already been inflated.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.module_travelmanage.R;

public abstract class ItemNormalInvoiceConfirmBinding extends ViewDataBinding {

    /**
     * editAmount and editNote are typed TextView, so only the TextView API is reachable through
     * these fields.
     */
    @NonNull
    public final TextView editAmount;
    @NonNull
    public final TextView editNote;
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final ImageView imgInvoice;
    @NonNull
    public final ImageView imgTypeFlag;
    @NonNull
    public final LinearLayout linearAmount;
    @NonNull
    public final LinearLayout linearCity;
    @NonNull
    public final LinearLayout linearCityB;
    @NonNull
    public final LinearLayout linearTime;
    @NonNull
    public final LinearLayout linearTrainInfo;
    @NonNull
    public final LinearLayout linearZS;
    @NonNull
    public final LinearLayout llDivider;
    /**
     * A RecyclerView inside the row; this class attaches no adapter or layout manager, so the
     * caller must supply both.
     */
    @NonNull
    public final RecyclerView personRecyclerView;
    @NonNull
    public final TextView txtCity;
    @NonNull
    public final TextView txtDays;
    @NonNull
    public final TextView txtETime;
    @NonNull
    public final TextView txtEndPoint;
    @NonNull
    public final TextView txtEndTime;
    @NonNull
    public final TextView txtInvoiceType;
    @NonNull
    public final TextView txtSTime;
    @NonNull
    public final TextView txtSeatType;
    @NonNull
    public final TextView txtStartPoint;
    @NonNull
    public final TextView txtStartTime;
    @NonNull
    public final TextView txtTrainNum;
    /**
     * The five viewLine fields are plain View references with no binding logic here.
     */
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
    /**
     * Parameters arrive in the same order the fields are declared, and a subclass must pass them
     * in that order, since every one is typed and assigned by position.
     */
    protected ItemNormalInvoiceConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView editAmount, TextView editNote, ImageView imgArrow, ImageView imgInvoice,
        ImageView imgTypeFlag, LinearLayout linearAmount, LinearLayout linearCity,
        LinearLayout linearCityB, LinearLayout linearTime, LinearLayout linearTrainInfo,
        LinearLayout linearZS, LinearLayout llDivider, RecyclerView personRecyclerView,
        TextView txtCity, TextView txtDays, TextView txtETime, TextView txtEndPoint,
        TextView txtEndTime, TextView txtInvoiceType, TextView txtSTime, TextView txtSeatType,
        TextView txtStartPoint, TextView txtStartTime, TextView txtTrainNum, View viewLine0,
        View viewLine1, View viewLine2, View viewLine3, View viewLine4) {
        // The base constructor runs first; each field below is final and assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.editAmount = editAmount;
        this.editNote = editNote;
        this.imgArrow = imgArrow;
        this.imgInvoice = imgInvoice;
        this.imgTypeFlag = imgTypeFlag;
        this.linearAmount = linearAmount;
        this.linearCity = linearCity;
        this.linearCityB = linearCityB;
        this.linearTime = linearTime;
        this.linearTrainInfo = linearTrainInfo;
        this.linearZS = linearZS;
        this.llDivider = llDivider;
        this.personRecyclerView = personRecyclerView;
        this.txtCity = txtCity;
        this.txtDays = txtDays;
        this.txtETime = txtETime;
        this.txtEndPoint = txtEndPoint;
        this.txtEndTime = txtEndTime;
        this.txtInvoiceType = txtInvoiceType;
        this.txtSTime = txtSTime;
        this.txtSeatType = txtSeatType;
        this.txtStartPoint = txtStartPoint;
        this.txtStartTime = txtStartTime;
        this.txtTrainNum = txtTrainNum;
        this.viewLine0 = viewLine0;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
        this.viewLine4 = viewLine4;
    }
    @NonNull
    public static ItemNormalInvoiceConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNormalInvoiceConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to root right away or only uses
        // root for layout parameters.
        return ViewDataBinding.<ItemNormalInvoiceConfirmBinding>inflateInternal(inflater, R.layout.item_normal_invoice_confirm, root, attachToRoot, component);
    }
    @NonNull
    public static ItemNormalInvoiceConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNormalInvoiceConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached row for the caller to place.
        return ViewDataBinding.<ItemNormalInvoiceConfirmBinding>inflateInternal(inflater, R.layout.item_normal_invoice_confirm, null, false, component);
    }
    @NonNull
    public static ItemNormalInvoiceConfirmBinding bind(@NonNull View view) {
        // Delegates with the default component to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNormalInvoiceConfirmBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's root was inflated from item_normal_invoice_confirm.
        return (ItemNormalInvoiceConfirmBinding)bind(component, view, R.layout.item_normal_invoice_confirm);
    }
}
