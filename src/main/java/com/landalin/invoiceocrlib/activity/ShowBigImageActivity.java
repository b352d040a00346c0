/*
 * Shows one image full screen in a zoomable PhotoView, and a tap anywhere closes the screen. The
 * static start method puts an image path, a semicolon-separated list of bracketed rectangles and a
 * selected index into the intent, and onCreate reads them back under the same keys. With no
 * regions, the image goes to GlideImageLoader together with the default drawable. Otherwise Glide
 * decodes the image to a bitmap, drawRect outlines every rectangle on it, and the marked bitmap
 * becomes the view's drawable.
 */
package com.landalin.invoiceocrlib.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.chrisbanes.photoview.PhotoView;
import com.landalin.invoiceocrlib.R;
import com.landalin.invoiceocrlib.utils.imageloader.GlideImageLoader;

public class ShowBigImageActivity extends InvoiceBaseActivity {
    private PhotoView image;
    private Bitmap bitmap;
    /**
     * Drawable handed to GlideImageLoader, used only on the path where no regions are given.
     */
    private int defaultImage = R.drawable.invoice_default_image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.transparentStatusBar(this);
        setContentView(R.layout.activity_show_big_image);
        image = findViewById(R.id.image);

        String path = getIntent().getStringExtra("imagePath");
        Log.d("landalin","图片地址："+path);
        // Null or empty regions mean there is nothing to outline, so the plain loader is used. Any
        // other text is parsed by drawRect and must hold valid rectangles.
        if (getIntent().getStringExtra("regions")==null ||"".equals(getIntent().getStringExtra("regions"))){
            GlideImageLoader.getInstance().displayImage(ShowBigImageActivity.this, image, path, defaultImage);
        }else {
            Log.d("landalin","加载图片 -- ");
            // Both the disk cache and the memory cache are skipped for this request, so every open
            // decodes the file again before drawing.
            Glide.with(this)
                    .asBitmap()
                    .load(path)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                    .into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    Canvas canvas = new Canvas(resource);
                    canvas.drawBitmap(resource, 0.0f, 0.0f, null);

                    // The rectangles are painted onto the decoded bitmap itself, so the shown
                    // pixels include the outlines. regionId defaults to 0, which marks the first
                    // rectangle when the extra is missing.
                    drawRect(canvas,getIntent().getStringExtra("regions"), getIntent().getIntExtra("regionId",0));
                    image.setImageDrawable(new BitmapDrawable(getResources(), resource));
                }
            });
        }

        // Tapping the image is the screen's close action.
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Each region is split on ';', stripped of '[' and ']', then split on ','. Its first four
     * numbers are used as left, top, right and bottom in bitmap pixels, with a 10-pixel stroke.
     * The region whose index equals arrayId gets invoice_rect_red and all others get
     * invoice_rect_blue. For example, "[10,20,110,80];[5,5,50,50]" with arrayId 1 draws the first
     * box blue and the second red. A region with fewer than four values, or with a non-numeric
     * value, throws.
     */
    private void drawRect(Canvas canvas,String regions,int arrayId ) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(10);
        String[] regionArray = regions.split(";");
        for (int i = 0;i<regionArray.length;i++) {
            String regionStr = regionArray[i].replace("[", "").replace("]", "");
            String[] points = regionStr.split(",");
            if (i == arrayId){
                //红色
                paint.setColor(getResources().getColor(R.color.invoice_rect_red));
                canvas.drawRect(
                        Float.valueOf(points[0]),
                        Float.valueOf(points[1]),
                        Float.valueOf(points[2]),
                        Float.valueOf(points[3]),
                        paint);
            }else {
                //青色
                paint.setColor(getResources().getColor(R.color.invoice_rect_blue));
                canvas.drawRect(
                        Float.valueOf(points[0]),
                        Float.valueOf(points[1]),
                        Float.valueOf(points[2]),
                        Float.valueOf(points[3]),
                        paint);
            }

        }
    }

    /**
     * The extra keys used here must match the ones onCreate reads, and arrayId is stored under
     * "regionId".
     */
    public static void start(Context context , String imagePath ,String regions , int arrayId){
        Intent intent  = new Intent(context, ShowBigImageActivity.class);
        intent.putExtra("imagePath",imagePath);
        intent.putExtra("regions",regions);
        intent.putExtra("regionId",arrayId);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
