// Stand-in for com.razerdp:AnimatedPieView (not served by any registry): draws the configured slices as a
// ring (stroke width > 0) or filled pie, with each slice's label beside it when drawText is set. No animation.
// Measured (wrap_content, at most or exactly) to the pie of the configured radius with its ring and labels.
package com.razerdp.widget.animatedpieview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.razerdp.widget.animatedpieview.data.SimplePieInfo;

/**
 * Draws the whole pie at once and reacts to no touch, so no slice is ever selected or floated out
 * as it can be in the library.
 */
public class AnimatedPieView extends View {
    private AnimatedPieViewConfig config;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public AnimatedPieView(Context context) { super(context); }

    public AnimatedPieView(Context context, AttributeSet attrs) { super(context, attrs); }

    public AnimatedPieView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    /** Takes the config and draws it. */
    public void start(AnimatedPieViewConfig config) {
        this.config = config;
        requestLayout();
        invalidate();
    }

    public AnimatedPieViewConfig getConfig() { return config; }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = 0, height = 0;
        if (config != null && config.pieRadius > 0) {
            float reach = config.pieRadius + config.strokeWidth + (config.drawText ? config.textMargin : 0);
            float label = 0;
            paint.setTextSize(config.textSize);
            for (SimplePieInfo info : config.data) {
                if (config.drawText && info.getDesc() != null) label = Math.max(label, paint.measureText(info.getDesc()));
            }
            width = 2 * (reach + (label > 0 ? config.guideLineMarginStart + label : 0));
            height = 2 * (reach + (label > 0 ? config.textSize : 0));
        }
        setMeasuredDimension(
                resolveSize(Math.max(getSuggestedMinimumWidth(), (int) Math.ceil(width) + getPaddingLeft() + getPaddingRight()), widthMeasureSpec),
                resolveSize(Math.max(getSuggestedMinimumHeight(), (int) Math.ceil(height) + getPaddingTop() + getPaddingBottom()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (config == null || config.data.isEmpty()) return;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float radius = config.pieRadius > 0 ? config.pieRadius : Math.min(cx, cy) * 0.6f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        boolean ring = config.strokeWidth > 0;
        paint.setStyle(ring ? Paint.Style.STROKE : Paint.Style.FILL);
        paint.setStrokeWidth(config.strokeWidth);
        float start = -90f;
        for (SimplePieInfo info : config.data) {
            // Each value is read as a fraction of the full turn, so 0.25 sweeps 90 degrees; the
            // library instead divides each value by the sum of all values.
            float sweep = (float) (info.getValue() * 360.0);
            paint.setColor(info.getColor());
            paint.setStyle(ring ? Paint.Style.STROKE : Paint.Style.FILL);
            canvas.drawArc(oval, start + config.splitAngle / 2, Math.max(0f, sweep - config.splitAngle), !ring, paint);
            if (config.drawText && info.getDesc() != null) {
                double mid = Math.toRadians(start + sweep / 2);
                float tx = cx + (float) Math.cos(mid) * (radius + config.strokeWidth + config.textMargin + config.guideLineMarginStart);
                float ty = cy + (float) Math.sin(mid) * (radius + config.strokeWidth + config.textMargin);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(info.getLabelColor());
                paint.setTextSize(config.textSize);
                paint.setTextAlign(Math.cos(mid) >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                canvas.drawText(info.getDesc(), tx, ty, paint);
            }
            start += sweep;
        }
    }
}
