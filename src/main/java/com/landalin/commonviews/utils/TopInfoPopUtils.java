/*
 * Shows a one-off EasyPopup tip anchored to a view. It inflates pop_layout_time_info, writes the
 * text into tv_text and shifts the arrow_down image so it points at the anchor's horizontal
 * centre. The arrow can be placed only after the popup is attached and both views have screen
 * coordinates, which is why that work runs in the attach callback. Tapping the text dismisses the
 * popup.
 */
package com.landalin.commonviews.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.landalin.commonviews.R;
import com.xuexiang.xui.widget.popupwindow.easypopup.EasyPopup;

public class TopInfoPopUtils {

    public static void showTopInfoPop(final View bindView, CharSequence text) {
        // Null or empty text is shown as an empty string.
        if (TextUtils.isEmpty(text)) {
            text = "";
        }
        Context context = bindView.getContext();
        final View contentView = LayoutInflater.from(context).inflate(R.layout.pop_layout_time_info, null);
        final ImageView ivArrowDown = contentView.findViewById(R.id.arrow_down);
        final EasyPopup mPopup = new EasyPopup(context)
                .setContentView(contentView)
                .setFocusAndOutsideEnable(true)
                .setOnAttachedWindowListener(new EasyPopup.OnAttachedWindowListener() {
                    @Override
                    public void onAttachedWindow(int windowWidth, int windowHeight, EasyPopup easyPopup) {
                        int[] location = new int[2];
                        bindView.getLocationOnScreen(location);
                        int[] popupLocation = new int[2];
                        contentView.getLocationOnScreen(popupLocation);
                        // Arrow margin = anchor centre x − popup left x − half the arrow width,
                        // less the content's left padding; e.g. an anchor at 200 that is 100 wide,
                        // a popup at 100, a 20-wide arrow and padding 12 give 250−100−10−12 = 128.
                        int leftMargin = location[0] + bindView.getWidth() / 2 - popupLocation[0] - ivArrowDown.getWidth() / 2;
                        leftMargin -= contentView.getPaddingLeft();
                        ViewGroup.LayoutParams layoutParams = ivArrowDown.getLayoutParams();
                        // The margin is applied only when the arrow's parent gives it
                        // margin-capable layout params; otherwise the arrow keeps its layout
                        // position.
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            ViewGroup.MarginLayoutParams ml = (ViewGroup.MarginLayoutParams) layoutParams;
                            ml.leftMargin = leftMargin;
                            ivArrowDown.setLayoutParams(ml);
                        }
                    }
                }).createPopup();
        TextView tvText = (TextView) mPopup.getView(R.id.tv_text);
        tvText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopup.dismiss();
            }
        });
        tvText.setText(text);
        mPopup.showAtAnchorView(bindView, 1, 0, 0, 0);
    }
}
