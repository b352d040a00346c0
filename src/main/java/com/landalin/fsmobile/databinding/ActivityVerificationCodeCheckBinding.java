/*
 * Holds the views and the view-model slot of the verification-code check layout, along with static
 * entry points that inflate activity_verification_code_check or bind a view already inflated from
 * it. Subclasses supply setViewModel. getViewModel returns whatever mViewModel currently holds,
 * which is null until a view model has been stored there.
 */
package com.landalin.fsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landalin.basecode.widget.CountDownButton;
import com.landalin.fsmobile.R;
import com.landalin.fsmobile.ui.forgetpassword.verificationcode.BaseCheckViewModel;

public abstract class ActivityVerificationCodeCheckBinding extends ViewDataBinding {
    @NonNull
    public final TextView accountNumber;

    @NonNull
    public final TextView changeType;

    @NonNull
    public final CountDownButton countDown;

    @NonNull
    public final EditText inputCode;

    @NonNull
    public final TextView nextStep;

    @NonNull
    public final TextView phoneTips;

    @NonNull
    public final TextView problemTips;

    @NonNull
    public final ConstraintLayout viewLine;

    @Bindable
    protected BaseCheckViewModel mViewModel;

    protected ActivityVerificationCodeCheckBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView accountNumber, TextView changeType,
        CountDownButton countDown, EditText inputCode, TextView nextStep, TextView phoneTips,
        TextView problemTips, ConstraintLayout viewLine) {
        // _localFieldCount tells the base class how many observable slots to reserve for
        // registrations.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountNumber = accountNumber;
        this.changeType = changeType;
        this.countDown = countDown;
        this.inputCode = inputCode;
        this.nextStep = nextStep;
        this.phoneTips = phoneTips;
        this.problemTips = problemTips;
        this.viewLine = viewLine;
    }

    public abstract void setViewModel(@Nullable BaseCheckViewModel viewModel);

    @Nullable
    public BaseCheckViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityVerificationCodeCheckBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is the app-wide one, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVerificationCodeCheckBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_verification_code_check and returns the binding
        // created for it. attachToRoot decides whether the view is added to root.
        return ViewDataBinding.<ActivityVerificationCodeCheckBinding>inflateInternal(inflater, R.layout.activity_verification_code_check, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVerificationCodeCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVerificationCodeCheckBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller adds the returned root view itself.
        return ViewDataBinding.<ActivityVerificationCodeCheckBinding>inflateInternal(inflater, R.layout.activity_verification_code_check, null, false, component);
    }

    public static ActivityVerificationCodeCheckBinding bind(@NonNull View view) {
        // Uses the default component, the same as the two-argument inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVerificationCodeCheckBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The binding is looked up by the activity_verification_code_check layout id and cast to
        // this type.
        return (ActivityVerificationCodeCheckBinding)bind(component, view, R.layout.activity_verification_code_check);
    }
}
