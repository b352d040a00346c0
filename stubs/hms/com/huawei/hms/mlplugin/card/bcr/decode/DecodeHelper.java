// Stand-in for HMS ML Kit's card recognition engine (not rebuilt): reads the card number from a barcode or QR code
// in the NV21 preview frame with ZXing; a frame without 12 to 19 digits gives no result.
package com.huawei.hms.mlplugin.card.bcr.decode;

import android.content.Context;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.huawei.hms.ml.camera.CameraManager;
import com.huawei.hms.mlplugin.card.bcr.CustomView;
import com.huawei.hms.mlplugin.card.bcr.MLBcrCaptureResult;
import com.huawei.hms.mlplugin.card.bcr.common.CustomInfo;

public class DecodeHelper {
    private final MultiFormatReader reader = new MultiFormatReader();

    public DecodeHelper(Context context, CameraManager cameraManager, CustomInfo customInfo,
                        CustomView.OnSnCheckRule snCheckRule) {
    }

    /**
     * 0: bank card
     */
    public int getCaptureType() {
        return 0;
    }

    public MLBcrCaptureResult decode(byte[] nv21, int width, int height) {
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(nv21, width, height, 0, 0,
                    width, height, false);
            String text = reader.decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
            String digits = text.replaceAll("[\\s-]", "");
            if (!digits.matches("\\d{12,19}")) {
                return null;
            }
            MLBcrCaptureResult result = new MLBcrCaptureResult();
            result.setNumber(digits);
            return result;
        } catch (NotFoundException e) {
            return null;
        } finally {
            reader.reset();
        }
    }
}
