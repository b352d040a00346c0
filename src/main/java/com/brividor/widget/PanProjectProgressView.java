/*
 * Draws a circular progress gauge: a fixed-radius band between two thin outline circles, a
 * progress arc inside that band, a gradient-filled disk in the middle, and the whole-number
 * percentage centred on the disk. The constructors read the color and starting progress from XML
 * and then build the paints. onSizeChanged fixes the centre, the arc's bounds and the disk's
 * gradient, and onDraw needs all three. setProgress and setProgressColor only store the value and
 * invalidate, and the next onDraw picks it up.
 */
package com.brividor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.brividor.R;
import com.brividor.utils.SystemUtils;

/**
 * 任务进度展示View
 */
public class PanProjectProgressView extends View {

    private static final String TAG = PanProjectProgressView.class.getSimpleName();

    private Paint mProgressPaint;
    private Paint mProgressBgPaint;
    private Paint mCirclePaint;
    private Paint mRoundPaint;
    private TextPaint mTextPaint;

    /**
     * 圆环的半径
     */
    private int mProgressRadius = SystemUtils.getDip(getContext(), 32);

    /**
     * 进度环的宽度
     */
    private float mProgressWidth;

    /**
     * 圆环的宽度
     */
    private float mCircleWidth;

    private float mProgressPadding;

    /**
     * 进度的背景宽度
     */
    private float mProgressBgWidth;

    /**
     * Progress as a percentage: onDraw maps 100 to a full turn and shows only its integer part,
     * and no range is enforced.
     */
    private float mCurrentProgress;

    /**
     * 整个控件分别在x y轴方向上的中间点坐标
     */
    private float mStartX, mStartY;
    private Context mContext;
    /**
     * Kept apart from mProgressPaint because onDraw copies it into that paint on every pass, which
     * is how setProgressColor takes effect.
     */
    private int mProgressColor;
    /**
     * Created only in onSizeChanged, so onDraw depends on a size having been set before it runs.
     */
    private RectF mProgressRectF;

    public PanProjectProgressView(Context context) {
        super(context);
        init(null);
    }

    public PanProjectProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        mContext = getContext();

        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.PanProjectProgressView);
        mProgressColor = typedArray.getColor(R.styleable.PanProjectProgressView_panProgressColor, Color.BLUE);
        mCurrentProgress = typedArray.getFloat(R.styleable.PanProjectProgressView_panProgress, 0);
        typedArray.recycle();
        initPaint();
    }

    public void setProgressColor (int progressColor) {
        this.mProgressColor = progressColor;
        invalidate();
    }

    /**
     * 设置进度
     *
     * @param progress progress
     */
    public void setProgress(float progress) {
        this.mCurrentProgress = progress;
        invalidate();
    }

    private void initPaint() {
        mProgressPadding = SystemUtils.getDip(mContext, 1);
        mProgressWidth = SystemUtils.getDip(mContext, 5);
        mCircleWidth = SystemUtils.getDip(mContext, 1);
        // The band is the arc width plus mProgressPadding on each side: with getDip values 5 and 1
        // it is 7, leaving the arc 1 inside each edge of the band.
        mProgressBgWidth = mProgressWidth + 2 * mProgressPadding;

        mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mProgressPaint.setStrokeWidth(mProgressWidth);// 设置弧线宽度
        mProgressPaint.setColor(mProgressColor);
        mProgressPaint.setStyle(Paint.Style.STROKE);

        mProgressBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mProgressBgPaint.setStrokeWidth(mProgressBgWidth);// 设置弧线宽度
        mProgressBgPaint.setColor(Color.parseColor("#FFE8EFF4"));
        mProgressBgPaint.setStyle(Paint.Style.STROKE);

        mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaint.setStrokeWidth(mCircleWidth);// 设置弧线宽度
        mCirclePaint.setColor(Color.parseColor("#FFD1D8DE"));// 设置颜色
        mCirclePaint.setStyle(Paint.Style.STROKE);

        mRoundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRoundPaint.setColor(Color.parseColor("#FFE9F0F5"));

        mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextSize(SystemUtils.getSp(mContext, 16));
        mTextPaint.setColor(Color.parseColor("#FF6581a8"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Log.d(TAG, "----onDraw----");
        canvas.drawCircle(mStartX, mStartY, mProgressRadius, mCirclePaint);
        // Inner outline radius: with radius 32, band 7 and outline 1 (getDip units) it is 32 - 7 -
        // 1 = 24, so the band fits between the two outlines.
        float circleWidth = mProgressRadius - mProgressBgWidth - mCircleWidth;
        canvas.drawCircle(mStartX, mStartY, circleWidth, mCirclePaint);
        // Strokes are centred on their radius, so the band's centre sits half an outline plus half
        // a band inside the outer circle: 32 - 0.5 - 3.5 = 28, covering 24.5 to 31.5.
        float bgRadius = mProgressRadius - mCircleWidth / 2 - mProgressBgWidth / 2;
        canvas.drawCircle(mStartX, mStartY, bgRadius, mProgressBgPaint);

        // The arc starts at 270 degrees, the top, and the negative sweep runs counterclockwise, so
        // progress 25 gives 90 degrees and ends at the left side.
        float drawAngle = mCurrentProgress / 100.0f * 360;
        mProgressPaint.setColor(mProgressColor);
        canvas.drawArc(mProgressRectF, 270, -drawAngle, false, mProgressPaint);

        // Filled disk, since this paint keeps the default style, reaching the inner outline's
        // inner edge; its gradient comes from onSizeChanged.
        canvas.drawCircle(mStartX, mStartY, circleWidth - mCircleWidth / 2, mRoundPaint);

        // The cast truncates, so 42.7 shows as "42%".
        String text = (int) mCurrentProgress + "%";
        if (!TextUtils.isEmpty(text)) {
            float textWidth = mTextPaint.measureText(text);
            float textX = mStartX - (textWidth / 2);
            Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
            // Sets the baseline so that the font's top-to-bottom box is vertically centred on
            // mStartY, while textX centres the text horizontally.
            float baseLineY = mStartY + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
            canvas.drawText(text, textX, baseLineY, mTextPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Log.d(TAG, "---------onMeasure-------- width = " + getWidth() + " --- height = " + getHeight());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mStartX = getWidth() / 2;
        mStartY = getHeight() / 2;
        mProgressRectF = new RectF();
        // Each side is inset by half an outline and half a band, so the arc's radius is also 28
        // and the narrower arc stays centred in the band.
        mProgressRectF.left = mStartX - mProgressRadius + mCircleWidth / 2 + mProgressBgWidth / 2;
        mProgressRectF.top = mStartY - mProgressRadius + mCircleWidth / 2 + mProgressBgWidth / 2;
        mProgressRectF.right = mStartX + mProgressRadius - mCircleWidth / 2 - mProgressBgWidth / 2;
        mProgressRectF.bottom = mStartY + mProgressRadius - mCircleWidth / 2 - mProgressBgWidth / 2;
        Log.d(TAG, "---------onSizeChanged-------- width = " + getWidth() + " --- height = " + getHeight());
        // The sweep gradient is centred on the view, so it is rebuilt here whenever the size
        // changes.
        mRoundPaint.setShader(new SweepGradient(mStartX, mStartY, new int[]{
                Color.parseColor("#FFFFFFFF"),
                Color.parseColor("#FFE3EAF0"),
                Color.parseColor("#FFE9F0F5"),
                Color.parseColor("#FFE3EAF0"),
                Color.parseColor("#FFFFFFFF"),
                Color.parseColor("#FFE9F0F5"),
                Color.parseColor("#FFFFFFFF")
        }, null));
    }
}
