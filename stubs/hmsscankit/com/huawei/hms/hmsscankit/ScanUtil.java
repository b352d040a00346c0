// Stand-in for HMS Scan Kit (com.huawei.hms.hmsscankit, not served): decodes the codes in a picture (a bitmap,
// or a camera frame for RemoteView) with ZXing; an empty array when there is none.
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class ScanUtil {
    /**
     * The options are never read here, unlike Scan Kit, which looks only for the code types they
     * name.
     */
    public static HmsScan[] decodeWithBitmap(Context context, Bitmap bitmap, HmsScanAnalyzerOptions options) {
        if (bitmap == null) return new HmsScan[0];
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return decode(new RGBLuminanceSource(width, height, pixels));
    }

    /** The code in a picture (RemoteView's camera frames too); an empty array when there is none. */
    static HmsScan[] decode(LuminanceSource picture) {
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(picture));
        try {
            return new HmsScan[]{new HmsScan(new MultiFormatReader().decode(binary).getText())};
        } catch (NotFoundException e) {
            // ZXing's one-code QR finder can take a finder-like run in the data for a corner and stop there
            // (e.g. {"type":"cnpcBill","GUID":"bill-0001"}); the multi-code finder tries every trio of candidates.
            try {
                return new HmsScan[]{new HmsScan(new QRCodeMultiReader().decodeMultiple(binary)[0].getText())};
            } catch (NotFoundException notQr) {
                return new HmsScan[0];
            }
        }
    }
}
