/*
 * Shows short on-screen messages from anywhere in the app, using the application context from
 * AppContext. Each public show method picks a style code and hands it to showToasty. showToasty
 * posts a Runnable to the main looper, so callers on any thread can use it. The Runnable maps the
 * code to a Toasty.custom call with a fixed icon and background color, and every branch uses
 * Toast.LENGTH_LONG. showIconToast also posts to the main thread, but it inflates its own layout
 * instead of using Toasty.
 */
package com.landalin.basecode.ex;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.landalin.basecode.R;
import com.landalin.basecode.databinding.LayoutToastBinding;
import com.landalin.shareddatamodule.AppContext;

import es.dmoral.toasty.Toasty;

/**
 * toasty弹出框
 */
public class ToastyUtils {

    /** Kotlin-object style access for the callers that write ToastyUtils.INSTANCE. */
    public static final ToastyUtils INSTANCE = new ToastyUtils();

    //toasty 默认样式
    private static final int TOASTY_TYPE_ERROR = 0;
    /**
     * These style codes are read only by the switch in showToasty, and only the show methods in
     * this class pass them in.
     */
    private static final int TOASTY_TYPE_NORMAL = 1;
    private static final int TOASTY_TYPE_SUCCESS = 2;
    private static final int TOASTY_TYPE_INFO = 3;
    private static final int TOASTY_TYPE_WARNING = 4;

    /**
     * Toasty显示错误信息
     * String msg 显示的msg信息
     */
    public static void showError(String msg) {
        // Each show method uses the application context from AppContext instead of a caller's
        // context, so callers pass only the message.
        showToasty(AppContext.getInstance(), msg, TOASTY_TYPE_ERROR);
    }

    public static void showSuccess(String msg) {
        showToasty(AppContext.getInstance(), msg, TOASTY_TYPE_SUCCESS);
    }

    public static void show(String msg) {
        showToasty(AppContext.getInstance(), msg, TOASTY_TYPE_NORMAL);
    }

    public static void showInfo(String msg) {
        showToasty(AppContext.getInstance(), msg, TOASTY_TYPE_INFO);
    }

    public static void showWarning(String msg) {
        showToasty(AppContext.getInstance(), msg, TOASTY_TYPE_WARNING);
    }

    /**
     * Toast with the given icon over the text (layout_toast), on the main thread.
     */
    public static void showIconToast(int iconId, CharSequence text, int duration) {
        // duration goes straight to Toast.setDuration, so it is expected to be Toast.LENGTH_SHORT
        // or Toast.LENGTH_LONG.
        Context context = AppContext.getInstance();
        // Inflating and showing happen inside the posted lambda, so a call from a background
        // thread never builds views off the main thread. The toast appears once the main thread
        // reaches this message.
        new Handler(context.getMainLooper()).post(() -> {
            // A new binding is inflated on every call, so two toasts never share one view.
            LayoutToastBinding binding = LayoutToastBinding.inflate(LayoutInflater.from(context));
            binding.ivToastIcon.setImageResource(iconId);
            binding.tvToastText.setText(text);
            Toast toast = new Toast(context);
            toast.setView(binding.getRoot());
            toast.setDuration(duration);
            toast.show();
        });
    }

    /**
     * 在主线程显示Toasty
     */
    private static void showToasty(Context context, String msg, int toastyType) {

        // The style switch runs later on the main thread, not at call time, which is what lets
        // showToasty be called from any thread.
        new Handler(context.getMainLooper())
                .post(new Runnable() {
                    /**
                     * Starts executing the active part of the class' code. This method is
                     * called when a thread is started that has been created with a class which
                     * implements {@code Runnable}.
                     */
                    @Override
                    public void run() {
                        Toast toast;

                        // For example, showWarning passes 4, which selects warning(), a Toasty
                        // toast with the warning icon on a warningColor background.
                        switch (toastyType) {
                            case TOASTY_TYPE_ERROR:
                                toast = error(context, msg, Toast.LENGTH_LONG);
                                break;
                            case TOASTY_TYPE_NORMAL:
                                toast = normal(context, msg, Toast.LENGTH_LONG);
                                break;
                            case TOASTY_TYPE_SUCCESS:
                                toast = success(context, msg, Toast.LENGTH_LONG);
                                break;
                            case TOASTY_TYPE_INFO:
                                toast = info(context, msg, Toast.LENGTH_LONG);
                                break;
                            case TOASTY_TYPE_WARNING:
                                toast = ToastyUtils.warning(context, msg, Toast.LENGTH_LONG);
                                break;
                            default:
                                toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
                                break;
                        }
                        toast.show();
                    }
                });
    }

    /**
     * Each style helper builds its toast with Toasty.custom using white text and its own icon and
     * color resources. The two trailing flags turn on the icon and the background tint.
     */
    private static Toast warning(@NonNull Context context, @NonNull String message,
                                 int duration) {
        return Toasty.custom(context, message,
                context.getResources().getDrawable(R.drawable.ic_error_outline_white_24dp),
                ContextCompat.getColor(context, R.color.warningColor), Color.WHITE,
                duration, true, true);
    }

    private static Toast info(@NonNull Context context, @NonNull String message, int duration) {
        return Toasty.custom(context, message,
                context.getResources().getDrawable(R.drawable.ic_info_outline_white_24dp),
                ContextCompat.getColor(context, R.color.infoColor), Color.WHITE,
                duration, true, true);
    }

    private static Toast success(@NonNull Context context, @NonNull String message,
                                 int duration) {
        return Toasty.custom(context, message,
                context.getResources().getDrawable(R.drawable.ic_check_white_24dp),
                ContextCompat.getColor(context, R.color.successColor), Color.WHITE,
                duration, true, true);
    }


    private static Toast error(@NonNull Context context, @NonNull String message,
                               int duration) {

        return Toasty.custom(context, message,
                context.getResources().getDrawable(R.drawable.ic_clear_white_24dp),
                ContextCompat.getColor(context, R.color.errorColor), Color.WHITE,
                duration, true, true);
    }

    /**
     * normal passes a null icon with the icon flag off, so the toast shows only text on
     * normalColor.
     */
    private static Toast normal(@NonNull Context context, @NonNull String message,
                                int duration) {

        return Toasty.custom(context, message,
                null,
                ContextCompat.getColor(context, R.color.normalColor), Color.WHITE,
                duration, false, true);
    }

}
