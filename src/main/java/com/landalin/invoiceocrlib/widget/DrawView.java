/*
 * Draws an image with one red outlined rectangle over it, chosen from a list of boxes held as
 * text. drawRect(String, int, int) stores the boxes, the index to show and a divisor, then
 * invalidates the view. onDraw then paints the chosen box whenever the box text is non-empty.
 */
package com.landalin.invoiceocrlib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.landalin.invoiceocrlib.R;

public class DrawView extends AppCompatImageView {
    private String regions;
    private int regionId;
    private int scale;

    public DrawView(Context context) {
        super(context);
    }

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (regions != null && !"".equals(regions)) {
            drawRect(canvas, regions, regionId);
        }

    }

    /**
     * Splits regions on semicolons, strips square brackets from each box, then splits it on commas
     * as left, top, right, bottom. For "[100,200,300,400];[0,0,10,10]" with regionId 0 and scale
     * 2, the rectangle runs from (50,100) to (150,200). A regionId outside the list draws nothing.
     */
    private void drawRect(Canvas canvas, String regions, int regionId) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);//设置为空心
        paint.setStrokeWidth(4);//设置线宽
        String[] region = regions.split(";");
        for (int i = 0; i < region.length; i++) {
            if (i == regionId) {
                String[] bbox = region[i].replace("[", "").replace("]", "").split(",");

                paint.setColor(getResources().getColor(R.color.invoice_rect_red));
                canvas.drawRect(Float.valueOf(bbox[0]) / scale, Float.valueOf(bbox[1]) / scale, Float.valueOf(bbox[2]) / scale, Float.valueOf(bbox[3]) / scale, paint);

            }

        }
    }

    public void drawRect(String regions, int regionId, int scale) {
        this.regions = regions;
        this.regionId = regionId;
        this.scale = scale;
        invalidate();

    }

}
