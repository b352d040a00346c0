/*
 * Adds a text title above the base dialog's content; the title is built before the base onCreate
 * and laid out after it. A posted step runs once the close icon has a width and sets the title's
 * side margins. It uses the icon width on both sides when centered, or mTitleViewLeftMargin
 * otherwise.
 */
package com.landalin.commonviews.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.landalin.commonviews.utils.SystemUtils;

public abstract class BaseTitleBottomDialog extends BaseBottomDialog {

    private boolean isInit;

    public BaseTitleBottomDialog(Context context) {
        super(context);
        // 10 dp gap above the title.
        mTitleViewTopMargin = SystemUtils.getDp2Px(mContext, 10);
    }

    public void setTitleViewLeftMargin(int leftMargin) {
        mTitleViewLeftMargin = SystemUtils.getDp2Px(mContext, leftMargin);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate so the base can anchor the content below mTitleView when
        // mTitleViewBottomMargin is set.
        mTitleView = buildTitleView();
        super.onCreate(savedInstanceState);
        layoutTitleView();
        mTitleView.setText(mTitleText);
        if(!isInit){
            isInit = true;

            // Posted so it runs after layout, when mIvClose.getWidth() is known. For example, a 40
            // px icon gives 40 px margins on both sides, keeping the text centered and clear of
            // the icon.
            mIvClose.post(() -> {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mTitleView.getLayoutParams();
                if(isTextViewToCenter ){
                    if (mIvCloseWidth == -1) {
                        mIvCloseWidth = mIvClose.getWidth();
                    }
                    layoutParams.leftMargin = mIvCloseWidth;
                    layoutParams.rightMargin = mIvCloseWidth;
                }else{
                    layoutParams.leftMargin = mTitleViewLeftMargin;
                    layoutParams.rightMargin = mTitleViewLeftMargin;
                }
            });
        }


    }


    protected void layoutLeftView(View view) {
        // Fills the space between the parent start and the title, at the title's height.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(0, 0);
        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.endToStart = mTitleView.getId();
        layoutParams.topToTop = mTitleView.getId();
        layoutParams.bottomToBottom = mTitleView.getId();
        mClParent.addView(view, layoutParams);
    }


}
