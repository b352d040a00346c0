/*
 * Binds one string to a list row's text view, which is looked up once at construction;
 * changeTextDefault optionally restyles that view and buildUI sets its text.
 */
package com.landalin.commonviews.viewholder;

import android.view.View;
import android.widget.TextView;

import com.landalin.commonviews.R;
import com.landalin.commonviews.adapter.BaseClickViewHolder;

public class SimpleListViewHolder extends BaseClickViewHolder {
    private TextView mTvText;

    public SimpleListViewHolder(View itemView) {
        super(itemView);
        mTvText = itemView.findViewById(R.id.tv_text);
    }

    /**
     * padding must hold at least four values in left, top, right, bottom order; textSize goes to
     * setTextSize, which reads it as scaled pixels.
     */
    public void changeTextDefault(int[] padding, int textColor, int textSize) {
        mTvText.setPadding(padding[0], padding[1], padding[2], padding[3]);
        mTvText.setTextColor(textColor);
        mTvText.setTextSize(textSize);
    }

    public void buildUI(String bean) {
        mTvText.setText(bean);
    }
}
