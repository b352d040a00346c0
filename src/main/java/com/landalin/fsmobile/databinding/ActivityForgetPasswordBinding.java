/*
 * Abstract binding for the forgot-password layout. It exposes a container, the HR-number edit text
 * and two text views as final fields, and holds a CheckHrNumberViewModel in a @Bindable field for
 * a subclass to set. The static inflate and bind methods build an instance for
 * R.layout.activity_forget_password. The short overloads forward DataBindingUtil's default
 * component to the deprecated overloads, which call ViewDataBinding.
 */
package com.landalin.fsmobile.databinding;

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

import com.landalin.fsmobile.R;
import com.landalin.fsmobile.ui.forgetpassword.checkhrnumber.CheckHrNumberViewModel;

public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraint;
    @NonNull
    public final EditText editHrNumber;
    @NonNull
    public final TextView hrNumber;
    @NonNull
    public final TextView nextStep;
    @Bindable
    protected CheckHrNumberViewModel mViewModel;

    /**
     * Only stores views that the caller has already found and cast. _localFieldCount tells
     * ViewDataBinding how many observable slots to allocate; ActivityForgetPasswordBindingImpl
     * passes 2.
     */
    protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraint, EditText editHrNumber,
        TextView hrNumber, TextView nextStep
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraint = constraint;
        this.editHrNumber = editHrNumber;
        this.hrNumber = hrNumber;
        this.nextStep = nextStep;
    }
    /**
     * Setting the model and reacting to it is left to the subclass; this class only keeps the
     * field.
     */
    public abstract void setViewModel(@Nullable CheckHrNumberViewModel viewModel);
    @Nullable
    public CheckHrNumberViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with no parent and left unattached.
        return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, null, false, component);
    }
    @NonNull
    public static ActivityForgetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_forget_password.
        return (ActivityForgetPasswordBinding)bind(component, view, R.layout.activity_forget_password);
    }
}
