/*
 * Full-screen popup that shows a title and a message. With the built-in layout, its close button
 * or backdrop dismisses it; with a caller's layout, its cancel and confirm buttons notify a
 * ViewListener and then dismiss. Both constructors go through initView, which binds the title and
 * content views that the chained setters write to and applies the window settings; show then
 * centres the popup over the anchor's window.
 */
package com.landalin.commonviews.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landalin.commonviews.R;

/**
 * 简单的提示框
 */
public class MessagePromptPop extends PopupWindow {

    private TextView mTxtContent;
    private TextView mTxtTitle;
    private ViewListener listener;

    public MessagePromptPop(Context context) {
        super(context);
        initView(context, null);
    }

    public MessagePromptPop(Context context, int resource, ViewListener listener) {
        super(context);
        // The caller's layout must contain tv_title, tv_content, tv_cancel and tv_confirm, since
        // initView looks them up by these ids.
        View promptView = LayoutInflater.from(context).inflate(resource, null);
        this.listener = listener;
        initView(context, promptView);

    }

    private void initView(Context context, View promptView) {
        View mView;
        if (promptView == null) {
            mView = LayoutInflater.from(context).inflate(R.layout.pop_information_prompt, null);
            setContentView(mView);
            mTxtContent = mView.findViewById(R.id.txtContent);
            mTxtTitle = mView.findViewById(R.id.txtTitle);
            // Registering an empty listener makes this view clickable, so taps on it are consumed
            // there rather than reaching a clickable ancestor that dismisses.
            mView.findViewById(R.id.ll_parent).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            TextView txtClose = mView.findViewById(R.id.txtClose);
            txtClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MessagePromptPop.this.dismiss();
                }
            });
            RelativeLayout parentView = mView.findViewById(R.id.parentView);
            parentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MessagePromptPop.this.dismiss();
                }
            });
        } else {
            setContentView(promptView);
            mTxtTitle = promptView.findViewById(R.id.tv_title);
            mTxtContent = promptView.findViewById(R.id.tv_content);
            promptView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With a null listener both buttons do nothing, not even dismiss.
                    if (listener != null) {
                        listener.onCancel();
                        MessagePromptPop.this.dismiss();
                    }
                }
            });
            promptView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onComfirm();
                        MessagePromptPop.this.dismiss();
                    }
                }
            });
        }
        // Match-parent size with clipping disabled lets the window cover the whole screen, so the
        // layout itself acts as the backdrop; being focusable lets it receive key events such as
        // back.
        int h = ViewGroup.LayoutParams.MATCH_PARENT;
        int w = ViewGroup.LayoutParams.MATCH_PARENT;
        this.setWidth(w);
        this.setHeight(h);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setClippingEnabled(false);
        this.setFocusable(true);
        this.setOutsideTouchable(false);
        this.setTouchable(true);

    }

    /**
     * The setters return this for chaining and rely on the title and content views having been
     * found by id in initView.
     */
    public MessagePromptPop setHideTitle() {
        mTxtTitle.setVisibility(View.GONE);
        return this;
    }

    public MessagePromptPop setTitle(String title) {
        mTxtTitle.setText(title);
        return this;
    }

    public MessagePromptPop setContent(String content) {
        mTxtContent.setText(content);
        return this;
    }

    public void show(View anchor) {
        showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }
}
