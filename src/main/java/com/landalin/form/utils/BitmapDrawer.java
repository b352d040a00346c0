/*
 * Draws a bitmap centred inside a target Rect, shrunk to fit with its aspect ratio kept and then
 * multiplied by the config's zoom. drawRes decodes drawable resources through a memory-bounded LRU
 * cache keyed by resource id and passes the result to drawBitmap. The two Rect fields and the
 * options are reused on every call, so one instance must not draw from two threads at once.
 */
package com.landalin.form.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.LruCache;

import com.landalin.form.core.TableConfig;

public class BitmapDrawer {
    private LruCache<Integer, Bitmap> cache;
    private BitmapFactory.Options options;
    private Rect imgRect;
    private Rect drawRect;

    public BitmapDrawer() {
        options = new BitmapFactory.Options();
        imgRect = new Rect();
        drawRect = new Rect();

        // maxMemory is in bytes, so dividing by 1024 gives kilobytes, the same unit sizeOf
        // reports; the cache budget and the entry sizes therefore compare directly.
        final int memoryClass = (int) (Runtime.getRuntime().maxMemory() / 1024);

        // One sixteenth of the heap limit: a 256 MB heap gives 262144 KB, so the cache holds 16384
        // KB.
        final int cacheMemory = memoryClass / 16;

        cache = new LruCache<Integer, Bitmap>(cacheMemory) {
            @Override
            protected int sizeOf(Integer key, Bitmap value) {
                return (value.getRowBytes() * value.getHeight()) / 1024;
            }
        };
    }

    public void drawRes(Context ctx, Canvas canvas,
                        Rect rect, int imgRes, TableConfig config) {

        Bitmap bitmap = cache.get(imgRes);
        if (bitmap==null) {
            bitmap = BitmapFactory.decodeResource(ctx.getResources(), imgRes, options);
            // A failed decode returns null and is not cached, so it is tried again on the next
            // call; drawBitmap then draws nothing.
            if(bitmap!=null){
                cache.put(imgRes,bitmap);
            }
        }


        drawBitmap(canvas, rect, bitmap, config);

    }

    public void drawBitmap(Canvas canvas, Rect rect,
                           Bitmap bitmap, TableConfig config) {

        Paint paint = config.getPaint();

        if (bitmap!=null) {
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.FILL);
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();

            imgRect.set(0, 0, w, h);


            float whScale = w / (float) rect.width();
            float hwScale = h / (float) rect.height();

            float scale = whScale;
            // Only shrinks, never enlarges. The larger ratio picks which side is divided down. For
            // example, a 200x100 image in a 100x100 rect gives ratios 2 and 1, so w becomes 100
            // and h becomes 50, keeping the aspect ratio.
            if (whScale > 1 || hwScale > 1) {
                if (whScale > hwScale) {
                    scale = whScale;
                    w = (int) (w / scale);
                    h = (int) (h / scale);
                } else {
                    scale = hwScale;
                    h = (int) (h / scale);
                    w = (int) (w / scale);
                }
            }

            // Zoom is applied after the fit, so a zoom above 1 can make the image larger than
            // rect.
            w = (int) (w * config.getZoom());
            h = (int) (h * config.getZoom());

            // Half the leftover space on each side centres the image: a rect 100 wide and w of 60
            // give 20, so drawRect spans left+20 to right-20. When w exceeds the rect this value
            // is negative and drawRect extends outside it.
            int addWidth = (rect.right - rect.left - w) / 2;
            int addHeight = (rect.bottom - rect.top - h) / 2;

            drawRect.left = rect.left + addWidth;
            drawRect.top = rect.top + addHeight;
            drawRect.right = rect.right - addWidth;
            drawRect.bottom = rect.bottom - addHeight;

            canvas.drawBitmap(bitmap, imgRect, drawRect, paint);
        }

    }

}
