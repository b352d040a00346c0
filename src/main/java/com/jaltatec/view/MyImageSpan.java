/*
 * Shows an inline image at a fixed 60 by 60 pixels in place of the drawable's own size. getSize
 * reports a 60 pixel advance and rewrites the line's font metrics so the line is tall enough for
 * the image. draw then centres the image vertically between the line's top and bottom.
 */
package com.jaltatec.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 自定义ImageSpan类，继承ImageSpan类，然后重写getSize()和draw()方法
 */

public class MyImageSpan extends ImageSpan {

    public MyImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    /**
     * 设置画笔bound边际的宽高
     * @param paint  画笔
     * @param text   文本
     * @return       画笔右边际
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();

        // The same fixed bounds are set again in draw, so the size reported here matches the size
        // painted.
        d.setBounds(0, 0, 60, 60);
        Rect rect = d.getBounds();

        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;

            // The ascent and descent below span drHeight in total. For a 60 pixel image and a 40
            // pixel font, top is 30 minus 10, or 20, and bottom is 30 plus 10, or 40. That gives
            // an ascent of -40 and a descent of 20, a 60 pixel line.
            int top = drHeight/2 - fontHeight/4;
            int bottom = drHeight/2 + fontHeight/4;

            fm.ascent = -bottom;
            fm.top = -bottom;
            fm.bottom = top;
            fm.descent = top;
        }

        // The advance width is the right bound, which is 60.
        return rect.right;

    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {

        Drawable d = getDrawable();

        d.setBounds(0, 0,60,60);
        canvas.save();
        // 图片在行内垂直居中
        int transY = (bottom - top - d.getBounds().bottom) / 2 + top;

        canvas.translate(x, transY);
        d.draw(canvas);
        // Restoring here undoes the translate, so text drawn after the span is not shifted.
        canvas.restore();
    }

}
