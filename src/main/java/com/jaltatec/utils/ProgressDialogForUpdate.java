/*
 * Wraps a CustomDialog with a title, an optional message, two buttons and a progress value,
 * forwarding clicks and cancel to an optional OnDialogListener and tracking whether it is shown.
 * The constructor only stores the text. The dialog is built in showDialog, which getDialog, the
 * button getters, updateProgress and dismiss all rely on having run first.
 */
package com.jaltatec.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import com.jaltatec.view.CustomDialog;

public class ProgressDialogForUpdate {
    private boolean isShowing = false;
    private Context context;
    private OnDialogListener listener;
    private CustomDialog.Builder dialogBuild;
    private String dialogMessage;
    private String dialogTitle;
    private String positiveText;
    private String negativeText;

    /**
     * The context must be an Activity, since showDialog and dismiss cast it to one.
     */
    public ProgressDialogForUpdate(Context context, String message, String title, String positive, String negative) {
        this.context = context;
        this.dialogTitle = title;
        this.dialogMessage = message;
        this.positiveText = positive;
        this.negativeText = negative;
    }

    public void showDialog() {
        // A null context or a finishing activity skips showing and leaves dialogBuild unset.
        if (context == null || ((Activity) context).isFinishing()) {
            return;
        }

        dialogBuild = new CustomDialog.Builder(context);
        // Back cancels the dialog; touching outside does not.
        dialogBuild.setCancelable(true);
        dialogBuild.setCanceledOnTouchOutside(false);
        dialogBuild.setTitle(dialogTitle);
        if (dialogMessage != null) {
            dialogBuild.setMessage(dialogMessage);
        }
        dialogBuild.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
// 这里可以设置 延时关闭 等
                if (listener != null) {
                    // The listener is read at click time, so one set after showDialog still
                    // receives clicks.
                    listener.dialogPositiveListener(dialog, which);
                }
            }
        })
                .setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            // isShowing is cleared here and on cancel only when a listener is set;
                            // the positive button and dismiss leave it true.
                            isShowing = false;
                            listener.dialogNegativeListener(dialog, which);
                        }
                    }
                })
                .create();
        dialogBuild.getDialog().show();
        isShowing = true;
        // Registered after show, which still covers every later cancel.
        dialogBuild.getDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (listener != null) {
                    isShowing = false;
                    listener.dialogCancelListener();
                }
            }
        });
    }

    public void dismiss() {
        if (context == null || ((Activity) context).isFinishing()) {
            return;
        }
        getDialog().dismiss();
    }

    public boolean isShowing() {
        return isShowing;
    }

    public CustomDialog getDialog() {
        return dialogBuild.getDialog();
    }

    public TextView getPositiveView() {
        return dialogBuild.getPositiveButton();
    }

    public TextView getNegativeView() {
        return dialogBuild.getNegativeButton();
    }

    public CustomDialog.Builder getDialogBuild() {
        return dialogBuild;
    }

    public void updateProgress(int progress) {
        // Valid only after showDialog has built dialogBuild.
        dialogBuild.setProgress(progress);
    }

    public interface OnDialogListener {
        void dialogPositiveListener(DialogInterface dialog, int which);

        void dialogNegativeListener(DialogInterface dialog, int which);

        void dialogCancelListener();
    }

    /**
     * Returns this so the call can be chained.
     */
    public ProgressDialogForUpdate setOnDiaLogListener(OnDialogListener listener) {
        this.listener = listener;
        return this;
    }
}
