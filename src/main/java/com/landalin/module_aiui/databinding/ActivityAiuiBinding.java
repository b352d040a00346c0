/*
 * Holds the activity_aiui views that the assistant screen touches and the bindable view model, and
 * offers inflate and bind entry points for the layout. The concrete subclass pulls the views out
 * of the layout and passes them to the constructor. setViewModel is left to that subclass, which
 * stores the model in mViewModel and schedules a rebind. The overloads without a component use the
 * default DataBindingComponent, and the ones that take a component go straight to ViewDataBinding
 * for R.layout.activity_aiui.
 */
package com.landalin.module_aiui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.landalin.module_aiui.ui.AIUIViewModule;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.landalin.module_aiui.R;

/**
 * Base binding for activity_aiui: the chat list, the voice and the text input bars, and the bindable viewModel.
 */
public abstract class ActivityAiuiBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clBottomInputParent;

    @NonNull
    public final ConstraintLayout clBottomParent;

    @NonNull
    public final EditText editInput;

    @NonNull
    public final ImageView ivChangeInput;

    @NonNull
    public final ImageView ivChangeSpeak;

    @NonNull
    public final ImageView ivSend;

    @NonNull
    public final ImageView ivShowLoading;

    @NonNull
    public final ImageView ivSpeakIcon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvListening;

    /**
     * Set by the subclass's setViewModel and read back by getViewModel and by the send-icon click
     * handler.
     */
    @Bindable
    protected AIUIViewModule mViewModel;

    /**
     * _localFieldCount is the number of observable fields the binding watches, and the subclass
     * passes 0. The views arrive in this fixed order, not in slot order, so a new view must be
     * added both to this parameter list and to the subclass's call.
     */
    protected ActivityAiuiBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clBottomInputParent,
        ConstraintLayout clBottomParent,
        EditText editInput,
        ImageView ivChangeInput,
        ImageView ivChangeSpeak,
        ImageView ivSend,
        ImageView ivShowLoading,
        ImageView ivSpeakIcon,
        RecyclerView recyclerView,
        TextView tvListening) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottomInputParent = clBottomInputParent;
        this.clBottomParent = clBottomParent;
        this.editInput = editInput;
        this.ivChangeInput = ivChangeInput;
        this.ivChangeSpeak = ivChangeSpeak;
        this.ivSend = ivSend;
        this.ivShowLoading = ivShowLoading;
        this.ivSpeakIcon = ivSpeakIcon;
        this.recyclerView = recyclerView;
        this.tvListening = tvListening;
    }

    /**
     * May be null; the send click then does nothing.
     */
    public abstract void setViewModel(@Nullable AIUIViewModule viewModel);

    @Nullable
    public AIUIViewModule getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAiuiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params, and with attachToRoot true the inflated tree is also added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_aiui, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityAiuiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAiuiBinding>inflateInternal(inflater, R.layout.activity_aiui, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAiuiBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller adds the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_aiui, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityAiuiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityAiuiBinding>inflateInternal(inflater, R.layout.activity_aiui, null, false, component);
    }

    /**
     * view must be the root of an activity_aiui layout.
     */
    public static ActivityAiuiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityAiuiBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAiuiBinding)bind(component, view, R.layout.activity_aiui);
    }
}
