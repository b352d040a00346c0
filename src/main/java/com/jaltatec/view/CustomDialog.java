/*
 * Builds a progress dialog in code. The Builder creates the dialog and all its views at
 * construction, each setter changes those views or the dialog directly, and create returns the one
 * dialog it built. After creation the Builder still drives the progress bar through setProgress
 * and exposes both buttons, so a caller keeps the Builder while the dialog is on screen.
 */
package com.jaltatec.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 带进度条的提示对话框：标题、正文、横向进度条、确定与取消两个按钮，由 Builder 组装。
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    public static class Builder {
        /**
         * The same instance is returned by create and getDialog and is passed to button listeners.
         */
        private final CustomDialog dialog;
        private final TextView titleView;
        private final TextView messageView;
        private final ProgressBar progressBar;
        private final TextView positiveButton;
        private final TextView negativeButton;

        public Builder(Context context) {
            dialog = new CustomDialog(context);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            // This is 16 dp in pixels; at density 2.0 it is 32, which gives each button 32 px of
            // side padding and 16 px top and bottom.
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            root.setPadding(pad, pad, pad, pad);
            titleView = new TextView(context);
            messageView = new TextView(context);
            // The message stays hidden until setMessage runs, so a dialog without a message leaves
            // no blank line.
            messageView.setVisibility(View.GONE);
            progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            // With a maximum of 100, setProgress takes a percentage, and 50 fills half the bar.
            progressBar.setMax(100);
            LinearLayout buttons = new LinearLayout(context);
            buttons.setGravity(Gravity.END);
            negativeButton = new TextView(context);
            positiveButton = new TextView(context);
            negativeButton.setPadding(pad, pad / 2, pad, pad / 2);
            positiveButton.setPadding(pad, pad / 2, pad, pad / 2);
            // The negative button is added first, so with end gravity the positive button sits at
            // the far end.
            buttons.addView(negativeButton);
            buttons.addView(positiveButton);
            root.addView(titleView);
            root.addView(messageView);
            root.addView(progressBar);
            root.addView(buttons);
            dialog.setContentView(root);
        }

        public Builder setTitle(String title) {
            titleView.setText(title);
            return this;
        }

        public Builder setMessage(String message) {
            messageView.setText(message);
            messageView.setVisibility(View.VISIBLE);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            // This applies to the dialog at once, so the order of setter calls does not matter.
            dialog.setCancelable(cancelable);
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            dialog.setCanceledOnTouchOutside(cancel);
            return this;
        }

        public Builder setPositiveButton(String text, final DialogInterface.OnClickListener listener) {
            bindButton(positiveButton, text, listener, DialogInterface.BUTTON_POSITIVE);
            return this;
        }

        public Builder setNegativeButton(String text, final DialogInterface.OnClickListener listener) {
            bindButton(negativeButton, text, listener, DialogInterface.BUTTON_NEGATIVE);
            return this;
        }

        private void bindButton(TextView button, String text, final DialogInterface.OnClickListener listener,
                                final int which) {
            button.setText(text);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // A click only calls the listener, with the dialog and BUTTON_POSITIVE or
                        // BUTTON_NEGATIVE. The dialog stays open unless the listener dismisses it,
                        // and with a null listener the button does nothing.
                        listener.onClick(dialog, which);
                    }
                }
            });
        }

        public CustomDialog create() {
            // This does not show the dialog, and calling it again returns the same instance.
            return dialog;
        }

        public CustomDialog getDialog() {
            return dialog;
        }

        public TextView getPositiveButton() {
            return positiveButton;
        }

        public TextView getNegativeButton() {
            return negativeButton;
        }

        public void setProgress(int progress) {
            progressBar.setProgress(progress);
        }
    }
}
