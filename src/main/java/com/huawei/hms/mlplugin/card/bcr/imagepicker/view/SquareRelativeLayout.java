/*
 * A RelativeLayout that measures itself as a square, taking both sides from the parent's width
 * constraint, so any height given in layout XML has no effect on its size. The one- and
 * two-argument constructors chain to the three-argument one.
 */
package com.huawei.hms.mlplugin.card.bcr.imagepicker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareRelativeLayout extends RelativeLayout {
    public SquareRelativeLayout(Context context) {
        this(context, null);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is used for both sides so the layout stays square
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
