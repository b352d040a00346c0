/*
 * Shows a white test photo in ShowBigImageActivity with region frames drawn on it, then checks
 * pixels of the bitmap the screen displays. show() builds the activity from intent extras and
 * pumps the main looper until the PhotoView holds a BitmapDrawable. It then checks that a tap
 * finishes the screen and returns that bitmap. The test writes a 100 by 100 white PNG to the cache
 * dir and compares pixels on and inside the frames with the red and blue colour resources.
 */
package com.landalin.invoiceocrlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.github.chrisbanes.photoview.PhotoView;
import com.landalin.invoiceocrlib.activity.ShowBigImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/** The invoice image viewer: the photo with the recognised invoices' frames, the picked one in red. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class InvoiceImageViewerTest {

    private static Bitmap show(String path, String regions) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowBigImageActivity.class)
                .putExtra("imagePath", path).putExtra("regions", regions).putExtra("regionId", 0);
        ShowBigImageActivity activity = Robolectric.buildActivity(ShowBigImageActivity.class, intent).setup().get();
        PhotoView image = activity.findViewById(R.id.image);
        long end = System.currentTimeMillis() + 10000;
        // The drawable is not there right after setup, so each pass runs pending main-looper work
        // and sleeps 20 ms. The loop stops at a BitmapDrawable or after 10 seconds, and the assert
        // below prints whatever drawable was there instead.
        while (!(image.getDrawable() instanceof BitmapDrawable) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        Drawable drawable = image.getDrawable();
        assertTrue(String.valueOf(drawable), drawable instanceof BitmapDrawable);
        // Tapping the image closes the viewer, which isFinishing confirms before the bitmap is
        // handed back.
        image.performClick();
        assertTrue(activity.isFinishing());
        return ((BitmapDrawable) drawable).getBitmap();
    }

    @Test
    public void framesAreDrawnOverTheInvoicePhoto_andAPhotoWithoutRegionsShowsPlain() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "invoice.png");
        Bitmap white = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            white.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        int red = RuntimeEnvironment.getApplication().getColor(R.color.invoice_rect_red);
        int blue = RuntimeEnvironment.getApplication().getColor(R.color.invoice_rect_blue);

        // With regionId 0 the first frame [10,10,40,40] is red and the second blue. Pixel (10,25)
        // lies on the first frame's left edge and (50,70) on the second's. Pixel (25,25), inside
        // the first frame, stays white, so frames are outlines and not fills.
        Bitmap framed = show(photo.getAbsolutePath(), "[10,10,40,40];[50,50,90,90]");
        assertEquals(red, framed.getPixel(10, 25));
        assertEquals(blue, framed.getPixel(50, 70));
        assertEquals(Color.WHITE, framed.getPixel(25, 25));

        // An empty regions string draws no frame, so the pixel that was red above stays white.
        Bitmap plain = show(photo.getAbsolutePath(), "");
        assertEquals(Color.WHITE, plain.getPixel(10, 25));
    }
}
