/*
 * Feeds camera preview frames into the bank-card capture flow and checks that only a decoded card
 * number reaches the caller's callback. The test starts the capture through the factory and
 * catches the intent for CaptureActivity. It builds that activity by hand, fires surfaceCreated on
 * its preview so the camera is set up, and gets the camera through private fields. It then pushes
 * one blank frame and one frame holding a QR code of the card text. The callback fires only for
 * the second frame, after which the activity finishes.
 */
package com.huawei.hms.mlplugin.card.bcr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSurfaceView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardCaptureTest {
    /**
     * Preview size for the synthetic frames; the camera is set to it so the decoder reads the
     * buffer with these dimensions.
     */
    private static final int W = 320;
    private static final int H = 240;

    /** NV21 frame showing the text as a QR code (or blank) */
    private static byte[] frame(String text) throws Exception {
        // NV21 is a W*H luma plane followed by half as many interleaved chroma bytes: 320*240 =
        // 76800 plus 38400 = 115200 bytes. Every byte starts at 0xff, so the picture is white, and
        // only luma is drawn below.
        byte[] nv21 = new byte[W * H * 3 / 2];
        Arrays.fill(nv21, (byte) 0xff);
        if (text != null) {
            BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
            for (int y = 0; y < 200; y++) {
                for (int x = 0; x < 200; x++) {
                    // The 200x200 code sits at column 60 and row 20, so it covers columns 60..259
                    // and rows 20..219, inside the 320x240 frame. Dark modules become luma 0.
                    nv21[(y + 20) * W + x + 60] = code.get(x, y) ? 0 : (byte) 0xff;
                }
            }
        }
        return nv21;
    }

    /**
     * getDeclaredField searches only the runtime class, so a field declared in a superclass throws
     * NoSuchFieldException here.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /**
     * Polls up to 300 times with 10 ms sleeps, about 3 s in all, idling the main looper each time
     * so posted callbacks run. It returns quietly on timeout, so the caller's assertion decides;
     * for the blank frame the full wait passes before the emptiness check.
     */
    private static void waitFor(List<String> events, int size) throws InterruptedException {
        for (int i = 0; i < 300 && events.size() < size; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theCardNumberSeenByTheCameraReachesTheCallback() throws Exception {
        final List<String> events = new ArrayList<>();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MLBcrCaptureConfig config = new MLBcrCaptureConfig.Factory().setOrientation(MLBcrCaptureConfig.ORIENTATION_AUTO).create();
        MLBcrCaptureFactory.getInstance().getBcrCapture(config).captureFrame(host, new MLBcrCapture.Callback() {
            @Override
            public void onSuccess(MLBcrCaptureResult result) {
                events.add("card " + result.getNumber());
            }

            @Override
            public void onCanceled() {
                events.add("canceled");
            }

            @Override
            public void onFailure(int recCode, Bitmap bitmap) {
                events.add("failure " + recCode);
            }

            @Override
            public void onDenied() {
            }
        });
        // Robolectric records the started intent instead of launching it, so the test builds
        // CaptureActivity itself from the same intent.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), started.getComponent().getClassName());

        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, started).setup().get();
        ViewGroup content = capture.findViewById(android.R.id.content);
        // The preview is taken as the first child of the content view's first child, which ties
        // the test to that layout order.
        SurfaceView preview = (SurfaceView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
        // A copy is iterated so that callbacks adding or removing holder callbacks cannot disturb
        // the loop.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        Camera camera = (Camera) field(field(field(capture, "previewHolder"), "cameraManager"), "camera");
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(W, H);
        camera.setParameters(parameters);

        // a frame with no card is decoded in vain and the next frame is asked for
        shadowOf(camera).invokePreviewCallback(frame(null));
        waitFor(events, 1);
        assertTrue(events.isEmpty());

        // The encoded text contains spaces, and the expected result "6222021234567890123" is the
        // same digits with the spaces gone.
        shadowOf(camera).invokePreviewCallback(frame("6222 0212 3456 7890 123"));
        waitFor(events, 1);
        assertEquals(Arrays.asList("card 6222021234567890123"), events);
        assertTrue(capture.isFinishing());
    }
}
