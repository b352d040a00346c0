/*
 * Sizes a TextureView to a fixed width-to-height ratio. setAspectRatio stores the ratio and
 * requests a new layout. onMeasure then shrinks one side of the offered space so the view fits
 * inside it at that ratio.
 */
package com.landalin.invoiceocrlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class AutoFitTextureView extends TextureView {
    private int mRatioWidth = 0;
    private int mRatioHeight = 0;

    public AutoFitTextureView(Context context) {
        this(context, null);
    }
    public AutoFitTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public AutoFitTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs,defStyle);
    }
    /**
     * Zero for either side turns ratio fitting off, and the full offered size is used. Negative
     * values throw before any field changes.
     */
    public void setAspectRatio(int width,int height) {
        if (width<0 || height<0) {
            throw new IllegalArgumentException("Size cannot be negative.");
        }
        mRatioWidth=width;
        mRatioHeight=height;
        requestLayout();
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (0 == mRatioWidth || 0 == mRatioHeight) {
            setMeasuredDimension(width, height);
        }else {
            // Keeps the full width when width is the tighter side. With 1080 by 1920 offered and a
            // 3:4 ratio, 1920*3/4 = 1440 exceeds 1080, so the view becomes 1080 by 1080*4/3 =
            // 1440. Integer division truncates both results.
            if (width < height*mRatioWidth/mRatioHeight) {
                setMeasuredDimension(width, width*mRatioHeight/mRatioWidth);
            }else {
                setMeasuredDimension(height*mRatioWidth/mRatioHeight, height);
            }
        }
    }
}
