/*
 * Draws a filled half-disc in one fixed colour, its curve on the side set by the orientation
 * attribute or setOrientation, with left as the default. All geometry comes from the view height,
 * so any width beyond half the height stays blank.
 */
package com.landalin.commonviews.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import com.landalin.commonviews.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SemicircleView extends View {

    // 方向
    @IntDef({ORIENTATION_LEFT, ORIENTATION_RIGHT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Orientation {

    }

    private static final int ORIENTATION_LEFT = 1; // 方向 左边
    private static final int ORIENTATION_RIGHT = 2; // 方向 右边

    private Paint mPaint;
    @Orientation
    private int mOrientation;

    /**
     * Only stores the value; it appears on the next redraw.
     */
    public void setOrientation(@Orientation int orientation) {
        mOrientation = orientation;
    }

    public SemicircleView(Context context) {
        this(context, null);
    }

    public SemicircleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mOrientation = ORIENTATION_LEFT;
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mPaint.setColor(Color.parseColor("#e4e6f0"));

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SemicircleView);
            mOrientation = typedArray.getInt(R.styleable.SemicircleView_orientation, mOrientation);
            typedArray.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mOrientation == ORIENTATION_LEFT) {
            // Right half of an oval spanning x from -height to height/2, so only its bulge shows;
            // for example, height 40 fills x 0 to 20, curving out to x 20.
            canvas.drawArc(-getHeight(), 0, getHeight() / 2, getHeight(), 270, 180, true, mPaint);
        } else {
            // Left half of the height-square circle: it starts at 90 degrees (bottom) and sweeps
            // 180 clockwise through the left; height 40 fills x 0 to 20, with the flat edge at x
            // 20.
            canvas.drawArc(0, 0, getHeight(), getHeight(), 90, 180, true, mPaint);
        }
    }
}
